/*
 * Groups an optional code, campaign and doctor id with a required discount type.
 */
package com.lantedor.bookdoc.newArch.models

data class QrInfo(
    val code: String?,
    val campaign: String?,
    val doctorId: String?,
    val discountType: ChatDiscountType
)
