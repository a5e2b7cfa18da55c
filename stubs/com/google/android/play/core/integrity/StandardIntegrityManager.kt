// Stand-in for Play Integrity's standard manager (a host service).
package com.google.android.play.core.integrity

import android.content.Context

class StandardIntegrityManager(val context: Context)
