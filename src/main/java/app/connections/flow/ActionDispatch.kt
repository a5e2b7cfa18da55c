/*
 * Builds a two-argument callback that picks its behaviour from an opcode fixed at construction.
 * Each branch casts the untyped state and arg to the types it expects, so passing the wrong types
 * throws ClassCastException. Depending on the opcode, a branch passes the state to a static helper
 * and returns that helper's result, renders with a Composer and returns Unit, configures and
 * writes an HttpURLConnection, folds coroutine context elements, or filters form fields. Several
 * opcodes share one body, and an opcode outside 0..28 falls through to the same call as 25 and 28.
 */
package app.connections.flow

import A7.P_2
import G9.B1_2
import O6.W_2
import O6.Y_2
import androidx.compose.runtime.Composer
import ea.Q0_2
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import na.P0_2
import na.T0_2
import na.n1_2

// Two-argument callback whose behaviour is selected by the opcode.
class ActionDispatch(val opcode: Int) : (Any?, Any?) -> Any? {

    // The first argument is not used.
    constructor(ignored: Int, opcode: Int) : this(opcode)

    override fun invoke(state: Any?, arg: Any?): Any? {
        when (opcode) {
            0 -> {
                return P_2.a(
                    state as P_2,
                    arg as Q7.e_2,
                    null,
                    null,
                    29
                )
            }

            // Opcode 1 makes exactly the same call as opcode 0.
            1 -> {
                return P_2.a(
                    state as P_2,
                    arg as Q7.e_2,
                    null,
                    null,
                    29
                )
            }

            2 -> {
                // Opcodes 2, 4, 5, 8, 10 and 11 each pass U.d_2.W(1) and the Composer to a
                // different function, ignore arg and return Unit.
                x0.c_2.q(U.d_2.W(1), state as Composer)
                return Unit
            }

            3 -> {
                return B7.c_2(arg as Q7.e_2)
            }

            4 -> {
                Q0_2.l(U.d_2.W(1), state as Composer)
                return Unit
            }

            5 -> {
                com.bumptech.glide.c_2.g(U.d_2.W(1), state as Composer)
                return Unit
            }

            6 -> {
                return C7.d_2.a(
                    state as C7.d_2,
                    null,
                    arg as Q7.e_2,
                    null,
                    5
                )
            }

            7 -> {
                return C7.d_2.a(
                    state as C7.d_2,
                    arg as Q7.e_2,
                    null,
                    null,
                    6
                )
            }

            8 -> {
                o4.h_2.q(U.d_2.W(1), state as Composer)
                return Unit
            }

            9 -> {
                return D7.o_2.a(
                    state as D7.o_2,
                    arg as Q7.e_2,
                    null,
                    2
                )
            }

            10 -> {
                Eb.a_2.q(U.d_2.W(1), state as Composer)
                return Unit
            }

            11 -> {
                B1_2.d(U.d_2.W(1), state as Composer)
                return Unit
            }

            12 -> {
                return state as String
            }

            13 -> {
                // This is true only when both flags are false: (false, false) gives true, while
                // (true, false) gives false.
                return !(state as Boolean) && !(arg as Boolean)
            }

            14 -> {
                val connection = state as HttpURLConnection
                val input = arg as Y_2
                // Every setting below must come before outputStream is opened at 136, because
                // HttpURLConnection rejects request properties and method changes once it is
                // connected.
                connection.connectTimeout = O6.n_2.a
                connection.readTimeout = O6.n_2.b
                connection.useCaches = input.e()
                connection.requestMethod = input.b().a

                for ((key, value) in input.a()) {
                    connection.setRequestProperty(key, value)
                }

                // Only POST sends a body, and doOutput has to be set before outputStream is
                // requested. The extra headers from input.c() are set after the general ones, so a
                // repeated key takes the later value.
                if (W_2.POST == input.b()) {
                    connection.doOutput = true
                    input.c()?.let { extraHeaders ->
                        for ((key, value) in extraHeaders) {
                            connection.setRequestProperty(key, value)
                        }
                    }

                    // The use block closes the output stream even when input.g throws.
                    connection.outputStream.use { input.g(it) }
                }

                return Unit
            }

            15 -> {
                return state as Boolean
            }

            16 -> {
                // Opcodes 16 and 17 are identical; plus replaces any existing element that has the
                // same key.
                return (state as CoroutineContext).plus(arg as CoroutineContext.Element)
            }

            17 -> {
                return (state as CoroutineContext).plus(arg as CoroutineContext.Element)
            }

            18 -> {
                return (state as Int) + 1
            }

            19 -> {
                val element = arg as CoroutineContext.Element
                // A non-Int state, including null, counts as 1. For a thread-context element,
                // state 0 returns the element itself, state 2 returns 3, and a non-Int state
                // returns 2. Any other element leaves state unchanged.
                return if (element is ThreadContextElement<*>) {
                    (state as? Int ?: 1).let { previousCount ->
                        if (previousCount == 0) {
                            element
                        } else {
                            previousCount + 1
                        }
                    }
                } else {
                    state
                }
            }

            20 -> {
                // The first thread-context element found wins: a non-null state is kept, otherwise
                // arg is returned if it is one, and null if it is not.
                return (state as ThreadContextElement<*>?) ?: (arg as? ThreadContextElement<*>)
            }

            21 -> {
                return state as Tb.v_2
            }

            22 -> {
                return Unit
            }

            23 -> {
                val hiddenIdentifiers = arg as Set<*>
                // Grouped P0_2 fields are replaced by their children in b, and each child is
                // filtered on its own. For example, a group with children whose ids are x and y,
                // and a hidden set of {x}, yields [y].
                return (state as List<T0_2>).flatMap { field ->
                    when (field) {
                        is P0_2 -> field.b.filterNot { it.d() in hiddenIdentifiers }
                        else -> listOf(field).takeIf { field.d() !in hiddenIdentifiers } ?: emptyList()
                    }
                }
            }

            24 -> {
                // Opcodes 24 and 27 return formState.i() only while the flag is true, and null
                // otherwise.
                state as Boolean
                val formState = arg as n1_2
                return formState.i()
                    ?.takeIf {
                        state
                    }
            }

            25 -> {
                return sa.a_2(arg as String, state as Boolean)
            }

            26 -> {
                // An empty list, or a null first element, returns arg instead.
                return (state as List<*>).firstOrNull() as E8.m? ?: arg as E8.m
            }

            27 -> {
                state as Boolean
                val formState = arg as n1_2
                return formState.i()
                    ?.takeIf {
                        state
                    }
            }

            28 -> {
                return sa.a_2(arg as String, state as Boolean)
            }
        }

        // Any opcode not listed above ends here.
        return sa.a_2(arg as String, state as Boolean)
    }
}
