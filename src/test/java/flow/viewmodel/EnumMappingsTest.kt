/*
 * Pins the DismissReason table, where each ordinal maps to the label one above it: 0 to 1, 1 to 2,
 * 2 to 3.
 */
package flow.viewmodel

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class EnumMappingsTest {
    @Test
    fun dismissReasonsMapToTheirOwnBranches() {
        assertArrayEquals(intArrayOf(1, 2, 3), EnumMappings.`$SwitchMap$sheetresults$DismissReason`)
    }
}
