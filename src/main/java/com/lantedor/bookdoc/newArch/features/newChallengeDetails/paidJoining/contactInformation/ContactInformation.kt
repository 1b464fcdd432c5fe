package com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.contactInformation

import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentOption
import com.lantedor.bookdoc.newArch.data.remote.models.response.ReferSourceResponse
import java.util.Date

/**
 * Holds a person's contact details, referral source, employee id, referral code and payment
 * option. Every field is nullable and defaults to null, so an instance can start partly filled and
 * gain values through copy.
 */
data class ContactInformation (
    val fullName: String? = null,
    val icNo: String? = null,
    val phoneNo: String? = null,
    val emailAddress: String? = null,
    val dob: Date? = null,
    val gender: String? = null,
    val referSource: ReferSourceResponse? = null,
    val employeeId: String? = null,
    val referralCode: String? = null,
    val paymentOption: PaymentOption? = null,
)
