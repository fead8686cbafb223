package com.velvovik.mediation.core

import android.view.View
import com.velvovik.mediation.api.AdContentListener

/**
 * Content that is shown in a view.
 */
interface ViewAdContent {
    fun createView(request: ViewAdRequest, listener: AdContentListener): View
}
