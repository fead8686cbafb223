package com.velvovik.sdk

/**
 * The ad formats, in the order of their indexes.
 */
enum class AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    APP_OPEN,
    NATIVE;

    fun getIndex(): Int = ordinal
}
