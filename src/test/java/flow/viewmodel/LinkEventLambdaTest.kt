/*
 * LinkEventLambda turns each link event into the matching sheet event on the controller's channel.
 * Opened and closed become the shared SheetOpened and SheetClosed instances, and a payload is sent
 * again with its value kept by identity.
 */
package flow.viewmodel

import kotlinx.coroutines.GlobalScope
import links.LinkClosed
import links.LinkOpened
import links.LinkPayload
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentsheet.ui.SheetClosed
import paymentsheet.ui.SheetOpened
import paymentsheet.ui.SheetPayload

@RunWith(RobolectricTestRunner::class)
class LinkEventLambdaTest {
    @Test
    fun mapsEachLinkEventToItsSheetEvent() {
        val controller = Inputs().controller()
        val value = Any()
        for (event in listOf(LinkOpened(), LinkClosed(), LinkPayload(value))) {
            LinkEventLambda(controller, event, null).invoke(GlobalScope, null)
        }
        val sent = controller.events.sent
        // One sheet event per link event, in the order the lambdas ran.
        assertEquals(3, sent.size)
        assertSame(SheetOpened.INSTANCE, sent[0])
        assertSame(SheetClosed.INSTANCE, sent[1])
        assertSame(value, (sent[2] as SheetPayload).value)
    }
}
