/*
 * Resolves the address to show: an explicit selection wins, otherwise one is matched to the
 * prescription's drop-off location.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.newArch.models.address.Address

internal fun List<Address>?.selectedAddress(
    prescriptionValue: Resource<PrescriptionDetails>,
    selectedAddress: Address?
): Resource<Address> =
    if (selectedAddress != null) Resource.success(selectedAddress) else prescriptionValue.map {
        // A null list gives null inside the resource. Otherwise matching tries drop-off id, then
        // full address text, then the first entry, so an empty list also gives null.
        if (this == null)
            null
        else firstOrNull { address -> address.id == it.prescription.dropoffLocationId }
            ?: firstOrNull { address -> address.fullAddress == it.prescription.dropoff_location?.full_address }
            ?: firstOrNull()
    }
