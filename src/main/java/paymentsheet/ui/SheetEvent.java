/*
 * An abstract base with no members; SheetClosed extends it.
 */
package paymentsheet.ui;

public abstract class SheetEvent {}
