// Stand-in for a UI action button.
package actions

class ActionButton(val onClick: (() -> Unit)?)
