/*
 * Lookup table, filled once at class load, from OrderAction ordinals to switch case labels 1
 * through 8.
 */
package app.ui;

import paymentsheet.ui.OrderAction;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class OrderActionMapping {
    public static final int[] $SwitchMap$model$OrderAction;

    static {
        // Sized to the number of enum constants; any slot left unassigned stays 0, which no case
        // label uses.
        int[] mapping = new int[OrderAction.values().length];
        // Each entry has its own try, so a NoSuchFieldError skips only that entry and the others
        // are still filled.
        try {
            OrderAction action = OrderAction.Buy;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OrderAction action = OrderAction.Buy;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OrderAction action = OrderAction.Buy;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OrderAction action = OrderAction.Buy;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OrderAction action = OrderAction.Buy;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Ordinals 5 to 7 are not labelled in order: 6 maps to 6, 7 maps to 7 and 5 maps to 8, so
        // ordinal 5 selects the eighth case.
        try {
            OrderAction action = OrderAction.Buy;
            mapping[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OrderAction action = OrderAction.Buy;
            mapping[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            OrderAction action = OrderAction.Buy;
            mapping[5] = 8;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every entry has been attempted.
        $SwitchMap$model$OrderAction = mapping;
    }
}
