/*
 * An empty interface; implementers get no methods through it.
 */
package app.shared;

public interface SharedConfig {}
