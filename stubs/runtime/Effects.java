// Stand-in for Compose's LaunchedEffect: launches the block once per key and keeps the job in the composer.
package runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class Effects {
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        composer.startReplaceGroup(-1371986847);
        boolean keyChanged = composer.changed(key);
        Object job = composer.rememberedValue();
        if (keyChanged || job == Composers.EMPTY) {
            if (job instanceof Job) {
                ((Job) job).cancel(null);
            }
            // Runs on Unconfined in a scope of its own, where LaunchedEffect uses the
            // composition's context and cancels when it leaves.
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            composer.updateRememberedValue(job);
        }
        composer.end(false);
    }
}
