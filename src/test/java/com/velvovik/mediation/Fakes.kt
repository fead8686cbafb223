package com.velvovik.mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.velvovik.mediation.api.AdContentListener
import com.velvovik.mediation.core.MediationAdContent
import com.velvovik.sdk.AdFormat
import com.velvovik.sdk.nativead.NativeAdAssets

/** The SDK core's listener, as the tests play it: it records what reaches it. */
class RecordingListener(
    private val activity: Activity? = null,
    private val format: AdFormat? = AdFormat.INTERSTITIAL
) : AdContentListener {
    val clicked = ArrayList<MediationAdContent>()
    val shown = ArrayList<MediationAdContent>()

    override fun findActivity(content: MediationAdContent) = activity
    override fun getFormat() = format ?: throw IllegalStateException("No format")
    override fun onAdClicked(content: MediationAdContent) { clicked += content }
    override fun onAdShown(content: MediationAdContent) { shown += content }
}

/** A full-screen agent that records what it saw when its request started and where it showed. */
class TestAgent : AdAgent() {
    var atStart: String? = null
    var shownIn: Activity? = null

    override fun onRequestStarted() {
        atStart = "${getLogTag()}|${getSourceId()}|${getSourceName()}|${getCost()}|${getRevenuePrecision()}"
        setActive(true)
    }

    override fun showInActivity(activity: Activity) { shownIn = activity }
}

/** A view agent over [view] that records its steps. */
class TestViewAgent(var view: View?) : ViewAdAgent() {
    val steps = ArrayList<String>()

    override fun onRequestStarted() { steps += "started ${adSize?.width}x${adSize?.height} $adType" }
    override fun getAdView() = view
    override fun onViewCreated() { steps += "created" }
    override fun onViewAttached() { steps += "attached" }
}

/** A network's native ad that records each render. */
class TestNativeAd(var expired: Boolean = false) : NativeAd(3, "unit") {
    val rendered = ArrayList<List<Any>>()

    override fun isExpired() = expired

    override fun onRenderedInView(
        view: ViewGroup, container: ViewGroup, assets: NativeAdAssets, listener: AdContentListener
    ) {
        rendered += listOf(view, container, assets, listener)
    }
}
