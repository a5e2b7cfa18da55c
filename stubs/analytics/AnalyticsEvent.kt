// Stand-in for the bank flow's analytics event.
package analytics

data class AnalyticsEvent(val type: EventType, val params: EventParams)
