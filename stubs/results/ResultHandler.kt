// Stand-in for the receiver of Stripe's bank account collection result.
package results

interface ResultHandler
