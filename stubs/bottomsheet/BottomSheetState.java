// Stand-in for Material's modal bottom sheet state: a change happens only when confirmValueChange allows it.
package bottomsheet;

import kotlin.jvm.functions.Function1;

public final class BottomSheetState {
    public final Function1 confirmValueChange;
    public boolean isVisible;

    public BottomSheetState(Function1 confirmValueChange) {
        this.confirmValueChange = confirmValueChange;
    }

    public void show() {
        change(true);
    }

    public void hide() {
        change(false);
    }

    private void change(boolean visible) {
        if ((Boolean) confirmValueChange.invoke(visible)) {
            isVisible = visible;
        }
    }

    @Override
    public String toString() {
        return "BottomSheetState(visible=" + isVisible + ")";
    }
}
