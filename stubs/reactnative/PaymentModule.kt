// Stand-in for the React Native payment module.
package reactnative

import android.content.Context

class PaymentModule(val reactApplicationContext: Context)
