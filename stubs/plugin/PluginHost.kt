// Stand-in for Flutter's plugin binding.
package plugin

interface PluginHost
