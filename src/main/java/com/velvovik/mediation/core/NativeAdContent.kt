/*
 * Keeps each MediationAdContent value in a private field, resolves the source name through the
 * InternalAdSourceInfo registry by the current source id, and holds the listener only weakly.
 * Subclasses supply isExpired. The no-argument constructor leaves source id 0 and unit id null.
 */
package com.velvovik.mediation.core

import com.velvovik.internal.WeakListenerHolder
import com.velvovik.internal.mediation.InternalAdSourceInfo
import com.velvovik.mediation.api.AdContentListener
import java.io.Closeable
import java.lang.ref.WeakReference

/**
 * The values of a native ad; whether it has expired is for the network's ad to answer.
 */
abstract class NativeAdContent() : MediationAdContent {

    private var sourceId = 0
    private var unitId: String? = null
    private var creativeId: String? = null
    private var extras: AdExtras? = null
    private var revenuePrecision = 0
    private var costPerMille = 0.0
    /**
     * Because the listener is held weakly, getListener returns null once the listener has been
     * collected.
     */
    private val listenerHolder = WeakListenerHolder()

    /**
     * What onDetachFromView closes; null until an adapter sets it.
     */
    var session: Closeable? = null

    /**
     * Sets the source and unit id directly, so getSourceName can resolve once that id has been set
     * up.
     */
    constructor(sourceId: Int, unitId: String) : this() {
        this.sourceId = sourceId
        this.unitId = unitId
    }

    override fun getSourceId() = sourceId

    override fun setSourceId(value: Int) {
        sourceId = value
    }

    override fun getUnitId() = unitId

    override fun setUnitId(value: String) {
        unitId = value
    }

    override fun getCreativeId() = creativeId

    override fun setCreativeId(value: String?) {
        creativeId = value
    }

    override fun getExtras() = extras

    override fun setExtras(value: AdExtras?) {
        extras = value
    }

    override fun getRevenuePrecision() = revenuePrecision

    override fun setRevenuePrecision(value: Int) {
        revenuePrecision = value
    }

    override fun getCostPerMille() = costPerMille

    override fun setCostPerMille(value: Double) {
        costPerMille = value
    }

    /**
     * Throws NoSuchElementException unless InternalAdSourceInfo.setUp registered this source id
     * first; the default id 0 fails unless 0 was set up.
     */
    override fun getSourceName() = InternalAdSourceInfo.fromId(sourceId).getSourceLabel()

    override fun setListener(value: AdContentListener?) {
        // A null listener clears the reference instead of wrapping null.
        listenerHolder.reference = value?.let { WeakReference(it) }
    }

    override fun getListener(): AdContentListener? {
        // setListener is the only writer, so the held object is an AdContentListener or nothing.
        return listenerHolder.reference?.get() as AdContentListener?
    }
}
