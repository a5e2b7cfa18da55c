// Stand-in for a Dagger subcomponent builder of the flow's views.
package subcomponents;

import flow.viewmodel.FlowComponent;

public final class ViewBuilder {
    public final FlowComponent component;
    public final int kind;

    public ViewBuilder(FlowComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
