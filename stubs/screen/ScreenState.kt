// Stand-in for the payment sheet's screen state.
package screen

class ScreenState(val mode: Any?)
