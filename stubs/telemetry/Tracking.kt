// Stand-in for the bank flow's analytics tracker holder.
package telemetry

import analytics.AnalyticsEvent

object Tracking {
    @Volatile
    var tracker: Tracker? = null

    fun interface Tracker {
        fun track(event: AnalyticsEvent)
    }
}
