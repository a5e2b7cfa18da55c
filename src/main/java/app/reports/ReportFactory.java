/*
 * Wraps one ReportDependencies, fixed once the constructor has run.
 */
package app.reports;

public final class ReportFactory {
    public final ReportDependencies deps;

    public ReportFactory(ReportDependencies deps) {
        this.deps = deps;
    }
}
