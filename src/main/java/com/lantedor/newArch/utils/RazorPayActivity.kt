/*
 * Lets an activity drive Razorpay checkout from a view model. The activity implements this
 * interface and calls initializePaymentRequestCollection once. From then on, each non-null request
 * from paymentRequestFlow is turned into checkout options JSON and opened, but only while the
 * lifecycle is at least started. One Checkout instance is reused for every request. Razorpay
 * reports the outcome through onPaymentSuccess or onPaymentError, which wrap it and pass it to the
 * view model's setPaymentStatus.
 */
package com.lantedor.newArch.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.lantedor.R
import com.lantedor.newArch.models.RazorPaymentFailure
import com.lantedor.newArch.models.RazorPaymentSuccess
import com.lantedor.newArch.models.toDataClass
import com.lantedor.oldArch.common.utils.Logger
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

interface RazorPayActivity : PaymentResultWithDataListener {
    val paymentViewModel: RazorPayViewModel

    /**
     * Call this once per activity instance; each call creates another Checkout and another
     * collector, so repeated calls would open checkout more than once per request.
     */
    fun initializePaymentRequestCollection(
        activity: FragmentActivity,
        scope: CoroutineScope,
        lifecycle: Lifecycle
    ) {
        Checkout.preload(activity.applicationContext)
        val co = Checkout()
        Logger.d(TAG, "initialized payment request collection")
        scope.launch {
            paymentViewModel.paymentRequestFlow.flowWithLifecycle(lifecycle).collect {
                Logger.d(TAG, "paymentRequestFlow, $it")
                // A null value means no request is pending, so nothing is opened.
                if (it == null) return@collect
                val (request, apiKey) = it
                co.setKeyID(apiKey)
                co.setImage(R.drawable.ic_bookdoc_logo)
                // Runs after the key is read from the pair and before checkout opens, so the view
                // model learns the request was taken while request and apiKey still hold it
                // locally.
                paymentViewModel.processPaymentRequest()
                val json = createPaymentRequestJson(
                    request,
                    apiKey,
                    activity.getString(R.string.app_name)
                )
                Logger.d(TAG, "json = ${json.toString(4)}")
                co.open(activity, json)
            }
        }
    }

    /**
     * Maps the request to Razorpay option keys. A null value given to JSONObject.put removes that
     * key, so absent prefill fields are left out rather than sent as null.
     */
    private fun createPaymentRequestJson(
        request: RazorPayPaymentRequest,
        apiKey: String?,
        ownerName: String?
    ): JSONObject {
        val json = JSONObject()
        Logger.d(TAG, "createPaymentRequestJson, request = $request" +
                "\napiKey = $apiKey" +
                "\nownerName = $ownerName")
        json.put("key", apiKey)
        json.put("amount", request.amount)
        json.put("currency", request.currency)
        json.put("name", request.productName)
        json.put("description", request.productDesc)
        json.put("order_id", request.orderId)
        val  prefill = JSONObject()
        prefill.put("name", request.prefill?.name)
        prefill.put("email", request.prefill?.email)
        // Prefixes a plus sign when missing, so "15550100" becomes "+15550100" and "+15550100"
        // stays as is.
        prefill.put("contact", request.prefill?.contact?.let {
            if (!it.startsWith("+"))
                "+$it"
            else
                it
        })
        json.put("prefill", prefill)
        // The notes' toString output must be JSON object text, otherwise the JSONObject
        // constructor throws and the request is not opened.
        request.notes?.toString()?.let {
            Logger.d(TAG, "createPaymentRequestJson, gsonString = $it")
            json.put("notes", JSONObject(it))
        }
        json.put("modal.confirm_close", true)
        json.put("theme.color", "#FF725E")
        json.put("theme.backdrop_color", "#FFFBFA")
        json.put("remember_customer", true)
        json.put("timeout", 300)
        return json
    }

    /**
     * A null PaymentData stays null in the success status, and only the payment id is passed on.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?, data: PaymentData?) {
        val payData = data?.toDataClass()
        Logger.d(TAG, "onPaymentSuccess, razorpayPaymentID = $razorpayPaymentID, data = $payData")
        paymentViewModel.setPaymentStatus(
            RazorPaymentSuccess(
                paymentId = razorpayPaymentID,
                paymentData = payData
            )
        )
    }

    /**
     * Both the error code and Razorpay's raw response text are kept so the view model can tell why
     * it failed.
     */
    override fun onPaymentError(errorCode: Int, response: String?, data: PaymentData?) {
        val payData = data?.toDataClass()
        Logger.e(TAG, "onPaymentError, code = $errorCode, response = $response, data = $payData")
        paymentViewModel.setPaymentStatus(RazorPaymentFailure(
            errorCode = errorCode, response = response, paymentData = payData
        ))
    }

    companion object{
        private const val TAG = "RazorPayActivity"
    }
}
