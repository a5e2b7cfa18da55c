/*
 * Singleton that exposes ElementType.PaymentElement as the static default element type.
 */
package app.startup;

public final class PaymentDefaults {

    public static final PaymentDefaults INSTANCE = new PaymentDefaults();

    public static final ElementType DEFAULT_ELEMENT = ElementType.PaymentElement;
}
