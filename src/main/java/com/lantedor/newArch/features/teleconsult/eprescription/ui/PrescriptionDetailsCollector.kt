/*
 * Turns each PrescriptionDetails value from a flow into the state of a medicine-delivery screen,
 * writing into the fragment's binding, adapter and view model. emit maps the prescription status
 * to a DeliveryStatus and consumes a one-shot notification dialog request from the activity
 * intent. It then fills the reference number, tracking button, status header, fees, totals and
 * delivery cards, and the confirm button, and dims the page when the status is a failure. In
 * payment state a confirm tap starts a quotation collector for the selected delivery type and then
 * asks the view model for that quotation. quotationPriceCheck compares a quotation result with the
 * stored shipping fee and either confirms or shows a price-updated alert.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.GetQuotationResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.DeliveryType
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Keeps no state besides the fragment, so each emission rewrites the views from the new details
 * alone.
 */
class PrescriptionDetailsCollector(private val fragment: MedicineDeliveryFragment) :
    FlowCollector<PrescriptionDetails> {
    override suspend fun emit(details: PrescriptionDetails) {
        // A missing status is shown as FAILED, so the header always has a label, colour and icon.
        val deliveryStatus = details.prescription.status?.toDeliveryStatus()
            ?: DeliveryStatus.FAILED

        with(fragment) {
            // The dialog request rides on the activity intent, not on the details.
            val dialogType = activity?.intent?.getStringExtra("EXTRA_NOTIFICATION_DIALOG_TYPE")
            if (dialogType != null) {
                // The extra is removed before the dialog is shown, so later emissions, which pass
                // through here again, do not open it a second time; an unknown type is consumed
                // and ignored.
                activity?.intent?.removeExtra("EXTRA_NOTIFICATION_DIALOG_TYPE")

                when (dialogType) {
                    "e_prescription__driver_reject" -> {
                        MedicineDeliveryNoDriversDialog.newInstance(
                            details.prescription.id,
                            details.prescription.status
                        ).show(
                            childFragmentManager
                        )
                    }

                    "e_prescription__shipping_request_failed" -> {
                        MedicineDeliveryOrderFailedDialog.newInstance(
                            details.prescription.id,
                            details.prescription.status
                        ).show(
                            childFragmentManager
                        )
                    }
                }
            }

            medicineAdapter.submitList(details.prescription.prescription_medicines)

            // With no reference number the view keeps whatever text it already had.
            details.prescription.referenceNo?.let { ref ->
                binding.tvReferenceNo.text = SpannableString(
                    getString(
                        R.string.prescription_reference_number,
                        ref
                    )
                ).apply {
                    // Both spans cover the first occurrence of the reference in the formatted
                    // string, so it is bold and 1.5 times larger while the rest of the template is
                    // unchanged.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf(ref),
                        indexOf(ref) + ref.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        RelativeSizeSpan(1.5f),
                        indexOf(ref),
                        indexOf(ref) + ref.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            binding.headerStatus.btnTrack.run {
                // A null or empty URL falls through to the run block and hides the button.
                details.prescription.deliveryTrackingUrl?.takeIf(
                    String::isNotEmpty
                )?.let { url ->
                    isVisible = true
                    setOnClickListener {
                        NavigationUtils.navigateToCustomTab(requireContext(), url, true)
                    }
                } ?: run {
                    isVisible = false
                }
            }

            with(binding.headerStatus
                .tvDeliveryStatusHeader) status@{
                // Text ------------------------------
                text = deliveryStatus.getLabel(requireContext())
                // The same status colour is used for the text here and for the icon tint below.
                setTextColor(deliveryStatus.getColor(requireContext()))
                // ------------------------------------

                // Icon ------------------------------
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    this@status,
                    null,
                    null,
                    deliveryStatus.getIcon(requireContext()),
                    null
                )
                // ------------------------------------

                // Icon color ------------------------
                TextViewCompat.setCompoundDrawableTintList(
                    this@status,
                    ColorStateList.valueOf(deliveryStatus.getColor(requireContext()))
                )
                // ------------------------------------
            }

            // A blank description hides the view instead of leaving an empty line.
            deliveryStatus.getDesc(fragment.requireContext()).let {
                binding.headerStatus.tvDeliveryStatusDesc.run {
                    isVisible = it.isNotBlank()
                    text = it
                }
            }

            // Without a named recipient the signed-in user's full name is shown.
            binding.tvDeliverTo.text = details.prescription.recipient?.name
                ?: BookDocApp.user?.fullName

            binding.tvMedicineFeeValue.text = getRinggitFormat(details.prescription.amount)

            // The fee row shows when the fee is above zero, or when the prescription has Paxlovid
            // and a delivery type is selected. A null fee with Paxlovid and EXPRESS selected shows
            // it; a fee of 0 without Paxlovid hides it.
            binding.grpDeliveryFee.isVisible =
                // show if shipping fee is present
                details.prescription.shipping_fee?.let { it > 0 } ?: false
                // OR
                        || (
                        details.prescription.hasPaxlovid == true
                                // AND
                                // has delivery type
                                && prescriptionViewModel.rbState.value != null
                        )

            binding.tvDeliveryFeeValue.text = getRinggitFormat(details.prescription.shipping_fee)

            val isPaid = details.prescription.paymentDate != null
            // Both total blocks get identical content, so they always agree.
            listOf(binding.anchor, binding.llTotalAmount).forEach {
                it.tvGrandTotalValue.text = getRinggitFormat(
                    details.prescription.grandTotal
                )
                // A payment date is formatted as a two-digit day, short month name and four-digit
                // year; a null date yields null and hides the line below.
                val paymentDate =
                    details.prescription.paymentDate?.format(
                        DateTimeFormatter.ofPattern(
                            "dd MMM yyyy"
                        )
                    )
                it.tvGrandTotalPaymentDate.isVisible = !paymentDate.isNullOrBlank()
                it.tvGrandTotalPaymentDate.text = getString(
                    R.string.txt_payment_date,
                    paymentDate,
                )
                // Paid and unpaid totals are told apart only by this background.
                val bgColor = if (isPaid) {
                    "#F2FAFA".toColorInt()
                } else {
                    "#FFF6F3".toColorInt()
                }
                it.root.setBackgroundColor(bgColor)
            }

            // set these controls visible/gone accordingly
            val isPayment = details.prescription.status?.isPayment() ?: false
            binding.btnBackgroundSection.isVisible = isPayment
            checkIfConfirmEnabled(isPayment)

            setToolbarColor(isPayment)

            medicineAdapter.setActive(isPayment)

            // The fragment is HTML-escaped because the result is parsed by fromHtml, so characters
            // such as & or < in the string show literally; the leading space separates it from the
            // title.
            val desc = if (isPayment) {
                " ${
                    TextUtils.htmlEncode(getString(R.string.teleconsult_erx_delivery_type_select))
                }"
            } else {""}

            binding.tvDeliveryTypeTitle.text =
                HtmlCompat.fromHtml(
                    getString(R.string.teleconsult_erx_delivery_type,desc),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

            binding.btnEditAddress.run {
                isVisible = isPayment
                setOnClickListener {
                    navController?.navigateSafe(R.id.action_medicine_delivery_fragment_to_edit_recipient_fragment)
                }
            }

            Logger.d("MedicineDeliveryFragment", "isPaid = $isPaid")
            Logger.d("MedicineDeliveryFragment", "isPaymentUi = $isPayment")
            // Outside payment the screen is read-only and shows only the courier used, with its
            // radio button hidden.
            if (!isPayment) { // ONLY show in non-payment UI
                // Only the exact text "Pos Laju" selects the next-day card; any other courier,
                // including null, shows the express card.
                if (details.prescription.courier == "Pos Laju") {
                    binding.cvNextDayDelivery.run {
                        root.isVisible = true
                        rbDelivery.isVisible = false
                        tvDeliveryOptionPrice.text =
                            getRinggitFormat(details.prescription.shipping_fee)
                        root.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.bg_rounded_rect_8
                        )
                        root.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.bg_edit_text
                                )
                            )
                    }
                    binding.cvExpressDelivery.root.isVisible = false
                } else {
                    // Default show Express (Lalamove)
                    binding.cvExpressDelivery.run {
                        root.isVisible = true
                        rbDelivery.isVisible = false
                        tvDeliveryOptionPrice.text =
                            getRinggitFormat(details.prescription.shipping_fee)
                        root.setCardBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.bg_edit_text
                            )
                        )
                    }
                    binding.cvNextDayDelivery.root.isVisible = false
                }
            }

            binding.btnConfirm.run {
                // This repeats the isPayment decision and also sets the button text and click
                // handling; a null status leaves the button as it was.
                when (details.prescription.status?.isPayment()) {
                    true -> {
                        setToolbarColor(true)

                        isVisible = true
                        isEnabled = true
                        binding.btnBackgroundSection.isVisible = true
                        text = getString(
                            R.string.challenge_confirm_n_pay,
                            getRinggitFormat(details.prescription.grandTotal)
                        )
                        // The delivery type is read at tap time, so the current radio selection
                        // decides which quotation is requested.
                        setOnClickListener {
                            when (prescriptionViewModel.rbState.value) {
                                DeliveryType.EXPRESS -> {
                                    // Each tap watches the quotation until its result: progress
                                    // while it loads, then the price check.
                                    lifecycleScope.launch { LalamoveQuotationCollector(fragment, details).collect(this) }

                                    // The collector was launched first, and lifecycleScope starts
                                    // it immediately on the main thread, so it is already
                                    // collecting when the request is made.
                                    prescriptionViewModel.getLalamoveQuotation()
                                }

                                DeliveryType.NEXT_DAY -> {
                                    lifecycleScope.launch { PoslajuQuotationCollector(fragment, details).collect(this) }

                                    prescriptionViewModel.getPoslajuQuotation()
                                }

                                // With no delivery type selected the tap does nothing.
                                null -> return@setOnClickListener
                            }
                        }
                    }

                    false -> {
                        setToolbarColor(false)

                        isVisible = false
                        binding.btnBackgroundSection.isVisible = false
                    }

                    null -> Unit
                }
            }

            // On a paid failure the disclaimer gets the refund text in red; its visibility is left
            // as it was.
            if (details.prescription.status?.isPaidFailure() == true) {
                binding.tvDisclaimer.apply {
                    text =
                        "Refund process initiated and our admin will be in touch with you shortly."
                    setTextColor("#EB2726".toColorInt())
                }
            } else {
                binding.tvDisclaimer.isVisible =
                    details.prescription.status?.isPayment() == true
            }

            // The listed views are faded to half opacity rather than hidden, so the failed order
            // stays readable.
            if (details.prescription.status?.isFailure() == true) {
                arrayOf(
                    binding.dividerHeader,
                    binding.tvDeliverToTitle,
                    binding.tvDeliverTo,
                    binding.dividerDeliverTo,
                    binding.tvAddressTitle,
                    binding.tvAddress,
                    binding.tvPhoneNumber,
                    binding.dividerDeliveryInfo,
                    binding.tvItemsTitle,
                    binding.rvMedication,
                    binding.dividerMedication,
                    binding.tvDeliveryTypeTitle,
                    binding.cvExpressDelivery.root,
                    binding.cvNextDayDelivery.root,
                    binding.dividerDeliveryTypes,
                    binding.tvPricingTitle,
                    binding.tvMedicineFeeTitle,
                    binding.tvMedicineFeeValue,
                    binding.tvDeliveryFeeTitle,
                    binding.tvDeliveryFeeValue,
                    binding.llTotalAmount.root,
                    binding.anchor.root,
                ).forEach {
                    it.alpha = 0.5f
                }

                // Only a REJECTED status hides the rejected-status group here.
                if (deliveryStatus == DeliveryStatus.REJECTED) {
                    binding.grpRejectedStatus.isVisible = false
                }
            }
        }
    }

    companion object {
        /**
         * Confirmation is left to the view model.
         */
        private fun onQuotationSuccess(fragment: MedicineDeliveryFragment) = with(fragment) {
            prescriptionViewModel.onConfirmClicked()
        }

        /**
         * Success with a quoted price equal to the stored fee confirms, and so does any Paxlovid
         * prescription whatever the resource. Success with a different price shows an alert, and
         * any other result does nothing. With a fee of 10, a Success at 10.0f confirms and a
         * Success at 12.5f alerts.
         */
        fun quotationPriceCheck(
            resource: Resource<GetQuotationResponse>,
            details: PrescriptionDetails,
            fragment: MedicineDeliveryFragment,
            newPrice: Float?
        ) = with(fragment) {
            // The fee is turned to Float so it compares exactly with the quotation; when both are
            // null, a Success also counts as unchanged.
            val originalPrice = details.prescription.shipping_fee?.toFloat()

            Logger.d(
                "MedicineDeliveryFragment",
                "originalPrice = $originalPrice, quotationPrice = $newPrice"
            )

            if ((resource is Resource.Success && newPrice == originalPrice)
                || details.prescription.hasPaxlovid == true
            ) {
                onQuotationSuccess(this)
            } else if (resource is Resource.Success && newPrice != originalPrice) {
                ViewUtilsKt.showAlert(
                    requireContext(),
                    "Price updated",
                    "Price has been updated",
                    ContextCompat.getColor(requireContext(), R.color.peachy_pink),
                    null,
                    getString(R.string.btn_okay)
                )
            }
        }
    }
}
