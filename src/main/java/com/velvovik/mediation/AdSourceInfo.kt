/*
 * Exposes an ad source's numeric id, label and identifier, extending AdExtras.
 */
package com.velvovik.mediation

import com.velvovik.mediation.core.AdExtras

interface AdSourceInfo : AdExtras {

    fun getSourceId(): Int

    fun getSourceLabel(): String

    fun getIdentifier(): String
}
