// Stand-in for flutter_local_notifications' permission request listener.
package com.dexterous.flutterlocalnotifications

interface h_2 {
    fun g()

    fun n(granted: Boolean)
}
