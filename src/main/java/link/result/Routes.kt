package link.result

object Routes {
    // The route followed by each argument as a query parameter, in order: route?a=x&b=y.
    fun fill(arguments: Map<String, String>, route: String): String =
        if (arguments.isEmpty()) route
        else arguments.entries.joinToString("&", "$route?") { (name, value) -> "$name=$value" }
}
