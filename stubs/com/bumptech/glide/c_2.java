// Stand-in for a shrunk helper class: JSON string reads, the JSON format builder and two Compose composables.
package com.bumptech.glide;

import android.util.Log;
import androidx.compose.runtime.Composer;
import bottomsheet.BottomSheetState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import serial.JsonFormatImpl;

public final class c_2 {
    // The string at key, or null when the key is missing or holds JSON null.
    public static String Y(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optString(key);
    }

    // The JSON format that the builder lambda gives.
    public static JsonFormatImpl h(Function0 builder) {
        return (JsonFormatImpl) builder.invoke();
    }

    // Compose renders nothing here: the composables log their calls.
    public static void g(int changed, Composer composer) {
        Log.d("c_2", "g changed=" + changed);
    }

    // The modal bottom sheet host: it shows its content.
    public static void d(BottomSheetState sheetState, Object modifier, float elevation, Function0 onDismiss,
            Function2 content, Composer composer, int changed, int defaults) {
        Log.d("c_2", "d " + sheetState + " changed=" + changed);
        content.invoke(composer, 0);
    }
}
