// Stand-in for Compose's text layout result.
package layout

class ConfirmRepository(val text: CharSequence)
