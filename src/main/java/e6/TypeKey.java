package e6;

import app.reflection.TypeSupport;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Key for a Type: type is its canonical form, rawType the raw class, hashCode the hash computed
 * once; equality uses TypeSupport.sameType.
 */
public final class TypeKey {
  public final Class rawType;
  public final int hashCode;
  public final Type type;

  public TypeKey(Type type) {
    Objects.requireNonNull(type);
    this.type = TypeSupport.canonical(type);
    this.rawType = TypeSupport.rawTypeOf(this.type);
    this.hashCode = this.type.hashCode();
  }

  public final boolean equals(Object obj) {
    if (obj instanceof TypeKey) {
      if (TypeSupport.sameType(this.type, ((TypeKey) obj).type)) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    return this.hashCode;
  }

  public final String toString() {
    return TypeSupport.nameOf(this.type);
  }
}
