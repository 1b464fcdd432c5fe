/*
 * Request body that carries one address id, sent as address_id.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

import com.google.gson.annotations.SerializedName

data class AddressChangeRequestBody(
    @SerializedName("address_id")
    val addressId: Int,
)
