// Stand-in for Stripe's sheet composable: records its call on the composer.
package sheet;

import U.p_2;

public final class SheetPresenter {
    public static void presentElement(int changed, p_2 composer, boolean flag) {
        composer.record("presentElement", changed, flag);
    }
}
