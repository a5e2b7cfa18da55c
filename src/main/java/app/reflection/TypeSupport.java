package app.reflection;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Type helpers. The canonical form of a type compares, hashes and prints alike whatever made it
 * (a field, a method, a hand-built type); an array class becomes a generic array type.
 */
public final class TypeSupport {

    public static Type canonical(Type type) {
        if (type instanceof Class && ((Class<?>) type).isArray()) {
            return new ArrayOf(canonical(((Class<?>) type).getComponentType()));
        } else if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            return new Parameterized(p.getOwnerType() == null ? null : canonical(p.getOwnerType()), p.getRawType(),
                    Stream.of(p.getActualTypeArguments()).map(TypeSupport::canonical).toArray(Type[]::new));
        } else if (type instanceof GenericArrayType) {
            return new ArrayOf(canonical(((GenericArrayType) type).getGenericComponentType()));
        }
        return type;
    }

    public static Class<?> rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            return Array.newInstance(rawTypeOf(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        // A type variable or a wildcard stands for any object.
        return Object.class;
    }

    public static boolean sameType(Type a, Type b) {
        if (a instanceof ParameterizedType && b instanceof ParameterizedType) {
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType && b instanceof GenericArrayType) {
            return sameType(((GenericArrayType) a).getGenericComponentType(), ((GenericArrayType) b).getGenericComponentType());
        }
        return Objects.equals(a, b);
    }

    public static String nameOf(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    private static final class Parameterized implements ParameterizedType {
        private final Type owner;
        private final Type raw;
        private final Type[] args;

        Parameterized(Type owner, Type raw, Type[] args) {
            this.owner = owner;
            this.raw = raw;
            this.args = args;
        }

        public Type[] getActualTypeArguments() {
            return args.clone();
        }

        public Type getRawType() {
            return raw;
        }

        public Type getOwnerType() {
            return owner;
        }

        public boolean equals(Object o) {
            return o instanceof ParameterizedType && sameType(this, (Type) o);
        }

        public int hashCode() {
            return Arrays.hashCode(args) ^ raw.hashCode() ^ Objects.hashCode(owner);
        }

        public String toString() {
            return nameOf(raw) + Stream.of(args).map(TypeSupport::nameOf).collect(Collectors.joining(", ", "<", ">"));
        }
    }

    private static final class ArrayOf implements GenericArrayType {
        private final Type component;

        ArrayOf(Type component) {
            this.component = component;
        }

        public Type getGenericComponentType() {
            return component;
        }

        public boolean equals(Object o) {
            return o instanceof GenericArrayType && sameType(this, (Type) o);
        }

        public int hashCode() {
            return component.hashCode();
        }

        public String toString() {
            return nameOf(component) + "[]";
        }
    }
}
