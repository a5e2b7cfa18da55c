// Stand-in for Compose's text field handle state.
package text

enum class HandleState { None, Selection, Cursor }
