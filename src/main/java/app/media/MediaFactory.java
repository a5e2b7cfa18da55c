/*
 * Keeps a QuadDependencies reference, final after construction and publicly readable.
 */
package app.media;

import app.quads.QuadDependencies;

public final class MediaFactory {
    public final QuadDependencies deps;

    public MediaFactory(QuadDependencies deps) {
        this.deps = deps;
    }
}
