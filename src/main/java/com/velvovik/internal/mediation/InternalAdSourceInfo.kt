package com.velvovik.internal.mediation

import com.velvovik.mediation.AdSourceInfo

/**
 * The SDK's record of an ad source and its network; the SDK core sets each source up under its id.
 */
class InternalAdSourceInfo(
    private val sourceId: Int,
    private val label: String,
    private val identifier: String,
    private val network: String
) : AdSourceInfo {

    override fun getSourceId(): Int = sourceId

    override fun getSourceLabel(): String = label

    override fun getIdentifier(): String = identifier

    fun getNetwork(): String = network

    companion object {
        private val sources = HashMap<Int, InternalAdSourceInfo>()

        /**
         * Sets [info] up under its source id, in place of any source set up there before.
         */
        fun setUp(info: InternalAdSourceInfo) {
            sources[info.sourceId] = info
        }

        /**
         * Returns the source set up under [sourceId]; throws NoSuchElementException for none.
         */
        fun fromId(sourceId: Int): InternalAdSourceInfo = sources.getValue(sourceId)
    }
}
