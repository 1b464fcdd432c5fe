/*
 * Gson model of on-demand teleconsult info: price, currency, first-time and doctor-availability
 * flags, tags and an optional nested consultation.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json

import com.google.gson.annotations.SerializedName

data class OnDemandInfoJsonResponse(
    val currency: String? = null,
    val price: Float? = null,
    @SerializedName("is_first_time") val isFirstTime: Boolean? = null,
    @SerializedName("is_doctor_available") val isDoctorAvailable: Boolean? = null,
    val tags: List<String> = emptyList(),
    @SerializedName("teleconsult_on_demand") val teleconsultOnDemand: TeleconsultOnDemandJson? = null,
) {
    /**
     * Maps MYR to RM; any other code, including null, is returned unchanged.
     */
    fun getDisplayCurrency() = if (currency == "MYR") "RM" else currency
}
