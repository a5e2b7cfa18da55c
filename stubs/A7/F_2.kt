// Stand-in for the prepane view model (shrunk name): y and v keep, in order, what is recorded and logged; z keeps the launched payload.
package A7

class F_2(val I: Args) {
    val events = mutableListOf<Any?>()
    val y = Recorder(events)
    val v = Recorder(events)

    fun z(payload: L_2.Payload) {
        events += payload
    }

    class Args(val a: Enum<*>)

    class Recorder(private val events: MutableList<Any?>) {
        fun a(id: String, start: b7.e_2) {
            events += id to start
        }

        fun b(event: Any) {
            events += event
        }
    }
}
