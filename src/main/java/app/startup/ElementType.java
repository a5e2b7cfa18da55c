/*
 * An enum with a single constant, PaymentElement.
 */
package app.startup;

public enum ElementType {
    PaymentElement
}
