/*
 * Nullable address record whose snake_case JSON keys are bound through Gson SerializedName
 * annotations; toModel hands every field to Address as is, with nulls passed through and no
 * defaults filled in.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

class AddressResponse(
    val id: Int?,
    val name: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("is_default")
    val isDefault: Boolean?,
    @SerializedName("address_category")
    val addressCategory: String?,
    @SerializedName("full_address")
    val fullAddress: String?,
    val latitude: Double?,
    val longitude: Double?,
    val country: String?,
    val state: String?,
    val city: String?,
    val address: String?,
    @SerializedName("postcode")
    val postCode: String?,
    @SerializedName("unit_number")
    val unitNumber: String?
) : MapToModel<Address> {

    override fun toModel(): Address {
        // Arguments go by position, so their order must match Address's constructor; swapping two
        // String fields such as state and city would still compile but silently mix up the data.
        return Address(
            id,
            name,
            phoneNumber,
            isDefault,
            addressCategory,
            fullAddress,
            latitude,
            longitude,
            country,
            state,
            city,
            address,
            postCode,
            unitNumber
        )
    }
}
