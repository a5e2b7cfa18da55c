// Stand-in for Flutter's JSON method codec.
package channel

class JsonCallCodec private constructor() {
    companion object {
        @JvmField
        val INSTANCE = JsonCallCodec()
    }
}
