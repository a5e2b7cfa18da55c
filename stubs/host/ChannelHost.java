// Stand-in for Flutter's channel host: its view and its platform views handler.
package host;

import android.view.View;
import hostview.CursorMap;
import platform.PlatformViewsHandler;

public class ChannelHost {
    public static CursorMap cursorIds;
    public final View view;
    public final PlatformViewsHandler handler;

    public ChannelHost(View view, PlatformViewsHandler handler) {
        this.view = view;
        this.handler = handler;
    }
}
