// Stand-in for a setup form field.
package setup

import state.MutableValue

class FieldState(val controller: MutableValue)
