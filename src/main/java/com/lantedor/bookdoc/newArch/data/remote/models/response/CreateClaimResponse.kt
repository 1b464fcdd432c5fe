/*
 * Holds a claim-creation reply: the new claim's id and status, plus how many documents it needs
 * and which.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CreateClaimResponse(
    @SerializedName("claim_id")
    val claimId: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("max_required_documents")
    val maxDocumentCount: Int,
    @SerializedName("min_required_documents")
    val minDocumentCount: Int,
    @SerializedName("required_documents")
    val documentStatement: List<String>
)
