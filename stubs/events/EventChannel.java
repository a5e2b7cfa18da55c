// Stand-in for Stripe's sheet event channel; keeps each event sent on it.
package events;

import java.util.ArrayList;
import java.util.List;

import paymentsheet.ui.SheetEvent;

public class EventChannel {
    public final List<SheetEvent> sent = new ArrayList<>();

    public void send(SheetEvent event) {
        sent.add(event);
    }
}
