package com.velvovik.mediation.core

/**
 * The SDK core's request to initialize an adapter; the adapter reports back on it.
 */
interface InitAdsRequest {
    fun onSuccess()
}
