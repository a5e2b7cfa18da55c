// Stand-in for Stripe's request parameters.
package request;

public final class RequestParams {
}
