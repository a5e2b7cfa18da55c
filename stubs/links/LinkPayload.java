// Stand-in for Stripe's Link event family.
package links;

public final class LinkPayload extends LinkEvent {
    public final Object value;

    public LinkPayload(Object value) {
        this.value = value;
    }
}
