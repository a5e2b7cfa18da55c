// Stand-in for Stripe's sheet event sink.
package events

fun interface EventSink {
    fun send(event: SheetEvent)
}
