// Stand-in for the payment sheet's theme composable: records itself and renders its content.
package theme;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class SheetTheme {
    public static void themed(Object colors, Object shapes, Object typography, Object primaryButton, Object spacing,
            Object icons, Object modifier, Function2 content, Composer composer, int changed, int defaults) {
        composer.record("themed");
        content.invoke(composer, 0);
    }
}
