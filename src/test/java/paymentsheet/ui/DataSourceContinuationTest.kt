/*
 * Drives fetchCustomer by hand. SuspendingSource parks the call, the test resumes the parked
 * DataSourceContinuation with fresh info, and then it checks that the result carries the value
 * from the CustomerData passed in and that the same info lands in the customer state flow.
 */
package paymentsheet.ui

import core.Result
import customerdata.CustomerData
import customers.CustomerInfo
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class DataSourceContinuationTest {
    @Test
    fun resumesFetchCustomerWithTheKeptData() {
        val loader = SuspendingSource()
        val holder = SheetHolder()
        val viewModel = PaymentSheetViewModel(holder, {}, loader.source)
        val data = CustomerData("pm_9")
        val outcomes = startCall { viewModel.fetchCustomer(data) }
        val frame = loader.pending as DataSourceContinuation
        assertEquals(listOf<Any?>(data), loader.keys)

        // The fetched info has no value, so pm_9 can only come from the kept data.
        frame.resumeWith(kotlin.Result.success(CustomerInfo("cus_1", null, emptyList(), null, null, null)))
        val info = (outcomes.single().getOrThrow() as Result).value as CustomerInfo
        assertEquals("pm_9", info.value)
        assertEquals(info, (holder.customerState.flow as StateFlow<*>).value)
    }
}
