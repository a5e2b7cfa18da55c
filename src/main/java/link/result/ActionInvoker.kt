/*
 * Runs one operation on the bound receiver of a function reference, chosen by the integer actionId
 * fixed at construction, so one reference class can back many no-argument callbacks. Each branch
 * casts the receiver to the type it expects and calls into it. Most branches hand work off to
 * navigation managers, coroutine launches or execute calls with tasks and reducers. The largest
 * branch settles pending focus invalidations in three ordered passes over the manager's sets: the
 * properties pass adds to the target set, the event pass reads it and fills a handled set, and the
 * target pass uses both before the sets are cleared.
 */
package link.result

import accountpicker.AccountPickerViewModel
import accountpicker.LoadAccountsTask
import accountpicker.SelectAccountsTask
import activity.BackDispatcher
import analytics.AnalyticsEvent
import analytics.EventParams
import analytics.EventType
import androidx.lifecycle.viewModelScope
import checks.throwIllegalState
import confirmation.ConfirmationHandler
import destination.AlternateDestination
import destination.ExitDestination
import events.FormEvent
import exit.ExitViewModel
import focus.FocusEventNode
import focus.FocusInvalidationManager
import focus.FocusOwnerImpl
import focus.FocusPropertiesNode
import focus.FocusStateImpl
import focus.FocusTargetNode
import focus.focusStateOf
import focus.refreshFocusEventNodes
import form.FormViewModel
import inlinesignup.InlineSignupTask
import inlinesignup.InlineSignupViewModel
import kotlinx.coroutines.launch
import loading.LoadingTask
import loading.LoadingViewModel
import modifier.ModifierNode
import node.DelegatingNode
import node.addChildNodes
import node.popOrNull
import notice.NoticeViewModel
import otp.OtpController
import pane.PaneViewModel
import paymentsheet.CheckoutSource
import paymentsheet.CheckoutTask
import paymentsheet.CheckoutViewModel
import paymentsheet.SheetTask
import paymentsheet.SheetViewModel
import reducers.ExecutionReducer
import reducers.StateUpdate
import selection.LinkSelection
import selection.WalletSelection
import session.SessionTask
import session.SessionViewModel
import state.execute
import telemetry.Tracking
import vector.NodeVector

/**
 * Bound function reference that runs one of several actions on its receiver, chosen by [actionId].
 */
class ActionInvoker(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionId: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * The receiver cast in each branch throws ClassCastException when the bound receiver does not
     * have that branch's type, so actionId and receiver must be paired at construction. Ids 1 and
     * 2 do the same thing, as do 23, 24 and 26, and also 25 and 27. Any id outside 0..28,
     * including a negative one, reaches the else branch and needs a FormViewModel receiver.
     */
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                val controller = receiver as LinkController
                // The dismiss handler is called only when the current settings snapshot is
                // enabled; otherwise this action does nothing.
                if (controller.settings.snapshot().enabled) {
                    controller.dismissHandler.dismiss()
                }
            }
            1 -> (receiver as BackDispatcher).onBackPressed()
            2 -> (receiver as BackDispatcher).onBackPressed()
            3 -> {
                val viewModel = receiver as AccountPickerViewModel
                // launch returns without waiting, so the tracking and submission below run while
                // SelectAccountsTask may still be pending.
                viewModel.viewModelScope.launch(block = SelectAccountsTask(viewModel, null))
                val eventType = EventType.ACCOUNTS_SELECTED
                val params = EventParams()
                // runCatching swallows any exception thrown while tracking, and the safe call
                // skips tracking when no tracker is set, so analytics never stop the submission.
                runCatching {
                    Tracking.tracker?.track(AnalyticsEvent(eventType, params))
                }
                // The state is read once from the store's current value. A present payload submits
                // its selectedIds with false; a missing payload only logs an error and submits
                // nothing.
                val state = viewModel.store.stateFlow.value
                if (state.payload.get() != null) {
                    viewModel.submitAccounts(state.selectedIds, false)
                } else {
                    viewModel.logger.error("account clicked without available payload.", null)
                }
            }
            4 -> {
                val viewModel = receiver as AccountPickerViewModel
                // Ids 4 and 5 send the account picker pane to the alternate or the exit route; ids
                // 9 and 10 do the same for PaneViewModel.PANE.
                viewModel.navigationManager.navigateTo(
                    AlternateDestination.route(AccountPickerViewModel.PANE)
                )
            }
            5 -> {
                val viewModel = receiver as AccountPickerViewModel
                viewModel.navigationManager.navigateTo(
                    ExitDestination.route(AccountPickerViewModel.PANE)
                )
            }
            6 -> {
                val viewModel = receiver as AccountPickerViewModel
                // The state update is applied before execute starts LoadAccountsTask with
                // ExecutionReducer(3).
                viewModel.setState(StateUpdate(20))
                viewModel.execute(LoadAccountsTask(viewModel, null), ExecutionReducer(3))
            }
            7 -> {
                val viewModel = receiver as SessionViewModel
                // The task runs in the view model's scope, so it is cancelled with that scope, and
                // this call returns at once.
                viewModel.viewModelScope.launch(block = SessionTask(viewModel, null))
            }
            8 -> (receiver as SessionViewModel).exitHandler.exit()
            9 -> {
                val viewModel = receiver as PaneViewModel
                viewModel.navigationManager.navigateTo(
                    AlternateDestination.route(PaneViewModel.PANE)
                )
            }
            10 -> {
                val viewModel = receiver as PaneViewModel
                viewModel.navigationManager.navigateTo(
                    ExitDestination.route(PaneViewModel.PANE)
                )
            }
            11 -> {
                val controller = receiver as OtpController
                // Each character of the six-character string is entered separately, so enter is
                // called six times with one digit each, in order.
                for (digit in "000000") {
                    controller.codeInput.enter(digit.toString())
                }
            }
            12 -> {
                // The three passes must run in this order. The properties pass adds targets that
                // the event pass checks. The event pass fills handledTargets, which the target
                // pass reads to refresh event nodes it held back.
                val manager = receiver as FocusInvalidationManager
                val eventNodes = manager.focusEventNodes
                val handledTargets = manager.handledTargetNodes
                val targetNodes = manager.focusTargetNodes
                val propertiesNodes = manager.focusPropertiesNodes

                // Schedule every focus target (kind bit 0x400) in or below an invalidated properties node.
                val propertiesElements = propertiesNodes.elements
                // metadata holds one Long per group of eight slots, one byte per slot. A byte
                // below 128 (high bit clear) marks a slot whose element sits at elements[group * 8
                // + slot].
                val propertiesMetadata = propertiesNodes.metadata
                // The final metadata Long is not walked as a group of its own. With three Longs
                // lastGroup is 1; with fewer than two Longs nothing is scanned.
                val propertiesLastGroup = propertiesMetadata.size - 2
                if (propertiesLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertiesMetadata[group]
                        // The masked value equals the mask only when every byte has its high bit
                        // set and its low bit clear. Such a group holds no element and is skipped
                        // whole.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For group < lastGroup the difference is negative, its inverse is
                            // non-negative and the shift yields 0, so 8 slots are read. For group
                            // == lastGroup the inverse is -1 and the shift yields 1, so 7 are
                            // read. Example: lastGroup 1 gives 8 slots for group 0 and 7 for group
                            // 1.
                            val slotCount = 8 - ((group - propertiesLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // Only the low byte is tested; shifting slots right by 8 after
                                // each slot brings the next slot's byte down.
                                if ((slots and 0xffL) < 128L) {
                                    val propertiesNode =
                                        propertiesElements[(group shl 3) + slot] as FocusPropertiesNode
                                    val self = propertiesNode.node
                                    // Detached properties nodes are skipped, but the clear after
                                    // the loop still removes them.
                                    if (self.isAttached) {
                                        var current: ModifierNode? = self
                                        var stack: NodeVector<ModifierNode>? = null
                                        // Visits the properties node itself and finds every focus
                                        // target it holds through delegates. Extra branches go on
                                        // a stack that is created only when needed.
                                        while (current != null) {
                                            // A FocusTargetNode reached directly is scheduled, and
                                            // its delegates are not searched.
                                            if (current is FocusTargetNode) {
                                                targetNodes.add(current)
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                                // A delegating node with the focus kind bit is
                                                // opened. Its delegate chain, followed through
                                                // child, is scanned for nodes with the same bit.
                                                var delegateNode = current.delegate
                                                var matches = 0
                                                while (delegateNode != null) {
                                                    if ((delegateNode.kindSet and 0x400) != 0) {
                                                        // With one match the walk moves straight into that
                                                        // delegate without the stack. From the second match
                                                        // on, the pending node and every match are pushed.
                                                        // Example: delegates A (bit), B (no bit) and C (bit)
                                                        // push A then C, and C is visited first.
                                                        if (++matches == 1) {
                                                            current = delegateNode
                                                        } else {
                                                            if (stack == null) {
                                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (current != null) {
                                                                stack.add(current)
                                                                current = null
                                                            }
                                                            stack.add(delegateNode)
                                                        }
                                                    }
                                                    delegateNode = delegateNode.child
                                                }
                                                // Exactly one match means current already points at
                                                // it, so the loop goes on without popping.
                                                if (matches == 1) {
                                                    continue
                                                }
                                            }
                                            // Reached after a target, a node without delegates to
                                            // follow, or a delegating node with zero or several
                                            // matches. The next pending node comes from the stack,
                                            // and the walk ends once popOrNull yields null.
                                            current = popOrNull(stack)
                                        }

                                        val parent = propertiesNode.node
                                        // Descending into the nodes below requires an attached
                                        // node; otherwise an IllegalStateException is thrown.
                                        if (!parent.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // children is a last-in, first-out work list, so branches
                                        // are taken depth first, with the most recently added
                                        // taken first.
                                        val children = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        val firstChild = parent.child
                                        // With no next node in the chain, addChildNodes supplies
                                        // the starting children. Otherwise the walk starts at the
                                        // node right after parent.
                                        if (firstChild == null) {
                                            addChildNodes(children, parent)
                                        } else {
                                            children.add(firstChild)
                                        }
                                        while (children.isNotEmpty()) {
                                            val branch = children.removeAt(children.size - 1)
                                            // When aggregateChildKindSet lacks the focus bit, this
                                            // branch's chain is not searched, and addChildNodes
                                            // queues its children instead.
                                            if ((branch.aggregateChildKindSet and 0x400) == 0) {
                                                addChildNodes(children, branch)
                                                continue
                                            }
                                            // The chain from branch is followed through child
                                            // until the first node that carries the focus bit.
                                            var child: ModifierNode? = branch
                                            while (child != null) {
                                                if ((child.kindSet and 0x400) != 0) {
                                                    // The same delegate-expanding walk as above collects
                                                    // every focus target reachable from this node.
                                                    var visiting: ModifierNode? = child
                                                    var childStack: NodeVector<ModifierNode>? = null
                                                    while (visiting != null) {
                                                        if (visiting is FocusTargetNode) {
                                                            targetNodes.add(visiting)
                                                        } else if ((visiting.kindSet and 0x400) != 0 && visiting is DelegatingNode) {
                                                            var delegateNode = visiting.delegate
                                                            var matches = 0
                                                            while (delegateNode != null) {
                                                                if ((delegateNode.kindSet and 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        visiting = delegateNode
                                                                    } else {
                                                                        if (childStack == null) {
                                                                            childStack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                                        }
                                                                        if (visiting != null) {
                                                                            childStack.add(visiting)
                                                                            visiting = null
                                                                        }
                                                                        childStack.add(delegateNode)
                                                                    }
                                                                }
                                                                delegateNode = delegateNode.child
                                                            }
                                                            if (matches == 1) {
                                                                continue
                                                            }
                                                        }
                                                        visiting = popOrNull(childStack)
                                                    }
                                                    // Only the first node with the focus bit in a chain
                                                    // is processed. Later nodes in the chain are not
                                                    // reached, and this branch's children are not
                                                    // queued.
                                                    break
                                                }
                                                child = child.child
                                            }
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Fewer than 8 slots means the last group was just read, so the scan
                            // ends.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // This is also the exit when the last group was skipped by the empty-group
                        // test.
                        if (group == propertiesLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // The set is cleared before the event pass, so properties nodes added after this
                // point remain and trip the checks at the end.
                propertiesNodes.clear()

                // Send each invalidated event node the state of the focus targets it covers, unless one of
                // those targets is scheduled itself and will refresh the node later.
                val eventElements = eventNodes.elements
                // Same group-and-byte scan as the properties pass, this time over the invalidated
                // event nodes.
                val eventMetadata = eventNodes.metadata
                val eventLastGroup = eventMetadata.size - 2
                if (eventLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - eventLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val eventNode = eventElements[(group shl 3) + slot] as FocusEventNode
                                    var current: ModifierNode? = eventNode.node
                                    val inactive = FocusStateImpl.Inactive
                                    // A detached event node is sent Inactive directly, without any
                                    // search.
                                    if (!eventNode.node.isAttached) {
                                        eventNode.onFocusEvent(inactive)
                                    } else {
                                        // lastTarget keeps the most recent target seen.
                                        // hasMultipleTargets turns true on the second target, and
                                        // dispatchHere turns false once any target is already
                                        // scheduled.
                                        var lastTarget: FocusTargetNode? = null
                                        var stack: NodeVector<ModifierNode>? = null
                                        var hasMultipleTargets = false
                                        var dispatchHere = true
                                        while (current != null) {
                                            // The event node itself and its delegates are searched
                                            // first, in the same way as in the properties pass.
                                            if (current is FocusTargetNode) {
                                                val target = current
                                                if (lastTarget != null) {
                                                    hasMultipleTargets = true
                                                }
                                                // A scheduled target is recomputed in the target
                                                // pass. Recording it in handledTargets makes that
                                                // pass refresh this event node even if the target's
                                                // state does not change.
                                                if (targetNodes.contains(target)) {
                                                    handledTargets.add(target)
                                                    dispatchHere = false
                                                }
                                                lastTarget = target
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                                var delegateNode = current.delegate
                                                var matches = 0
                                                while (delegateNode != null) {
                                                    if ((delegateNode.kindSet and 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegateNode
                                                        } else {
                                                            if (stack == null) {
                                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (current != null) {
                                                                stack.add(current)
                                                                current = null
                                                            }
                                                            stack.add(delegateNode)
                                                        }
                                                    }
                                                    delegateNode = delegateNode.child
                                                }
                                                if (matches == 1) {
                                                    continue
                                                }
                                            }
                                            current = popOrNull(stack)
                                        }

                                        // The nodes below are searched next with the same
                                        // depth-first walk, and targets found there update the
                                        // same three variables.
                                        val parent = eventNode.node
                                        if (!parent.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val children = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        val firstChild = parent.child
                                        if (firstChild == null) {
                                            addChildNodes(children, parent)
                                        } else {
                                            children.add(firstChild)
                                        }
                                        while (children.isNotEmpty()) {
                                            val branch = children.removeAt(children.size - 1)
                                            if ((branch.aggregateChildKindSet and 0x400) == 0) {
                                                addChildNodes(children, branch)
                                            } else {
                                                var child: ModifierNode? = branch
                                                while (child != null) {
                                                    if ((child.kindSet and 0x400) != 0) {
                                                        var visiting: ModifierNode? = child
                                                        var childStack: NodeVector<ModifierNode>? = null
                                                        while (visiting != null) {
                                                            if (visiting is FocusTargetNode) {
                                                                val target = visiting
                                                                if (lastTarget != null) {
                                                                    hasMultipleTargets = true
                                                                }
                                                                if (targetNodes.contains(target)) {
                                                                    handledTargets.add(target)
                                                                    dispatchHere = false
                                                                }
                                                                lastTarget = target
                                                            } else if ((visiting.kindSet and 0x400) != 0 && visiting is DelegatingNode) {
                                                                var delegateNode = visiting.delegate
                                                                var matches = 0
                                                                while (delegateNode != null) {
                                                                    if ((delegateNode.kindSet and 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            visiting = delegateNode
                                                                        } else {
                                                                            if (childStack == null) {
                                                                                childStack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                                            }
                                                                            if (visiting != null) {
                                                                                childStack.add(visiting)
                                                                                visiting = null
                                                                            }
                                                                            childStack.add(delegateNode)
                                                                        }
                                                                    }
                                                                    delegateNode = delegateNode.child
                                                                }
                                                                if (matches == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            visiting = popOrNull(childStack)
                                                        }
                                                        break
                                                    }
                                                    child = child.child
                                                }
                                            }
                                        }
                                        // Example: an event node covering one unscheduled target
                                        // gets that target's focusState. With two unscheduled
                                        // targets, focusStateOf decides; with none, it gets
                                        // Inactive. If any covered target is scheduled, it gets
                                        // nothing now.
                                        if (dispatchHere) {
                                            eventNode.onFocusEvent(
                                                when {
                                                    hasMultipleTargets -> focusStateOf(eventNode)
                                                    lastTarget != null -> lastTarget.focusState
                                                    else -> inactive
                                                }
                                            )
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == eventLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Event nodes are cleared before the target pass, so any added while targets are
                // refreshed remain and trip the check below.
                eventNodes.clear()

                // Recompute each scheduled focus target and refresh its event nodes when needed.
                val targetElements = targetNodes.elements
                // The scan covers targets queued by callers and those added by the properties
                // pass.
                val targetMetadata = targetNodes.metadata
                val targetLastGroup = targetMetadata.size - 2
                if (targetLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - targetLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val target = targetElements[(group shl 3) + slot] as FocusTargetNode
                                    // Targets detached since they were scheduled are dropped
                                    // without being recomputed.
                                    if (target.isAttached) {
                                        // The state is read before invalidateFocus so a change can
                                        // be detected. Example: Inactive before and Active after
                                        // triggers a refresh. An unchanged state refreshes only
                                        // when the event pass deferred to this target.
                                        val previousState = target.focusState
                                        target.invalidateFocus()
                                        if (previousState != target.focusState || handledTargets.contains(target)) {
                                            refreshFocusEventNodes(target)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == targetLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // handledTargets is needed only during the target pass, so it is cleared along
                // with the target set.
                targetNodes.clear()
                handledTargets.clear()
                // The callback runs after all three sets are cleared, and the empty checks follow
                // it.
                manager.onInvalidated.invoke()
                // Each check throws when its set has gained entries since it was cleared, whether
                // from the later passes, target refreshes or the callback.
                if (!propertiesNodes.isEmpty()) {
                    throwIllegalState("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.isEmpty()) {
                    throwIllegalState("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.isEmpty()) {
                    throwIllegalState("Unprocessed FocusTarget nodes")
                }
            }
            13 -> {
                val owner = receiver as FocusOwnerImpl
                // The clear-focus callback runs only when the root focus node is Inactive at this
                // point.
                if (owner.rootFocusNode.focusState == FocusStateImpl.Inactive) {
                    owner.onClearFocus.invoke()
                }
            }
            14 -> {
                val viewModel = receiver as LoadingViewModel
                // Same execute pattern as id 6, here with LoadingTask and ExecutionReducer(13).
                viewModel.execute(LoadingTask(viewModel, null), ExecutionReducer(13))
            }
            15 -> (receiver as SheetViewModel).dismissSheet()
            16 -> {
                val viewModel = receiver as SheetViewModel
                viewModel.viewModelScope.launch(block = SheetTask(viewModel, null))
            }
            17 -> (receiver as CheckoutViewModel).closeCheckout()
            18 -> {
                val viewModel = receiver as CheckoutViewModel
                viewModel.viewModelScope.launch(block = CheckoutTask(viewModel, null))
            }
            19 -> {
                val viewModel = receiver as CheckoutViewModel
                // Ids 19 and 20 both check out from CheckoutSource.SheetTopWallet. They differ
                // only in the selection: WalletSelection here, and LinkSelection with
                // LinkMode.DISABLED for id 20.
                viewModel.checkout(WalletSelection, CheckoutSource.SheetTopWallet)
            }
            20 -> {
                val viewModel = receiver as CheckoutViewModel
                viewModel.checkout(LinkSelection(LinkMode.DISABLED), CheckoutSource.SheetTopWallet)
            }
            21 -> (receiver as ConfirmationHandler).cancel()
            22 -> {
                val viewModel = receiver as NoticeViewModel
                viewModel.navigationManager.navigateTo(
                    ExitDestination.route(NoticeViewModel.PANE)
                )
            }
            23 -> (receiver as InlineSignupViewModel).goBack()
            24 -> (receiver as InlineSignupViewModel).goBack()
            25 -> {
                val viewModel = receiver as InlineSignupViewModel
                viewModel.viewModelScope.launch(block = InlineSignupTask(viewModel, null))
            }
            26 -> (receiver as InlineSignupViewModel).goBack()
            27 -> {
                val viewModel = receiver as InlineSignupViewModel
                viewModel.viewModelScope.launch(block = InlineSignupTask(viewModel, null))
            }
            28 -> (receiver as ExitViewModel).closer.close()
            else -> {
                // Any id without its own branch arrives here, so the receiver must be a
                // FormViewModel.
                val viewModel = receiver as FormViewModel
                val stateFlow = viewModel.state
                // The compare-and-set loop retries when another writer replaced the value between
                // the read and the set. The flip is therefore applied to the latest state, and no
                // concurrent toggle is lost.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(isExpanded = !current.isExpanded)))
                // Report the first expansion only once.
                if (stateFlow.value.isExpanded && !viewModel.expansionReported) {
                    // The check reads the flow again, which may already differ from the value just
                    // set. The flag is set before reporting, so later collapses and re-expansions
                    // report nothing more.
                    viewModel.expansionReported = true
                    viewModel.eventReporter.report(FormEvent.EXPANDED, null)
                }
            }
        }
        // Every branch ends here, so callers always receive Unit whatever the action did.
        return Unit
    }
}
