/*
 * An immutable snapshot pairing a sheet state with a sheet config and a processing flag;
 * SheetLoader reads its sheetState.
 */
package flow.viewmodel;

import paymentsheet.ui.SheetConfig;

import sheets.SheetState;

public final class FlowState {
    public final SheetState sheetState;
    public final SheetConfig config;
    public final boolean processing;

    public FlowState(SheetState sheetState, SheetConfig config, boolean processing) {
        this.sheetState = sheetState;
        this.config = config;
        this.processing = processing;
    }
}
