// Stand-in for a Dagger-generated factory of the flow graph.
package providers;

import inject.Factory;
import inject.Provider;
import kotlin.jvm.functions.Function0;

public final class ModuleFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public ModuleFactory(Object a, int kind) {
        inputs = new Object[] {a};
        this.kind = kind;
    }

    public ModuleFactory(Object a, Object b, int kind) {
        inputs = new Object[] {a, b};
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 7 is the key producer: it reads its input anew on every call.
        if (kind == 7) return (Function0) () -> ((Provider) inputs[0]).get();
        return Factory.super.get();
    }
}
