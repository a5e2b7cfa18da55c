/*
 * Carries the sheet config that SheetLoader passes on with each loaded state.
 */
package flow.viewmodel;

import paymentsheet.ui.SheetConfig;

public final class LoadParameters {
    public final SheetConfig config;

    public LoadParameters(SheetConfig config) {
        this.config = config;
    }
}
