/*
 * Sets up source id 1 in the registry so source names resolve, then drives three flows in turn.
 * First, an interstitial agent is bound to a request with CPM 1.5, shown and destroyed. Next, a
 * 320x50 banner view agent creates its view. Last, a native ad is rendered into a
 * NativeAdContentView and its call-to-action is clicked. Output goes to standard out, and
 * Robolectric's log lines are sent there too.
 */
package com.velvovik.example

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cleversolutions.ads.AdSize
import com.velvovik.internal.content.ContentLoadRequest
import com.velvovik.internal.mediation.InternalAdSourceInfo
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdSourceInfo
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.NativeAd
import com.velvovik.mediation.ViewAdAgent
import com.velvovik.mediation.api.AdContentListener
import com.velvovik.mediation.core.InitAdsRequest
import com.velvovik.mediation.core.MediationAdContent
import com.velvovik.sdk.AdFormat
import com.velvovik.sdk.nativead.NativeAdAssets
import com.velvovik.sdk.nativead.NativeAdContentView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The example: plays the SDK core's part for one small adapter, binding requests to its
 * full-screen agent, view agent and native ad, showing them, and printing what comes back.
 * Run it with `mvn -B test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner::class)
class Example {

    /**
     * Overrides only the version name and the two agent factories, so the other members keep their
     * defaults.
     */
    class ExampleAdapter(private val context: Context) : MediationAdapter() {
        override fun getSdkVersionName() = "1.0"

        /**
         * The agent becomes active as soon as its request starts; showInActivity prints the cost
         * taken from the bound request.
         */
        override fun createAgent(info: AdSourceInfo): AdAgent = object : AdAgent() {
            override fun onRequestStarted() = setActive(true)
            override fun showInActivity(activity: Activity) {
                println("Interstitial shown in ${activity.javaClass.simpleName} at ${getCost()} CPM")
            }
        }

        override fun createViewAgent(info: AdSourceInfo, adSize: AdSize): ViewAdAgent =
            object : ViewAdAgent() {
                // The view is created once per agent, so every createView call on it returns the
                // same TextView.
                private val view = TextView(context).also { it.text = "Banner ad" }
                override fun onRequestStarted() = setActive(true)
                override fun getAdView(): View = view
            }
    }

    /**
     * Source id 1 matches the source set up below, so getSourceName in the listener callbacks
     * resolves to "Example".
     */
    class ExampleNativeAd : NativeAd(1, "native-unit") {
        override fun isExpired() = false

        override fun onRenderedInView(
            view: ViewGroup, container: ViewGroup, assets: NativeAdAssets, listener: AdContentListener
        ) {
            // Passes only the headline and call-to-action views that exist; listOfNotNull drops
            // any that are null.
            overrideClickHandling(listOfNotNull(assets.headlineView, assets.callToActionView))
        }
    }

    @Test
    fun run() {
        // Sending logs to standard out and lowering the level to verbose makes every SDK log line
        // visible.
        ShadowLog.stream = System.out
        ServiceLocator.logLevel = Log.VERBOSE
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val source = InternalAdSourceInfo(1, "Example", "ExampleNet", "ExampleNetwork")
        // This must run before anything calls getSourceName, which throws for an id that was never
        // set up.
        InternalAdSourceInfo.setUp(source)
        val listener = object : AdContentListener {
            // Always returns the started activity, so showScreen has somewhere to show.
            override fun findActivity(content: MediationAdContent) = activity
            override fun getFormat() = AdFormat.INTERSTITIAL
            override fun onAdClicked(content: MediationAdContent) = println("Clicked: ${content.getSourceName()}")
            override fun onAdShown(content: MediationAdContent) = println("Shown: ${content.getSourceName()}")
        }

        val adapter = ExampleAdapter(app)
        // initialize keeps this request and then calls initAds, which reports back through
        // onSuccess.
        adapter.initialize(object : InitAdsRequest {
            override fun onSuccess() = println("Initialized, SDK ${adapter.getSDKVersion()}")
        })

        val agent = adapter.createAgent(source)
        // CPM 1.5, with no size and no bid response.
        agent.bindRequest(ContentLoadRequest(app, AdFormat.INTERSTITIAL, source, cpm = 1.5))
        agent.showScreen(listener)
        // Destroyed after showing, because the agent is not used again.
        agent.destroy()

        val bannerRequest = ContentLoadRequest(app, AdFormat.BANNER, source, AdSize(320, 50), 0.8)
        val banner = adapter.createViewAgent(source, AdSize(320, 50))
        banner.bindRequest(bannerRequest)
        // The cast holds because this agent's getAdView returns the TextView.
        println("Banner view: ${(banner.createView(bannerRequest, listener) as TextView).text}")

        val nativeAd = ExampleNativeAd().also {
            it.headline = "Example headline"
            it.callToAction = "Install"
            // Without media content the renderer adds no media view, so only the headline and
            // button are laid out.
            it.hasMediaContent = false
        }
        val nativeRequest = ContentLoadRequest(app, AdFormat.NATIVE, source, AdSize(300, 250))
        // The cast relies on createView returning the view it rendered the ad into.
        val nativeView = nativeAd.createView(nativeRequest, listener) as NativeAdContentView
        println("Native view: ${nativeView.headlineView?.text} / ${nativeView.callToActionView?.text}")
        // Clicks the button that was handed to overrideClickHandling during rendering.
        nativeView.callToActionView?.performClick()
    }
}
