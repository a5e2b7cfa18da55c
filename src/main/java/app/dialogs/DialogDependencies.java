/*
 * Stores its varargs providers directly, so a passed array stays shared.
 */
package app.dialogs;

import app.inject.ValueProvider;

public final class DialogDependencies {
    public final ValueProvider[] deps;

    public DialogDependencies(ValueProvider... deps) {
        this.deps = deps;
    }
}
