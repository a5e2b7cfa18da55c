/*
 * Keeps whatever provider array the varargs call builds or receives.
 */
package app.policies;

import app.inject.ValueProvider;

public final class PolicyDependencies {
    public final ValueProvider[] deps;

    public PolicyDependencies(ValueProvider... deps) {
        this.deps = deps;
    }
}
