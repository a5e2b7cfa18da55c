// Stand-in for a library's file store kept over a primary and a secondary file.
package files;

import java.io.File;

public class FileStore {
    public final File primary;
    public final File secondary;
    public final String name;

    public FileStore(File primary, File secondary, String name) {
        this.primary = primary;
        this.secondary = secondary;
        this.name = name;
    }
}
