/*
 * Turns a captured Throwable into an update of P_2 state: it passes the previous state to P_2.a
 * with Q7.a_2(error) as the third argument and 23 as the last. Kind 0 and every other kind give
 * the same result.
 */
package app.connections.flow

import A7.P_2

class ErrorStateUpdater(val kind: Int, val error: Throwable) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any {
        val previousState = state as P_2
        when (kind) {
            0 -> {
                return P_2.a(
                    previousState,
                    null,
                    null,
                    Q7.a_2(error),
                    23
                )
            }
        }

        return P_2.a(
            previousState,
            null,
            null,
            Q7.a_2(error),
            23
        )
    }
}
