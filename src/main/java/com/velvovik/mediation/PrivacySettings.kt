/*
 * Returns each privacy value exactly as it was passed at construction, and looks up per-source
 * consent by source id.
 */
package com.velvovik.mediation

/**
 * The user's privacy choices, as the SDK core fills them; null where none was set.
 */
class PrivacySettings(
    private val ageRestricted: Boolean = false,
    private val doNotSell: Boolean = false,
    private val consentString: String? = null,
    private val gdprConsent: Boolean? = null,
    private val coppaConsent: Boolean? = null,
    private val sourceConsents: Map<Int, Boolean> = emptyMap()
) : PrivacyInfo {

    override fun isAgeRestricted(): Boolean = ageRestricted

    override fun isDoNotSell(): Boolean = doNotSell

    override fun getConsentString(): String? = consentString

    override fun getGdprConsent(): Boolean? = gdprConsent

    override fun getCoppaConsent(): Boolean? = coppaConsent

    /**
     * Gives null for an id with no entry, so an unset consent differs from an explicit false; with
     * {21 to false}, id 21 gives false and 22 gives null.
     */
    override fun getConsentForSource(sourceId: Int): Boolean? = sourceConsents[sourceId]
}
