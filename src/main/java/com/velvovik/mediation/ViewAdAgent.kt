package com.velvovik.mediation

import android.app.Activity
import android.view.View
import com.velvovik.mediation.api.AdContentListener
import com.velvovik.mediation.core.AdLoadRequest
import com.velvovik.mediation.core.ViewAdContent
import com.velvovik.mediation.core.ViewAdRequest
import com.velvovik.sdk.nativead.NativeAdContentView
import com.cleversolutions.ads.AdSize

/**
 * Ad agent whose ad is displayed in a view.
 */
abstract class ViewAdAgent : AdAgent(), ViewAdContent {

    protected var adSize: AdSize? = null
    protected var adType: Int = 0

    override fun bindRequest(request: AdLoadRequest) {
        // Size and type are stored before super.bindRequest, which ends with onRequestStarted, so
        // subclasses can read them there.
        val viewRequest = request.getViewRequest()
        adSize = viewRequest.getAdSize()
        adType = viewRequest.getAdType()
        super.bindRequest(request)
    }

    /**
     * Returns the view that holds the ad.
     */
    abstract fun getAdView(): View?

    override fun isActive(): Boolean {
        // An agent with no ad view is never active, even when marked active.
        return super.isActive() && getAdView() != null
    }

    /**
     * Returns the view with the attached ad.
     *
     * @return The View with attached Ad.
     */
    override fun createView(request: ViewAdRequest, listener: AdContentListener): View {
        setAgentListener(listener)
        (getAdView() as? NativeAdContentView)?.apply {
            // Native content views also forward events to their native ad's listener.
            renderer.nativeAd?.setListener(listener)
        }
        onViewCreated()
        onViewAttached()
        // onAdShown is reported here only when isReady is false.
        if (!isReady()) {
            listener.onAdShown(this)
        }
        // Throws NullPointerException if getAdView returns null at this point.
        return getAdView()!!
    }

    /**
     * Called from [createView] after [onViewCreated].
     */
    open fun onViewAttached() {

    }

    override fun isShowing(): Boolean {
        // Showing also requires the ad view to be attached to a parent.
        return super.isShowing() && getAdView()?.parent != null
    }

    open fun onViewReleased() {

    }

    /**
     * View ads are displayed through createView, so showing in an activity does nothing.
     */
    override fun showInActivity(activity: Activity) {}

    open fun onViewCreated() {

    }
}
