/*
 * Tracks an active flag for a screen ad and hands display to subclasses. bindRequest copies the
 * request's CPM and a revenue precision into BaseAd, then calls onRequestStarted. showScreen gets
 * an Activity through the listener before calling showInActivity. Expiry and isShowing both follow
 * the active flag, which destroy clears before BaseAd resets.
 */
package com.velvovik.mediation

import android.app.Activity
import android.util.Log
import com.velvovik.mediation.api.AdContentListener
import com.velvovik.mediation.core.AdLoadRequest
import com.velvovik.mediation.core.LoadedAdContent
import com.velvovik.mediation.core.ScreenAdContent

/**
 * Base class of ad agents that load an ad and show it on screen.
 */
abstract class AdAgent : BaseAd(), ScreenAdContent, LoadedAdContent {

    private var active: Boolean = false
    private var ready: Boolean = false
    private var adListener: AdContentListener? = null

    override fun isActive(): Boolean = active
    fun isReady(): Boolean = ready

    fun setActive(value: Boolean) {
        active = value
    }

    abstract fun onRequestStarted()

    override fun destroy() {
        log("Destroy Ad Agent", Log.VERBOSE)
        active = false
        super.destroy()
    }

    fun setAgentListener(value: AdContentListener?) {
        adListener = value
    }

    override fun bindRequest(request: AdLoadRequest) {
        super.bindRequest(request)
        setCost(request.getCpm())
        // Precision is 1 when the request carries a bid response and 2 otherwise.
        setRevenuePrecision(if (request.bidResponse != null) 1 else 2)
        onRequestStarted()
    }

    override fun showScreen(listener: AdContentListener) {
        val activity = listener.findActivity(this)
        // Without an Activity nothing is shown and the stored listener stays unchanged.
        if (activity == null) {
            return
        }
        adListener = listener
        showInActivity(activity)
    }

    /**
     * Shows the loaded ad in the given [activity].
     */
    abstract fun showInActivity(activity: Activity)

    /**
     * Returns `true` while the ad is active.
     */
    override fun isShowing(): Boolean = active
}
