package com.velvovik.sdk.nativead

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.NativeAd

/**
 * Fills a [NativeAdContentView] with a plain template of a native ad's assets.
 */
class NativeAdRenderer {

    /**
     * The ad that was rendered last.
     */
    var nativeAd: NativeAd? = null
        private set

    private var container: ViewGroup? = null

    /**
     * Lays the assets that [ad] has out in a LinearLayout of [orientation], adds that container to
     * [view] when [attachToView], and hands the asset views to the ad's onRenderedInView.
     */
    fun render(view: NativeAdContentView, ad: NativeAd, orientation: Int, attachToView: Boolean) {
        val context = view.context
        val layout = LinearLayout(context).also { it.orientation = orientation }
        ad.adLabel?.let { layout.addView(TextView(context).also { label -> label.text = it }) }
        val icon = ad.icon
        val iconUri = ad.iconUri
        view.iconView = when {
            icon != null -> ImageView(context).also { it.setImageDrawable(icon) }
            iconUri != null -> ImageView(context).also { ServiceLocator.imageLoader.load(it, iconUri) }
            else -> null
        }
        view.iconView?.let { layout.addView(it) }
        view.headlineView = ad.headline?.let { text(layout, TextView(context), it) }
        view.bodyView = ad.body?.let { text(layout, TextView(context), it) }
        view.mediaView = if (ad.hasMediaContent) ad.createMediaContentView(context) else null
        view.mediaView?.let { layout.addView(it) }
        view.callToActionView = ad.callToAction?.let { text(layout, Button(context), it) }
        view.adChoicesView = ad.createAdChoicesContentView(context)?.also { layout.addView(it) }
        if (attachToView) view.addView(layout)
        nativeAd = ad
        container = layout
        ad.getListener()?.let { ad.onRenderedInView(view, layout, view, it) }
    }

    /**
     * Unbinds the rendered ad from [view], once it has left its window.
     */
    fun release(view: NativeAdContentView) {
        val layout = container ?: return
        nativeAd?.onDetachFromView(view, layout, view)
    }

    private fun <T : TextView> text(layout: ViewGroup, view: T, value: String): T {
        view.text = value
        layout.addView(view)
        return view
    }
}
