/*
 * Holds the Android Application it is built with, fixed after construction.
 */
package app.core;

import android.app.Application;

public final class CoreDependencies {
    public final Application application;

    public CoreDependencies(Application application) {
        this.application = application;
    }
}
