package app.errors;

/**
 * Unchecked wrapper for a failed remote call; the kind is not kept.
 */
public final class RemoteFailure extends RuntimeException {
    public RemoteFailure(Throwable cause, int kind) {
        super(cause);
    }
}
