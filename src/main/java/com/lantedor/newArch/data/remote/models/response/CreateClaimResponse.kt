/*
 * Carries the result of creating a claim: its id and status, min and max document counts, and the
 * required_documents strings.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CreateClaimResponse(
    @SerializedName("claim_id") val claimId: Int,
    @SerializedName("status") val status: String,
    @SerializedName("max_required_documents") val maxDocumentCount: Int,
    @SerializedName("min_required_documents") val minDocumentCount: Int,
    @SerializedName("required_documents") val documentStatement: List<String>
)
