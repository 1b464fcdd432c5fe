/*
 * Reads the current user on the IO dispatcher, logging and returning if there is none; otherwise
 * passes verifyIfRequired a callback that opens the patient details dialog as a child of the
 * booking dialog.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.content.DialogInterface
import com.lantedor.BookDocApp
import com.lantedor.oldArch.common.utils.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PatientDetailsSetup(private val dialog: OnDemandModalBookingDialog) {

    suspend operator fun invoke() {
        val user = withContext(Dispatchers.IO) { BookDocApp.user }
        if (user == null) {
            Logger.e("ModalBookingDialog", "null user!")
            return
        }

        dialog.verifyIfRequired(user) { _, _ ->
            val patientDetailsDialog = OnDemandPatientDetailsDialog()
            // Cancelling the details dialog clears the consult-for radio group, so no choice stays
            // checked.
            patientDetailsDialog.onCancel = DialogInterface.OnCancelListener { dialog.binding.rgConsultFor.clearCheck() }
            patientDetailsDialog.show(dialog.childFragmentManager)
        }
    }
}
