/*
 * Decides whether to show the phone number warning for a prescription.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

/**
 * Shown only when neither flag is set and the status is not at or past processing. Null details or
 * status count as not past.
 */
internal fun ShouldPhoneNumberWarningBeShown(
    hasPaxlovid: Boolean,
    isChronicMedication: Boolean,
    value: PrescriptionDetails?,
): Boolean =
    !(hasPaxlovid || isChronicMedication || value?.prescription?.status?.aheadOfOrEqualTo(
        Prescription.Status.processing
    ) == true)
