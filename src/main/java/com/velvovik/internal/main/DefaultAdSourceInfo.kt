package com.velvovik.internal.main

import com.velvovik.mediation.AdSourceInfo

/**
 * The source info passed for all ad formats at once.
 */
object DefaultAdSourceInfo : AdSourceInfo {
    override fun getSourceId(): Int = 0

    override fun getSourceLabel(): String = ""

    override fun getIdentifier(): String = ""
}
