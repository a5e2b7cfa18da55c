/*
 * Provider whose get builds a new builder on every call: kind 0 gives a ScopeBuilder and any other
 * kind a ViewBuilder, each created with component.self and 1.
 */
package flow.viewmodel;

import inject.Provider;

import subcomponents.ScopeBuilder;
import subcomponents.ViewBuilder;

public final class ViewProvider implements Provider {
    public final int kind;
    public final FlowComponent component;

    public ViewProvider(FlowComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0:
                return new ScopeBuilder(component.self,1);
            default:
                return new ViewBuilder(component.self,1);
        }
    }
}
