/*
 * An empty final class carrying no fields or methods.
 */
package app.network;

public final class NetworkConfig {}
