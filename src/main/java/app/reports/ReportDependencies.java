/*
 * Keeps the varargs provider array exactly as passed, without copying.
 */
package app.reports;

import app.inject.ValueProvider;

public final class ReportDependencies {
    public final ValueProvider[] deps;

    public ReportDependencies(ValueProvider... deps) {
        this.deps = deps;
    }
}
