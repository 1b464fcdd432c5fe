/*
 * Declares the suspend contract for checking QR codes and promo codes. Both checks answer with a
 * Resource of QrCodeValidationResponse.
 */
package com.lantedor.newArch.data.repository.chat

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.ChatDiscountType
import com.lantedor.newArch.models.QrCodeValidationResponse

interface ChatQrCodeRepository {
    suspend fun validateQrCode(
        code: String?,
        campaignId: String?,
        doctorId: String?,
        discountType: ChatDiscountType
    ): Resource<QrCodeValidationResponse>

    /**
     * Unlike validateQrCode, code must be non-null here, and doctorId is an Int rather than a
     * String.
     */
    suspend fun validatePromoCode(code: String, doctorId: Int?): Resource<QrCodeValidationResponse>
}
