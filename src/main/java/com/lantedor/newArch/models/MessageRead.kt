/*
 * Gson-mapped, mutable read markers for a message, one nullable integer per reader kind.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class MessageRead(
    @SerializedName("read_by_user") var readByUser: Int? = null,
    @SerializedName("read_by_patient") var readByPatient: Int? = null,
    @SerializedName("read_by_doctor") var readByDoctor: Int? = null
)
