// Stand-in for Stripe's text form element.
package elements

data class TextElement(val identifier: String, val controller: TextFieldController)
