package link.result

object Routes {
    fun fill(arguments: Map<String, String>, route: String): String =
        arguments.entries.fold(route) { filled, (name, value) -> filled.replace("{$name}", value) }
}
