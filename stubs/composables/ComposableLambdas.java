// Stand-in for Compose's rememberComposableLambda: the lambda is kept under its key.
package composables;

import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Composers;

public final class ComposableLambdas {
    public static Function2 rememberComposableLambda(int key, Function2 block, Composer composer) {
        composer.startReplaceGroup(key);
        Object lambda = composer.rememberedValue();
        // On later calls the new block is ignored here, whereas Compose updates the kept lambda to
        // it.
        if (lambda == Composers.EMPTY) {
            lambda = block;
            composer.updateRememberedValue(lambda);
        }
        composer.end(false);
        return (Function2) lambda;
    }
}
