package com.cleversolutions.ads

/**
 * The kind of ad that an agent holds.
 */
enum class AdType {
    Banner,
    Interstitial,
    Rewarded,
    AppOpen,
    Native,
    None
}
