/*
 * One Function2 serves as three composable bodies, and the class id given at construction picks
 * which one runs. Any id other than 0 or 1 wraps an id 1 instance in the sheet theme. Id 1
 * collects the UI state and remembers a bottom sheet state, a launched effect and a cancel
 * handler, then nests an id 0 instance as content. Id 0 draws the payment sheet screen. Each body
 * first checks whether the composer can skip it.
 */
package paymentsheet.ui;

import bottomsheet.BottomSheetState;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import composables.ComposableLambdas;
import kotlin.Unit;
import flowstate.FlowStates;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import references.FunctionReferenceLambda;
import kotlin.reflect.KFunction;
import runtime.Composer;
import runtime.Composers;
import runtime.Effects;
import runtime.EmptyValue;
import state.ObservableState;
import screens.SheetScreens;
import sheetlambdas.StateCheckLambda;
import sheetstate.BottomSheetStates;
import theme.SheetTheme;

public final class PaymentSheetContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the screen, 1 for the sheet, any other value for the
     * theme.
     */
    public final int $r8$classId;
    public final PaymentSheetActivity activity;

    public PaymentSheetContent(PaymentSheetActivity paymentSheetActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = paymentSheetActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3
                // and always run the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the screen with this composer and a flags value of 0.
                    SheetScreens.paymentSheetScreen(this.activity.w(), composer, 0);
                }
                break;
            case 1:
                Composer sheetComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && sheetComposer.getSkipping()) {
                    sheetComposer.skipToGroupEnd();
                } else {
                    PaymentSheetActivity paymentSheetActivity = this.activity;
                    // uiState feeds the change check below, so the confirm handler is rebuilt
                    // whenever it changes.
                    ObservableState uiState = FlowStates.collectAsState(paymentSheetActivity.w().uiState, sheetComposer, 0);
                    // remembered handler that decides whether the sheet may change its value
                    sheetComposer.startReplaceGroup(2130492206);
                    boolean stateChanged = sheetComposer.changed(uiState);
                    Object confirmChange = sheetComposer.rememberedValue();
                    EmptyValue empty = Composers.EMPTY;
                    // The stored handler is reused unless uiState changed or nothing has been
                    // stored yet, which the EMPTY sentinel shows on first composition.
                    if (stateChanged || confirmChange == empty) {
                        confirmChange = new StateCheckLambda(uiState, 9);
                        sheetComposer.updateRememberedValue(confirmChange);
                    }
                    Function1 confirmValueChange = (Function1) confirmChange;
                    // Closes the group opened above; each of the three remembered values opens and
                    // closes its own group in turn.
                    sheetComposer.end(false);
                    BottomSheetState sheetState = BottomSheetStates.rememberBottomSheetState(confirmValueChange, sheetComposer, 0, 1);
                    sheetComposer.startReplaceGroup(2130494923);
                    // The non-short-circuit | makes changedInstance run for both the activity and
                    // the sheet state, even when the first already reports a change.
                    boolean dependenciesChanged = sheetComposer.changedInstance(paymentSheetActivity) | sheetComposer.changedInstance(sheetState);
                    Object effect = sheetComposer.rememberedValue();
                    if (dependenciesChanged || effect == empty) {
                        // Rebuilt when either the activity or the sheet state instance changes, so
                        // the effect never holds an outdated sheet state.
                        effect = new SheetStateEffect(paymentSheetActivity, sheetState, null);
                        sheetComposer.updateRememberedValue(effect);
                    }
                    Function2 effectBlock = (Function2) effect;
                    sheetComposer.end(false);
                    // Runs the remembered effect block, with the constant Unit.INSTANCE passed as
                    // its key.
                    Effects.launchedEffect(effectBlock, sheetComposer, Unit.INSTANCE);
                    WalletViewModel viewModel = paymentSheetActivity.w();
                    sheetComposer.startReplaceGroup(2130509300);
                    boolean viewModelChanged = sheetComposer.changedInstance(viewModel);
                    Object onUserCancel = sheetComposer.rememberedValue();
                    if (viewModelChanged || onUserCancel == empty) {
                        // Zero-argument reference to WalletViewModel.onUserCancel, rebuilt only
                        // when the view model instance changes.
                        FunctionReferenceLambda reference = new FunctionReferenceLambda(0, viewModel, WalletViewModel.class, "onUserCancel", "onUserCancel()V", 0, 17);
                        sheetComposer.updateRememberedValue(reference);
                        onUserCancel = reference;
                    }
                    // Stored as a KFunction and cast to Function0 at the call below.
                    KFunction dismiss = (KFunction) onUserCancel;
                    sheetComposer.end(false);
                    // An id 0 instance is nested here as a remembered composable lambda, next to
                    // the sheet state and the cancel reference.
                    com.bumptech.glide.c_2.d(sheetState, null, 0.0F, (Function0) dismiss,
                            ComposableLambdas.rememberComposableLambda(-1359423110, new PaymentSheetContent(paymentSheetActivity, 0), sheetComposer),
                            sheetComposer, 24584, 6);
                }
                break;
            default:
                Composer themeComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && themeComposer.getSkipping()) {
                    themeComposer.skipToGroupEnd();
                } else {
                    // Only the content lambda, an id 1 instance, is supplied; the seven other
                    // theme arguments are null.
                    SheetTheme.themed(null, null, null, null, null, null, null, ComposableLambdas.rememberComposableLambda(-680090078, new PaymentSheetContent(this.activity, 1), themeComposer), themeComposer, 12582912, 127);
                }
                break;
        }
        // Every branch, including a skipped one, returns Unit.
        return Unit.INSTANCE;
    }
}
