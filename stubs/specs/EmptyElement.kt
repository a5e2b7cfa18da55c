// Stand-in for Stripe's empty form element.
package specs

class EmptyElement
