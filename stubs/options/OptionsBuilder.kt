// Stand-in for Google Pay's wallet options builder.
package options

class OptionsBuilder(val theme: Int) {
    var environment = 0
        private set

    fun setEnvironment(code: Int) = apply { environment = code }
}
