// Stand-in for Dagger's Factory.
package factory

interface InstanceFactory {
    fun buildConfig(): Any?
}
