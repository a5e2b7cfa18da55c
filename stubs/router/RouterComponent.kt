// Stand-in for Stripe's router component.
package router

import java.util.function.Supplier

class RouterComponent(val navigatorProvider: Supplier<out Any?>)
