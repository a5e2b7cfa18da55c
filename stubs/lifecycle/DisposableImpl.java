// Stand-in for a library's disposable handle: runs its action on each dispose.
package lifecycle;

public class DisposableImpl implements Disposable {
    private final Runnable onDispose;

    public DisposableImpl(Runnable onDispose) {
        this.onDispose = onDispose;
    }

    public void dispose() {
        onDispose.run();
    }
}
