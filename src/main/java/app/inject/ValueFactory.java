package app.inject;

/**
 * A provider that builds its value itself rather than wrapping another provider.
 */
public interface ValueFactory extends ValueProvider {}
