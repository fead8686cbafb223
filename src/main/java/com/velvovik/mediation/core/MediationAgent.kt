package com.velvovik.mediation.core

/**
 * An agent that the SDK core binds load requests to and destroys.
 */
interface MediationAgent {
    fun bindRequest(request: AdLoadRequest)

    fun destroy()
}
