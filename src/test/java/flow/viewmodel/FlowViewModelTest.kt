/*
 * A new FlowViewModel sets itself as the component's application instance and starts with a null
 * state. Whatever is later saved under the state key shows through getState and its live data.
 */
package flow.viewmodel

import androidx.lifecycle.e0_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paymentsheet.ui.ConfirmRepository

/**
 * Builds a view model on the Robolectric application with the given saved-state handle and the
 * fixed value 7.
 */
internal fun newViewModel(handle: e0_2 = e0_2()) = FlowViewModel(RuntimeEnvironment.getApplication(), handle, 7)

internal fun FlowViewModel.confirmations() = component.errorState.get() as ConfirmRepository

@RunWith(RobolectricTestRunner::class)
class FlowViewModelTest {
    @Test
    fun buildsItsGraphAndReadsTheSavedState() {
        val handle = e0_2()
        val vm = newViewModel(handle)
        assertSame(vm, vm.component.applicationHandle.instance)
        assertNull(vm.stateFlow.value)
        assertSame(handle, vm.stateKeyFlow.target)
        assertEquals(21, vm.stateKeyFlow.kind)
        val state = FlowState(null, null, true)
        // The state is saved after construction yet still reaches both readers, so they read the
        // handle rather than a value taken at startup.
        handle.e(state, "state")
        assertSame(state, vm.getState())
        assertSame(state, vm.stateLiveData.value)
    }
}
