package com.velvovik.mediation

import com.velvovik.internal.main.DefaultAdSourceInfo
import com.velvovik.internal.mediation.InternalAdSourceInfo
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.mediation.core.InitAdsRequest
import com.velvovik.mediation.core.NetworkAdapter
import com.cleversolutions.ads.AdSize
import kotlin.reflect.KClass

@Suppress("UNUSED_PARAMETER")
abstract class MediationAdapter : NetworkAdapter() {

    //region Get Types
    override fun getSDKVersion(): String? = getSdkVersionName()

    override fun supportBidding(): Int {
        return 1063
    }

    /**
     * Defaults to the runtime class of the concrete adapter, through getAdapterKClass.
     */
    override fun getActivityClass(): Class<*>? = getAdapterKClass().java
    //endregion

    //region Properties
    override fun getMinSDKVersion(): String? {
        // An empty minimum version is reported as null, not as an empty string.
        return getMinVersionValue().ifEmpty { null }
    }

    /**
     * Returns the placement name, or null if none is used.
     */
    open fun getPlacementName(): String? = null
    //endregion

    //region Initialize
    override fun initAds(request: InitAdsRequest) {
        // By default initialization reports success at once, with no network work.
        notifyInitSuccess()
    }

    /**
     * Reports that this ad source has been initialized successfully.
     */
    open fun notifyInitSuccess() {
        getInitRequest().onSuccess()
    }
    //endregion

    //region Ad Changes Handlers
    override fun migrateToMediation(sourceId: Int) {
        super.migrateToMediation(sourceId)
        // Always passes adType 0 and DefaultAdSourceInfo, so overrides receive the all-formats
        // case.
        onMediationSetup(InternalAdSourceInfo.fromId(sourceId).getNetwork(), 0, DefaultAdSourceInfo)
    }

    open fun onInfoReceived(info: AdSourceInfo) {}

    /**
     * Called from [migrateToMediation] with the network of the given source.
     *
     * @param network The network name of the source.
     * @param adType The ad type, `0` for all ad formats.
     * @param info The [AdSourceInfo] passed along with the network.
     */
    open fun onMediationSetup(
        network: String,
        adType: Int,
        info: AdSourceInfo
    ) {
    }

    override fun onUserPrivacyChanged(privacy: PrivacyInfo) {
        // Unchecked cast: a PrivacyInfo that is not a PrivacySettings throws ClassCastException
        // here.
        onPrivacyUpdated(privacy as PrivacySettings)
    }

    /**
     * On User Privacy changed.
     *
     * You need to pass the updated data to the ad network.
     */
    open fun onPrivacyUpdated(privacy: PrivacySettings) {}

    open fun onCleanup() {}
    //endregion

    //region Create Ad Common
    /**
     * Creates a bidder to load the ad in bidding mode.
     *
     * @param adType The [Int] of Ad Type.
     * @param info The [AdSourceInfo] of the ad source.
     * @param adSize The [AdSize] for the Banner or `NULL` for any other Ad type.
     * @return The [BiddingUnit], or `NULL` by default.
     */
    open fun createBidder(adType: Int, info: AdSourceInfo, adSize: AdSize?): BiddingUnit? {
        return null
    }
    //endregion

    //region Create Ad Agent
    /**
     * Creates an ad agent for [info]. Not implemented by default.
     */
    open fun createAgent(info: AdSourceInfo): AdAgent {
        // Throws NotImplementedError unless a subclass overrides it.
        throw NotImplementedError()
    }

    /**
     * Creates an ad agent for [info] in bidding mode. Not implemented by default.
     */
    open fun createBiddingAgent(info: AdSourceInfo): AdAgent {
        throw NotImplementedError()
    }

    /**
     * Creates a banner ad agent of [adSize]. Not implemented by default.
     *
     * @param info The [AdSourceInfo] of the ad source.
     * @param adSize The [AdSize] of Banner Size for the ad agent.
     * @return The [ViewAdAgent].
     */
    open fun createViewAgent(info: AdSourceInfo, adSize: AdSize): ViewAdAgent? {
        // Declared nullable, but by default throws NotImplementedError instead of returning null.
        throw NotImplementedError()
    }
    //endregion

    open fun getMinVersionValue(): String = ""

    /**
     * Runtime class of the concrete subclass, not MediationAdapter itself.
     */
    open fun getAdapterKClass(): KClass<out Any> = this::class

    open fun getSdkVersionName(): String = ""
}
