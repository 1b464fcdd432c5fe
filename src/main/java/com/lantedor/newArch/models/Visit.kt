/*
 * Holds one visit as Gson reads it from JSON, with status decoded straight into the VisitStatus
 * type nested in VisitsAdapter.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.features.eb.adapters.VisitsAdapter
import com.google.gson.annotations.SerializedName

/**
 * The date value stays an unparsed String here, so any parsing or comparing happens where the
 * visit is used.
 */
data class Visit(
    @SerializedName("id") val id: Int,
    @SerializedName("visit_no") val visitNo: String,
    @SerializedName("status") val status: VisitsAdapter.VisitStatus,
    @SerializedName("date") val visitDate: String,
    @SerializedName("practice_location") val practiceLocation: String,
    @SerializedName("doctor") val doctor: String,
    @SerializedName("entitlement") val entitlement: String
)
