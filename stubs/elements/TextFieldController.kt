// Stand-in for Stripe's text field controller.
package elements

data class TextFieldController(val config: Any?, val initialValue: String?)
