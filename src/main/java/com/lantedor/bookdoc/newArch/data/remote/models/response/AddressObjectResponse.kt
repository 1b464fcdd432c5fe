/*
 * Unwraps a response whose address sits under one nested object; toModel hands the work to
 * AddressResponse.toModel.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.utils.MapToModel

class AddressObjectResponse(
    val address: AddressResponse,
) :
    MapToModel<Address> {
    override fun toModel(): Address {
        return address.toModel()
    }
}
