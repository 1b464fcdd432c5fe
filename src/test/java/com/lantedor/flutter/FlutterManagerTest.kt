package com.lantedor.flutter

import com.lantedor.newArch.features.partnerprograms.menarini.MenariniPainManagementActivity
import com.lantedor.testing.SignedInApp
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lantedor.testing.SignedInTest

/**
 * A native screen opens a Flutter route: the page gets its own engine and app channel, and what the
 * page asks on that channel (here the dashboard) is answered from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterManagerTest : SignedInTest() {
    @Test
    fun openedRouteGetsThePageAndItsDashboardRequestIsAnswered() {
        val host = Robolectric.buildActivity(MenariniPainManagementActivity::class.java).setup().get()
        val open = generateSequence { shadowOf(host).nextStartedActivity }
            .firstOrNull { it.component?.className == BookDocFlutterActivity::class.java.name }
        assertNotNull("no Flutter page was started", open)
        assertEquals("/special-banner/menarini-pain-management", open!!.getStringExtra("session_route"))

        val page = Robolectric.buildActivity(BookDocFlutterActivity::class.java, open).setup().get()
        assertSame(page, FlutterManager.getCurrentFlutterActivity())

        // The Dart page's call, made on the channel the app registered on the page's engine.
        val handler = page.flutterEngine!!.dartExecutor.getChannelHandler(FlutterManager.CHANNEL_NAME)
            as MethodChannel.MethodCallHandler
        var answer: Any? = null
        val sentBefore = backend.received.size
        handler.onMethodCall(MethodCall("refreshDashboard", null), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result ?: "null" }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() { answer = "notImplemented" }
        })
        SignedInApp.await { answer != null }

        val asked = backend.received.drop(sentBefore).lastOrNull { it.path.startsWith("mobile_landing_pages/") }
        assertEquals("mobile_landing_pages/7", asked?.path) // the user's employer
        val dashboard = (answer as? Map<*, *>)?.get("dashboardData") as? Map<*, *>
        assertNotNull("page got $answer", dashboard)
        assertEquals(true, dashboard!!["leaderboard_enabled"]) // the stand-in enables it for an employer
    }
}
