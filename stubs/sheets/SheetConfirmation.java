// Stand-in for Stripe's sheet confirmation.
package sheets;

public final class SheetConfirmation {}
