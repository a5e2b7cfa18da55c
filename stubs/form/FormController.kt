// Stand-in for a form controller.
package form

class FormController(private val fields: Map<String, Any?>) {
    fun build(): Map<String, Any?> = fields.toMap()
}
