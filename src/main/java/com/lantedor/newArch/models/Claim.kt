/*
 * Gson maps one claim JSON object to this class, renaming keys such as "id" to claimId and
 * "total_amount" to amount, and converting "approval_status" into ClaimsAdapter.ClaimStatus.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.features.eb.adapters.ClaimsAdapter
import com.google.gson.annotations.SerializedName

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
	val amount: Float,
)
