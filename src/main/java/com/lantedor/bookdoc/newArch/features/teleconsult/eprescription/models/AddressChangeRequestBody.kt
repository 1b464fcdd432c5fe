/*
 * Request body sent as {"address_id": n} to select an address.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

import com.google.gson.annotations.SerializedName

data class AddressChangeRequestBody(
    @SerializedName("address_id")
    val addressId: Int
)
