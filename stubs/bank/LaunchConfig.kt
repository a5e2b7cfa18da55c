// Stand-in for Stripe's bank account collection configuration.
package bank

class LaunchConfig
