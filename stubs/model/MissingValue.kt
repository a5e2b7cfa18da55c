// Stand-in for Stripe's missing-value field error.
package model

object MissingValue
