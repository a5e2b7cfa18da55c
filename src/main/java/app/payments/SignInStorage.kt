/*
 * Reads take the shared lock and release it in finally, so a failing read cannot leave it held.
 * getSavedAccount reads a default id and, only if that id is non-empty, reads the entry keyed by
 * keyFor from a prefix and the id. getInstance builds one instance lazily, synchronized, from the
 * application context.
 */
package app.payments

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** Process-wide sign-in store over SharedPreferences. */
class SignInStorage private constructor(context: Context) {
    val lock: Lock = ReentrantLock()

    val preferences: SharedPreferences = context.getSharedPreferences("app.payments.SignInStorage", Context.MODE_PRIVATE)

    fun getValue(key: String): String? {
        lock.lock()
        try {
            return preferences.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    // The saved account is stored under the default account id.
    fun getSavedAccount(): String? {
        val id = getValue("defaultGoogleSignInAccount")
        return if (id.isNullOrEmpty()) null else getValue(keyFor("googleSignInAccount", id))
    }

    companion object {
        private var instance: SignInStorage? = null

        @Synchronized
        fun getInstance(context: Context): SignInStorage =
            instance ?: SignInStorage(context.applicationContext).also { instance = it }

        /**
         * keyFor("p", "42") gives "p:42"; a null id gives "p:null".
         */
        fun keyFor(prefix: String, id: String?) = "$prefix:$id"
    }
}
