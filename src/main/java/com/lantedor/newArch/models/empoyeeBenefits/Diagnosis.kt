/*
 * Diagnosis that Gson fills from the JSON fields id and name.
 */
package com.lantedor.newArch.models.empoyeeBenefits

import com.google.gson.annotations.SerializedName

data class Diagnosis(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
