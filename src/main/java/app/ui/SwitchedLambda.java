/*
 * Two-argument function whose behaviour depends on variant: 0 renders through
 * SheetRenderer.showElement, 1 combines two Booleans with the stored flag, and any other value
 * renders through SheetPresenter.presentElement. The three-argument constructor sets variant
 * explicitly, and the one-argument constructor fixes it at 1.
 */
package app.ui;

import U.d_2;

import U.p_2;

import elements.SheetRenderer;

import sheet.SheetPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SwitchedLambda implements Function2 {
    public final int variant;
    public final boolean flag;

    public SwitchedLambda(int i, int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) obj;
                // Both rendering branches compute their flags from d_2.W(1) on every call and
                // ignore the second argument.
                int updateChangedFlags = d_2.W(1);
                SheetRenderer.showElement(updateChangedFlags, composer, this.flag);
                return Unit.INSTANCE;
            case 1:
                boolean first = ((Boolean) obj).booleanValue();
                boolean second = ((Boolean) obj2).booleanValue();
                // True only when first is true and either flag or second is true; for example,
                // first true, flag false and second false gives false.
                return Boolean.valueOf(first && (this.flag || second));
            default:
                p_2 composer2 = (p_2) obj;
                int updateChangedFlags2 = d_2.W(1);
                SheetPresenter.presentElement(updateChangedFlags2, composer2, this.flag);
                return Unit.INSTANCE;
        }
    }

    public SwitchedLambda(boolean flag) {
        this.variant = 1;
        this.flag = flag;
    }
}
