/*
 * Pins the OrderAction ordinal-to-label table: ordinals 0 to 4 keep labels 1 to 5, ordinal 5 takes
 * label 8, and ordinals 6 and 7 take labels 6 and 7.
 */
package app.ui

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class OrderActionMappingTest {
    @Test
    fun ordinalsMapToTheirCaseLabels() {
        assertArrayEquals(intArrayOf(1, 2, 3, 4, 5, 8, 6, 7), OrderActionMapping.`$SwitchMap$model$OrderAction`)
    }
}
