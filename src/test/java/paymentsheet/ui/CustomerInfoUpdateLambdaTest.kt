/*
 * Tests CustomerInfoUpdateLambda, which takes the customer info held in saved state and chosen
 * customer data, saves updated info, then reports a SelectionResult. The select helper wires a
 * PaymentSheetViewModel whose result callback snapshots the customer state flow just before
 * recording the result. This makes the test check that the save happens before the report.
 */
package paymentsheet.ui

import customerdata.CustomerData
import customers.CustomerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import sheetresults.SelectionResult

class CustomerInfoUpdateLambdaTest {
    /**
     * The held info carries a stale error, which the saved copy must drop.
     */
    private val held = CustomerInfo("cus_1", "ek_1", listOf("pm_1"), null, IllegalStateException("stale"), "pm_1")

    private fun select(info: CustomerInfo?, data: CustomerData?): Pair<Any?, SelectionResult> {
        val holder = SheetHolder().apply { savedStateHandle.set(info, "customer_info") }
        val seen = ArrayList<Any?>()
        val viewModel = PaymentSheetViewModel(holder, { result: Any? ->
            seen.add((holder.customerState.flow as StateFlow<*>).value)
            seen.add(result)
        }, { _: Any?, _: Any? -> null })
        CustomerInfoUpdateLambda(viewModel, data, null).invoke(CoroutineScope(Job()), null)
        return seen[0] to seen[1] as SelectionResult
    }

    @Test
    fun savesTheChosenValueBeforeReportingTheSelection() {
        val data = CustomerData("pm_2")
        val (saved, result) = select(held, data)
        saved as CustomerInfo
        assertEquals(listOf("cus_1", "ek_1", listOf("pm_1"), "pm_2"), listOf(saved.id, saved.ephemeralKey, saved.paymentMethods, saved.value))
        assertNull(saved.error)
        assertSame(data, result.data)
        assertNull(result.paymentMethod ?: result.error)

        // Null data clears the saved value, and with no held info nothing is saved.
        assertNull((select(held, null).first as CustomerInfo).value)
        assertNull(select(null, data).first)
    }
}
