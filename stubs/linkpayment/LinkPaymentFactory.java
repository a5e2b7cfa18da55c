// Stand-in for a Dagger-generated factory of the flow graph.
package linkpayment;

import inject.Factory;

public final class LinkPaymentFactory implements Factory {
    public final Object[] inputs;

    public LinkPaymentFactory(Object... inputs) {
        this.inputs = inputs;
    }
}
