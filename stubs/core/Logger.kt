// Stand-in for Stripe's logger.
package core

class Logger
