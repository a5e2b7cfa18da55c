// Stand-in for Stripe's sheet events.
package events

enum class SheetEvent { CLOSED }
