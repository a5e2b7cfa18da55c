// Stand-in for a factory helper that builds from a controller's config.
package factory

import controller.Controller

object Factories {
    fun create(controller: Controller, config: (Controller) -> Any?): Any? = config(controller)
}
