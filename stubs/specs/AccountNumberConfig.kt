// Stand-in for Stripe's account number field configuration.
package specs

class AccountNumberConfig
