// Stand-in for kotlinx.serialization's Json format holder.
package json

object JsonHolder {
    val json = Json

    object Json {
        fun <T> encode(serializer: (T) -> String, value: T) = serializer(value)
    }
}
