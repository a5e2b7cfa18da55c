/*
 * Records three inputs of any type in one array, in the order they were passed, together with an
 * integer kind.
 */
package app.startup;

import inject.Factory;

public final class StartupFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public StartupFactory(Object a, Object b, Object c, int kind) {
        inputs = new Object[] {a, b, c};
        this.kind = kind;
    }
}
