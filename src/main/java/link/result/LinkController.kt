package link.result

/** Controls the Link sheet; it may be dismissed only while its settings are enabled. */
class LinkController(val settings: Settings, val dismissHandler: DismissHandler) {
    class Snapshot(val enabled: Boolean)

    fun interface Settings {
        fun snapshot(): Snapshot
    }

    fun interface DismissHandler {
        fun dismiss()
    }
}
