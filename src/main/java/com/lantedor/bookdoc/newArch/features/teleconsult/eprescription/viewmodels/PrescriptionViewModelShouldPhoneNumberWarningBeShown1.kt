/*
 * Decides whether the phone number warning may be shown.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

internal class PrescriptionViewModelShouldPhoneNumberWarningBeShown1 : Function3<Boolean, Boolean, PrescriptionDetails?, Boolean?> {
    /**
     * The result is true only when the warning is neither dismissed nor seen and the status check
     * against processing is not true. For example, false, false and null details give true.
     */
    override operator fun invoke(seen: Boolean, dismissed: Boolean, details: PrescriptionDetails?) =
        !dismissed && !seen &&
                details?.prescription?.status?.aheadOfOrEqualTo(Prescription.Status.processing) != true
}
