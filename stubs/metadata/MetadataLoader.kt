// Stand-in for Stripe's card metadata module; keeps the analytics events it logs.
package metadata

import android.content.Context
import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlin.coroutines.CoroutineContext

class MetadataLoader(val appContext: Context, val executor: CoroutineContext, val attributes: Set<String>) {
    val events = mutableListOf<Pair<PaymentAnalyticsEvent, String>>()

    fun logEvent(event: PaymentAnalyticsEvent, publishableKey: String) {
        events += event to publishableKey
    }
}
