/*
 * Wraps a QuadDependencies instance that never changes after construction.
 */
package app.forms;

import app.quads.QuadDependencies;

public final class FormFactory {
    public final QuadDependencies deps;

    public FormFactory(QuadDependencies deps) {
        this.deps = deps;
    }
}
