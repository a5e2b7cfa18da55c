// Stand-in for the bank flow's analytics event parameters.
package analytics

class EventParams : HashMap<String, Any?>()
