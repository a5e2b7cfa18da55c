// Stand-in for Flutter's standard method codec.
package channel

class StandardCallCodec private constructor() {
    companion object {
        @JvmField
        val INSTANCE = StandardCallCodec()
    }
}
