package com.velvovik.internal

import java.lang.ref.WeakReference

/**
 * Holds a listener weakly, so that holding it does not keep it from being collected.
 */
class WeakListenerHolder {
    var reference: WeakReference<*>? = null
}
