/*
 * Wraps one element in Collections.singleton, an immutable one-element set that also accepts null.
 */
package app.collections;

import java.util.Collections;
import java.util.Set;

public final class CollectionBuilders {
    private CollectionBuilders() {}

    public static <T> Set<T> of(T element) {
        return Collections.singleton(element);
    }
}
