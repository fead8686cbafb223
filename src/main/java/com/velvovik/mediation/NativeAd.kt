package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.velvovik.internal.content.nativead.AdChoicesViewFactory
import com.velvovik.internal.content.nativead.NativeAppOpenScreen
import com.velvovik.internal.content.nativead.NativeInterstitialScreen
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.api.AdContentListener
import com.velvovik.mediation.core.NativeAdContent
import com.velvovik.mediation.core.ScreenAdContent
import com.velvovik.mediation.core.ViewAdContent
import com.velvovik.mediation.core.ViewAdRequest
import com.velvovik.sdk.AdFormat
import com.velvovik.sdk.nativead.NativeAdAssets
import com.velvovik.sdk.nativead.NativeAdContentView

/**
 * A native ad whose assets are displayed in your own views.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class NativeAd : NativeAdContent, ViewAdContent, View.OnClickListener,
    ScreenAdContent {

    var hasVideoContent = false

    /**
     * Asset for the native ad's headline.
     */
    var headline: String? = null

    /**
     * Asset for the descriptive text that describes the ad product.
     */
    var body: String? = null

    /**
     * Asset for the call to action.
     */
    var callToAction: String? = null

    /**
     * A [String] of the app store application.
     */
    var store: String? = null

    /**
     * A [String] of the price of the app product.
     */
    var price: String? = null

    /**
     * A [String] of the advertiser or brand name.
     */
    var advertiser: String? = null

    /**
     * `true` when the ad has media content.
     */
    var hasMediaContent = true

    var mediaContentAspectRatio = 0f

    /**
     * Minimum layout height for media content. Default 32.
     */
    var mediaContentHeightRequired = 32

    /**
     * Whether the ad has its own AdChoices content.
     */
    var hasAdChoices: Boolean? = null

    /**
     * Creates the AdChoices view that opens [privacyUrl].
     */
    fun createAdChoicesContent(
        context: Context,
        privacyUrl: String?
    ): View {
        return AdChoicesViewFactory.create(context, privacyUrl)
    }

    open fun createAdChoicesContentView(context: Context): View? {
        return null
    }

    /**
     * Returns an image view for [mediaImage] or [mediaImageUri], or null if neither is set.
     */
    open fun createMediaContentView(context: Context): View? {
        // mediaImage takes priority over mediaImageUri when both are set.
        mediaImage?.let {
            return ImageView(context).also { view -> view.setImageDrawable(it) }
        }
        mediaImageUri?.let {
            return ImageView(context).also { view -> ServiceLocator.imageLoader.load(view, it) }
        }
        return null
    }

    /**
     * Asset for the numeric rating.
     */
    var starRating: Double? = null

    /**
     * A label of your app's ad.
     */
    var adLabel: String? = "Ad"

    /**
     * A [String] of the number of reviews.
     */
    var reviewCount: String? = null

    @Suppress("SpellCheckingInspection")
    var icon: Drawable? = null

    @Suppress("SpellCheckingInspection")
    var iconUri: Uri? = null

    var mediaImage: Drawable? = null
    var mediaImageUri: Uri? = null

    /**
     * Called to bind the ad assets to the rendered [view].
     *
     * @param view The view of the ad.
     * @param container The container layout.
     * @param assets The asset views.
     * @param listener The listener of the ad.
     */
    abstract fun onRenderedInView(
        view: ViewGroup,
        container: ViewGroup,
        assets: NativeAdAssets,
        listener: AdContentListener
    )

    /**
     * Called when the ad is unbound from [view]; closes the current session.
     */
    open fun onDetachFromView(view: ViewGroup, container: ViewGroup, assets: NativeAdAssets) {
        // The session is set to null so a repeated detach does nothing.
        session?.close()
        session = null
    }

    /**
     * Registers this ad as the click listener of [views].
     *
     * @param views A list of native assets that the user is able to click on.
     */
    fun overrideClickHandling(views: List<View>) {
        for (view in views) {
            // Replaces any click listener already set on each view.
            view.setOnClickListener(this)
        }
    }

    override fun showScreen(listener: AdContentListener) {
        // Returns without showing when no activity can be found.
        val context = listener.findActivity(this) ?: return

        // If the listener cannot report its format, the ad is shown as an interstitial.
        val format = try {
            listener.getFormat()
        } catch (e: Throwable) {
            AdFormat.INTERSTITIAL
        }
        // The listener is set before the screen is built so onClick can reach it.
        setListener(listener)
        // Only the app open format gets its own screen; every other format uses the full-screen,
        // no-title interstitial screen, whose Close button shows after 5000 ms.
        val screen = if (format == AdFormat.APP_OPEN) {
            NativeAppOpenScreen(context, this)
        } else {
            NativeInterstitialScreen(
                context, this, 5000L,
                android.R.style.Theme_NoTitleBar_Fullscreen
            )
        }
        screen.show()
    }

    override fun onClick(v: View?) {
        // Does nothing when getListener returns null.
        getListener()?.onAdClicked(this)
    }

    fun setReviewCount(count: Int) {
        reviewCount = when {
            // Negative counts clear reviewCount, counts below 1000 stay whole; larger counts
            // are truncated, e.g. 1500 gives "1K" and 2500000 gives "2M".
            count < 0 -> null
            count < 1000 -> count.toString()
            count < 1000000 -> "${count / 1000}K"
            else -> "${count / 1000000}M"
        }
    }

    final override fun createView(request: ViewAdRequest, listener: AdContentListener): View {
        // An expired ad is rejected with NullPointerException("Expired") before any view is built.
        if (isExpired()) throw NullPointerException("Expired")
        setListener(listener)
        return NativeAdContentView(request.context).also {
            it.adTemplateSize = request.getAdSize()
            it.layoutParams = request.createLayoutParams()
            it.renderer.render(it, this, LinearLayout.VERTICAL, true)
        }
    }

    constructor() : super()

    constructor(sourceId: Int, unitId: String) : super(sourceId, unitId)
}
