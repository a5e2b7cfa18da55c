// Stand-in for Stripe's challenge warmup arguments.
package warmup

class WarmupArgs(val value: Any?)
