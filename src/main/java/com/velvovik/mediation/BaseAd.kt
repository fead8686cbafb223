/*
 * Holds state shared by mediation ad content: source, ad type, unit id, creative id, revenue
 * precision, cost, and a listener held only through a weak reference. bindRequest must run before
 * getSourceId or getLogTag, because both read the lateinit source. reset clears the listener,
 * creative id, precision and request, but keeps cost, source and type. destroy only calls reset.
 */
package com.velvovik.mediation

import com.velvovik.internal.WeakListenerHolder
import com.velvovik.internal.content.ContentLoadRequest
import com.velvovik.mediation.api.AdContentListener
import com.velvovik.mediation.core.AdExtras
import com.velvovik.mediation.core.AdLoadRequest
import com.velvovik.mediation.core.MediationAdContent
import com.velvovik.mediation.core.MediationAgent
import com.cleversolutions.ads.AdType
import java.lang.ref.WeakReference

abstract class BaseAd : MediationAdContent,
        MediationAgent, LogSource {

    private lateinit var adSource: AdSourceInfo
    private lateinit var adType: AdType
    private var listenerHolder = WeakListenerHolder()

    private var adUnitId: String? = null
    private var extras: AdExtras? = null
    private var creativeId: String? = null
    private var revenuePrecision = 0
    private var cost = 0.0

    private var request: ContentLoadRequest? = null

    abstract fun isActive(): Boolean

    override fun isExpired(): Boolean = !isActive()

    final override fun getCreativeId() = creativeId

    final override fun setCreativeId(value: String?) {
        creativeId = value
    }

    final override fun getExtras() = extras

    final override fun setExtras(value: AdExtras?) {
        extras = value
    }

    final override fun getRevenuePrecision() = revenuePrecision

    final override fun setRevenuePrecision(value: Int) {
        revenuePrecision = value
    }

    /**
     * CPM is stored as cost, so subclasses that override getCost or setCost change what these
     * calls return and store.
     */
    override fun getCostPerMille() = getCost()

    override fun setCostPerMille(value: Double) {
        setCost(value)
    }


    /**
     * @see getCostPerMille
     */
    open fun getCost() = cost

    open fun getAdUnitId(): String? {
        return adUnitId
    }

    final override fun getSourceId() = adSource.getSourceId()

    /**
     * Ignored: getSourceId reads the bound source and getUnitId reads getAdUnitId.
     */
    final override fun setSourceId(value: Int) {}

    final override fun getUnitId() = getAdUnitId()

    final override fun setUnitId(value: String) {}

    final override fun getSourceName() = getSourceLabel()

    open fun getSourceLabel(): String {
        return adSource.getSourceLabel()
    }

    final override fun setListener(value: AdContentListener?) {
        listenerHolder.reference = value?.let { WeakReference(it) }
    }

    final override fun getListener(): AdContentListener? {
        return listenerHolder.reference?.get() as AdContentListener?
    }

    /**
     * @see getCostPerMille
     */
    open fun setCost(value: Double) {
        cost = value
    }

    override fun bindRequest(request: AdLoadRequest) {
        // The cast throws ClassCastException for any other AdLoadRequest implementation.
        this.request = request as ContentLoadRequest
        val source = request.source
        // A null source keeps the previously bound one; if none was ever bound, later reads of
        // adSource throw.
        if (source != null) {
            adSource = source
        }
        // Format index maps to type, e.g. 2 gives Rewarded and 0, 5 or 6 give Banner; unknown
        // indexes give None.
        adType = when (request.format.getIndex()) {
            4 -> AdType.Native
            3 -> AdType.AppOpen
            2 -> AdType.Rewarded
            1 -> AdType.Interstitial
            0, 5, 6 -> AdType.Banner
            else -> AdType.None
        }
    }

    open fun reset() {
        setListener(null)
        creativeId = null
        revenuePrecision = 0
        request = null
    }

    override fun destroy() {
        reset()
    }

    override fun getLogTag(): String {
        // Uses the request's log tag while one is bound, else the ad type name, followed by the
        // source identifier.
        return "${request?.getLogTag() ?: adType.name} > ${adSource.getIdentifier()}"
    }
}
