/*
 * Renders PaymentSheetContent variants 0, 1 and 2 on a recording Composer. Variant 0 emits the
 * payment sheet screen with the view model, or only skips to the group end when the composer is
 * skipping and changed is 2. Variant 1 remembers a visible bottom sheet that survives
 * recomposition and hides only through the remembered dismiss lambda once uiState is false.
 * Variant 2 starts with a themed call.
 */
package paymentsheet.ui

import bottomsheet.BottomSheetState
import com.stripe.android.paymentsheet.PaymentSheetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer
import sheetstate.BottomSheetStates

@RunWith(RobolectricTestRunner::class)
class PaymentSheetContentTest {
    private val viewModel = WalletViewModel()
    private val activity = PaymentSheetActivity(viewModel)

    private fun rememberedSheet(composer: Composer): BottomSheetState =
        BottomSheetStates.rememberBottomSheetState({ _: Any? -> true }, composer, 0, 1)

    @Test
    fun rendersTheScreenInASheetInTheTheme() {
        val composer = Composer()
        PaymentSheetContent(activity, 0).invoke(composer, 0)
        composer.skipping = true
        PaymentSheetContent(activity, 0).invoke(composer, 2)
        assertEquals(listOf(listOf("paymentSheetScreen", viewModel), listOf("skipToGroupEnd")), composer.recorded)

        composer.skipping = false
        PaymentSheetContent(activity, 1).invoke(composer, 0)
        val sheet = rememberedSheet(composer)
        assertTrue(sheet.isVisible)
        // A cancel while uiState is true must leave the sheet shown.
        viewModel.uiState.value = true
        viewModel.onUserCancel()
        assertTrue(sheet.isVisible)

        PaymentSheetContent(activity, 1).invoke(composer, 0)
        assertSame(sheet, rememberedSheet(composer))
        // Re-enters the replace group keyed 2130509300 to pull out the dismiss lambda remembered
        // there.
        composer.startReplaceGroup(2130509300)
        composer.changedInstance(viewModel)
        val dismiss = composer.rememberedValue() as () -> Any?
        composer.end(false)
        viewModel.uiState.value = false
        dismiss()
        assertFalse(sheet.isVisible)

        // A fresh composer, so its first recorded call is variant 2's own.
        val themed = Composer()
        PaymentSheetContent(activity, 2).invoke(themed, 0)
        assertEquals(listOf("themed"), themed.recorded.first())
        assertTrue(rememberedSheet(themed).isVisible)
    }
}
