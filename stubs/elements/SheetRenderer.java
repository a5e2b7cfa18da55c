// Stand-in for Stripe's element composables: each records its call on the composer.
package elements;

import U.p_2;

public final class SheetRenderer {
    public static void renderElement(float value, p_2 composer, int changed, int defaults) {
        composer.record("renderElement", value, changed, defaults);
    }

    public static void showElement(int changed, p_2 composer, boolean flag) {
        composer.record("showElement", changed, flag);
    }
}
