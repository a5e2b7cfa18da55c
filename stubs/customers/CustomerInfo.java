// Stand-in for Stripe's customer state.
package customers;

import java.util.List;

public final class CustomerInfo {
    public final String id;
    public final String ephemeralKey;
    public final List<Object> paymentMethods;
    public final Object permissions;
    public final Throwable error;
    public final Object value;

    public CustomerInfo(String id, String ephemeralKey, List<Object> paymentMethods, Object permissions, Throwable error, Object value) {
        this.id = id;
        this.ephemeralKey = ephemeralKey;
        this.paymentMethods = paymentMethods;
        this.permissions = permissions;
        this.error = error;
        this.value = value;
    }

    /** As a data class copy: bit i of mask keeps field i of info; the arguments give fields 4 and 5. */
    public static CustomerInfo copy(CustomerInfo info, Throwable error, Object value, int mask) {
        return new CustomerInfo(info.id, info.ephemeralKey, info.paymentMethods, info.permissions,
                (mask & 16) != 0 ? info.error : error, (mask & 32) != 0 ? info.value : value);
    }
}
