/*
 * Carries the staff ID, chosen entry, chosen prize, user and delivery address as one immutable
 * value.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

import com.lantedor.newArch.data.remote.models.response.PaymentOption
import com.lantedor.newArch.data.remote.models.response.PrizeOptions
import com.lantedor.newArch.models.address.Address
import com.lantedor.oldArch.common.model.User

/**
 * Each field has a default, so a bare constructor call starts with nothing chosen.
 */
data class ChallengeJoinInputs(
    val staffId: String = "",
    val selectedEntry : PaymentOption? = null,
    val selectedPrize : PrizeOptions? = null,
    val user : User? = null,
    val deliveryAddress : Address? = null,
)
