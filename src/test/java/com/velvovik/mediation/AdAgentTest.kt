/*
 * Robolectric tests of AdAgent and ViewAdAgent through the TestAgent and TestViewAgent fakes. They
 * check what bindRequest copies from a ContentLoadRequest before onRequestStarted, how log tags
 * follow the format, and that showing needs an activity. They also check that destroy logs only at
 * verbose level and that reset clears the listener. Every request uses source 7, CPM 2.5 and log
 * tag "Req".
 */
package com.velvovik.mediation

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.cleversolutions.ads.AdSize
import com.velvovik.internal.content.ContentLoadRequest
import com.velvovik.internal.mediation.InternalAdSourceInfo
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.core.AdLoadRequest
import com.velvovik.sdk.AdFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdAgentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val source = InternalAdSourceInfo(7, "Label", "Net", "Network")

    private fun request(format: AdFormat, bid: String? = null, size: AdSize? = null) =
        ContentLoadRequest(context, format, source, size, 2.5, bid, "Req")

    @Test
    fun bindRequestSetsEverythingBeforeStart() {
        val agent = TestAgent()
        agent.bindRequest(request(AdFormat.REWARDED, bid = "bid"))
        // At start the tag is the request's "Req" followed by the identifier "Net"; the last value
        // is revenue precision, 1 with a bid response and 2 without one.
        assertEquals("Req > Net|7|Label|2.5|1", agent.atStart)
        agent.reset()
        // After reset, the tag is built from the agent's type name instead of the request's tag.
        assertEquals("Rewarded > Net", agent.getLogTag())

        agent.bindRequest(request(AdFormat.REWARDED))
        assertEquals("Req > Net|7|Label|2.5|2", agent.atStart)
    }

    @Test
    fun bindRequestMapsEachFormatToItsType() {
        val agent = TestAgent()
        val types = AdFormat.values().map {
            agent.bindRequest(request(it))
            agent.reset()
            agent.getLogTag().substringBefore(" >")
        }
        // The formats map by index onto these names in order, so reordering AdFormat or AdType
        // changes the result.
        assertEquals(listOf("Banner", "Interstitial", "Rewarded", "AppOpen", "Native"), types)
    }

    /**
     * bindRequest accepts only a ContentLoadRequest; any other AdLoadRequest fails the cast.
     */
    @Test(expected = ClassCastException::class)
    fun bindRequestRefusesOtherRequests() {
        TestAgent().bindRequest(object : AdLoadRequest {
            override val bidResponse: String? = null
            override fun getCpm() = 1.0
            override fun getViewRequest() = request(AdFormat.BANNER)
        })
    }

    @Test
    fun viewAgentKeepsRequestAndCreatesView() {
        val agent = TestViewAgent(null)
        val request = request(AdFormat.BANNER, size = AdSize(320, 50))
        agent.bindRequest(request)
        // Type 0 is the banner index, and the size comes from the request.
        assertEquals(listOf("started 320x50 0"), agent.steps)
        agent.setActive(true)
        // The test expects setActive(true) to have no effect while there is no ad view.
        assertFalse(agent.isActive())

        val adView = FrameLayout(context)
        agent.view = adView
        val listener = RecordingListener()
        assertSame(adView, agent.createView(request, listener))
        // createView calls onViewCreated and then onViewAttached, and reports the agent as shown
        // to the listener.
        assertEquals(listOf("started 320x50 0", "created", "attached"), agent.steps)
        assertEquals(listOf(agent), listener.shown)
        assertTrue(agent.isActive())
        assertFalse(agent.isShowing())
        FrameLayout(context).addView(adView)
        // isShowing becomes true only once the ad view has a parent.
        assertTrue(agent.isShowing())
    }

    @Test
    fun showScreenNeedsAnActivityAndDestroyLogs() {
        ShadowLog.clear()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val agent = TestAgent()
        agent.bindRequest(request(AdFormat.INTERSTITIAL))
        // When the listener finds no activity, nothing is shown.
        agent.showScreen(RecordingListener(null))
        assertNull(agent.shownIn)
        agent.showScreen(RecordingListener(activity))
        assertSame(activity, agent.shownIn)

        ServiceLocator.logLevel = Log.INFO
        agent.destroy()
        ServiceLocator.logLevel = Log.VERBOSE
        agent.destroy()
        val lines = ShadowLog.getLogsForTag("CAS.AI").map { "${it.type} ${it.msg}" }
        // Only the destroy run at verbose level writes a line, under the "CAS.AI" tag; the run at
        // info level writes nothing.
        assertEquals(listOf("${Log.VERBOSE} Interstitial > Net > Destroy Ad Agent"), lines)
        assertFalse(agent.isActive())
        assertFalse(agent.isShowing())
    }

    @Test
    fun listenerIsSetReadAndReset() {
        val agent = TestAgent()
        val listener = RecordingListener()
        agent.setListener(listener)
        assertSame(listener, agent.getListener())
        agent.reset()
        // reset also clears the listener.
        assertNull(agent.getListener())
    }
}
