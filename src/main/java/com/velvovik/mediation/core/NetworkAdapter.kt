package com.velvovik.mediation.core

import com.velvovik.mediation.PrivacyInfo

/**
 * What the SDK core asks of a network's adapter.
 */
abstract class NetworkAdapter {
    private lateinit var initRequest: InitAdsRequest

    abstract fun getSDKVersion(): String?

    abstract fun supportBidding(): Int

    abstract fun getActivityClass(): Class<*>?

    abstract fun getMinSDKVersion(): String?

    abstract fun initAds(request: InitAdsRequest)

    /**
     * Called when the ad source [sourceId] moves to mediation.
     */
    open fun migrateToMediation(sourceId: Int) {}

    abstract fun onUserPrivacyChanged(privacy: PrivacyInfo)

    /**
     * Starts the initialization: keeps [request] for getInitRequest, then calls initAds.
     */
    fun initialize(request: InitAdsRequest) {
        initRequest = request
        initAds(request)
    }

    /**
     * The request that the adapter is being initialized with.
     */
    fun getInitRequest(): InitAdsRequest = initRequest
}
