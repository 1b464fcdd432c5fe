package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.oldArch.common.utils.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PatientDetailsSetup(private val dialog: OnDemandModalBookingDialog) {

    suspend operator fun invoke() {
        val user = withContext(Dispatchers.IO) { BookDocApp.user }
        if (user == null) {
            Logger.e("ModalBookingDialog", "null user!")
            return
        }

        // The verified id values are not used here; clearing the consult-for choice on cancel
        // leaves no option selected.
        dialog.verifyIfRequired(user) { _, _ ->
            val patientDetailsDialog = OnDemandPatientDetailsDialog()
            patientDetailsDialog.setOnCancel { dialog.binding.rgConsultFor.clearCheck() }
            patientDetailsDialog.show(dialog.childFragmentManager)
        }
    }
}
