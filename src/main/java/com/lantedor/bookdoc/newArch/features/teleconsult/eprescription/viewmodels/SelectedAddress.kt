/*
 * Chooses which address to show for a prescription: an address the caller passes in wins,
 * otherwise one is matched from the backend list. The inputs are logged before choosing.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.oldArch.common.utils.Logger

internal suspend fun PrescriptionViewModel.selectedAddress(
    backendAddresses: List<Address>?,
    prescription: PrescriptionDetails?,
    address: Address?
): Address? {
    val updatedAddress: Address? = address
    val dropoffLocationId: Int? = prescription?.prescription?.dropoffLocationId
    val patientDropoffAddress: String? = prescription?.prescription?.dropoff_location?.full_address
    Logger.d(
        "PrescriptionViewModel",
        "selectedAddress: updatedAddress = ${updatedAddress?.id}\n" +
                "dropoffLocationId = $dropoffLocationId\n" +
                "full_address = $patientDropoffAddress\n" +
                "backendAddresses count = ${backendAddresses?.size}"
    )
    // Without a passed address, a null or empty backend list gives null; a null dropoff id or full
    // address is still compared, so it can match only an address whose field is also null.
    return if (updatedAddress != null) {
        updatedAddress
    } else {
        // Try to find the address in the backend addresses by dropoff location id,
        // then by full address, then fall back to the first one
        backendAddresses?.find { it.id == dropoffLocationId }
            ?: backendAddresses?.find { it.fullAddress == patientDropoffAddress }
            ?: backendAddresses?.firstOrNull()
    }
}
