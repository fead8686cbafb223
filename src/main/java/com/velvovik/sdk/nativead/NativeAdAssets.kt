package com.velvovik.sdk.nativead

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/**
 * The asset views of a rendered native ad, null for an asset that the ad does not have.
 */
interface NativeAdAssets {
    val headlineView: TextView?
    val bodyView: TextView?
    val callToActionView: Button?
    val iconView: ImageView?
    val mediaView: View?
    val adChoicesView: View?
}
