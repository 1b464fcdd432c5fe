/*
 * Shows each emitted address on the owning fragment's binding, and falls back to the current
 * user's phone when the address has none.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.models.address.Address
import kotlinx.coroutines.flow.FlowCollector

class AddressCollector(
    private val owner: MedicineDeliveryFragment
) : FlowCollector<Address?> {

    override suspend fun emit(address: Address?) {
        var phoneNumber: String? = null
        owner.binding.run {
            tvAddress.text = address?.fullAddress
            phoneNumber = address?.phoneNumber ?: BookDocApp.getUser_2()?.phone
        }
        // When neither source has a phone, the earlier phone label is left as it was.
        phoneNumber?.let { phone -> owner.binding.tvPhoneNumber.text = "+${phone}" }
    }
}
