// Stand-in for Stripe's navigation result family.
package navigation;

public final class NavigationPayload extends NavigationResult {
    public final NavigationData data;

    public NavigationPayload(NavigationData data) {
        this.data = data;
    }
}
