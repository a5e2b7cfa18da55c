// Stand-in for Stripe's sheet callbacks.
package callbacks

class SheetCallbacks(val listener: Any)
