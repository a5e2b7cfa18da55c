/*
 * Handles a click on a pre-pane for the current P_2 state. Kind 0 continues with the payload; any
 * other kind reports cancel or choose-another-bank and then launches z_2. Every event reported
 * through viewModel.v.b carries the pane value b7.t.a(viewModel.I.a).
 */
package app.connections.flow

import A7.F_2
import A7.L_2
import A7.P_2
import A7.z_2
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.launch

class PaneClickHandler(val viewModel: F_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?) {
        val state = arg as P_2
        when (kind) {
            0 -> {
                val payload = (state.b.a() as L_2?)?.c

                // A null payload, whether from b.a() or from its c, throws here before any event
                // is reported or recorded.
                if (payload == null) {
                    throw IllegalArgumentException(
                        "Payload shouldn't be null when the user launches the auth flow"
                    )
                }

                // The payload's a and the current time go to viewModel.y before the continue event
                // is sent and before viewModel.z runs.
                viewModel.y.a(
                    payload.a,
                    b7.e_2(Date())
                )

                viewModel.v.b(
                    b7.p_2(
                        "click.prepane.continue",
                        mapOf(
                            "pane" to b7.t.a(viewModel.I.a)
                        ),
                        true
                    )
                )

                viewModel.z(payload)
            }
            else -> {
                // state.e only chooses the event name; both cases then launch the same coroutine.
                if (state.e) {
                    viewModel.v.b(
                        b7.m(
                            "click.prepane.cancel",
                            mapOf(
                                "pane" to b7.t.a(viewModel.I.a)
                            ),
                            true
                        )
                    )
                } else {
                    viewModel.v.b(
                        b7.m(
                            "click.prepane.choose_another_bank",
                            mapOf(
                                "pane" to b7.t.a(viewModel.I.a)
                            ),
                            true
                        )
                    )
                }

                // Because the coroutine runs on viewModelScope, it is cancelled when the view
                // model is cleared.
                viewModel.viewModelScope.launch(block = z_2(viewModel, state, null))
            }
        }
    }
}
