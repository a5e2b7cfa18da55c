/*
 * Captures one nullable string and applies it to the single argument according to kind. Some kinds
 * return the result of a static helper called on the cast state, with the string wrapped in a
 * small type. Others write the string into Compose semantics, or load it into a WebView, and
 * return Unit. Kinds 9 and 10 are identical, as are 13 and 14. Any kind above 16 takes the
 * fallback at 492, which passes value one argument position later than kind 16 does and uses 123
 * instead of 125.
 */
package app.connections.flow

import A7.M_2
import A7.N_2
import A7.P_2
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class StringValueHandler(val value: String?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                return P_2.a(
                    arg as P_2,
                    null,
                    M_2(value),
                    null,
                    27
                )
            }

            // This is the same as kind 0, except that the wrapper N_2 also receives the current
            // wall-clock time in milliseconds.
            1 -> {
                return P_2.a(
                    arg as P_2,
                    null,
                    N_2(
                        value,
                        System.currentTimeMillis()
                    ),
                    null,
                    27
                )
            }

            2 -> {
                return C7.d_2.a(
                    arg as C7.d_2,
                    null,
                    null,
                    C7.c_2(value),
                    3
                )
            }

            3 -> {
                val receiver = arg as SemanticsPropertyReceiver
                M0.s_2.e(
                    receiver,
                    d4.b_2.n0(value)
                )
                return Unit
            }

            4 -> {
                val receiver = arg as SemanticsPropertyReceiver
                H9.i.b.a(receiver, value)
                return Unit
            }

            5 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // The value is appended to a fixed prefix: "x" gives
                // "manage_screen_chevron_icon_x", and null gives "manage_screen_chevron_icon_null"
                // through the string template.
                M0.s_2.g(receiver, "manage_screen_chevron_icon_$value")
                return Unit
            }

            6 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Kind 6 skips the call when value is null, whereas kinds 13 and 14 pass null
                // straight through.
                value?.let { M0.s_2.e(receiver, it) }
                return Unit
            }

            7 -> {
                val previousState = arg as Q7.h_2
                // Kind 7 passes Q7.J_2.a together with the wrapped value and 8125, while kinds 8
                // to 10 pass a wrapper, null and 8189.
                val firstName = value
                return Q7.h_2.a(
                    previousState,
                    Q7.J_2.a,
                    Q7.j_2(firstName),
                    8125
                )
            }

            8 -> {
                return Q7.h_2.a(
                    arg as Q7.h_2,
                    Q7.K_2(value),
                    null,
                    8189
                )
            }

            9 -> {
                return Q7.h_2.a(
                    arg as Q7.h_2,
                    Q7.H_2(value),
                    null,
                    8189
                )
            }

            10 -> {
                return Q7.h_2.a(
                    arg as Q7.h_2,
                    Q7.H_2(value),
                    null,
                    8189
                )
            }

            11 -> {
                return a7.x_2.a(
                    arg as a7.x_2,
                    false,
                    null,
                    a7.w_2.INTERMEDIATE_DEEPLINK,
                    a7.z_2(value),
                    5
                )
            }

            12 -> {
                val webView = arg as WebView
                // A null value becomes an empty string, so the WebView loads an empty HTML
                // document rather than receiving null.
                webView.loadDataWithBaseURL(
                    null,
                    value.orEmpty(),
                    "text/html",
                    "UTF-8",
                    null
                )
                return Unit
            }

            13 -> {
                val receiver = arg as SemanticsPropertyReceiver
                M0.s_2.e(receiver, value)
                return Unit
            }

            14 -> {
                val receiver = arg as SemanticsPropertyReceiver
                M0.s_2.e(receiver, value)
                return Unit
            }

            15 -> {
                val receiver = arg as SemanticsPropertyReceiver
                M0.q_2.b.a(receiver, value)
                return Unit
            }

            16 -> {
                return w7.o_2.a(
                    arg as w7.o_2,
                    null,
                    value,
                    null,
                    null,
                    null,
                    null,
                    125
                )
            }
        }

        // Unlike kind 16, the value goes into the third optional position here.
        return w7.o_2.a(
            arg as w7.o_2,
            null,
            null,
            value,
            null,
            null,
            null,
            123
        )
    }
}
