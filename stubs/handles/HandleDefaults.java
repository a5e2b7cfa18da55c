// Stand-in for Dagger-generated constant factories of the flow graph.
package handles;

import dispatch.ConstantFactory;
import inject.Provider;

public final class HandleDefaults {
    public static final Provider RANDOM = new ConstantFactory(30);
    public static final Provider NETWORK_HELPER = new ConstantFactory(31);
}
