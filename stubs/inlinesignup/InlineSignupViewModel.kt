// Stand-in for Link's inline signup view model.
package inlinesignup

class InlineSignupViewModel(val signUp: suspend () -> Unit) {
    var backCount = 0
        private set

    fun goBack() {
        backCount++
    }
}
