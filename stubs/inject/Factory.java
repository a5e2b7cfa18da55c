// Stand-in for Dagger's Factory; one thing with app.inject.ValueFactory.
package inject;

import app.inject.ValueFactory;

public interface Factory extends Provider, ValueFactory {
    // A graph factory whose product nothing in the code reads has none to build.
    @Override
    default Object get() {
        throw new UnsupportedOperationException(getClass().getName() + " builds no product");
    }
}
