// Stand-in for kotlinx.coroutines' BuildersKt.launch$default; one thing with coroutines.Launcher.launch.
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Builders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        // Always starts DEFAULT, where the real launch$default also takes a start argument,
        // defaulted by bit 2.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
