package com.velvovik.mediation.api

import android.app.Activity
import com.velvovik.mediation.core.MediationAdContent
import com.velvovik.sdk.AdFormat

/**
 * The SDK core's side of an ad: where it is shown and what happens to it.
 */
interface AdContentListener {
    fun findActivity(content: MediationAdContent): Activity?

    fun getFormat(): AdFormat

    fun onAdClicked(content: MediationAdContent)

    fun onAdShown(content: MediationAdContent)
}
