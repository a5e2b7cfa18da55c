/*
 * Holds the web dependencies passed to its constructor in one public final field.
 */
package app.web;

public final class WebFactory {
    public final WebDependencies deps;

    public WebFactory(WebDependencies deps) {
        this.deps = deps;
    }
}
