/*
 * Lookup table, filled once at class load, giving SessionMode ordinals their switch case labels.
 */
package app.ui;

import paymentsheet.ui.SessionMode;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class SessionModeMapping {
    public static final int[] $SwitchMap$model$SessionMode;

    static {
        int[] mapping = new int[SessionMode.values().length];
        try {
            SessionMode mode = SessionMode.OnSession;
            // The first two entries are swapped: ordinal 1 gets label 1 and ordinal 0 gets label
            // 2, while ordinal 2 keeps label 3.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SessionMode mode = SessionMode.OnSession;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SessionMode mode = SessionMode.OnSession;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$SessionMode = mapping;
    }
}
