/*
 * Copies every entry of one Bundle into another, doing nothing when either is null.
 */
package app.mapremote;

import android.os.Bundle;

public final class RemoteSupport {
    private RemoteSupport() {}

    public static void copyBundle(Bundle from, Bundle to) {
        if (from != null && to != null) {
            to.putAll(from);
        }
    }
}
