/*
 * Redraws the e-prescription delivery screen of MedicineDeliveryFragment from each
 * PrescriptionDetails the flow emits. It fills the one-shot notification dialogs, medicine list,
 * reference number, tracking button, status header, delivery and pricing sections, totals and
 * confirm button. Whether the status is a payment status decides between an editable checkout
 * layout and a read-only summary. In checkout, the confirm button collects a courier quotation
 * flow from the view model, picked by the selected delivery type, and then requests the quote.
 * Each quote is compared with the prescription's shipping fee, and the result either goes on to
 * payment or shows a price-updated alert.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.epayment.EpaymentActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.GetQuotationResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.DeliveryType
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts as the collector for the fragment's prescription flow and reaches into its binding,
 * adapter, view model and launcher through owner, so it must only receive emissions while the
 * fragment's view exists.
 */
class PrescriptionDetailsCollector(
    private val owner: MedicineDeliveryFragment
) : FlowCollector<PrescriptionDetails> {

    /**
     * Holds the coroutine that collects the current quotation flow. It is cancelled before each
     * new launch, so repeated confirm taps keep one collector rather than stacking several that
     * would each call quotationPriceCheck.
     */
    private var quotationJob: Job? = null

    /**
     * Runs once per emission. Views set only inside a condition, such as tvReferenceNo or the
     * dimmed alpha, keep what an earlier emission gave them when the condition is false.
     */
    override suspend fun emit(value: PrescriptionDetails) {
        val prescription = value.prescription

        val status = prescription.status
        // A null status is shown as FAILED; a non-null status is mapped by toDeliveryStatus.
        val deliveryStatus = status?.toDeliveryStatus() ?: DeliveryStatus.FAILED
        val notificationDialogType = owner.activity?.intent?.getStringExtra(
            "EXTRA_NOTIFICATION_DIALOG_TYPE"
        )

        if (notificationDialogType != null) {
            // The extra is removed as soon as it is read, so a later emission on the same activity
            // intent does not open the dialog a second time.
            owner.activity?.intent?.removeExtra("EXTRA_NOTIFICATION_DIALOG_TYPE")

            // Only these two type strings open a dialog; any other value is still consumed from
            // the intent and ignored.
            when (notificationDialogType) {
                "e_prescription__shipping_request_failed" -> {
                    MedicineDeliveryOrderFailedDialog
                        .newInstance(prescription.id, prescription.status)
                        .show(owner.childFragmentManager)
                }

                "e_prescription__driver_reject" -> {
                    MedicineDeliveryNoDriversDialog
                        .newInstance(prescription.id, prescription.status)
                        .show(owner.childFragmentManager)
                }
            }
        }

        owner.medicineAdapter.submitList(prescription.prescription_medicines)

        // a. Main Details
        // tvReferenceNo
        val referenceNo = prescription.referenceNo
        if (referenceNo != null) {
            // Bolds the reference number and enlarges it by 1.5x, using its first occurrence in
            // the formatted string. For example, in "Reference No: ABC123" with referenceNo
            // "ABC123", indexOf gives 14, so both spans cover 14 to 20.
            owner.binding.tvReferenceNo.text = SpannableString(
                owner.getString(R.string.prescription_reference_number, referenceNo)
            ).apply {
                setSpan(StyleSpan(Typeface.BOLD), indexOf(referenceNo), indexOf(referenceNo) + referenceNo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.5f), indexOf(referenceNo), indexOf(referenceNo) + referenceNo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Tracking Button
        with(owner.binding.headerStatus.btnTrack) {
            val trackingUrl = prescription.deliveryTrackingUrl
            // A null or empty URL hides the button. Otherwise the tap opens the URL in a custom
            // tab, and the trailing lambda sets isEnabled back to true whenever NavigationUtils
            // invokes it.
            if (trackingUrl.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    NavigationUtils.navigateToCustomTab(
                        owner.requireContext(),
                        trackingUrl
                    ) {
                        isEnabled = true
                    }
                }
            }
        }

        // Delivery Status Section
        with(owner.binding.headerStatus.tvDeliveryStatusHeader) {
            text = deliveryStatus.getLabel(owner.requireContext())
            setTextColor(deliveryStatus.getColor(owner.requireContext()))
            // The third drawable slot is the end side, so the status icon sits after the label and
            // is tinted with the same status colour as the text.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                this,
                null,
                null,
                deliveryStatus.getIcon(owner.requireContext()),
                null
            )
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(deliveryStatus.getColor(owner.requireContext()))
            )
        }
        deliveryStatus.getDesc(owner.requireContext()).let { desc ->
            with(owner.binding.headerStatus.tvDeliveryStatusDesc) {
                // The description view is hidden for a null or blank description, but the text is
                // still assigned on the next line.
                isVisible = desc.isNullOrBlank().not()
            }
            owner.binding.headerStatus.tvDeliveryStatusDesc.text = desc
        }

        // b. Delivery Details
        // tvDeliverTo
        owner.binding.tvDeliverTo.text = prescription.recipient?.name ?: BookDocApp.user?.fullName

        // Addresses are fetched only while none is selected, so once an address is chosen, later
        // emissions do not fetch them again.
        if (owner.prescriptionViewModel.selectedAddress.value == null) {
            owner.prescriptionViewModel.getUserAddresses()
        }

        // c. Pricing Details
        owner.binding.tvMedicineFeeValue.text = owner.getRinggitFormat(prescription.amount)
        // The fee row shows when shipping_fee is above zero, with null counted as 0.0. It also
        // shows for a Paxlovid prescription once a delivery type is picked. For example,
        // shipping_fee null, hasPaxlovid true and rbState EXPRESS makes it visible.
        owner.binding.grpDeliveryFee.isVisible =
            (prescription.shipping_fee ?: 0.0) > 0.0 ||
                (prescription.hasPaxlovid == true && owner.prescriptionViewModel.rbState.value != null)
        owner.binding.tvDeliveryFeeValue.text = owner.getRinggitFormat(prescription.shipping_fee)

        // d. Total Amount
        val isPaid = prescription.paymentDate != null
        // The same grand total, payment date and background are written into both total layouts so
        // they always match.
        listOf(owner.binding.anchor, owner.binding.llTotalAmount).forEach { total ->
            total.tvGrandTotalValue.text = owner.getRinggitFormat(prescription.grandTotal)
            with(total.tvGrandTotalPaymentDate) {
                val dateStr = prescription.paymentDate?.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                isVisible = dateStr.isNullOrBlank().not()
                // The text is set even when dateStr is null; in that case the line above has
                // already hidden the view.
                text = owner.getString(R.string.txt_payment_date, dateStr)
            }
            total.root.setBackgroundColor(
                if (isPaid) "#F2FAFA".toColorInt() else "#FFF6F3".toColorInt()
            )
        }

        // UI Logic
        val isPaymentUi = status?.isPayment() ?: false
        owner.binding.btnBackgroundSection.isVisible = isPaymentUi
        // Checkout mode is derived from the status. A null status counts as not payment, which
        // hides the bottom bar and the edit-address button and deactivates the adapter.
        owner.checkIfConfirmEnabled(isPaymentUi)
        owner.setToolbarColor(isPaymentUi)
        owner.medicineAdapter.setActive(isPaymentUi)

        // Edit Address
        with(owner.binding.btnEditAddress) {
            isVisible = isPaymentUi
            setOnClickListener {
                owner.navController?.navigateSafe(
                    R.id.action_medicine_delivery_fragment_to_edit_recipient_fragment
                )
            }
        }

        Logger.d("MedicineDeliveryFragment", "isPaid = $isPaid")
        Logger.d("MedicineDeliveryFragment", "isPaymentUi = $isPaymentUi")

        // In read-only mode, one fixed delivery card shows the charged fee with its radio button
        // hidden. The courier "Pos Laju" selects the next-day card, and any other courier, null
        // included, selects the express card.
        if (!isPaymentUi) {
            /**
             * Show default selected delivery fee
             */
            if (prescription.courier == "Pos Laju") {
                owner.binding.cvNextDayDelivery.apply {
                    root.isVisible = true
                    rbDelivery.isVisible = false
                    tvDeliveryOptionPrice.text = owner.getRinggitFormat(prescription.shipping_fee)
                    val selectedColor = ContextCompat.getColor(owner.requireContext(), R.color.bg_edit_text)
                    root.background =
                        ContextCompat.getDrawable(owner.requireContext(), R.drawable.bg_rounded_rect_8)
                    // The next-day card gets its colour from a rounded drawable plus a tint, while
                    // the express card below uses setCardBackgroundColor.
                    root.backgroundTintList = ColorStateList.valueOf(selectedColor)
                }
                owner.binding.cvExpressDelivery.root.isGone = true
            } else {
                owner.binding.cvExpressDelivery.apply {
                    root.isVisible = true
                    rbDelivery.isVisible = false
                    tvDeliveryOptionPrice.text = owner.getRinggitFormat(prescription.shipping_fee)
                    root.setCardBackgroundColor(ContextCompat.getColor(owner.requireContext(), R.color.bg_edit_text))
                }
                owner.binding.cvNextDayDelivery.root.isGone = true
            }
        }

        with(owner.binding.btnConfirm) {
            // A null status leaves the button untouched. Otherwise both branches repeat the
            // toolbar and bar visibility decisions made above, using the same status.
            if (status != null) {
                if (!status.isPayment()) {
                    owner.setToolbarColor(false)
                    this.isVisible = false
                    owner.binding.btnBackgroundSection.isGone = true
                } else {
                    owner.setToolbarColor(true)
                    this.isVisible = true
                    this.isEnabled = true
                    owner.binding.btnBackgroundSection.isVisible = true
                    this.text = owner.getString(
                        R.string.challenge_confirm_n_pay,
                        owner.getRinggitFormat(prescription.grandTotal),
                    )
                    this.setOnClickListener {
                        // The delivery type read at tap time picks the courier: EXPRESS uses the
                        // Lalamove quotation, NEXT_DAY uses Pos Laju, and null or any other value
                        // does nothing.
                        when (owner.prescriptionViewModel.rbState.value) {
                            DeliveryType.EXPRESS -> {
                                // Lalamove
                                quotationJob?.cancel()
                                // Collection runs in the fragment's lifecycleScope, so it ends
                                // with that lifecycle or with the next cancel. value is the
                                // prescription captured from this emission, not from any later
                                // one.
                                quotationJob = owner.lifecycleScope.launch {
                                    owner.prescriptionViewModel.quotation.collect { resource ->
                                        val quotationPrice =
                                            resource.data?.totalFee?.toFloatOrNull()
                                                ?.div(100)
                                        owner.quotationPriceCheck(
                                            quotationResource = resource,
                                            prescription = value,
                                            quotationPrice = quotationPrice
                                        )
                                    }
                                }
                                owner.prescriptionViewModel.getLalamoveQuotation()
                            }

                            DeliveryType.NEXT_DAY -> {
                                // Pos Laju
                                quotationJob?.cancel()
                                quotationJob = owner.lifecycleScope.launch {
                                    owner.prescriptionViewModel.poslajuQuotation
                                        .collect { resource ->
                                            val quotationPrice =
                                                resource.data?.response?.totalAmount?.toFloatOrNull()
                                                    ?.div(100)
                                            owner.quotationPriceCheck(
                                                quotationResource = resource,
                                                prescription = value,
                                                quotationPrice = quotationPrice
                                            )
                                        }
                                }
                                owner.prescriptionViewModel.getPoslajuQuotation()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        if (status?.isPaidFailure() == true) {
            // A paid failure shows the refund notice in red without changing the view's
            // visibility. Any other status shows the disclaimer only in checkout.
            owner.binding.tvDisclaimer.text =
                "Refund process initiated and our admin will be in touch with you shortly."
            owner.binding.tvDisclaimer.setTextColor(Color.parseColor("#EB2726"))
        } else {
            owner.binding.tvDisclaimer.isVisible = status?.isPayment() ?: false
        }

        if (status?.isFailure() == true) {
            // A failure status dims every detail section to half opacity so the failed order still
            // reads but looks inactive.
            listOf(
                owner.binding.dividerHeader,
                owner.binding.tvDeliverToTitle,
                owner.binding.tvDeliverTo,
                owner.binding.dividerDeliverTo,
                owner.binding.tvAddressTitle,
                owner.binding.tvAddress,
                owner.binding.tvPhoneNumber,
                owner.binding.dividerDeliveryInfo,
                owner.binding.tvItemsTitle,
                owner.binding.rvMedication,
                owner.binding.dividerMedication,
                owner.binding.tvDeliveryTypeTitle,
                owner.binding.cvExpressDelivery.root,
                owner.binding.cvNextDayDelivery.root,
                owner.binding.dividerDeliveryTypes,
                owner.binding.tvPricingTitle,
                owner.binding.tvMedicineFeeTitle,
                owner.binding.tvMedicineFeeValue,
                owner.binding.tvDeliveryFeeTitle,
                owner.binding.tvDeliveryFeeValue,
                owner.binding.llTotalAmount.root,
                owner.binding.anchor.root
            ).forEach { view ->
                view.alpha = 0.5f
            }
            if (deliveryStatus == DeliveryStatus.REJECTED) {
                // For a rejected delivery, the rejected-status group is also hidden.
                owner.binding.grpRejectedStatus.isGone = true
            }
        }
    }

    private fun onQuotationSuccess(
        prescription: PrescriptionDetails,
    ) {
        // A zero or negative grand total skips payment and confirms directly through the view
        // model. Any positive total opens EpaymentActivity tagged with the prescriptions feature.
        if (prescription.prescription.grandTotal <= 0.0) {
            owner.prescriptionViewModel.onConfirmClicked()
        } else {
            owner.paymentMethodSelectionLauncher.launch(
                Intent(
                    owner.requireContext(), EpaymentActivity::class.java
                ).apply {
                    putExtra("EXTRA_FEATURE_PAYMENT", "PRESCRIPTIONS")
                }
            )
        }
    }

    /**
     * Declared as an extension on the fragment, so requireContext and getString resolve against
     * owner.
     */
    private fun MedicineDeliveryFragment.quotationPriceCheck(
        quotationResource: Resource<GetQuotationResponse>,
        prescription: PrescriptionDetails,
        quotationPrice: Float?
    ) {
        // The Double fee is narrowed to Float to match the quote; a null fee stays null.
        val shippingPrice = prescription.prescription.shipping_fee?.toFloat()
        Logger.d("MedicineDeliveryFragment", "originalPrice = $shippingPrice, quotationPrice = $quotationPrice")

        // Only a Success result is acted on. On Success, a matching price or hasPaxlovid true goes
        // on to payment, and any other price shows the alert. Both prices are Float values compared with ==,
        // so 12.5 from the quote and 12.5 from shipping_fee match, but they must be the same Float
        // value.
        if (quotationResource is Resource.Success && (quotationPrice == shippingPrice || prescription.prescription.hasPaxlovid == true)) {
            // Two null prices are also equal, so a quote that did not parse, paired with a null
            // shipping_fee, goes on to payment.
            onQuotationSuccess(prescription)
        } else if (quotationResource is Resource.Success && quotationPrice != shippingPrice) {
            // Showing the alert does not cancel the collection, so every later Success emission
            // from the same flow is checked again.
            ViewUtilsKt.showAlert(
                context = requireContext(),
                title = "Price updated",
                message = "Price has been updated",
                headerColor = ContextCompat.getColor(
                    this@quotationPriceCheck.requireContext(),
                    R.color.peachy_pink
                ),
                btnTextPositive = getString(R.string.btn_okay),
            )
        }
    }
}
