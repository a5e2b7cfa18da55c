/*
 * Interface constant that hands any implementing type the shared PaymentDefaults instance.
 */
package app.startup;

public interface PaymentDefaultsHolder {

    PaymentDefaults DEFAULTS = PaymentDefaults.INSTANCE;
}
