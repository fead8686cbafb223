package com.velvovik.mediation.core

import android.content.Context
import android.view.ViewGroup
import com.cleversolutions.ads.AdSize

/**
 * What a view ad is created for: where, of which size and type.
 */
interface ViewAdRequest {
    val context: Context

    fun getAdSize(): AdSize?

    fun getAdType(): Int

    fun createLayoutParams(): ViewGroup.LayoutParams
}
