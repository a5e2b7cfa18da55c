// Stand-in for the activity result callback of Stripe's bank account collection.
package launcher

import results.ResultHandler

class ResultCallback(val handler: ResultHandler, val kind: Int)
