/*
 * Carries an employee record that Gson fills from JSON, and every property is nullable.
 */
package com.lantedor.nestle.model

import com.google.gson.annotations.SerializedName

data class employee(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("employee_id")
    val employee_id: String?,
    val mEmployerCode: String?,
    @SerializedName("employer_id")
    val employer_id: String?,

    val mIdPosition: Int?,
    val mIdSubCompany: Int?,

    val mNricPetronas: String?,

    @SerializedName("nric")
    val nric: String?,

    val mRelationshipPetronas: String?,
)
