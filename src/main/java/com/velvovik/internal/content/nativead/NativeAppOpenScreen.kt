package com.velvovik.internal.content.nativead

import android.app.Activity
import com.velvovik.mediation.NativeAd

/**
 * A full-screen dialog that shows a native ad as an app open ad, its Close button at once.
 */
class NativeAppOpenScreen(activity: Activity, ad: NativeAd) :
    NativeInterstitialScreen(activity, ad, 0, android.R.style.Theme_NoTitleBar_Fullscreen)
