// Stand-in for Stripe's form actions.
package form

enum class FormAction { SUBMIT }
