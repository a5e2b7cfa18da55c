/*
 * Wraps the LinkDependencies passed in; the reference is final and public.
 */
package app.links;

public final class LinkFactory {
    public final LinkDependencies deps;

    public LinkFactory(LinkDependencies deps) {
        this.deps = deps;
    }
}
