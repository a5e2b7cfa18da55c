/*
 * Holds one DialogDependencies, set once by its constructor and public.
 */
package app.dialogviews;

import app.dialogs.DialogDependencies;

public final class DialogFactory {
    public final DialogDependencies deps;

    public DialogFactory(DialogDependencies deps) {
        this.deps = deps;
    }
}
