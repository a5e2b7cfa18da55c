// Stand-in for Play Integrity's manager factory.
package com.google.android.play.core.integrity

import android.content.Context

object IntegrityManagerFactory {
    fun createStandard(context: Context) = StandardIntegrityManager(context)
}
