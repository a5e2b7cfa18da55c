// Stand-in for Stripe's analytics reporter; keeps each UI event it is handed.
package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import uievents.UiEvent;

public class AnalyticsReporter {
    public final List<Object[]> handled = new ArrayList<>();

    public void handle(UiEvent event, String name, Context context) {
        handled.add(new Object[] {event, name, context});
    }
}
