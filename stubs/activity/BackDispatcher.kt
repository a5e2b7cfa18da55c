// Stand-in for androidx.activity's OnBackPressedDispatcher.
package activity

class BackDispatcher(private val fallbackOnBackPressed: Runnable?) {
    fun onBackPressed() {
        fallbackOnBackPressed?.run()
    }
}
