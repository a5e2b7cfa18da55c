package app.plugin

import serial.JsonFormatImpl

// Builder lambdas; kind 17 is the JSON format that consumer lookups are decoded with.
class ConfigLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        17 -> JsonFormatImpl()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
