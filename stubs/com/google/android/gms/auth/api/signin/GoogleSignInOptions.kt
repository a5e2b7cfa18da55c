// Stand-in for Play services' Google sign-in options.
package com.google.android.gms.auth.api.signin

import org.json.JSONObject

class GoogleSignInOptions(val json: JSONObject) {
    companion object {
        fun b0(json: String) = GoogleSignInOptions(JSONObject(json))
    }
}
