// Stand-in for kotlinx.serialization's String serializer.
package primitives

object TextSerializer {
    /**
     * Quotes and escapes the text itself, where kotlinx's serializer leaves that to the format's
     * encoder.
     */
    val instance: (String) -> String = { s ->
        buildString {
            append('"')
            for (c in s) when {
                c == '"' || c == '\\' -> append('\\').append(c)
                c < ' ' -> append("\\u%04x".format(c.code))
                else -> append(c)
            }
            append('"')
        }
    }
}
