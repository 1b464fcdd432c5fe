/*
 * Callback that receives the payment method a user tapped, shared by both payment adapters.
 */
package com.lantedor.newArch.features.adapters

import com.lantedor.newArch.models.OtherPaymentMethodResponse

interface PaymentMethodClickListener {

    fun onItemClicked(paymentMethod: OtherPaymentMethodResponse)
}
