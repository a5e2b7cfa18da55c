// Stand-in for Dagger's SetFactory.
package inject;

import java.util.List;

/**
 * get throws here; Dagger's builds the set.
 */
public final class SetFactory implements Factory {
    public static int c;
    public final List individualProviders;
    public final List collectionProviders;

    public SetFactory(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }
}
