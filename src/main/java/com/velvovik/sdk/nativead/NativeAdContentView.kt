/*
 * Combines a frame layout with the asset slots that NativeAdRenderer fills during render. It calls
 * the renderer's release when the view leaves its window.
 */
package com.velvovik.sdk.nativead

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cleversolutions.ads.AdSize

/**
 * The view that shows a native ad; its renderer fills it and its asset views.
 */
class NativeAdContentView(context: Context) : FrameLayout(context), NativeAdAssets {

    var adTemplateSize: AdSize? = null

    /**
     * Each view owns its renderer, which keeps the ad and container from the last render.
     */
    val renderer = NativeAdRenderer()

    override var headlineView: TextView? = null
    override var bodyView: TextView? = null
    override var callToActionView: Button? = null
    override var iconView: ImageView? = null
    override var mediaView: View? = null
    override var adChoicesView: View? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // If render never ran, the renderer has no container and release returns at once.
        renderer.release(this)
    }
}
