/*
 * Runs one Retrofit call as soon as the object is constructed. It can first show a progress
 * dialog, then enqueues the call. On either outcome it dismisses the dialog and reports to the
 * caller's CallBack. Each report carries the given api label, so one listener can tell its
 * requests apart. Both the dismissal and the report are skipped once the hosting activity is
 * finishing.
 */
package com.lantedor.newArch.features.enhancement.repository

import android.app.Activity
import android.content.Context

import com.lantedor.newArch.features.enhancement.PageProgressDialog

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EBEnhancementRepository(context: Context, callBack: CallBack, call: Call<ResponseBody>, api: String, progress: Boolean) {
    interface CallBack {
        /**
         * success is response.isSuccessful on a reply and false on a transport failure, where
         * response is null.
         */
        fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean)
    }

    init {
        // The cast expects an Activity context; any other non-null context throws
        // ClassCastException here, before the call is enqueued.
        val activity: Activity? = context as Activity?
        var progressDialog: PageProgressDialog? = null
        if (progress) {
            progressDialog = PageProgressDialog.show(context)
        }
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (progress) {
                    if (progressDialog != null) {
                        if (activity != null && !activity.isFinishing) {
                            if (progressDialog?.isShowing == true)
                                progressDialog?.dismiss()
                        }
                    }
                }
                // A 4xx or 5xx reply still arrives here with its Response and success false.
                if (activity != null && !activity.isFinishing) {
                    callBack?.onResponseAPI(response, api, response.isSuccessful)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                try {
                    if (progress) {
                        if (progressDialog != null) {
                            if (activity != null && !activity.isFinishing) {
                                if (progressDialog?.isShowing == true)
                                    progressDialog?.dismiss()
                            }
                        }
                    }
                    if (activity != null && !activity.isFinishing) {
                        callBack?.onResponseAPI(null, api, false)
                    }
                    // Cancelling after the callback is harmless for a call that already failed;
                    // any exception in this block is swallowed.
                    call.cancel()
                } catch (e: Exception) {
                }
            }
        })
    }
}
