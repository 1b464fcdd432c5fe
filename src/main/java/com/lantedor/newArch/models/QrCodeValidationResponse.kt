/*
 * This holds a QR validation result, and the promo code stays null when the JSON omits it.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class QrCodeValidationResponse(
  @SerializedName("chat_promo_code")
  val chatChatPromoCode: ChatPromoCode? = null
)
