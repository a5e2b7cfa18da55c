// Stand-in for Material's rememberModalBottomSheetState.
package sheetstate;

import bottomsheet.BottomSheetState;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.Composers;

public final class BottomSheetStates {
    public static BottomSheetState rememberBottomSheetState(Function1 confirmValueChange, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1017345627);
        // Plain remember here, whereas Material's rememberSaveable also restores the state after
        // recreation.
        Object state = composer.rememberedValue();
        if (state == Composers.EMPTY) {
            state = new BottomSheetState(confirmValueChange);
            composer.updateRememberedValue(state);
        }
        composer.end(false);
        return (BottomSheetState) state;
    }
}
