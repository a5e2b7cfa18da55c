/*
 * Seals FileStore as a final subclass, forwarding its two files and name unchanged.
 */
package app.storage;

import files.FileStore;

import java.io.File;

public final class DualFileStore extends FileStore {
    public DualFileStore(File primary, File secondary, String name) {
        super(primary, secondary, name);
    }
}
