/*
 * PaymentData is a process-wide holder for the payment form. Other screens write the buyer's
 * details, amount and merchant settings into its companion fields, and these must be set before
 * checkoutIntent reads them to build an IPayIHPayment. That method then hands the payment to the
 * IPayIH singleton and returns the Intent it produces for the caller to launch.
 */
package com.lantedor.nestle.activity.challenge

import android.content.Context
import android.content.Intent
import com.dorbetor.IPayIH
import com.dorbetor.IPayIHPayment
import com.lantedor.newArch.utils.ResultDelegate
import java.util.Locale

class PaymentData {

    companion object {
        var code: String? = null
        var first_name: String? = null
        var last_name: String? = null
        var email: String? = null
        var phone: String? = null
        var address: String? = null
        var city: String? = null
        var postcode: String? = null
        var state: String? = null
        var country: String? = null
        var date_of_birth: String? = null
        var amount: Double = 0.0
        var checkPaymentStatus: Int = 0

        var gender: String? = null
        var currency: String? = null

        var referral_code: String? = null
        var promo_campaign_id: String? = null
        var payment_option_id: Int? = null
        var refer_source_id: Int? = null
        var prize_option_id: Int? = null
        var receive_updates: Boolean = false
        var employee_code: String? = null

        var merchant_key = ""
        var merchant_code = ""
        var callback_url = ""
        var ref_no = ""
        var remark = ""

        /**
         * The payment service: the iPay88 checkout for this form, with the merchant details the
         * join or upgrade answered; the SDK's delegate keeps the outcome.
         */
        fun checkoutIntent(context: Context, productDesc: String?): Intent {
            // A new payment object and a new ResultDelegate are built on every call, so the values
            // are taken from the fields at call time.
            val payment = IPayIHPayment()
            payment.merchantCode = merchant_code
            payment.refNo = ref_no
            // Locale.US forces a dot as the decimal separator, so an amount of 12.5 is sent as
            // "12.50" whatever the device's locale.
            payment.amount = String.format(Locale.US, "%.2f", amount)
            // Without a currency set, the payment falls back to "MYR".
            payment.currency = currency ?: "MYR"
            payment.userName = "$first_name $last_name"
            payment.userEmail = email
            // A null description is sent as an empty string.
            payment.prodDesc = productDesc.orEmpty()
            payment.remark = remark
            payment.backendPostURL = callback_url
            return IPayIH.getInstance().checkout(payment, context, ResultDelegate(), 0)
        }
    }
}
