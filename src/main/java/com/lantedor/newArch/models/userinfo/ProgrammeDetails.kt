/*
 * Parcelable holder of a policy number and expiry date, both nullable strings.
 */
package com.lantedor.newArch.models.userinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgrammeDetails(
    val policyNumber: String?,
    val expiryDate: String?
): Parcelable
