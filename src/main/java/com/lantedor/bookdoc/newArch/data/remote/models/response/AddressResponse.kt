/*
 * Maps the snake_case JSON keys of an address record onto camelCase properties, all nullable, and
 * turns them into the Address model.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

class AddressResponse(
    val id: Int?,
    val name: String?,
    @SerializedName(value = "phone_number") val phoneNumber: String?,
    @SerializedName(value = "is_default") val isDefault: Boolean?,
    @SerializedName(value = "address_category") val addressCategory: String?,
    @SerializedName(value = "full_address") val fullAddress: String?,
    val latitude: Double?,
    val longitude: Double?,
    val country: String?,
    val state: String?,
    val city: String?,
    val address: String?,
    @SerializedName(value = "postcode") val postCode: String?,
    @SerializedName(value = "unit_number") val unitNumber: String?

) : MapToModel<Address> {
    /**
     * Fields are passed by position, so this order must match the order of the Address
     * constructor's parameters; swapping two String arguments such as city and state would still
     * compile.
     */
    override fun toModel(): Address {
        return Address(id,name,phoneNumber,isDefault,addressCategory,fullAddress,latitude,
        longitude,
        country,
        state,
        city,
        address,
        postCode,
        unitNumber)
    }
}
