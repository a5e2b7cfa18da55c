/*
 * Wraps the given value providers; a varargs array passed in is stored as is.
 */
package app.web;

import app.inject.ValueProvider;

public final class WebDependencies {
    public final ValueProvider[] deps;

    public WebDependencies(ValueProvider... deps) {
        this.deps = deps;
    }
}
