/*
 * SheetCallbacks pushes the confirmation from a full flow state into the confirm repository. It
 * pushes null when the flow state, its sheet state or the billing details are missing, and confirm
 * then waits.
 */
package flow.viewmodel

import billing.BillingDetails
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sheets.SheetConfirmation
import sheets.SheetState

@RunWith(RobolectricTestRunner::class)
class SheetCallbacksTest {
    @Test
    fun aMissingLinkPushesNull() = runBlocking {
        val vm = newViewModel()
        val confirmation = SheetConfirmation()
        val full = FlowState(SheetState(BillingDetails(confirmation)), null, false)
        for (broken in listOf(FlowState(SheetState(null), null, false), FlowState(null, null, false), null)) {
            // Each round first restores a full state, so the confirm that waits afterwards proves
            // the broken state replaced it with null.
            SheetCallbacks(vm, null).invoke(full, null)
            assertSame(confirmation, vm.confirmations().confirm(null))
            SheetCallbacks(vm, null).invoke(broken, null)
            // confirm waits while the repository holds null.
            val waiting = async(start = CoroutineStart.UNDISPATCHED) { vm.confirmations().confirm(null) }
            assertTrue(waiting.isActive)
            // Cancelling the waiting call keeps it from outliving the round.
            waiting.cancel()
        }
    }
}
