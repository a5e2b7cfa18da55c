// Stand-in for Compose's Composer interface; runtime.Composer implements it.
package androidx.compose.runtime;

public interface Composer extends U.p_2 {
}
