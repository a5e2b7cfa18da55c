/*
 * Returns a SharedConfig for a boolean argument given by the caller.
 */
package app.settings;

import app.shared.SharedConfig;

public interface ConfigSource {
    SharedConfig getConfig(boolean flag);
}
