// Stand-in for a shrunk helper class: JSON string reads, lazy values and two Compose composables.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class c_2 {
    // The string at key, or null when the key is missing or holds JSON null.
    public static String Y(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optString(key);
    }

    public static Lazy h(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    // Compose renders nothing here: the composable records its call on the composer.
    public static void g(int changed, Composer composer) {
        composer.record("com.bumptech.glide.c_2.g", changed);
    }

    // The modal bottom sheet host records its call with the state, dismiss callback and content.
    public static void d(Object sheetState, Object modifier, float elevation, Function0 onDismiss, Object content,
            Composer composer, int changed, int defaults) {
        composer.record("com.bumptech.glide.c_2.d", sheetState, onDismiss, content, changed, defaults);
    }
}
