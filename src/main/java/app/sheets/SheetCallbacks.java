/*
 * Holds one DependencySet, assigned once by the constructor, publicly readable.
 */
package app.sheets;

import app.bundles.DependencySet;

public final class SheetCallbacks {
    public final DependencySet deps;

    public SheetCallbacks(DependencySet deps) {
        this.deps = deps;
    }
}
