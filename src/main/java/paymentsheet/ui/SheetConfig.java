/*
 * An empty final class with no fields; FlowState and LoadParameters carry it as their config.
 */
package paymentsheet.ui;

public final class SheetConfig {}
