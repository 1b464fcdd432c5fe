/*
 * Gson model for one claim in a list that maps snake_case JSON keys onto renamed properties and
 * reads the approval status straight into ClaimsAdapter's ClaimStatus type.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.newArch.features.eb.adapters.ClaimsAdapter
import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by their SerializedName keys, so a property can be renamed freely, but
 * changing a key string stops that field from being filled.
 */
data class Claim(
    @SerializedName("id")
    val claimId: Int,

    @SerializedName("claimant_id")
    val claimantId: Int,

    @SerializedName("entitlement")
    val entitlement: String,

    @SerializedName("service_provider")
    val providerName: String,

    @SerializedName("approval_status")
    val status: ClaimsAdapter.ClaimStatus,

    @SerializedName("date")
    val visitDate: String,

    @SerializedName("total_amount")
    val amount: Float
)
