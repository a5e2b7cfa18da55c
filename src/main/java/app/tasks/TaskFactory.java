/*
 * Holds the report dependencies passed to its constructor in one public final field.
 */
package app.tasks;

import app.reports.ReportDependencies;

public final class TaskFactory {
    public final ReportDependencies deps;

    public TaskFactory(ReportDependencies deps) {
        this.deps = deps;
    }
}
