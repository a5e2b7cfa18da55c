// Stand-in for Stripe's Link configuration.
package links;

import app.di.ProviderPair;

public final class LinkConfiguration {
    public final ProviderPair providers;

    public LinkConfiguration(ProviderPair providers) {
        this.providers = providers;
    }
}
