/*
 * Gson-mapped holder of three nullable, mutable integer read fields for user, patient and doctor,
 * all defaulting to null.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class MessageRead(
    @SerializedName("read_by_user")
    var readByUser: Int? = null,

    @SerializedName("read_by_patient")
    var readByPatient: Int? = null,

    @SerializedName("read_by_doctor")
    var readByDoctor: Int? = null
)
