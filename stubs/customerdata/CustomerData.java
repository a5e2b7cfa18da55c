// Stand-in for Stripe's chosen customer data.
package customerdata;

public final class CustomerData {
    public final Object value;

    public CustomerData(Object value) {
        this.value = value;
    }
}
