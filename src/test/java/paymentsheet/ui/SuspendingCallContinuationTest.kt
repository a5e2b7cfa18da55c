/*
 * Checks that fetchCustomerInfo asks the source for the customer id. Once its
 * SuspendingCallContinuation is resumed with fresh info, it must return that info carrying the
 * value held in saved state, or null when none is held.
 */
package paymentsheet.ui

import core.Result
import customers.CustomerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SuspendingCallContinuationTest {
    private fun reload(held: CustomerInfo?): CustomerInfo {
        val loader = SuspendingSource()
        val holder = SheetHolder().apply { savedStateHandle.set(held, "customer_info") }
        val viewModel = PaymentSheetViewModel(holder, {}, loader.source)
        val outcomes = startCall { viewModel.fetchCustomerInfo("cus_1") }
        assertEquals(listOf<Any?>("cus_1"), loader.keys)
        (loader.pending as SuspendingCallContinuation)
            .resumeWith(kotlin.Result.success(CustomerInfo("cus_1", "ek_2", emptyList(), null, null, null)))
        return (outcomes.single().getOrThrow() as Result).value as CustomerInfo
    }

    @Test
    fun resumesFetchCustomerInfoKeepingTheHeldValue() {
        // The fresh info has no value, so pm_1 can only come from the held info.
        assertEquals("pm_1", reload(CustomerInfo("cus_1", "ek_1", emptyList(), null, null, "pm_1")).value)
        assertNull(reload(null).value)
    }
}
