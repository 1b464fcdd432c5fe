package com.lantedor.newArch.features.newChallenge

import android.app.Activity
import android.view.View
import com.lantedor.R
import com.lantedor.flutter.BookDocFlutterActivity
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.testing.SignedInApp
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The way in to the challenges from home: the challenge tile opens the challenges page (Flutter), which hands a tapped
 * challenge on to its native screen through navigateToNativeScreen, the call its Dart side makes.
 */
object ChallengesFromHome {
    /** The page an earlier test left open: its app is gone, so it is closed (the manager keeps one page a route). */
    private var openPage: ActivityController<BookDocFlutterActivity>? = null

    fun <T : Activity> open(screen: Class<T>, arguments: Map<String, Any?>): T {
        openPage?.pause()?.stop()?.destroy()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuChallenge)?.isShown == true }
        assertTrue("no challenge tile on home", home.findViewById<View>(R.id.menuChallenge).isShown)
        SignedInApp.tap(home.findViewById(R.id.menuChallenge))
        val toPage = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == BookDocFlutterActivity::class.java.name }
        assertEquals("/challenges", toPage.getStringExtra("session_route"))
        val page = Robolectric.buildActivity(BookDocFlutterActivity::class.java, toPage).setup().also { openPage = it }.get()
        val handler = page.flutterEngine!!.dartExecutor.getChannelHandler(FlutterManager.CHANNEL_NAME) as MethodChannel.MethodCallHandler
        var answer: Any? = null
        handler.onMethodCall(MethodCall("navigateToNativeScreen", arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() { answer = "notImplemented" }
        })
        assertEquals(mapOf("status" to "success"), answer)
        val intent = generateSequence { shadowOf(page).nextStartedActivity }.first { it.component?.className == screen.name }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }
}
