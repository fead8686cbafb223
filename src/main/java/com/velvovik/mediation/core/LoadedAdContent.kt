package com.velvovik.mediation.core

/**
 * Content that has been loaded and may be on screen.
 */
interface LoadedAdContent {
    fun isShowing(): Boolean
}
