/*
 * SwitchedLambda works in two ways here: as a composable, where variants 0 and 2 record
 * showElement and presentElement with the boolean passed in, and as a two-argument predicate.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class SwitchedLambdaTest {
    @Test
    fun variantsShowPresentOrTest() {
        val composer = runtime.Composer()
        SwitchedLambda(0, 0, true).invoke(composer, 0)
        SwitchedLambda(0, 2, false).invoke(composer, 0)
        assertEquals(listOf(listOf("showElement", 1, true), listOf("presentElement", 1, false)), composer.recorded)
        val cases = listOf(true to true, true to false, false to true, false to false)
        // Variant 1 acts as a logical AND, true only for true and true. The single-boolean
        // constructor returns its first input and ignores the second.
        assertEquals(listOf(true, false, false, false), cases.map { SwitchedLambda(0, 1, false).invoke(it.first, it.second) })
        assertEquals(listOf(true, true, false, false), cases.map { SwitchedLambda(true).invoke(it.first, it.second) })
    }
}
