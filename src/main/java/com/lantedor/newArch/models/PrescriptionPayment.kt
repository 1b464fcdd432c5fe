/*
 * Gson turns a prescription payment into JSON using snake_case keys.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class PrescriptionPayment(
  @SerializedName("amount")
  val amount: Double,
  @SerializedName("currency")
  val currency: String,
  @SerializedName("prescription_id")
  val prescriptionId: Int,
  @SerializedName("is_tokenisation")
  val isTokenisation: Boolean = true,
  @SerializedName("payment_method_id")
  var paymentMethodId: Int? = null
)
