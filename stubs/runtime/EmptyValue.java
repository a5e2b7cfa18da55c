// Stand-in for Compose's Composer.Empty marker.
package runtime;

public final class EmptyValue {
    @Override
    public String toString() {
        return "Empty";
    }
}
