/*
 * An empty final class with no fields and no behavior of its own.
 */
package app.state;

public final class StateModel {}
