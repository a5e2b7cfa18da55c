/*
 * TypeKey equality is checked here: keys for the same generic type, reached once through a field
 * and once through a method return type, must be equal with equal hashes. Array classes take a
 * generic array form whose toString ends in brackets.
 */
package e6

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TypeKeyTest {
    @JvmField
    var field: List<String>? = null

    fun method(): List<String>? = null

    @JvmField
    var arrays: Array<List<String>>? = null

    @Test
    fun keysForEqualTypesFromDifferentSourcesAreEqual() {
        val fromField = TypeKey(javaClass.getField("field").genericType)
        val fromMethod = TypeKey(javaClass.getMethod("method").genericReturnType)
        assertEquals(fromField, fromMethod)
        assertEquals(fromField.hashCode(), fromMethod.hashCode())
        assertEquals(List::class.java, fromMethod.rawType)
        assertEquals("java.util.List<java.lang.String>", fromField.toString())
        // Both keys have List as their raw type, yet the raw class and the parameterized type stay
        // distinct keys.
        assertNotEquals(TypeKey(List::class.java), fromField)
    }

    @Test
    fun arrayClassesTakeTheGenericArrayForm() {
        val key = TypeKey(Array<String>::class.java)
        assertEquals(Array<String>::class.java, key.rawType)
        assertEquals("java.lang.String[]", key.toString())
        val generic = TypeKey(javaClass.getField("arrays").genericType)
        assertEquals(List::class.java, generic.rawType.componentType)
        // Wrapping the key's own normalized type again gives an equal key, so normalizing twice
        // changes nothing.
        assertEquals(TypeKey(generic.type), generic)
        assertEquals("java.util.List<java.lang.String>[]", generic.toString())
    }
}
