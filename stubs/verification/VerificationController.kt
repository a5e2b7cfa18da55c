// Stand-in for Stripe's identity verification controller.
package verification

import state.StateHolder

class VerificationController(val interactor: Interactor) {
    class Interactor(val stateHolder: StateHolder)
}
