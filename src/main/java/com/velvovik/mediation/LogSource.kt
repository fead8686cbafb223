package com.velvovik.mediation

/**
 * Something that writes log lines under its own tag.
 */
interface LogSource {
    fun getLogTag(): String
}
