// Stand-in for a Dagger-generated factory of the flow graph.
package config;

import inject.Factory;
import viewstate.UiConfig;

public final class ConfigFactory implements Factory {
    public final Object[] inputs;
    public final int kind;

    public ConfigFactory(Object a, Object b, int kind) {
        inputs = new Object[] {a, b};
        this.kind = kind;
    }

    public ConfigFactory(Object a, Object b) {
        inputs = new Object[] {a, b};
        this.kind = -1;
    }

    @Override
    public Object get() {
        if (kind == -1) return new UiConfig(inputs[0], inputs[1]);
        return Factory.super.get();
    }
}
