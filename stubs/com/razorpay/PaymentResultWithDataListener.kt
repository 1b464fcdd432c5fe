// Stand-in for Razorpay's PaymentResultWithDataListener (standard-core, not served): the payment's outcome.
package com.razorpay

interface PaymentResultWithDataListener {
    fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?)
    fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?)
}
