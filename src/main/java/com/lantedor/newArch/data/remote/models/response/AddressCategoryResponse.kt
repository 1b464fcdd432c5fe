/*
 * Name/value pair for an address category; toModel copies both nullable fields, unchanged and in
 * order, into AddressCategory.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.address.AddressCategory
import com.lantedor.newArch.utils.MapToModel

data class AddressCategoryResponse(
    var name: String?,
    var value: String?
) : MapToModel<AddressCategory> {

    override fun toModel(): AddressCategory {
        return AddressCategory(name, value)
    }
}
