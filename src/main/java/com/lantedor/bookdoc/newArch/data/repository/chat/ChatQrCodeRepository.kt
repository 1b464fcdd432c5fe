/*
 * Contract for validating a chat discount QR code; the code, campaign and doctor ids may be null,
 * while discountType is required.
 */
package com.lantedor.bookdoc.newArch.data.repository.chat

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.QrCodeValidationResponse

interface ChatQrCodeRepository {
    fun validateQrCode(code: String?,campaignId: String?,doctorId: String?, discountType: ChatDiscountType): LiveData<Resource<QrCodeValidationResponse>>
}
