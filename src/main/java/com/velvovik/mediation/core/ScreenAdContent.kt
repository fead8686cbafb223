package com.velvovik.mediation.core

import com.velvovik.mediation.api.AdContentListener

/**
 * Content that is shown on a screen of its own.
 */
interface ScreenAdContent {
    fun showScreen(listener: AdContentListener)
}
