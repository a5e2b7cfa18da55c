/*
 * Holds the same WebDependencies type as WebFactory, in one public final field.
 */
package app.webviews;

import app.web.WebDependencies;

public final class WebViewFactory {
    public final WebDependencies deps;

    public WebViewFactory(WebDependencies deps) {
        this.deps = deps;
    }
}
