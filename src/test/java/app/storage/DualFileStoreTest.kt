package app.storage

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class DualFileStoreTest {
    @Test
    fun isAFileStoreOverItsTwoFilesAndName() {
        val store: files.FileStore = DualFileStore(File("a"), File("b"), "prefs")
        assertEquals(listOf(File("a"), File("b"), "prefs"), listOf(store.primary, store.secondary, store.name))
    }
}
