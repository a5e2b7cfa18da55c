/*
 * One ElementRenderer call records a single renderElement entry on the test composer: the float
 * unchanged, the second argument turned into flags through U.d_2.W, and the third argument
 * unchanged.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class ElementRendererTest {
    @Test
    fun rendersTheElementWithUpdatedFlagsAndDefaults() {
        val composer = runtime.Composer()
        ElementRenderer(2.5f, 4, 9).invoke(composer, 0)
        assertEquals(listOf(listOf("renderElement", 2.5f, U.d_2.W(5), 9)), composer.recorded)
    }
}
