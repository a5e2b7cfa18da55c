// Stand-in for Stripe's wallet types.
package viewstate;

public enum WalletType { GooglePay, Link }
