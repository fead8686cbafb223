/*
 * Reports age restriction, do-not-sell, a consent string, and nullable GDPR, COPPA and per-source
 * consents.
 */
package com.velvovik.mediation

interface PrivacyInfo {
    fun isAgeRestricted(): Boolean
    fun isDoNotSell(): Boolean
    fun getConsentString(): String?

    fun getGdprConsent(): Boolean?
    fun getCoppaConsent(): Boolean?
    fun getConsentForSource(sourceId: Int): Boolean?
}
