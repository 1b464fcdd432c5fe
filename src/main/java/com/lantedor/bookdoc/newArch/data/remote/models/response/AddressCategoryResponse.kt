/*
 * Carries a name and value pair from a response and copies both, nullable and unchanged, into an
 * AddressCategory.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.address.AddressCategory
import com.lantedor.bookdoc.newArch.utils.MapToModel

data class AddressCategoryResponse(
    var name: String?,
    var value: String?,

    ) : MapToModel<AddressCategory>{
    override fun toModel(): AddressCategory {
        return AddressCategory(name,value)
    }
}
