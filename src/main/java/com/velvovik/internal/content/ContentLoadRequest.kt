package com.velvovik.internal.content

import android.content.Context
import android.view.ViewGroup
import com.cleversolutions.ads.AdSize
import com.velvovik.mediation.AdSourceInfo
import com.velvovik.mediation.LogSource
import com.velvovik.mediation.core.AdLoadRequest
import com.velvovik.mediation.core.ViewAdRequest
import com.velvovik.sdk.AdFormat

/**
 * The load request that the SDK core binds to an agent; it is its own view request.
 */
class ContentLoadRequest(
    override val context: Context,
    val format: AdFormat,
    val source: AdSourceInfo?,
    private val adSize: AdSize? = null,
    private val cpm: Double = 0.0,
    override val bidResponse: String? = null,
    private val logTag: String = format.name
) : AdLoadRequest, ViewAdRequest, LogSource {

    override fun getLogTag(): String = logTag

    override fun getCpm(): Double = cpm

    override fun getViewRequest(): ViewAdRequest = this

    override fun getAdSize(): AdSize? = adSize

    override fun getAdType(): Int = format.getIndex()

    /**
     * Layout params of the ad size in the context's density; wrapping the content when there is
     * no size.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val size = adSize ?: return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val density = context.resources.displayMetrics.density
        return ViewGroup.LayoutParams((size.width * density).toInt(), (size.height * density).toInt())
    }
}
