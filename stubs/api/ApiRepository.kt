// Stand-in for Stripe's API repository (talks to Stripe's servers).
package api

import android.content.Context
import kotlin.coroutines.CoroutineContext

class ApiRepository(
    val context: Context,
    val publishableKeyProvider: () -> Any?,
    val workContext: CoroutineContext
)
