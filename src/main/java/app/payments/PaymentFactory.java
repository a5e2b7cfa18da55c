/*
 * Holds one PresenterDependencies, assigned by its constructor and never changed afterwards.
 */
package app.payments;

import app.presenters.PresenterDependencies;

public final class PaymentFactory {
    public final PresenterDependencies deps;

    public PaymentFactory(PresenterDependencies deps) {
        this.deps = deps;
    }
}
