/*
 * Wraps a DependencyBundle that stays fixed after construction.
 */
package app.sheetviews;

import app.support.DependencyBundle;

public final class SheetViewFactory {
    public final DependencyBundle deps;

    public SheetViewFactory(DependencyBundle deps) {
        this.deps = deps;
    }
}
