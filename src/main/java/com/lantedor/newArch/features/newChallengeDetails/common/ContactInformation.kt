/*
 * Holds a person's contact, referral and payment details as one immutable value with every field
 * defaulting to null, and also exposes the phone code and number joined together.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import com.lantedor.newArch.data.remote.models.response.PaymentOption
import com.lantedor.newArch.data.remote.models.response.ReferSourceResponse
import java.util.Date

data class ContactInformation(
    val fullName: String? = null,
    val icNo: String? = null,
    val phoneCode: String? = null,
    val phoneNo: String? = null,
    val emailAddress: String? = null,
    val dob: Date? = null,
    val gender: String? = null,
    val referSource: ReferSourceResponse? = null,
    val employeeId: String? = null,
    val referralCode: String? = null,
    val paymentOption: PaymentOption? = null
) {
    /**
     * Recomputed on each read by joining code and number with no separator, so "+60" and "123456"
     * give "+60123456".
     */
    val fullPhoneNo
        get() = phoneCode + phoneNo
}
