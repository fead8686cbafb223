/*
 * Exposes app name (nullable), package name, and version code and name.
 */
package com.velvovik.mediation

interface AppInfo {

    fun getAppName(): String?
    fun getPackageName(): String
    fun getVersionCode(): Int
    fun getVersionName(): String
}
