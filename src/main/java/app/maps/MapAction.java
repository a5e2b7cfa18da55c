/*
 * Exposes an int type and an execute action with no result.
 */
package app.maps;

public interface MapAction {
    int getType();

    void execute();
}
