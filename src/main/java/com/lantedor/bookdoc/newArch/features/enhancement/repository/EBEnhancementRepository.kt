/*
 * Starts an HTTP call as soon as an instance is constructed and reports the outcome through a
 * CallBack, tagged with the caller's api string so one listener can tell several requests apart.
 * When progress is true, a PageProgressDialog is shown first and dismissed before the callback
 * runs. If the Activity is finishing, the callback is skipped.
 */
package com.lantedor.bookdoc.newArch.features.enhancement.repository

import android.app.Activity
import android.content.Context

import com.lantedor.bookdoc.newArch.features.enhancement.PageProgressDialog

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EBEnhancementRepository(
    getContext: Context,
    callBack: CallBack,
    call: Call<ResponseBody>,
    api: String,
    progress: Boolean
) {

    interface CallBack {
        fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean)
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException
     * before the call is enqueued.
     */
    init {
        val activity = getContext as Activity
        var progressDialog: PageProgressDialog? = null

        if (progress) {
            progressDialog = PageProgressDialog.show(getContext)
        }

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (progress && progressDialog != null) if (activity != null && !activity.isFinishing() && progressDialog!!.isShowing) progressDialog!!.dismiss()
                // HTTP error statuses also arrive here, so the success flag comes from
                // isSuccessful rather than from reaching this method.
                if (activity != null && !activity.isFinishing()) callBack.onResponseAPI(
                    response,
                    api,
                    response.isSuccessful
                )
            }

            // Network or conversion failures report a null response with success false, and any
            // exception thrown inside is swallowed.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                try {
                    if (progress && progressDialog != null) if (activity != null && !activity.isFinishing() && progressDialog!!.isShowing) progressDialog!!.dismiss()
                    if (activity != null && !activity.isFinishing()) callBack.onResponseAPI(
                        null,
                        api,
                        false
                    )
                    call.cancel()
                } catch (e: Exception) {

                }
            }
        })
    }
}
