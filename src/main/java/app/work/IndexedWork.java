package app.work;

import kotlin.jvm.functions.Function0;

public final class IndexedWork implements Function0<Object> {
    public final int kind;

    public IndexedWork(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No product is bound to IndexedWork kind " + kind);
    }
}
