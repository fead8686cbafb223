/*
 * Tests MediationAdapter as the SDK core drives it. They cover init reporting, source migration,
 * privacy delivery, default descriptors and factories, and the static fields of DrawableResources.
 * TestAdapter records each onMediationSetup and onPrivacyUpdated call. LateAdapter replaces
 * initAds with an empty body and supplies versions and an agent factory.
 */
package com.velvovik.mediation

import app.resources.DrawableResources
import com.cleversolutions.ads.AdSize
import com.velvovik.internal.content.ContentLoadRequest
import com.velvovik.internal.main.DefaultAdSourceInfo
import com.velvovik.internal.mediation.InternalAdSourceInfo
import com.velvovik.mediation.core.InitAdsRequest
import com.velvovik.sdk.AdFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class MediationAdapterTest {
    /**
     * Id 21 and network "NetworkX" are the values the migration test expects to be passed on.
     */
    private val source = InternalAdSourceInfo(21, "Label", "Net", "NetworkX")

    private class CountingRequest : InitAdsRequest {
        var successes = 0
        override fun onSuccess() { successes++ }
    }

    private open class TestAdapter : MediationAdapter() {
        val calls = ArrayList<Any>()
        override fun onMediationSetup(network: String, adType: Int, info: AdSourceInfo) {
            calls.add(listOf(network, adType, info))
        }
        override fun onPrivacyUpdated(privacy: PrivacySettings) { calls += privacy }
    }

    private class LateAdapter : TestAdapter() {
        /**
         * With an empty initAds, success has to be reported later through notifyInitSuccess.
         */
        override fun initAds(request: InitAdsRequest) {}
        override fun getSdkVersionName() = "1.2.3"
        override fun getMinVersionValue() = "1.0"
        override fun createAgent(info: AdSourceInfo): AdAgent = TestAgent()
    }

    @Test
    fun initializationReportsSuccessOnItsRequest() {
        val request = CountingRequest()
        TestAdapter().initialize(request)
        // The default initAds reports success at once, and exactly once.
        assertEquals(1, request.successes)

        val late = LateAdapter()
        val lateRequest = CountingRequest()
        late.initialize(lateRequest)
        assertEquals(0, lateRequest.successes)
        // notifyInitSuccess reports on the request that initialize kept.
        late.notifyInitSuccess()
        assertEquals(1, lateRequest.successes)
    }

    @Test
    fun migrationSetsUpTheSourceNetwork() {
        // migrateToMediation looks the source up by id, so the source must be set up first.
        InternalAdSourceInfo.setUp(source)
        val adapter = TestAdapter()
        adapter.migrateToMediation(21)
        // Expects the network name, type 0 and DefaultAdSourceInfo rather than the registered
        // source itself.
        assertEquals(listOf(listOf("NetworkX", 0, DefaultAdSourceInfo)), adapter.calls)
    }

    @Test
    fun privacyReachesTheAdapterAsSettings() {
        val adapter = TestAdapter()
        val settings = PrivacySettings(gdprConsent = true, sourceConsents = mapOf(21 to false))
        adapter.onUserPrivacyChanged(settings)
        assertEquals(listOf(settings), adapter.calls)
        assertEquals(false, settings.getConsentForSource(21))
        assertNull(settings.getConsentForSource(22))

        // Only a PrivacySettings is accepted; another PrivacyInfo fails the cast even when it
        // delegates to one.
        assertThrows(ClassCastException::class.java) {
            adapter.onUserPrivacyChanged(object : PrivacyInfo by settings {})
        }
    }

    @Test
    fun descriptorsAndDefaults() {
        val adapter = TestAdapter()
        // The defaults are an empty version, a null minimum version, a bidding value of 1063, the
        // adapter's own class, no placement and no bidder. The agent factories throw
        // NotImplementedError until they are overridden.
        assertEquals("", adapter.getSDKVersion())
        assertNull(adapter.getMinSDKVersion())
        assertEquals(1063, adapter.supportBidding())
        assertEquals(TestAdapter::class.java, adapter.getActivityClass())
        assertNull(adapter.getPlacementName())
        assertNull(adapter.createBidder(0, source, null))
        assertThrows(NotImplementedError::class.java) { adapter.createAgent(source) }
        assertThrows(NotImplementedError::class.java) { adapter.createBiddingAgent(source) }
        assertThrows(NotImplementedError::class.java) { adapter.createViewAgent(source, AdSize(320, 50)) }

        val late = LateAdapter()
        assertEquals("1.2.3", late.getSDKVersion())
        assertEquals("1.0", late.getMinSDKVersion())
        assertEquals(LateAdapter::class.java, late.getActivityClass())
        val agent = late.createAgent(source) as TestAgent
        agent.bindRequest(ContentLoadRequest(RuntimeEnvironment.getApplication(), AdFormat.INTERSTITIAL, source))
        // With no log tag given, the tag is the format's name; without a bid the precision is 2,
        // and the cost is the default 0.0.
        assertEquals("INTERSTITIAL > Net|21|Label|0.0|2", agent.atStart)
    }

    @Test
    fun drawableIdsAreReadAtRunTimeAndRise() {
        val fields = DrawableResources::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }
        val ids = fields.map { it.getInt(null) }
        // Comparing the ids with their sorted, distinct copy proves they rise strictly in declared
        // order, with no repeats.
        assertEquals(ids.sorted().distinct(), ids)
        val field = DrawableResources::class.java.getField("abc_ab_share_pack_mtrl_alpha")
        assertEquals(field, fields.first())
        // Writing 7 and reading it back through the property shows the value is read from the
        // field at run time.
        field.setInt(null, 7)
        assertEquals(7, DrawableResources.abc_ab_share_pack_mtrl_alpha)
        // This field is the first one, so writing ids.first() back restores its original value for
        // later tests.
        field.setInt(null, ids.first())
    }
}
