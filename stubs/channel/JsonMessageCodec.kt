// Stand-in for Flutter's JSON message codec.
package channel

class JsonMessageCodec private constructor() {
    companion object {
        @JvmField
        val INSTANCE = JsonMessageCodec()
    }
}
