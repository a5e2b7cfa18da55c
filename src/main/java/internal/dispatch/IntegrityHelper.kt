/*
 * Holds a context wrapper whose nested holder stores one Android Context.
 */
package internal.dispatch

import android.content.Context

class IntegrityHelper(val contextHolder: ContextHolder) {
    class ContextHolder(val context: Context)
}
