/*
 * Declares paired getters and setters for each value the SDK core reads from and writes to a
 * loaded ad, alongside expiry, the source name and the event listener.
 */
package com.velvovik.mediation.core

import com.velvovik.mediation.api.AdContentListener

/**
 * The values of a loaded ad that the SDK core reads and sets.
 */
interface MediationAdContent {
    fun isExpired(): Boolean

    fun getCreativeId(): String?
    fun setCreativeId(value: String?)

    fun getExtras(): AdExtras?
    fun setExtras(value: AdExtras?)

    fun getRevenuePrecision(): Int
    fun setRevenuePrecision(value: Int)

    fun getCostPerMille(): Double
    fun setCostPerMille(value: Double)

    fun getSourceId(): Int
    fun setSourceId(value: Int)

    /**
     * The unit id may read as null before one is set, but only a non-null id can be set.
     */
    fun getUnitId(): String?
    fun setUnitId(value: String)

    fun getSourceName(): String

    fun getListener(): AdContentListener?
    fun setListener(value: AdContentListener?)
}
