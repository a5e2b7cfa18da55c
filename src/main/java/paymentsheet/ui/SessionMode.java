/*
 * Three session modes; None is the last constant, at ordinal 2.
 */
package paymentsheet.ui;

public enum SessionMode {
    OnSession, OffSession, None
}
