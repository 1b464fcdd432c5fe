/*
 * Request body that creates a pre-registered visit from three integer IDs.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * The employeeId property is sent under the JSON key claimant_id, not employee_id.
 */
data class CreatePreRegisterVisitRequestBody(

    @SerializedName("entitlement_id")
    val entitlementId: Int,
    @SerializedName("practice_location_id")
    val practiceLocationId: Int,
    @SerializedName("claimant_id")
    val employeeId: Int
)
