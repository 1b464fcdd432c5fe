/*
 * Holds one guarantee letter as Gson maps it from JSON. Every field is nullable and defaults to
 * null, so keys missing from the payload stay null.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class GuaranteeLetter(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("claimant_id")
    var claimantId: Int? = null,
    @SerializedName("visit_date")
    var visitDate: String? = null,
    @SerializedName("panel_name")
    var panelName: String? = null,
    @SerializedName("location_id")
    var location_id: Long? = null,
    @SerializedName("location")
    var location: String? = null,

    var claimantName: String? = null
)
