// Stand-in for Play services' GoogleApi settings.
package com.google.android.gms.common.api

class m {
    companion object {
        val c = m()
    }
}
