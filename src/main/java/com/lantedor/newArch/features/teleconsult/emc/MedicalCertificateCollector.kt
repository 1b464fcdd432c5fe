/*
 * Fills the success screen with certificate details each time the shared view model emits a
 * MedicalCertificateResponse, writing straight into the fragment's binding.
 */
package com.lantedor.newArch.features.teleconsult.emc

import android.view.View
import com.lantedor.R
import com.lantedor.nestle.utils.view.ViewPDFActivity
import com.lantedor.newArch.models.MedicalCertificateResponse
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import kotlinx.coroutines.flow.FlowCollector

class MedicalCertificateCollector(
        private val fragment: EmcSuccessFragment
): FlowCollector<MedicalCertificateResponse> {
    override suspend fun emit(value: MedicalCertificateResponse) {
        fragment.binding.apply {
            tvDocumentId.text = value.documentId
            // The button is made visible only when a URL is present, and this code never hides it
            // again.
            if (!value.documentUrl.isNullOrEmpty()){
                btnViewDocument.visibility = View.VISIBLE
                btnViewDocument.setOnClickListener {
                    fragment.startActivity(
                            ViewPDFActivity.getIntent(
                                    fragment.requireContext(), null, value.documentUrl, "e-MC Certificate"
                            )
                    )
                }
            }
            tvIssueDate.text = DateTimeUtilsX.formatDateIntoString(value.issueDate, "dd MMM yyyy")
            // A missing issue date falls back to 0L millis, and the current time zone label is
            // appended to the time text.
            tvTime.text = DateTimeUtilsX.formatMillisToDate(
                    value.issueDate?.time ?: 0L, "h:mm aa"
            ) + fragment.getString(R.string.user_timezone, DateTimeUtilsX.currentTimeZone)
            tvPatientName.text = value.patient?.name
            tvPatientId.text = value.patient?.identificationNumber
            tvTotalPrice.text = getPriceWithCurrency(fragment.requireContext(), value.payment?.displayCurrency, value.payment?.amount)
        }
    }
}
