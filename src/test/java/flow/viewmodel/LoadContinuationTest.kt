/*
 * With refresh set, SheetLoader.load suspends until the event request is answered. It then stores
 * the fallback and config in the view model state and returns the fallback.
 */
package flow.viewmodel

import events.EventRequest
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentsheet.ui.SheetConfig
import sheets.SheetState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The static load entry point takes the continuation as its last argument, so this adapts it into
 * a plain suspend call.
 */
private suspend fun SheetLoader.loading(request: EventRequest, params: LoadParameters, refresh: Boolean, fallback: Any?) =
    suspendCoroutineUninterceptedOrReturn<Any?> { SheetLoader.load(this, request, params, refresh, fallback, it) }

@RunWith(RobolectricTestRunner::class)
class LoadContinuationTest {
    @Test
    fun resumesLoadWithItsKeptArguments() = runBlocking {
        val vm = newViewModel()
        val loader = SheetLoader(vm)
        val request = EventRequest()
        val config = SheetConfig()
        val fallback = SheetState(null)
        val loading = async(start = CoroutineStart.UNDISPATCHED) { loader.loading(request, LoadParameters(config), true, fallback) }
        // Nothing is written to the view model until the request is answered.
        assertNull(vm.state)
        request.answer.complete(null)
        // A null answer leads to the fallback being returned and stored as the sheet state.
        assertSame(fallback, loading.await())
        assertSame(fallback, vm.state.sheetState)
        assertSame(config, vm.state.config)
        // Without refresh the held state is returned at once.
        assertSame(fallback, loader.loading(EventRequest(), LoadParameters(null), false, null))
    }
}
