// Stand-in for Stripe's API request options.
package core

class ApiOptions(val apiKey: String)
