// Stand-in for Razorpay's PaymentData (standard-core, not served): what the gateway reports with a payment.
package com.razorpay

import org.json.JSONObject

class PaymentData {
    var userContact: String? = null
    var userEmail: String? = null
    var paymentId: String? = null
    var orderId: String? = null
    var signature: String? = null
    var data: JSONObject? = null
    var externalWallet: String? = null
}
