/*
 * Pins the SessionMode ordinal-to-label table, where the first two swap: ordinal 0 takes label 2,
 * ordinal 1 takes label 1, ordinal 2 takes label 3.
 */
package app.ui

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class SessionModeMappingTest {
    @Test
    fun ordinalsMapToTheirCaseLabels() {
        assertArrayEquals(intArrayOf(2, 1, 3), SessionModeMapping.`$SwitchMap$model$SessionMode`)
    }
}
