package link.result

/** How Link takes part in a checkout. */
enum class LinkMode {
    DISABLED
}
