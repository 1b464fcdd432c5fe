/*
 * Parcelable holder for a premium discount's code, amount and post-discount price, all nullable.
 */
package com.lantedor.newArch.models.userinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumDiscount (
    val id: Int?,
    val code: String?,
    val discountValue: Double?,
    val priceAfterDiscount: Double?
):Parcelable
