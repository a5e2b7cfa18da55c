// Stand-in for Google Pay's payments client (a pay service).
package wallet

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.m

class WalletClient(val context: Context, val activity: Activity?, val api: String, val options: WalletOptions, val settings: m)
