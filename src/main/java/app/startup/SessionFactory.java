/*
 * Records eight inputs of any type in one array, in the order they were passed, together with an
 * integer kind.
 */
package app.startup;

import inject.Factory;

public final class SessionFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public SessionFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
        inputs = new Object[] {a, b, c, d, e, f, g, h};
        this.kind = kind;
    }
}
