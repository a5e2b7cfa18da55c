/*
 * Carries one arbitrary payload object, fixed once constructed and publicly readable.
 */
package app.handles;

public final class Handle {
    public final Object payload;

    public Handle(Object payload) {
        this.payload = payload;
    }
}
