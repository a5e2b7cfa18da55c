/*
 * Wraps one mutable value; currentState returns whatever state holds at call time.
 */
package link.result

class PaymentSheetHost(var state: Any?) {
    fun currentState(): Any? = state
}
