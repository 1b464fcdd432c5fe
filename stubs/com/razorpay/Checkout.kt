// Stand-in for Razorpay's checkout (standard-core, not served): opens CheckoutActivity on the given options; no payment is made.
package com.razorpay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import org.json.JSONObject

class Checkout {
    private var keyId: String? = null

    fun setKeyID(keyId: String?) {
        this.keyId = keyId
    }

    /** The stand-in's checkout shows no logo. */
    fun setImage(image: Int) {}

    /** Starts the checkout screen with [options]; a missing key is taken from the one set, else the manifest's `com.razorpay.ApiKey`. */
    fun open(activity: Activity, options: JSONObject) {
        if (!options.has("key")) options.put("key", keyId ?: manifestKey(activity))
        activity.startActivity(Intent(activity, CheckoutActivity::class.java).putExtra("OPTIONS", options.toString()))
    }

    private fun manifestKey(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("com.razorpay.ApiKey")

    companion object {
        /** Nothing to warm up: the stand-in has no web checkout. */
        @JvmStatic fun preload(context: Context) {}

        /** The stand-in keeps no customer data. */
        @JvmStatic fun clearUserData(context: Context) {}
    }
}
