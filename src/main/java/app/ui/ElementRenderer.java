/*
 * Two-argument function that casts its first argument to p_2 and passes it, the stored float and
 * defaults to SheetRenderer.renderElement, ignoring the second argument.
 */
package app.ui;

import U.d_2;

import U.p_2;

import elements.SheetRenderer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ElementRenderer implements Function2 {
    public final float value;
    public final int changed;
    public final int defaults;

    public ElementRenderer(float value, int changed, int defaults) {
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Bit 0 of changed is forced on before d_2.W; for example, changed 6 becomes 7.
        int updateChangedFlags = d_2.W(this.changed | 1);
        SheetRenderer.renderElement(this.value, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
