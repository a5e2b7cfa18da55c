package app.work;

import kotlin.jvm.functions.Function0;
import serial.JsonFormatImpl;

public final class IndexedWork implements Function0<Object> {
    public final int kind;

    public IndexedWork(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 26 is the JSON format that the graph hands to its repository factories.
        if (kind == 26) {
            return new JsonFormatImpl();
        }
        throw new IllegalStateException("No product is bound to IndexedWork kind " + kind);
    }
}
