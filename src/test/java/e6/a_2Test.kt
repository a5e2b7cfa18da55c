package e6

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class a_2Test {
    @JvmField
    var field: List<String>? = null

    fun method(): List<String>? = null

    @JvmField
    var arrays: Array<List<String>>? = null

    @Test
    fun keysForEqualTypesFromDifferentSourcesAreEqual() {
        val fromField = a_2(javaClass.getField("field").genericType)
        val fromMethod = a_2(javaClass.getMethod("method").genericReturnType)
        assertEquals(fromField, fromMethod)
        assertEquals(fromField.hashCode(), fromMethod.hashCode())
        assertEquals(List::class.java, fromMethod.a)
        assertEquals("java.util.List<java.lang.String>", fromField.toString())
        assertNotEquals(a_2(List::class.java), fromField)
    }

    @Test
    fun arrayClassesTakeTheGenericArrayForm() {
        val key = a_2(Array<String>::class.java)
        assertEquals(Array<String>::class.java, key.a)
        assertEquals("java.lang.String[]", key.toString())
        val generic = a_2(javaClass.getField("arrays").genericType)
        assertEquals(List::class.java, generic.a.componentType)
        assertEquals(a_2(generic.b), generic)
        assertEquals("java.util.List<java.lang.String>[]", generic.toString())
    }
}
