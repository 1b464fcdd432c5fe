/*
 * Gson error lists per field; JSON key base fills the age list.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class FieldsError(
    val email: List<String>,
    val phone: List<String>,
    @SerializedName("base") val age: List<String>
)
