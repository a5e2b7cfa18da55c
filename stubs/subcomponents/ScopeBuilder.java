// Stand-in for a Dagger subcomponent builder that gives the flow's coroutine scope.
package subcomponents;

import androidx.lifecycle.g0_2;
import flow.viewmodel.FlowComponent;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeBuilder {
    public final FlowComponent component;
    public final int kind;

    public ScopeBuilder(FlowComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    // The flow's scope is the scope of the view model the component was built for.
    public CoroutineScope build() {
        return g0_2.j(component.applicationHandle.instance);
    }
}
