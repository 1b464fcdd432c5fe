/*
 * Groups a nullable doctor id, chat category id and promo into one value compared field by field.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.ChatPromoCode

data class DoctorProfileNavigation(
    val doctorId: Int?,
    val chatCategoryId: Int?,
    val promo: ChatPromoCode?
)
