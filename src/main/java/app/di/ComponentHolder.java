/*
 * Lazily creates one process-wide ProviderPair and hands that same pair to every caller. Its first
 * slot is built from the Application through KeyedFactory selector 11, and its second comes from
 * DefaultProvider kind 6. Both slots are wrapped with CachingProviders.cache.
 */
package app.di;

import app.binding.KeyedFactory;
import app.inject.CachingProviders;
import app.inject.FixedValue;

import android.app.Application;

public final class ComponentHolder {
    public static final ComponentHolder INSTANCE = new ComponentHolder();
    public static volatile ProviderPair instance;

    /**
     * Only the first call's application is captured. Later calls return the stored pair and ignore
     * their argument.
     */
    public ProviderPair getComponent(Application application) {
        ProviderPair providerPair = instance;
        // double-checked lazy creation of the shared component
        if (providerPair == null) {
            synchronized (this) {
                providerPair = instance;
                if (providerPair == null) {
                    ComponentHolder holder = new ComponentHolder();
                    ProviderPair pair = new ProviderPair();
                    FixedValue applicationValue = FixedValue.of(application);
                    pair.first = CachingProviders.cache(new KeyedFactory(holder, applicationValue, 11));
                    pair.second = CachingProviders.cache(new DefaultProvider(holder));
                    instance = pair;
                    providerPair = pair;
                }
            }
        }
        return providerPair;
    }
}
