// Stand-in for Stripe's API request factory.
package api

import android.content.Context

class RequestFactory(val context: Context, val publishableKey: String, val productUsage: Set<String>)
