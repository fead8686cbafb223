package com.velvovik.internal.content.nativead

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

/**
 * Makes the AdChoices view of a native ad.
 */
object AdChoicesViewFactory {

    /**
     * A small view with the word "AdChoices" that opens [privacyUrl] on click; with no URL a click
     * opens nothing.
     */
    fun create(context: Context, privacyUrl: String?): View {
        return TextView(context).also {
            it.text = "AdChoices"
            it.setOnClickListener { view ->
                if (privacyUrl != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl))
                    view.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }
}
