// Stand-in for the runtime component's configuration.
package runtime

interface RuntimeConfig
