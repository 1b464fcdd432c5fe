/*
 * Wraps a nested AddressResponse, and toModel simply delegates to it, so both yield the same
 * Address.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.MapToModel

class AddressObjectResponse(
    val address: AddressResponse
) : MapToModel<Address> {

    override fun toModel(): Address {
        return address.toModel()
    }
}
