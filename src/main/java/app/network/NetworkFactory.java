/*
 * Holds eleven providers in argument order, inputs[0] through inputs[10], and no kind; get throws
 * IllegalStateException with a fixed message and reads none of them.
 */
package app.network;

import app.inject.ValueFactory;
import app.inject.ValueProvider;

public final class NetworkFactory implements ValueFactory {
    public final ValueProvider[] inputs;

    public NetworkFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, ValueProvider p7, ValueProvider p8, ValueProvider p9, ValueProvider p10, ValueProvider p11) {
        this.inputs = new ValueProvider[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11};
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No product is bound to NetworkFactory");
    }
}
