// Stand-in for Stripe's StripeModel.
package model

interface JsonModel
