// Stand-in for a merged bound function reference; kind 17 is WalletViewModel.onUserCancel.
package references;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import paymentsheet.ui.WalletViewModel;

public final class FunctionReferenceLambda extends FunctionReferenceImpl implements Function0 {
    private final int kind;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 17 is wired, and other kinds throw instead of calling their targets.
        if (kind != 17) {
            throw new IllegalStateException("kind " + kind);
        }
        ((WalletViewModel) getBoundReceiver()).onUserCancel();
        return Unit.INSTANCE;
    }
}
