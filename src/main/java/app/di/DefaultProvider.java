/*
 * Supplies small default values chosen by an integer kind, and stores no result in the object
 * itself. ProviderRegistry holds shared instances for kinds 0 to 5. ComponentHolder uses the
 * ComponentHolder constructor, which fixes the kind at 6.
 */
package app.di;

import app.checks.Checks;
import app.collections.CollectionBuilders;
import app.dispatch.DispatcherHolder;
import app.headers.BetaHeaders;
import app.inject.ValueFactory;
import app.locale.LocalePreferences;
import app.scheduling.BlockingScheduler;
import app.scheduling.PrimaryScheduler;
import app.state.StateModel;
import app.work.IndexedWork;

public final class DefaultProvider implements ValueFactory {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override // app.inject.ValueFactory
    public final Object get() {
        // kind selects which default binding is supplied
        switch (this.kind) {
            case 0:
                // Builds a new BetaHeaders holding one fixed header entry on every call.
                return new BetaHeaders(CollectionBuilders.of("financial_connections_client_api_beta=v1"), 0);
            case 1:
                return Boolean.FALSE;
            case 2:
                LocalePreferences preferences = LocalePreferences.current();
                // Returns the first preferred locale entry, or null when the preference list is
                // empty.
                return preferences.isEmpty() ? null : preferences.get(0);
            case 3: {
                PrimaryScheduler defaultScheduler = DispatcherHolder.defaultScheduler;
                BlockingScheduler scheduler = BlockingScheduler.shared;
                // Kinds 3 and 4 behave the same way: both return the shared BlockingScheduler once
                // Checks.requireProvided accepts it.
                Checks.requireProvided(scheduler);
                return scheduler;
            }
            case 4: {
                PrimaryScheduler defaultScheduler = DispatcherHolder.defaultScheduler;
                BlockingScheduler scheduler = BlockingScheduler.shared;
                Checks.requireProvided(scheduler);
                return scheduler;
            }
            case 5:
                return com.bumptech.glide.c_2.h(new IndexedWork(26));
            // Kind 6, set by the DefaultProvider(ComponentHolder) constructor, and any unknown kind give a new
            // StateModel on every call.
            default:
                return new StateModel();
        }
    }

    /**
     * The holder argument is ignored; only the kind is set.
     */
    public DefaultProvider(ComponentHolder holder) {
        this.kind = 6;
    }
}
