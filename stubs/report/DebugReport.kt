// Stand-in for a serializable debug report.
package report

import primitives.TextSerializer
import serialization.Builtins

class DebugReport(val entries: List<String>) {
    companion object {
        /**
         * Returns a function to a JSON string, not the KSerializer that generated code gives.
         */
        fun serializer(): (DebugReport) -> String =
            { "{\"entries\":" + Builtins.listSerializer(TextSerializer.instance)(it.entries) + "}" }
    }
}
