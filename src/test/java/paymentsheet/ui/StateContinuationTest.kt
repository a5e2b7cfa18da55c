/*
 * Checks that ConfirmRepository.confirm waits through a null update and resumes with the next
 * non-null confirmation, not the value it was called with.
 */
package paymentsheet.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class StateContinuationTest {
    @Test
    fun resumesConfirmWithTheNextConfirmation() {
        val repository = ConfirmRepository()
        repository.update("old")
        val outcomes = startCall { repository.confirm("old") }
        repository.update(null)
        assertEquals(0, outcomes.size)
        repository.update("new")
        assertEquals("new", outcomes.single().getOrThrow())
    }
}
