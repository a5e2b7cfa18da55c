// Stand-in for Stripe's form callbacks.
package form

class FormCallbacks(val onSubmit: () -> Unit)
