// Stand-in for a Dagger-generated factory of the flow graph.
package dispatch;

import inject.Factory;

public final class ConstantFactory implements Factory {
    public final Object input;
    public final int kind;

    public ConstantFactory(int kind) {
        this.input = null;
        this.kind = kind;
    }

    public ConstantFactory(Object input) {
        this.input = input;
        this.kind = -1;
    }
}
