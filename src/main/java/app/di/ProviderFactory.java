/*
 * Resolves a value by kind. For kind 0, provider is taken as a ProviderPair and its first slot's
 * value is returned as CoreDependencies, with a null value rejected. Any other kind takes provider
 * as a Handle and wraps its payload, itself cast to Handle, in a new HandleAdapter on each call.
 */
package app.di;

import app.adapters.HandleAdapter;
import app.core.CoreDependencies;
import app.handles.Handle;
import app.inject.ValueProvider;

public final class ProviderFactory implements ValueProvider {
    public final int kind;
    public final Object provider;

    public ProviderFactory(Object provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override // app.inject.ValueProvider
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object component = ((ProviderPair) this.provider).first.get();
                if (component == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (CoreDependencies) component;
            default:
                return new HandleAdapter((Handle) ((Handle) this.provider).payload);
        }
    }
}
