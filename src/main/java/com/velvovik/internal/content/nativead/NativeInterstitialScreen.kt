/*
 * Builds a dialog whose content is a frame holding a rendered native ad, with a Close button
 * pinned to the top end corner that dismisses it. The button is laid out visible in init, and show
 * hides it for closeDelay ms only when that delay is positive. A subclass passing 0 therefore
 * shows the button from the start.
 */
package com.velvovik.internal.content.nativead

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.velvovik.mediation.NativeAd
import com.velvovik.sdk.nativead.NativeAdContentView

/**
 * A full-screen dialog that shows a native ad, with a Close button that appears after
 * [closeDelay] ms and dismisses it.
 */
open class NativeInterstitialScreen(
    activity: Activity,
    ad: NativeAd,
    private val closeDelay: Long,
    theme: Int
) : Dialog(activity, theme) {

    val closeButton = Button(activity)

    init {
        val adView = NativeAdContentView(activity)
        // Rendering with attachToView true puts the renderer's container inside adView; without it
        // the frame would hold an empty ad view.
        adView.renderer.render(adView, ad, LinearLayout.VERTICAL, true)
        closeButton.text = "Close"
        closeButton.setOnClickListener { dismiss() }
        val layout = FrameLayout(activity)
        layout.addView(adView)
        layout.addView(
            closeButton,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.END
            )
        )
        setContentView(layout)
    }

    override fun show() {
        super.show()
        // With zero or a negative delay nothing is hidden, so the button keeps the visibility it
        // was given in init.
        if (closeDelay > 0) {
            closeButton.visibility = View.INVISIBLE
            // Shows the button again on the main thread after the delay; for example, 5000 keeps
            // it hidden for five seconds after show.
            Handler(Looper.getMainLooper())
                .postDelayed({ closeButton.visibility = View.VISIBLE }, closeDelay)
        }
    }
}
