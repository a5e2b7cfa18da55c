/*
 * Eight order actions; ordinals follow declaration order, from Buy at 0 to Plain at 7.
 */
package paymentsheet.ui;

public enum OrderAction {
    Buy, Book, Checkout, Donate, Order, Pay, Subscribe, Plain
}
