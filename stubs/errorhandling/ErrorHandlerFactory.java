// Stand-in for a Dagger-generated factory of the flow graph.
package errorhandling;

import inject.Factory;

public final class ErrorHandlerFactory implements Factory {
    public final Object[] inputs;

    public ErrorHandlerFactory(Object a, Object b, Object c, Object d) {
        inputs = new Object[] {a, b, c, d};
    }
}
