/*
 * Tests PaneClickHandler against a recording view model: kind 0 continues into the auth flow, and
 * kinds 1 and 2 log a cancel or choose-another-bank click and then launch with the state.
 * Assertions read the view model's events list to check both content and order.
 */
package app.connections.flow

import A7.F_2
import A7.L_2
import A7.P_2
import Q7.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PaneClickHandlerTest {
    private enum class Pane { PARTNER_AUTH }

    private val viewModel = F_2(F_2.Args(Pane.PARTNER_AUTH))
    private val params = mapOf("pane" to "partner_auth")

    private fun state(content: Any?, cancel: Boolean = false) = P_2(e_2(content), null, e_2(null), cancel)

    @Test
    fun continueRecordsTheStartThenLogsThenLaunchesTheAuthFlow() {
        val payload = L_2.Payload("auth_1")
        val before = System.currentTimeMillis()
        PaneClickHandler(viewModel, 0).invoke(state(L_2(payload)))
        val (id, start) = viewModel.events[0] as Pair<*, *>
        assertEquals("auth_1", id)
        // The recorded start time must fall between the timestamps taken around the call.
        assertTrue((start as b7.e_2).a.time in before..System.currentTimeMillis())
        assertEquals(listOf(b7.p_2("click.prepane.continue", params, true), payload), viewModel.events.drop(1))
    }

    @Test
    fun continueWithoutPayloadThrowsBeforeAnythingIsRecorded() {
        val thrown = assertThrows(IllegalArgumentException::class.java) {
            // The null-payload check runs first, so the events list stays empty.
            PaneClickHandler(viewModel, 0).invoke(state(L_2(null)))
        }
        assertEquals("Payload shouldn't be null when the user launches the auth flow", thrown.message)
        assertEquals(emptyList<Any?>(), viewModel.events)
    }

    @Test
    fun otherKindsLogTheirClickThenLaunchTheCoroutine() {
        val cancel = state(null, cancel = true)
        val choose = state(null)
        PaneClickHandler(viewModel, 1).invoke(cancel)
        PaneClickHandler(viewModel, 2).invoke(choose)
        // For each click the log entry comes before the state it launches with.
        assertEquals(
            listOf(b7.m("click.prepane.cancel", params, true), cancel, b7.m("click.prepane.choose_another_bank", params, true), choose),
            viewModel.events
        )
    }
}
