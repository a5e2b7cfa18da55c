/*
 * ResultHandlerLambda navigates only for a NavigationPayload, passing its data to the navigator.
 * Idle and pending results leave the navigator untouched.
 */
package flow.viewmodel

import navigation.NavigationData
import navigation.NavigationIdle
import navigation.NavigationPayload
import navigation.NavigationPending
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultHandlerLambdaTest {
    @Test
    fun onlyAPayloadNavigates() {
        val controller = Inputs().controller()
        val data = NavigationData()
        for (result in listOf(NavigationIdle(), NavigationPayload(data), NavigationPending())) {
            ResultHandlerLambda(controller, null).invoke(result, null)
        }
        // Three results went in, but only the payload's data was navigated to.
        assertEquals(listOf(data), controller.navigator.navigated)
    }
}
