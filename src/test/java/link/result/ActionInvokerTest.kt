/*
 * ActionInvoker chooses an action on its receiver by its last argument, the id; the ids tried here
 * range from -1 to 100. The run helper builds one invoker per id with the other arguments fixed,
 * so only the receiver and id vary. Tests then check what each receiver recorded: dismissals,
 * routes, tracked events, state changes and focus events. The analytics tracker is a shared
 * static, so it is reset after each test.
 */
package link.result

import accountpicker.AccountPickerViewModel
import activity.BackDispatcher
import analytics.AnalyticsEvent
import analytics.EventType
import confirmation.ConfirmationHandler
import events.FormEvent
import exit.ExitViewModel
import focus.FocusEventNode
import focus.FocusInvalidationManager
import focus.FocusOwnerImpl
import focus.FocusPropertiesNode
import focus.FocusStateImpl.Active
import focus.FocusStateImpl.Inactive
import focus.FocusTargetNode
import form.FormViewModel
import inlinesignup.InlineSignupViewModel
import loading.LoadingViewModel
import navigation.NavigationManager
import notice.NoticeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import otp.OtpController
import pane.PaneViewModel
import paymentsheet.CheckoutSource.SheetTopWallet
import paymentsheet.CheckoutViewModel
import paymentsheet.SheetViewModel
import selection.LinkSelection
import selection.WalletSelection
import session.SessionViewModel
import state.Async
import telemetry.Tracking

@RunWith(RobolectricTestRunner::class)
class ActionInvokerTest {
    /**
     * Ids run in the order given, each through a new invoker on the same receiver.
     */
    private fun run(receiver: Any, vararg ids: Int) =
        ids.forEach { ActionInvoker(0, receiver, receiver.javaClass, "f", "f()V", 0, it).invoke() }

    @After
    fun resetTracker() {
        Tracking.tracker = null
    }

    @Test
    fun linkControllerDismissesOnlyWhenEnabled() {
        var dismissed = 0
        // Id 0 reads a snapshot and dismisses only when its flag is true.
        run(LinkController({ LinkController.Snapshot(false) }, { dismissed++ }), 0)
        assertEquals(0, dismissed)
        run(LinkController({ LinkController.Snapshot(true) }, { dismissed++ }), 0)
        assertEquals(1, dismissed)
    }

    @Test
    fun backActionsPressBack() {
        var pressed = 0
        // Ids 1 and 2 each press back once.
        run(BackDispatcher { pressed++ }, 1, 2)
        assertEquals(2, pressed)
    }

    @Test
    fun accountClickSelectsTracksAndSubmitsOrLogs() {
        val tracked = ArrayList<AnalyticsEvent>()
        Tracking.tracker = Tracking.Tracker { tracked.add(it) }
        var selects = 0
        val picker = AccountPickerViewModel(NavigationManager(), { null }, { selects++ })
        // With a loaded payload, id 3 selects, submits the selected ids and tracks one
        // ACCOUNTS_SELECTED event.
        picker.setState { copy(payload = Async.Success("payload"), selectedIds = setOf("a1")) }
        run(picker, 3)
        assertEquals(listOf(setOf("a1")), picker.submitted)
        assertEquals(EventType.ACCOUNTS_SELECTED, tracked.single().type)

        // In the second run the tracker throws and the payload is loading, yet run does not throw:
        // selects reaches 2, nothing new is submitted, and a message is logged under the pane tag.
        Tracking.tracker = Tracking.Tracker { throw IllegalStateException("down") }
        picker.setState { copy(payload = Async.Loading) }
        run(picker, 3)
        assertEquals(2, selects)
        assertEquals(1, picker.submitted.size)
        assertEquals("account clicked without available payload.", ShadowLog.getLogsForTag(AccountPickerViewModel.PANE).single().msg)
    }

    @Test
    fun navigationActionsRouteFromTheirPane() {
        val nav = NavigationManager()
        // Ids 4 and 5, 9 and 10, and 22 route to manual_entry or exit with their own pane as the
        // referrer, in call order.
        run(AccountPickerViewModel(nav, { null }, {}), 4, 5)
        run(PaneViewModel(nav), 9, 10)
        run(NoticeViewModel(nav), 22)
        assertEquals(
            listOf("manual_entry?referrer=account_picker", "exit?referrer=account_picker", "manual_entry?referrer=pane",
                "exit?referrer=pane", "exit?referrer=notice"),
            nav.routes
        )
    }

    @Test
    fun executeActionsReduceTheTaskOutcome() {
        // Id 6 replaces the payload with the task's result and clears the selection.
        val picker = AccountPickerViewModel(NavigationManager(), { listOf("acct") }, {})
        picker.setState { copy(payload = Async.Success("old"), selectedIds = setOf("a1")) }
        run(picker, 6)
        val state = picker.store.stateFlow.value
        assertEquals(listOf("acct"), state.payload.get())
        assertEquals(emptySet<String>(), state.selectedIds)

        // Id 14 stores a thrown exception as a failed payload instead of rethrowing it.
        val loading = LoadingViewModel { throw IllegalStateException("offline") }
        run(loading, 14)
        assertEquals("offline", (loading.store.stateFlow.value.payload as Async.Fail).error.message)
    }

    @Test
    fun launchActionsRunTheirTask() {
        val ran = ArrayList<String>()
        // Ids 7, 16, 18, 25 and 27 each start their receiver's task once.
        run(SessionViewModel({}, { ran.add("session") }), 7)
        run(SheetViewModel { ran.add("sheet") }, 16)
        run(CheckoutViewModel { ran.add("checkout") }, 18)
        run(InlineSignupViewModel { ran.add("signup") }, 25, 27)
        assertEquals(listOf("session", "sheet", "checkout", "signup", "signup"), ran)
    }

    @Test
    fun closeActionsReachTheirHandler() {
        var exits = 0
        var closes = 0
        // Ids 8 and 28 call the exit or close handler. Ids 15, 17, 19, 20, 21, 23, 24 and 26 set
        // dismissal, closing or cancellation, or count a back step.
        run(SessionViewModel({ exits++ }, {}), 8)
        run(ExitViewModel { closes++ }, 28)
        val sheet = SheetViewModel {}.also { run(it, 15) }
        val checkout = CheckoutViewModel {}.also { run(it, 17, 19, 20) }
        val confirmation = ConfirmationHandler().also { run(it, 21) }
        val signup = InlineSignupViewModel {}.also { run(it, 23, 24, 26) }
        assertEquals(1, exits)
        assertEquals(1, closes)
        assertTrue(sheet.isDismissed && checkout.isClosed && confirmation.isCanceled)
        // Each of ids 23, 24 and 26 counts one back step.
        assertEquals(3, signup.backCount)
        // Across ids 17, 19 and 20 two checkouts are recorded, the wallet one and a link one with
        // mode disabled, both from the top wallet source.
        assertEquals(listOf(WalletSelection to SheetTopWallet, LinkSelection(LinkMode.DISABLED) to SheetTopWallet), checkout.checkouts)
    }

    @Test
    fun otpEntersSixZerosOneAtATime() {
        val otp = OtpController()
        // Id 11 fills the code input with six separate "0" entries, not one string.
        run(otp, 11)
        assertEquals(List(6) { "0" }, otp.codeInput.entries)
    }

    @Test
    fun focusInvalidationRunsItsThreePhases() {
        // covered is active but cannot take focus, so invalidation should make it inactive, and
        // deferring, its event parent, reports that change.
        val covered = FocusTargetNode(Active).apply { canFocus = false }
        val sibling = FocusTargetNode(Inactive)
        val deferring = FocusEventNode(child = covered)
        val properties = FocusPropertiesNode(children = listOf(deferring, sibling))
        val single = FocusEventNode(child = FocusTargetNode(Active))
        val several = FocusEventNode(children = listOf(FocusTargetNode(Inactive), FocusTargetNode(Active)))
        val empty = List(8) { FocusEventNode() }
        var callbacks = 0
        val manager = FocusInvalidationManager { callbacks++ }
        // One properties node sits above deferring and sibling, and event nodes are added with one
        // target, several targets or none.
        manager.focusPropertiesNodes.add(properties)
        (listOf(deferring, single, several) + empty).forEach { manager.focusEventNodes.add(it) }

        // After id 12 each event node reports once: Active if any target under it is active,
        // otherwise Inactive. All node sets end empty and the callback runs once.
        run(manager, 12)
        assertEquals(Inactive, covered.focusState)
        assertEquals(listOf(Inactive), deferring.events)
        assertEquals(listOf(Active), single.events)
        assertEquals(listOf(Active), several.events)
        empty.forEach { assertEquals(listOf(Inactive), it.events) }
        assertEquals(1, callbacks)
        assertTrue(manager.focusTargetNodes.isEmpty() && manager.handledTargetNodes.isEmpty() && manager.focusEventNodes.isEmpty())

        // Each variant adds a node back from inside the callback, so one node set is not empty
        // after processing and id 12 fails with a message naming that set.
        val messages = listOf<(FocusInvalidationManager) -> Unit>(
            { it.focusPropertiesNodes.add(properties) }, { it.focusEventNodes.add(single) }, { it.focusTargetNodes.add(covered) }
        ).map { reschedule ->
            lateinit var again: FocusInvalidationManager
            // lateinit lets the callback refer to the manager it belongs to.
            again = FocusInvalidationManager { reschedule(again) }
            runCatching { run(again, 12) }.exceptionOrNull()!!.message
        }
        assertEquals(listOf("Unprocessed FocusProperties nodes", "Unprocessed FocusEvent nodes", "Unprocessed FocusTarget nodes"), messages)
    }

    @Test
    fun focusOwnerClearsOnlyWhenRootInactive() {
        var cleared = 0
        // Only one of the two root states leads to a clear, so cleared ends at 1.
        run(FocusOwnerImpl(FocusTargetNode(Active)) { cleared++ }, 13)
        run(FocusOwnerImpl(FocusTargetNode(Inactive)) { cleared++ }, 13)
        assertEquals(1, cleared)
    }

    @Test
    fun otherActionsToggleTheFormAndReportTheFirstExpansion() {
        val reports = ArrayList<FormEvent>()
        val form = FormViewModel { event, _ -> reports.add(event) }
        // Id 29 expands the form, and id -1 collapses it again.
        run(form, 29)
        assertTrue(form.state.value.isExpanded)
        run(form, -1)
        assertFalse(form.state.value.isExpanded)
        run(form, 100)
        // After id 100 the report list still holds a single EXPANDED, from the first expansion.
        assertEquals(listOf(FormEvent.EXPANDED), reports)
    }
}
