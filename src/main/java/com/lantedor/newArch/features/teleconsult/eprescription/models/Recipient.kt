/*
 * Holds a recipient's name and phone number, the latter read from the JSON key phone_number.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

import com.google.gson.annotations.SerializedName

data class Recipient(
    val name: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?
)
