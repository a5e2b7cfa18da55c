// Stand-in for javax.inject.Provider; one thing with app.inject.ValueProvider.
package inject;

import app.inject.ValueProvider;

public interface Provider extends ValueProvider {}
