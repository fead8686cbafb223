/*
 * Robolectric tests that check how a native ad turns its assets into Android views and reacts to
 * them: rendering into a template, choosing a full-screen dialog, forwarding clicks, shortening
 * review counts, building media and AdChoices views, downloading web images, and closing its
 * session. Each test makes a fresh TestNativeAd, sets its fields, calls one entry point and
 * asserts on the resulting views, dialogs, started intents or listener records. Tests that call
 * createView share one application context and one 300x250 native request. Tests that wait on
 * delayed or background work advance the main looper explicitly.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cleversolutions.ads.AdSize
import com.sun.net.httpserver.HttpServer
import com.velvovik.internal.content.ContentLoadRequest
import com.velvovik.internal.content.nativead.NativeAppOpenScreen
import com.velvovik.internal.content.nativead.NativeInterstitialScreen
import com.velvovik.sdk.AdFormat
import com.velvovik.sdk.nativead.NativeAdContentView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The 300x250 size is in dp; the height assertion below converts 250 with the screen density.
     */
    private val request = ContentLoadRequest(context, AdFormat.NATIVE, null, AdSize(300, 250))

    /**
     * Encodes a blank 4x4 ARGB bitmap as PNG at quality 100; the download test checks for an
     * intrinsic width of 4 to show that these bytes were decoded.
     */
    private fun pngBytes() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun createViewRendersTheAssets() {
        val ad = TestNativeAd(expired = true)
        val listener = RecordingListener()
        // An expired ad is expected to fail with a NullPointerException whose message is
        // "Expired", and to record no render call.
        val error = assertThrows(NullPointerException::class.java) { ad.createView(request, listener) }
        assertEquals("Expired", error.message)
        assertTrue(ad.rendered.isEmpty())

        ad.expired = false
        ad.headline = "Head"
        ad.body = "Body"
        ad.callToAction = "Install"
        ad.icon = ColorDrawable(Color.RED)
        ad.hasMediaContent = false
        val view = ad.createView(request, listener) as NativeAdContentView
        // The template size must be the same AdSize object the request carries, not an equal copy.
        assertSame(request.getAdSize(), view.adTemplateSize)
        // Worked example: at density 1.0 the height is 250 px, and at density 2.0 it is 500 px.
        assertEquals((250 * context.resources.displayMetrics.density).toInt(), view.layoutParams.height)
        val texts = listOf(view.headlineView, view.bodyView, view.callToActionView).map { it!!.text.toString() }
        assertEquals(listOf("Head", "Body", "Install"), texts)
        assertSame(ad.icon, view.iconView!!.drawable)
        assertNull(view.mediaView)
        assertNull(view.adChoicesView)
        // Exactly one render call is expected, receiving the content view, its first child, the
        // content view again and the listener.
        assertEquals(listOf(listOf(view, view.getChildAt(0), view, listener)), ad.rendered)
    }

    @Test
    fun showScreenPicksTheScreenByFormat() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = TestNativeAd()
        // With a null activity, showScreen is expected to show no dialog at all.
        ad.showScreen(RecordingListener(null))
        assertNull(ShadowDialog.getLatestDialog())

        ad.showScreen(RecordingListener(activity, AdFormat.APP_OPEN))
        val appOpen = ShadowDialog.getLatestDialog() as NativeAppOpenScreen
        // On the app-open screen the close button is visible at once, unlike the interstitial
        // below.
        assertEquals(View.VISIBLE, appOpen.closeButton.visibility)

        // A null format and REWARDED both get the interstitial screen, which uses the full-screen
        // no-title theme.
        ad.showScreen(RecordingListener(activity, null))
        assertEquals(NativeInterstitialScreen::class.java, ShadowDialog.getLatestDialog().javaClass)
        ad.showScreen(RecordingListener(activity, AdFormat.REWARDED))
        val screen = ShadowDialog.getLatestDialog() as NativeInterstitialScreen
        assertEquals(NativeInterstitialScreen::class.java, screen.javaClass)
        assertEquals(
            android.R.style.Theme_NoTitleBar_Fullscreen,
            (screen.context as ContextThemeWrapper).themeResId
        )
        // The close button stays invisible for 4999 ms and becomes visible at exactly 5000 ms;
        // clicking it dismisses the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(4999, TimeUnit.MILLISECONDS)
        assertEquals(View.INVISIBLE, screen.closeButton.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, screen.closeButton.visibility)
        screen.closeButton.performClick()
        assertFalse(screen.isShowing)
    }

    @Test
    fun clicksReachTheListener() {
        val ad = TestNativeAd()
        val views = listOf(TextView(context), ImageView(context))
        // Click handling is installed before any listener exists, so clicks must reach whichever
        // listener is set later.
        ad.overrideClickHandling(views)
        val listener = RecordingListener()
        ad.setListener(listener)
        views.forEach { it.performClick() }
        assertEquals(listOf(ad, ad), listener.clicked)

        // After the listener is cleared, further clicks add nothing, so the count stays at the
        // earlier 2.
        ad.setListener(null)
        views[0].performClick()
        assertEquals(2, listener.clicked.size)
    }

    @Test
    fun reviewCountIsShortened() {
        val ad = TestNativeAd()
        // Worked cases: -5 gives null, 999 stays "999", 1000 gives "1K", 999999 gives "999K", and
        // 2500000 gives "2M", which shows the value is cut down rather than rounded.
        val counts = listOf(-5, 999, 1000, 999999, 1000000, 2500000).map {
            ad.setReviewCount(it)
            ad.reviewCount
        }
        assertEquals(listOf(null, "999", "1K", "999K", "1M", "2M"), counts)
    }

    @Test
    fun mediaContentViewPrefersTheDrawable() {
        val ad = TestNativeAd()
        // With no media set the result is null; a URI gives an ImageView loaded from it, and a
        // drawable set afterwards wins over the URI.
        assertNull(ad.createMediaContentView(context))
        ad.mediaImageUri = Uri.parse("android.resource://${context.packageName}/${android.R.drawable.star_on}")
        assertNotNull((ad.createMediaContentView(context) as ImageView).drawable)
        ad.mediaImage = ColorDrawable(Color.BLUE)
        assertSame(ad.mediaImage, (ad.createMediaContentView(context) as ImageView).drawable)
    }

    @Test
    fun webImagesAreDownloadedAndSetOnTheMainThread() {
        // Port 0 binds a free local port; the handler returns the PNG for the icon path with
        // status 200.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val png = pngBytes()
        server.createContext("/icon.png") {
            it.sendResponseHeaders(200, png.size.toLong())
            it.responseBody.use { body -> body.write(png) }
        }
        server.start()
        try {
            val ad = TestNativeAd()
            ad.mediaImageUri = Uri.parse("http://127.0.0.1:${server.address.port}/icon.png")
            val view = ad.createMediaContentView(context) as ImageView
            val deadline = System.currentTimeMillis() + 10000
            // Polls for up to 10 s, sleeping 20 ms and idling the main looper each time, because
            // the downloaded drawable is expected to be set through a task posted to the main
            // thread.
            while (view.drawable == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(4, view.drawable.intrinsicWidth)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun adChoicesOpensThePrivacyUrl() {
        val ad = TestNativeAd()
        // Without a privacy URL, a click starts no activity.
        ad.createAdChoicesContent(context, null).performClick()
        assertNull(shadowOf(context).nextStartedActivity)

        val view = ad.createAdChoicesContent(context, "https://privacy.test/ad") as TextView
        assertEquals("AdChoices", view.text.toString())
        view.performClick()
        // With a URL, the "AdChoices" label opens it through ACTION_VIEW.
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://privacy.test/ad", intent.dataString)
    }

    @Test
    fun detachingTheViewClosesTheSessionOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val ad = TestNativeAd()
        var closed = 0
        // Counts close calls so the test can show that only the first detach of the view closes
        // the session.
        ad.session = Closeable { closed++ }
        val view = ad.createView(request, RecordingListener())
        root.addView(view)
        root.removeView(view)
        assertEquals(1, closed)
        root.addView(view)
        root.removeView(view)
        assertEquals(1, closed)
    }

    @Test
    fun viewAgentHandsItsListenerToTheNativeAd() {
        val ad = TestNativeAd()
        // The agent wraps a view from the ad, and the listener passed to the agent's createView
        // must become the ad's listener.
        val agent = TestViewAgent(ad.createView(request, RecordingListener()))
        val listener = RecordingListener()
        agent.createView(request, listener)
        assertSame(listener, ad.getListener())
    }
}
