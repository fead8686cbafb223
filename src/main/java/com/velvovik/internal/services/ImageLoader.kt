package com.velvovik.internal.services

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

/**
 * Puts images on image views: local URIs at once, web ones downloaded off the main
 * thread and set on the main thread.
 */
class ImageLoader {
    private val executor = Executors.newCachedThreadPool()

    fun load(view: ImageView, uri: Uri) {
        if (uri.scheme != "http" && uri.scheme != "https") {
            view.setImageURI(uri)
            return
        }
        executor.execute {
            val bitmap = try {
                URL(uri.toString()).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                return@execute
            }
            Handler(Looper.getMainLooper()).post { view.setImageBitmap(bitmap) }
        }
    }
}
