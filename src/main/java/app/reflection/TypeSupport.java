package app.reflection;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.Type;

/**
 * Type helpers over Gson's. The canonical form of a type compares, hashes and prints alike
 * whatever made it (a field, a method, a hand-built type); an array class becomes a generic array type.
 */
public final class TypeSupport {

    public static Type canonical(Type type) {
        return GsonTypes.canonicalize(type);
    }

    public static Class<?> rawTypeOf(Type type) {
        return GsonTypes.getRawType(type);
    }

    public static boolean sameType(Type a, Type b) {
        return GsonTypes.equals(a, b);
    }

    public static String nameOf(Type type) {
        return GsonTypes.typeToString(type);
    }
}
