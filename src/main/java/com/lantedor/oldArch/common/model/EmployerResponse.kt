/*
 * Holds a Gson-parsed employer response; either field stays null when its JSON key is absent.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

data class EmployerResponse(
    @SerializedName(value = "employers")
    val employers: List<Employer>? = null,

    @SerializedName(value = "suggested_employer")
    val suggestedEmployer: SuggestedEmployer? = null,
)
