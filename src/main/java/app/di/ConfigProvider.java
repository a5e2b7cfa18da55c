/*
 * Supplies a fixed SharedConfig through ConfigSource; getConfig returns the constructor's config
 * whatever the flag.
 */
package app.di;

import app.settings.ConfigSource;
import app.shared.SharedConfig;

public final class ConfigProvider implements ConfigSource {
    public final SharedConfig config;

    public ConfigProvider(SharedConfig config) {
        this.config = config;
    }

    @Override // app.settings.ConfigSource
    public final SharedConfig getConfig(boolean flag) {
        return this.config;
    }
}
