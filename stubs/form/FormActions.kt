// Stand-in for Stripe's form action dispatcher.
package form

fun interface FormActions {
    fun dispatch(action: FormAction)
}
