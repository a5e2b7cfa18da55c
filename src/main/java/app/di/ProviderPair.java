/*
 * Mutable holder for two ValueProvider slots. The no-argument constructor leaves both slots null
 * until filled, which is how ComponentHolder uses it before publishing the pair.
 */
package app.di;

import app.inject.ValueProvider;

public final class ProviderPair {
    public ValueProvider first;
    public ValueProvider second;

    public ProviderPair(ValueProvider first, ValueProvider second) {
        this.first = first;
        this.second = second;
    }

    public ProviderPair() {}
}
