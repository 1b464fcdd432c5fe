/*
 * Two dialog variants share one base class and differ only in where their PrescriptionViewModel
 * comes from: the first shares the one scoped to the erx_navigation graph, the second gets its own
 * built with viewModelFactory. Both factories write the same argument keys, so both variants
 * receive arguments of the same shape.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel

private const val BULLET_POINT_HTML = """
    <ul>
        <li>Invalid phone number</li>
        <li>Delivery area not available</li>
        <li>Other unforeseen errors</li>
    </ul>"""
/**
 * Bundle keys written identically by both newInstance factories.
 */
private const val EXTRA_ERX_ID = "EXTRA_ERX_ID"
private const val EXTRA_ERX_STATUS = "EXTRA_ERX_STATUS"
private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

class MedicineDeliveryOrderFailedDialog : BaseMedicineDeliveryOrderFailedDialog() {

    /**
     * Falls back to an empty tag when canonicalName is null, as it is for anonymous or local
     * classes.
     */
    override fun getDialogTag(): String = this::class.java.canonicalName ?: ""
    override val prescriptionViewModel by navGraphViewModels<PrescriptionViewModel>(R.id.erx_navigation)

    companion object {
        fun newInstance(erxId: Int, erxStatus: Prescription.Status?, message: String? = null) = MedicineDeliveryOrderFailedDialog().apply {
            // The status is stored as its enum name, and a null status or message still writes its
            // key with a null value.
            arguments = bundleOf(EXTRA_ERX_ID to erxId, EXTRA_ERX_STATUS to erxStatus?.name, EXTRA_MESSAGE to message)
        }
    }
}

class MedicineDeliveryOrderFailedDialogPopup : BaseMedicineDeliveryOrderFailedDialog() {

    override fun getDialogTag(): String = this::class.java.canonicalName ?: ""
    /**
     * Scoped to this dialog alone, so its state lasts only as long as the dialog.
     */
    override val prescriptionViewModel by viewModels<PrescriptionViewModel> { viewModelFactory }

    companion object {
        fun newInstance(erxId: Int, erxStatus: Prescription.Status?, message: String? = null) = MedicineDeliveryOrderFailedDialogPopup().apply {
            arguments = bundleOf(EXTRA_ERX_ID to erxId, EXTRA_ERX_STATUS to erxStatus?.name, EXTRA_MESSAGE to message)
        }
    }
}
