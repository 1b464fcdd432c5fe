package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.newArch.utils.navigateSafe

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the [OnDemandModalBookingDialog] view-model's info data. This class
 * collects the [Resource]-wrapped info data and handles the loading, success, and failure
 * states accordingly. If the response is received successfully but no doctor is available,
 * a dialog to notify the user is shown.
 */
internal class ResourceInfoCollector(
    private val dialog: OnDemandModalBookingDialog
) : FlowCollector<Resource<OnDemandInfoJsonResponse>> {

    override suspend fun emit(value: Resource<OnDemandInfoJsonResponse>) {
        when (value) {
            is Resource.Loading -> dialog.showProgress()
            is Resource.Success -> {
                dialog.hideProgress()
                // The dialog's own progress dialog is dismissed as well as the shared progress
                // state being hidden.
                dialog.mProgress.dismiss()
                // Currency and price may both be null when the response carries no data, and the
                // price text is set from them anyway.
                dialog.binding.tvPriceAmount.text = getPriceWithCurrency(
                    dialog.requireContext(),
                    value.data?.getDisplayCurrency(),
                    value.data?.price
                )
                // A null response body leaves this null, and only an explicit false opens the
                // unavailable dialog.
                val doctorAvailable = value.data?.isDoctorAvailable
                if (doctorAvailable == false) {
                    dialog.findNavController().navigateSafe(
                        R.id.on_demand_doctor_unavailable_dialog,
                        bundleOf("EXTRA_DIALOG_TYPE" to "INITIAL_DOCTOR_NOT_AVAILABLE")
                    )
                }
            }
            is Resource.Failure -> dialog.hideProgress()
        }
    }
}
