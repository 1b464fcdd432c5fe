/*
 * Shows the delivery step of an e-prescription: the prescribed medicines, an express and a
 * next-day delivery card with their quotes and availability, a sticky grand-total bar and the
 * outcome of payment. All state comes from the PrescriptionViewModel shared across the
 * erx_navigation graph. The medication list is collected in onStart, and every other flow and
 * event is wired in onViewCreated, where each one redraws part of the binding. Taps on an
 * available card write the delivery type back to the view model. Payment statuses lead to a
 * success screen, a failure dialog or a retry prompt.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentMedicineDeliveryBinding
import com.lantedor.databinding.ItemDeliveryTypeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.CourierAvailability
import com.lantedor.newArch.features.teleconsult.eprescription.adapters.DeliveredMedicationAdapter
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.DeliveryType
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.PaymentFailed
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.newArch.ui.coordinatorlayout.StickyBottomBehavior
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator
import com.lantedor.newArch.utils.PhoneNumberCode
import com.lantedor.newArch.utils.RazorPayActivity
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MedicineDeliveryFragment : BaseEPrescriptionFragment(), RazorPayActivity {

    private var _binding: FragmentMedicineDeliveryBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null there.
     */
    internal val binding get() = _binding!!

    override val resetToolbarColorOnPause: Boolean = false

    /**
     * PUBLICATION mode lets concurrent first reads each build an adapter, but only the first
     * finished value is kept and returned afterwards.
     */
    internal val medicineAdapter: DeliveredMedicationAdapter by lazy(LazyThreadSafetyMode.PUBLICATION) { DeliveredMedicationAdapter() }

    /**
     * Scoped to the erx_navigation graph, so the same instance is shared with the other
     * destinations of that graph and lives while the graph is on the back stack.
     */
    internal val prescriptionViewModel: PrescriptionViewModel by navGraphViewModels(R.id.erx_navigation) { viewModelFactory }
    /**
     * The payment flow of RazorPayActivity works against the same object as the prescription
     * screen, reached through a cast of the shared view model.
     */
    override val paymentViewModel: RazorPayViewModel
        get() = prescriptionViewModel as RazorPayViewModel

    override val viewModels: List<BaseViewModel> get() = listOf(prescriptionViewModel)

    /**
     * Built lazily on first access with requireContext(), so the first access must happen while
     * the fragment is attached.
     */
    internal val phoneNoFormatDialog: AlertDialog by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ViewUtilsKt.showAlert(
            requireContext(),
            "Warning",
            "You may face issues placing the delivery order, please check that the phone number is correct.",
            btnPositiveText = "Okay"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance in onCreate with the fragment's own lifecycleScope,
        // not the view's, so payment request handling spans view recreation.
        initializePaymentRequestCollection(requireActivity(), lifecycleScope, lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMedicineDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        setToolbarColor(false)
        super.onDestroyView()
        // Cleared after super so the binding stays usable during the base class's teardown.
        _binding = null
    }

    private var medicationsJob: Job? = null

    override fun onStart() {
        super.onStart()
        // collectLatest cancels an unfinished submission when a newer medication list arrives;
        // null lists are dropped, so the adapter keeps the last non-null list. Each onStart
        // replaces the previous collector.
        medicationsJob?.cancel()
        // Launched in the view lifecycle scope, so the job also ends when the view is destroyed,
        // even without the explicit cancel.
        medicationsJob = viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.prescriptionDetailsState
                .map { it?.prescription?.prescription_medicines }
                .transform { medications -> if (medications != null) emit(medications) }
                .collectLatest { medications ->
                    launch { medicineAdapter.submitList(medications) }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry of R.array.phone_codes is split on commas into up to three fields; for an
        // entry with only two fields the third becomes an empty string rather than failing.
        val phoneCodes = requireContext().resources.getStringArray(R.array.phone_codes).map {
            val data = it.split(",")
            PhoneNumberCode(data.getOrNull(0) ?: "", data.getOrNull(1) ?: "", data.getOrNull(2) ?: "")
        }

        prescriptionViewModel.setPhoneCodes(phoneCodes)
        drawShippingTypes()
        binding.rvMedication.adapter = medicineAdapter
        binding.rvMedication.addItemDecoration(HorizontalMarginItemDecorator(12))
        // Quote fees are fetched only when the current prescription status reports isPayment() as
        // true; a null state or status skips the fetch.
        if (prescriptionViewModel.prescriptionDetailsState.value?.prescription?.status?.isPayment() == true)
            prescriptionViewModel.getDeliveryQuoteFees()

        // Enables or disables a delivery option card depending on courier availability
        fun handleAvailability(
            viewsWithClickListener: List<View>,
            deliveryOptionBinding: ItemDeliveryTypeBinding,
            availability: CourierAvailability?,
            type: DeliveryType
        ) {
            // Available wires each given view to select this delivery type; NotAvailable and
            // OutOfHours strip the listeners, disable clicks and dim the card to half opacity;
            // null leaves the card as it is.
            when (availability) {
                is CourierAvailability.Available -> deliveryOptionBinding.apply {
                    viewsWithClickListener.forEach {
                        it.setOnClickListener {
                            prescriptionViewModel.setDeliveryType(type)
                        }
                    }

                    root.alpha = 1f
                    tvDeliveryOptionStatus.apply {
                        isGone = true
                        text = ""
                    }
                }

                is CourierAvailability.NotAvailable -> deliveryOptionBinding.apply {
                    viewsWithClickListener.forEach {
                        it.setOnClickListener(null)
                        it.isClickable = false
                    }

                    root.alpha = 0.5f
                    tvDeliveryOptionStatus.apply {
                        isVisible = true
                        text = when {
                            // The hasPaxlovid check comes first, so for such prescriptions its
                            // message replaces the type-specific text on whichever card is
                            // unavailable.
                            prescriptionViewModel.prescriptionDetailsState.value?.prescription?.hasPaxlovid == true -> "Medicine prescriptions are only available for express delivery."
                            type == DeliveryType.NEXT_DAY -> "Pos Laju Service not available for this clinic/recipient location"
                            else -> "Express service not available for this clinic location"
                        }
                    }
                }

                is CourierAvailability.OutOfHours -> {
                    deliveryOptionBinding.apply {
                        viewsWithClickListener.forEach {
                            it.setOnClickListener(null)
                            it.isClickable = false
                        }

                        root.alpha = 0.5f
                        tvDeliveryOptionStatus.apply {
                            val openTime = availability.operatingHours?._openTime
                            val closeTime = availability.operatingHours?._closeTime
                            isVisible = true
                            text = when {
                                // If either the opening or the closing time is missing or blank,
                                // only the short text is shown; otherwise both times are inserted,
                                // e.g. "09:00 - 21:00".
                                openTime.isNullOrBlank() || closeTime.isNullOrBlank() -> "Not available"
                                else -> "Not available within 2 hours of clinic closing (${availability.operatingHours?._openTime} - ${availability.operatingHours?._closeTime})"
                            }
                        }
                    }
                }

                null -> Unit
            }
            // Every availability change redraws the total from the view model's current visibility
            // pair, including when availability is null.
            drawGrandTotal(
                prescriptionViewModel.isGrandTotalVisible.value.first,
                prescriptionViewModel.isGrandTotalVisible.value.second
            )
        }

        // flowWithLifecycle(lifecycle) uses the fragment lifecycle here, so this and the
        // collectors below pause below STARTED and resume on return.
        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.isGrandTotalVisible
                .flowWithLifecycle(lifecycle)
                .collect { (isTotalDisplayed, isPaymentUi) -> drawGrandTotal(isTotalDisplayed, isPaymentUi) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The root card and its radio button both get the listener, so a tap on either selects
            // express delivery.
            prescriptionViewModel.expressDeliveryAvailability
                .flowWithLifecycle(lifecycle)
                .collect { deliveryAvailability ->
                    handleAvailability(
                        listOf(binding.cvExpressDelivery.root, binding.cvExpressDelivery.rbDelivery),
                        binding.cvExpressDelivery,
                        deliveryAvailability,
                        DeliveryType.EXPRESS
                    )
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.nextDayDeliveryAvailability
                .flowWithLifecycle(lifecycle)
                .collect { deliveryAvailability ->
                    handleAvailability(
                        listOf(binding.cvNextDayDelivery.root, binding.cvNextDayDelivery.rbDelivery),
                        binding.cvNextDayDelivery,
                        deliveryAvailability,
                        DeliveryType.NEXT_DAY
                    )
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull means the collector never sees a null details state, so the last
            // non-null details stay drawn.
            prescriptionViewModel.prescriptionDetailsState.filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect(PrescriptionDetailsCollector(this@MedicineDeliveryFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.selectedAddress
                .flowWithLifecycle(lifecycle)
                .collect(AddressFlowCollector<Unit>(this@MedicineDeliveryFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.shouldPhoneNumberWarningBeShown
                .flowWithLifecycle(lifecycle)
                .collect(PhoneNumberWarningCollector(this@MedicineDeliveryFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.deliveryQuoteFees.filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { deliveryFees ->
                    DeliveryFeesCollector(this@MedicineDeliveryFragment).emit(deliveryFees)
                    drawGrandTotal(
                        prescriptionViewModel.isGrandTotalVisible.value.first,
                        prescriptionViewModel.isGrandTotalVisible.value.second
                    )
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.rbState
                .flowWithLifecycle(lifecycle)
                .collect(DeliveryTypeCollector(this@MedicineDeliveryFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.poslajuQuotation
                .flowWithLifecycle(lifecycle)
                .collect { quotation ->
                    binding.cvNextDayDelivery.ProcessingFeeLayout.apply {
                        // The fee block is visible only for Resource.Success; any other state
                        // hides it, while the clinic fee text below is still updated.
                        root.isGone = quotation !is Resource.Success
                        if (quotation is Resource.Success) {
                            // totalPrice is converted to Double before formatting; a null price
                            // anywhere in the chain is passed on as null to the formatter.
                            tvValue.text = getRinggitFormat(quotation.data?.quotation?.totalPrice?.toDouble())
                        }
                    }
                    // Failure shows the fee-loading string and any state other than Failure or
                    // Success clears the text; on success the first quotation's kgbBuildingFee is
                    // multiplied by 1.06, e.g. 10.0 becomes 10.6, before formatting.
                    binding.cvNextDayDelivery.ProcessingFeeLayout.tvClinicFee.text =
                        when (quotation) {
                            is Resource.Failure -> getString(R.string.string_feeloading)
                            is Resource.Success ->
                                getString(
                                    R.string.string_Packingfee,
                                    getRinggitFormat(quotation.data?.data?.quotationDataList?.firstOrNull()?.kgbBuildingFee?.times(1.06))
                                )
                            else -> ""
                        }
                    // The total is redrawn after the quote changes, using the view model's current
                    // visibility pair as inputs.
                    drawGrandTotal(
                        prescriptionViewModel.isGrandTotalVisible.value.first,
                        prescriptionViewModel.isGrandTotalVisible.value.second
                    )
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.lalamoveQuotation
                .flowWithLifecycle(lifecycle)
                .collect { quotation ->
                    binding.cvExpressDelivery.ProcessingFeeLayout.apply {
                        // Same visibility rule as the next-day card: the express fee block shows
                        // only while the Lalamove quote is a Success.
                        root.isGone = quotation !is Resource.Success
                        if (quotation is Resource.Success) {
                            tvValue.text = getRinggitFormat(quotation.data?.quotation?.totalPrice?.toDouble())
                        }
                    }
                    // For express the packing fee comes from lalamoveQuoteFees.totalFee with the
                    // same 1.06 multiplier, e.g. 20.0 becomes 21.2.
                    binding.cvExpressDelivery.ProcessingFeeLayout.tvClinicFee.text =
                        when (quotation) {
                            is Resource.Failure -> getString(R.string.string_feeloading)
                            is Resource.Success ->
                                getString(
                                    R.string.string_Packingfee,
                                    getRinggitFormat(quotation.data?.data?.lalamoveQuoteFees?.totalFee?.times(1.06))
                                )
                            else -> ""
                        }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other collectors this one is not limited to the started state; it keeps
            // collecting for as long as the view is.
            prescriptionViewModel.paymentStatusFlow.filterNotNull().collect(::handlePaymentStatus)
        }

        // The payment intent is requested only while the fragment still has a context; a detached
        // fragment ignores the event.
        prescriptionViewModel.prescriptionPaymentSuccess.observeEventIfNotHandled(viewLifecycleOwner) { paymentResponse ->
            Logger.d("PaymentSuccess", "Payment Success detected")
            if (context != null) {
                prescriptionViewModel.getPaymentIntent(paymentResponse)
            }
        }

        prescriptionViewModel.prescriptionPaymentFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            Logger.d("PaymentSuccess", "Payment Failed detected")
            // The check is a case-sensitive substring match, and a null event or null message
            // counts as not expired.
            val expired = it?.errorMessageString?.contains("expired") ?: false
            val message =
                it?.errorMessageString ?: getString(R.string.error_string)
            // For example "quote expired" becomes "quote expired" followed by a line break and the
            // retry hint, while any other message is kept unchanged.
            val composedMessage =
                if (expired) "$message\nTry making payment again to get an updated quote" else message
            Logger.e(TAG, "message = $composedMessage")
            Logger.e(TAG, "payment failure", it?.exception)
            // Only the first character is uppercased, using Locale.ROOT so the result does not
            // depend on the device language, e.g. "quote expired" becomes "Quote expired".
            prescriptionViewModel.sendPopup(composedMessage.replaceFirstChar { char -> char.uppercase(Locale.ROOT) })
        }

    }

    /**
     * Sets the fixed brand icon, title and description of both cards; availability handling later
     * changes only their opacity, status text and click listeners.
     */
    private fun drawShippingTypes() {
        binding.cvExpressDelivery.ivBrand.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_lalamove
            )
        )
        binding.cvExpressDelivery.tvDeliveryOptionTitle.text = "Express Delivery"
        binding.cvExpressDelivery.tvDeliveryOptionDesc.text = "Delivery within 24 hours"

        binding.cvNextDayDelivery.ivBrand.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_poslaju
            )
        )
        binding.cvNextDayDelivery.tvDeliveryOptionTitle.text = "Next Day Delivery"
        binding.cvNextDayDelivery.tvDeliveryOptionDesc.text = "Delivery takes 2-7 working days"
    }

    /**
     * Three cases: total plus payment UI shows the sticky bar and keeps the anchor's space as
     * invisible; total without payment UI hides the bar and shows the anchor; anything else hides
     * both.
     */
    internal fun drawGrandTotal(isTotalDisplayed: Boolean, isPaymentUi: Boolean) {
        when {
            isTotalDisplayed && isPaymentUi -> {
                binding.llTotalAmount.root.isVisible = true
                binding.anchor.root.isInvisible = true

                val windowInsetsCompat =
                    activity?.window?.decorView?.rootWindowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }
                val displayCutoutCompat = windowInsetsCompat?.displayCutout
                val inset = displayCutoutCompat?.safeInsetTop

                // The offset is safeInsetTop minus 40 only when the inset is positive: 100 gives
                // 60, 30 gives -10, and a null or zero inset gives 0.
                binding.llTotalAmount.root.apply {
                    (layoutParams as CoordinatorLayout.LayoutParams).apply {
                        // Create a new instance of StickyBottomBehavior and configure it
                        behavior = StickyBottomBehavior(
                            binding.anchor.root.id,
                            binding.btnBackgroundSection.id,
                            (inset ?: 0).takeIf { it > 0 }?.minus(40) ?: 0
                        )

                        // Reassign the params so the behavior is applied
                        layoutParams = this
                    }
                }
            }
            isTotalDisplayed && !isPaymentUi -> {
                binding.llTotalAmount.root.isGone = true
                binding.anchor.root.isVisible = true
            }
            else -> {
                binding.llTotalAmount.root.isGone = true
                binding.anchor.root.isGone = true
            }
        }
    }

    internal fun checkIfConfirmEnabled(isBtnEnabled: Boolean) {
        // Confirm is enabled only when the caller allows it and at least one of the two delivery
        // radio buttons is checked.
        binding.btnConfirm.isEnabled =
            isBtnEnabled && (binding.cvNextDayDelivery.rbDelivery.isChecked || binding.cvExpressDelivery.rbDelivery.isChecked)
        binding.btnConfirm.backgroundTintList =
            when {
                // A null tint restores the button's default background tint; a disabled button
                // gets the fixed translucent grey tint.
                binding.btnConfirm.isEnabled -> null
                else -> ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
            }
    }
    /**
     * Canceled, pending and connection-error iPay statuses are all handled as a cancellation; any
     * status not matched here does nothing.
     */
    internal fun handlePaymentStatus(paymentStatus: PaymentStatus) {
        when (paymentStatus) {
            is IPayPaymentStatus.IPayPaymentCanceled,
            is IPayPaymentStatus.IPayPaymentPending,
            is IPayPaymentStatus.IPayPaymentConnectionError -> onPaymentCancelled()

            is PaymentSucceeded -> onPaymentSuccess()
            is PaymentFailed -> onPaymentFailure()
        }
    }

    /**
     * The view model is re-initialised and given today's placeholder payment date before
     * navigation; with no NavController nothing is navigated.
     */
    private fun onPaymentSuccess() {
        prescriptionViewModel.initViewModel(null, true)
        prescriptionViewModel.setPlaceholderPaymentDateAsToday()
        navController?.navigateSafe(R.id.payment_success_fragment)
    }
    private fun onPaymentFailure() {
        navController?.navigateSafe(R.id.payment_failure_dialog)
    }

    private fun onPaymentCancelled() {
        // Only the positive button retries the payment through onConfirmClicked; any other button
        // does nothing here.
        ViewUtils.showPaymentCancelledDialog(context) { _, dialogButton ->
            if (dialogButton == DialogInterface.BUTTON_POSITIVE)
                prescriptionViewModel.onConfirmClicked()
        }
    }

    /**
     * Always prefixes the "RM" currency and passes a null price through unchanged to
     * getPriceWithCurrency.
     */
    internal fun getRinggitFormat(price: Double?) =
        getPriceWithCurrency(requireContext(), "RM", price)

    companion object {
        private const val TAG = "MedicineDeliveryFragment"
    }
}
