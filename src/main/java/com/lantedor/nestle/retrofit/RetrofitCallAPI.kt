/*
 * Enqueues one Retrofit call as soon as it is constructed, optionally covering it with a progress
 * dialog, and reports the outcome through CallBack tagged with the api string so one listener can
 * tell requests apart. Both the success and the failure path dismiss the dialog and call back only
 * while the Activity is not finishing; otherwise the result is dropped.
 */
package com.lantedor.nestle.retrofit

import android.app.Activity
import android.content.Context
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitCallAPI(
    getContext: Context,
    callBack: CallBack,
    call: Call<ResponseBody>,
    api : String,
    progress : Boolean
) {

    interface CallBack {
        /**
         * success is response.isSuccessful, meaning an HTTP code from 200 to 299; on a network
         * failure response is null and success is false.
         */
        fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean)
    }

    init {
        // The cast requires getContext to be an Activity.
        val activity = getContext as Activity?
        var progressDialog: NestlePageProgressDialog? = null
        if (progress)
            progressDialog = NestlePageProgressDialog.show(getContext)
        call.enqueue(object : Callback <ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (progress && progressDialog != null) {
                    if (activity != null && !activity.isFinishing && progressDialog.isShowing)
                        progressDialog.dismiss()
                }
                if (activity != null && !activity.isFinishing) {
                    callBack.onResponseAPI(response, api, response.isSuccessful)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                try {
                    if (progress && progressDialog != null) {
                        if (activity != null && !activity.isFinishing && progressDialog.isShowing)
                            progressDialog.dismiss()
                    }
                    if (activity != null && !activity.isFinishing)
                        callBack.onResponseAPI(null, api, false)
                    call.cancel()
                }
                catch (e : Exception) {}
            }
        })
    }
}
