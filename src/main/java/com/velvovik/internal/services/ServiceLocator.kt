package com.velvovik.internal.services

import android.util.Log

/**
 * The services that the SDK shares.
 */
object ServiceLocator {
    /**
     * The lowest android.util.Log level that is written.
     */
    var logLevel: Int = Log.INFO

    var imageLoader: ImageLoader = ImageLoader()
}
