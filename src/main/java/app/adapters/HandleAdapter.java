/*
 * Wraps one Handle in a public final field set at construction.
 */
package app.adapters;

import app.handles.Handle;

public final class HandleAdapter {
    public final Handle handle;

    public HandleAdapter(Handle handle) {
        this.handle = handle;
    }
}
