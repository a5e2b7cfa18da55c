// Stand-in for the prepane's loaded content (shrunk name): c is the auth-flow payload.
package A7

class L_2(val c: Payload?) {
    class Payload(val a: String)
}
