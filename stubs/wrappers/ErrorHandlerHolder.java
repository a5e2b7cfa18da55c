// Stand-in for a holder of the flow graph's error handler factory.
package wrappers;

import errorhandling.ErrorHandlerFactory;

public final class ErrorHandlerHolder {
    public final ErrorHandlerFactory factory;

    public ErrorHandlerHolder(ErrorHandlerFactory factory) {
        this.factory = factory;
    }
}
