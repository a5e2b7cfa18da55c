// Stand-in for React Native's module context.
package reactnative

import android.content.Context

class ModuleContext(val context: Context)
