// Stand-in for a library's disposable handle.
package lifecycle;

public interface Disposable {
}
