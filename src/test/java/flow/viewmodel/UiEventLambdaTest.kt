/*
 * UiEventLambda forwards each event to the UI event handler with a freshly read screen name and
 * the controller's event context.
 */
package flow.viewmodel

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uievents.UiEvent

@RunWith(RobolectricTestRunner::class)
class UiEventLambdaTest {
    @Test
    fun readsTheNameForEveryEvent() {
        var reads = 0
        // The names lambda counts its reads, so screen1 and screen2 show the name is read once per
        // event, not cached.
        val controller = Inputs { "screen${++reads}" }.controller()
        val first = object : UiEvent {}
        val second = object : UiEvent {}
        UiEventLambda(controller, null).invoke(first, null)
        UiEventLambda(controller, null).invoke(second, null)
        val context = controller.eventContext
        assertEquals(listOf(listOf(first, "screen1", context), listOf(second, "screen2", context)),
            controller.uiEventHandler.handled.map { it.toList() })
    }
}
