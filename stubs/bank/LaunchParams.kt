// Stand-in for Stripe's bank account collection parameters.
package bank

class LaunchParams
