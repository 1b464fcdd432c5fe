/*
 * Drives FlutterManager's Flutter pages as the app opens them, then plays the Dart side by calling
 * the page engine's handler for CHANNEL_NAME directly. A test opens a route from a native screen,
 * reads the started intent off the host's shadow and builds BookDocFlutterActivity from it. The
 * call helper hands the page a MethodCall and returns a closure that reads whichever Result
 * callback has fired. The answer helper also waits, through SignedInApp.await, until one has.
 * Backend requests are checked in backend.received, counted from before the call.
 */
package com.lantedor.flutter

import android.app.Activity
import com.dorbetor.IPayIH
import com.dorbetor.IPayIHActivity
import com.dorbetor.IPayIHPayment
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckHealthDataSummaryActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckWearableActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.NavigateToFoodLogActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniPainManagementActivity
import com.lantedor.newArch.features.settings.language.ChangeLanguageActivity
import com.lantedor.testing.SignedInApp
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
        // Setting up this screen is enough to start the Flutter page; nothing is tapped.
        val host = Robolectric.buildActivity(MenariniPainManagementActivity::class.java).setup().get()
        // nextStartedActivity takes each started intent off the queue and gives null when it is
        // empty, which ends the sequence; other screens started on the way are skipped.
        val open = generateSequence { shadowOf(host).nextStartedActivity }
            .firstOrNull { it.component?.className == BookDocFlutterActivity::class.java.name }
        assertNotNull("no Flutter page was started", open)
        assertEquals("/special-banner/menarini-pain-management", open!!.getStringExtra("session_route"))

        val page = Robolectric.buildActivity(BookDocFlutterActivity::class.java, open).setup().get()
        // Building the page from the intent makes it the one FlutterManager reports as current.
        assertSame(page, FlutterManager.getCurrentFlutterActivity())

        // The Dart page's call, made on the channel the app registered on the page's engine.
        val handler = page.flutterEngine!!.dartExecutor.getChannelHandler(FlutterManager.CHANNEL_NAME)
            as MethodChannel.MethodCallHandler
        // Stays null until a Result callback runs; a null success is stored as the string "null",
        // so an answer of null still ends the wait.
        var answer: Any? = null
        // Only requests sent after this count is taken are searched for the page's landing-page
        // request.
        val sentBefore = backend.received.size
        handler.onMethodCall(MethodCall("refreshDashboard", null), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result ?: "null" }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() { answer = "notImplemented" }
        })
        SignedInApp.await { answer != null }

        val asked = backend.received.drop(sentBefore).lastOrNull { it.path.startsWith("mobile_landing_pages/") }
        assertEquals("mobile_landing_pages/7", asked?.path) // the user's employer
        // A non-map answer, such as an error code or "notImplemented", gives a null dashboard, and
        // the next assertion prints that answer.
        val dashboard = (answer as? Map<*, *>)?.get("dashboardData") as? Map<*, *>
        assertNotNull("page got $answer", dashboard)
        assertEquals(true, dashboard!!["leaderboard_enabled"]) // the stand-in enables it for an employer
    }

    /** Opens [route] from home as the app opens its Flutter pages. */
    private fun page(route: String): BookDocFlutterActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { "Sunrise Fun Run" in SignedInApp.texts(home) } // home loaded, as a user sees it (no late answer lays it out in the next test)
        assertTrue(SignedInApp.texts(home).toString(), "Sunrise Fun Run" in SignedInApp.texts(home))
        // Opens the route from home, which starts the page activity on home's shadow.
        FlutterManager.open(home, route)
        // first throws if the queue empties without a page started.
        val open = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == BookDocFlutterActivity::class.java.name }
        return Robolectric.buildActivity(BookDocFlutterActivity::class.java, open).setup().get()
    }

    /** The page's call [method], made on the page's own channel: what it has answered so far. */
    private fun call(page: BookDocFlutterActivity, method: String, arguments: Any?): () -> Any? {
        val handler = page.flutterEngine!!.dartExecutor.getChannelHandler(FlutterManager.CHANNEL_NAME)
            as MethodChannel.MethodCallHandler
        var answer: Any? = null
        handler.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result ?: "null" }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() { answer = "notImplemented" }
        })
        // Returns a reader instead of the value, so a test can check the answer after later
        // events, such as a payment screen returning.
        return { answer }
    }

    /**
     * Waits until the page has answered, then reads the answer once.
     */
    private fun answer(page: BookDocFlutterActivity, method: String, arguments: Any?): Any? =
        call(page, method, arguments).also { asked -> SignedInApp.await { asked() != null } }()

    @Test
    fun nativeScreensNamedByThePageOpen() {
        val page = page("/notifications")
        // mapOf keeps insertion order, so opened lists the intents in this order: index 1 is the
        // wearable check, 2 the article and 4 the health summary.
        val opened = mapOf(
            mapOf("screen_name" to "food_logged") to NavigateToFoodLogActivity::class.java,
            mapOf("screen_name" to "steps_counted", "challenge_id" to 12) to CheckWearableActivity::class.java,
            mapOf("screen_name" to "articleDetail", "article_id" to 41) to ArticleDetailsActivity::class.java,
            mapOf("screen_name" to "language_settings") to ChangeLanguageActivity::class.java,
            mapOf("screen_name" to "healthManagement", "data_type" to "blood_pressure", "challenge_id" to 12) to CheckHealthDataSummaryActivity::class.java,
        ).map { (arguments, screen) ->
            assertEquals(mapOf("status" to "success"), answer(page, "navigateToNativeScreen", arguments))
            // The screen this call started, read off the page's shadow queue.
            val intent = shadowOf(page).nextStartedActivity
            assertEquals(screen.name, intent?.component?.className)
            intent
        }
        assertEquals(true, opened[1].getBooleanExtra(CheckWearableActivity.INTENT_TO_REWARD, false))
        // The article_id argument reaches ArticleDetailsActivity as the int extra "id".
        assertEquals(41, opened[2].getIntExtra("id", 0))
        assertEquals("blood_pressure" to 12, opened[4].getStringExtra(CheckHealthDataSummaryActivity.INTENT_DATA_TYPE) to opened[4].getIntExtra(CheckHealthDataSummaryActivity.INTENT_CHALLENGE_ID, 0))
        // A screen_name the page doesn't know is answered with notImplemented.
        assertEquals("notImplemented", answer(page, "navigateToNativeScreen", mapOf("screen_name" to "no_such_screen")))
    }

    @Test
    fun paymentsThePageAsksForAreAnsweredWhenTheirScreensReturn() {
        val page = page("/teleconsult/on-demand")
        // cost 30.0 reaches the payment as the amount string "30.00", with two decimals.
        val metadata = mapOf("merchant_code" to "M0042", "ref_no" to "TOD-7", "callback_url" to "payments/callback", "cost" to 30.0, "description" to "On-demand consult")
        // Not awaited: the answer comes only after the checkout screen returns.
        val ipay88 = call(page, "ipay88Payment", metadata)
        val checkout = shadowOf(page).nextStartedActivityForResult
        // The checkout is IPayIHActivity, started for a result with request code 1002.
        assertEquals(IPayIHActivity::class.java.name to 1002, checkout.intent.component?.className to checkout.requestCode)
        val payment = checkout.intent.getSerializableExtra(IPayIH.EXTRA_PAYMENT) as IPayIHPayment
        assertEquals(listOf("M0042", "TOD-7", "30.00"), listOf(payment.merchantCode, payment.refNo, payment.amount))
        assertEquals(null, ipay88()) // the page waits for the payment

        // The checkout returns without a payment (the stand-in never pays): the page hears it failed.
        shadowOf(page).receiveResult(checkout.intent, Activity.RESULT_OK, null)
        // RESULT_OK with no data is still answered as a failure.
        assertEquals(mapOf("status" to "error", "message" to "Payment failed"), ipay88())

        // Razorpay's checkout reports an error: the page gets its code and description.
        val razorpay = call(page, "razorpayPayment", mapOf("key" to "rzp_test_key", "amount" to 3000, "currency" to "INR"))
        assertEquals(null, razorpay())
        // The page itself takes the Razorpay callback; error code 2 reaches the page as the string
        // "2".
        page.onPaymentError(2, "Payment cancelled by user", null)
        assertEquals(mapOf("status" to "error", "code" to "2", "message" to "Payment cancelled by user"), razorpay())
    }
}
