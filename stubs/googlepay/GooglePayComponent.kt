// Stand-in for Stripe's Google Pay component.
package googlepay

import android.content.Context

class GooglePayComponent(val clientFactory: ClientFactory, val environment: Environment) {
    class ClientFactory(val context: Context)

    enum class Environment(val code: Int) { PRODUCTION(1), TEST(3) }
}
