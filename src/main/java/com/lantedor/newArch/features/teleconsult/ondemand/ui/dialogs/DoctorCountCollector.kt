package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the [Resource]-wrapped response from the [OnDemandModalBookingDialog] view-model's
 * doctor count job. If at least one doctor is available the payment is posted, otherwise the
 * doctor-unavailable dialog is shown. On a failure caused by an exception, a connection
 * popup is sent.
 */
internal class DoctorCountCollector(
    private val dialog: OnDemandModalBookingDialog
) : FlowCollector<Resource<Int>> {

    override suspend fun emit(value: Resource<Int>) {
        when (value) {
            is Resource.Success -> {
                // A success without data throws here, and only a positive count posts the payment.
                if (value.data!! > 0) {
                    // The reason text is read at the moment the count arrives, not when the
                    // request was made.
                    dialog.viewModel.postPayment(dialog.binding.etReason.text.toString())
                } else {
                    dialog.findNavController().navigateSafe(
                        R.id.on_demand_doctor_unavailable_dialog,
                        bundleOf("EXTRA_DIALOG_TYPE" to "INITIAL_DOCTOR_NOT_AVAILABLE")
                    )
                }
            }
            is Resource.Loading -> dialog.showProgress()
            is Resource.Failure -> {
                Logger.e("ModalBookingDialog", "couldn't get doctor count for some reason")
                // A failure without an exception is only logged, and the user sees no popup.
                if (value.error?.exception != null) {
                    dialog.viewModel.sendPopup("Connection not established.\nPlease try again after a minute or so. If not working after 3 minutes, please contact support")
                }
            }
        }
    }
}
