// Stand-in for the bank flow's analytics event names.
package analytics

enum class EventType {
    ACCOUNTS_SELECTED
}
