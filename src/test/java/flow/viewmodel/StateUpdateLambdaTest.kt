/*
 * StateUpdateLambda saves the sheet state and config into the view model with processing cleared.
 * The billing details' confirmation then reaches the confirm repository, so confirm returns at
 * once.
 */
package flow.viewmodel

import billing.BillingDetails
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentsheet.ui.SheetConfig
import sheets.SheetConfirmation
import sheets.SheetState

@RunWith(RobolectricTestRunner::class)
class StateUpdateLambdaTest {
    @Test
    fun savedStateReachesTheConfirmRepository() {
        val vm = newViewModel()
        val confirmation = SheetConfirmation()
        val request = SheetState(BillingDetails(confirmation))
        val config = SheetConfig()
        StateUpdateLambda(SheetLoader(vm), request, config, null).invoke(GlobalScope, null)
        assertSame(request, vm.state.sheetState)
        assertSame(config, vm.state.config)
        assertFalse(vm.state.processing)
        // confirm waits while the repository holds null, so runBlocking returns only because the
        // confirmation was pushed.
        assertSame(confirmation, runBlocking { vm.confirmations().confirm(null) })
    }
}
