// Stand-in for a Dagger-generated factory of the flow graph.
package constants;

import inject.Factory;

public final class DefaultValueFactory implements Factory {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();
}
