// Stand-in for Stripe's preferences repository.
package wallet

import android.content.Context

class PrefsRepository(val context: Context)
