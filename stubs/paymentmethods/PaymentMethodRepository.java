// Stand-in for Stripe's payment method repository (a server client); keeps its sources.
package paymentmethods;

public final class PaymentMethodRepository {
    public final Object client;
    public final Object context;

    public PaymentMethodRepository(Object client, Object context) {
        this.client = client;
        this.context = context;
    }
}
