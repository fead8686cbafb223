/*
 * Prints messages under one fixed tag, prefixed with the source's log tag.
 */
package com.velvovik.mediation

import android.util.Log
import com.velvovik.internal.services.ServiceLocator

@PublishedApi
internal inline fun LogSource.log(msg: String, lvl: Int) {
    if (isLoggable(lvl)) {
        Log.println(lvl, "CAS.AI", "${getLogTag()} > $msg")
    }
}

@PublishedApi
internal inline fun LogSource.isLoggable(lvl: Int): Boolean {
    // Levels equal to or above ServiceLocator.logLevel pass.
    return lvl >= ServiceLocator.logLevel
}
