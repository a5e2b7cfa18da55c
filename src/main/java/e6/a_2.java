package e6;

import app.reflection.TypeSupport;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Key for a Type: b is its canonical form, a the raw class, c the hash computed once; equality
 * uses TypeSupport.sameType.
 */
public final class a_2 {
  public final Class a;
  public final int c;
  public final Type b;

  public a_2(Type type) {
    Objects.requireNonNull(type);
    this.b = TypeSupport.canonical(type);
    this.a = TypeSupport.rawTypeOf(this.b);
    this.c = this.b.hashCode();
  }

  public final boolean equals(Object obj) {
    if (obj instanceof a_2) {
      Type type = ((a_2) obj).b;
      if (TypeSupport.sameType(this.b, type)) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    return this.c;
  }

  public final String toString() {
    return TypeSupport.nameOf(this.b);
  }
}
