package com.lantedor.flutter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngineCache

/**
 * Hosts the Flutter front-end and forwards activity results and Razorpay
 * callbacks to FlutterManager.
 */
class BookDocFlutterActivity : FlutterFragmentActivity(), PaymentResultWithDataListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the requested cached engine is no longer in the cache,
        // respawn it with the saved route before the embedding attaches.
        val cachedEngineId = intent?.getStringExtra("cached_engine_id")
        // Only a missing engine triggers a respawn; with no extra or a still-cached engine, the
        // embedding attaches to what the intent names unchanged.
        if (cachedEngineId != null && FlutterEngineCache.getInstance().get(cachedEngineId) == null) {
            // A missing route falls back to the root route "/".
            val restoredRoute = intent?.getStringExtra("session_route") ?: "/"
            FlutterManager.respawnForRestore(this, cachedEngineId, restoredRoute)
        }
        // The respawn must precede super.onCreate, because the embedding looks up the cached
        // engine during creation and would find nothing otherwise.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Warm up Razorpay checkout.
        Checkout.preload(applicationContext)
    }

    /**
     * Suppresses the next page-resumed event, then dispatches the result by
     * request code: 1002 to iPay88, 1003 to Health Connect permissions, anything
     * else to the Facebook login handler.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs before dispatch for every request code, so returning from any external screen
        // skips exactly one page-resumed event.
        FlutterManager.suppressNextPageResumed(this)
        when (requestCode) {
            1002 -> FlutterManager.handleIpay88Result(this)
            1003 -> FlutterManager.handleHealthConnectPermissionResult(this)
            else -> FlutterManager.handleFacebookActivityResult(requestCode, resultCode, data)
        }
    }

    // ── PaymentResultWithDataListener ────────────────────────────────────────

    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        FlutterManager.handleRazorpayResult(this, success = true)
    }

    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        // Razorpay's error response string is forwarded unchanged as the description and may be
        // null.
        FlutterManager.handleRazorpayResult(this, success = false, errorCode = errorCode, errorDescription = response)
    }
}
