// Stand-in for AndroidX's activity result launcher.
package result

class ContractLauncher(val contract: Any, val callback: Any) {
    val launched = ArrayList<Any?>()

    fun launch(input: Any?, options: Any?) {
        launched.add(input)
    }
}
