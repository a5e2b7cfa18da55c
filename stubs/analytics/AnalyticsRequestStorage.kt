// Stand-in for Stripe's analytics request storage.
package analytics

import android.content.Context

class AnalyticsRequestStorage(val context: Context)
