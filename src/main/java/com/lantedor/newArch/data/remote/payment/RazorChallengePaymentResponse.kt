/*
 * Holds a Razor challenge payment reply, where both parts are optional.
 */
package com.lantedor.newArch.data.remote.payment

import com.lantedor.newArch.utils.MapToModel

data class RazorChallengePaymentResponse constructor(
    val metadata: ChallengeDetailsRazorMetadata? = null,
    val payment_order: RazorPaymentOrder? = null
) : MapToModel<RazorChallengePaymentResponse> {
  /**
   * Returns the same instance with no mapping.
   */
  override fun toModel() = this
}
