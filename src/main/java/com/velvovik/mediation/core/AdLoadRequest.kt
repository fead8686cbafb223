package com.velvovik.mediation.core

/**
 * A request to load an ad, which the SDK core binds to an agent.
 */
interface AdLoadRequest {
    val bidResponse: String?

    fun getCpm(): Double

    fun getViewRequest(): ViewAdRequest
}
