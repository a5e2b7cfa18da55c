// Stand-in for Stripe's sheet navigator; keeps each navigation it is handed.
package navigation;

import java.util.ArrayList;
import java.util.List;

public class Navigator {
    public final List<NavigationData> navigated = new ArrayList<>();

    public void navigate(NavigationData data) {
        navigated.add(data);
    }
}
