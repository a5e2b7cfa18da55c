// Stand-in for the JS debug-info provider.
package debuginfo

import android.content.Context
import java.io.File
import java.io.FileNotFoundException

class DebugInfoProvider(val context: Context) {
    companion object {
        fun collectEntries(packageName: String, codePath: String): List<String> {
            val code = File(codePath)
            if (!code.isFile) throw FileNotFoundException(codePath)
            return listOf(packageName, "${code.name}:${code.length()}")
        }
    }
}
