/*
 * Shows a prescription's medications, the delivery address and two courier options, lets the user
 * pick one, and runs the payment flow for medicine delivery. Nearly all state lives in a
 * PrescriptionViewModel shared across the erx navigation graph. The fragment collects its flows in
 * view-lifecycle coroutines and redraws the delivery cards, prices, total bar and confirm button.
 * A successful payment-method pick stores the method in IPayHelper and calls onConfirmClicked. A
 * later prescriptionPaymentSuccess event launches the payment intent, whose result is handed back
 * through onPaymentResult. The payment status event then routes to a success screen, a failure
 * dialog or a retry dialog.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMedicineDeliveryBinding
import com.lantedor.bookdoc.databinding.ItemDeliveryTypeBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.CourierAvailability
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.adapters.DeliveredMedicationAdapter
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.DeliveryType
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.bookdoc.newArch.models.OtherPaymentMethodResponse
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.ui.HorizontalMarginItemDecorator
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency
import com.lantedor.bookdoc.newArch.ui.coordinatorlayout.StickyBottomBehavior
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MedicineDeliveryFragment : BaseEPrescriptionFragment() {

    /**
     * Both launchers are assigned in onCreate because registerForActivityResult must run before
     * the fragment is started; launching either one before onCreate throws on the uninitialized
     * lateinit.
     */
    private lateinit var paymentMethodSelectionLauncher: ActivityResultLauncher<Intent>
    private lateinit var ipayLauncher: ActivityResultLauncher<Intent>

    private var _binding: FragmentMedicineDeliveryBinding? = null
    /**
     * The backing field is non-null only between onCreateView and onDestroyView, so reading
     * binding outside that window throws; the view-lifecycle coroutines below keep access inside
     * it.
     */
    private val binding get() = _binding!!

    /**
     * The adapter belongs to the fragment instance, so it outlives view recreation and is
     * reattached to each new RecyclerView in onViewCreated.
     */
    private val medicineAdapter by lazy(LazyThreadSafetyMode.PUBLICATION) { DeliveredMedicationAdapter() }
    /**
     * The dialog is built on first access and the same instance is reused by every later warning
     * emission.
     */
    private val phoneNoFormatDialog: AlertDialog by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ViewUtilsKt.showAlert(
            requireContext(), "Warning",
            "You may face issues placing the delivery order, please check that the phone number is correct.",
            null, null, "Okay", null
        )
    }

    /**
     * Scoped to the erx_navigation graph, so other destinations in that graph get this same
     * instance and its state outlives this screen's view.
     */
    private val prescriptionViewModel: PrescriptionViewModel by navGraphViewModels(R.id.erx_navigation) { viewModelFactory }
    override fun getViewModels(): List<BaseViewModel> = listOf(prescriptionViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        paymentMethodSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The extra is read as nullable, and a missing extra stores null as the payment
                // method.
                val paymentMethod = result.data?.getParcelableExtra<OtherPaymentMethodResponse>("EXTRA_PAYMENT_METHOD")
                IPayHelper.paymentMethod = paymentMethod
                // Only an OK result restarts confirmation; a cancelled picker leaves the stored
                // method and the view model untouched.
                prescriptionViewModel.onConfirmClicked()
            }
        }

        ipayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.d("MedicineDeliveryFragment", "result code: ${result.resultCode}, data: ${result.data}")
            // The result code and data are only logged; onPaymentResult runs for every result,
            // including a cancel.
            prescriptionViewModel.onPaymentResult()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMedicineDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The toolbar colour is reset while the view still exists, before super and before the
        // binding is dropped.
        setToolbarColor(false)
        super.onDestroyView()
        // Cleared after super so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    override var resetToolbarColorOnPause: Boolean = false

    /**
     * Kept so the next onStart can cancel the previous status collector before starting a new one.
     */
    private var statusJob: Job? = null

    override fun onStart() {
        super.onStart()
        // This collector is bound to the view lifecycle; each onStart replaces the previous one,
        // so only one runs at a time.
        statusJob?.cancel()
        statusJob = viewLifecycleOwner.lifecycleScope.launch {
            // Each emission is reduced to its prescription status, and null details or null
            // statuses are dropped. Every remaining status re-runs the confirm-button check with
            // status.isPayment as its precondition.
            prescriptionViewModel.prescriptionDetailsState
                .map { it?.prescription?.status }
                .transform { status -> if (status != null) emit(status) }
                .collectLatest { status ->
                    launch { checkIfConfirmEnabled(status.isPayment) }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Payment status check
        prescriptionViewModel.paymentStatusLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            // Any status other than canceled or succeeded falls through to the failure path.
            if (it is PaymentStatus.PaymentCanceled)
                onPaymentCancelled()
            else if (it is PaymentStatus.PaymentSucceeded)
                onPaymentSuccess()
            else
                onPaymentFailure()
        }

        // View setup
        drawShippingTypes()
        binding.rvMedication.adapter = medicineAdapter
        // The decoration is added once per created view; the RecyclerView is freshly inflated each
        // time, so decorations do not pile up.
        binding.rvMedication.addItemDecoration(HorizontalMarginItemDecorator(12))

        // The status is read once, synchronously. If it only becomes a payment status later, this
        // call does not fetch the fees.
        if (prescriptionViewModel.prescriptionDetailsState.value?.prescription?.status?.isPayment == true) {
            prescriptionViewModel.getDeliveryQuoteFees()
        }

        // Observers
        viewLifecycleOwner.lifecycleScope.launch {
            // The pair's first value says whether any total UI shows, and the second whether the
            // payment layout is used.
            prescriptionViewModel.isGrandTotalVisible.flowWithLifecycle(lifecycle).collect {
                drawGrandTotal(it.first, it.second)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.expressDeliveryAvailability.flowWithLifecycle(lifecycle).collect {
                // Both the card root and its radio button are passed, so either one receives or
                // loses the click handler together.
                handleAvailability(
                    this@MedicineDeliveryFragment,
                    listOf(binding.cvExpressDelivery.root, binding.cvExpressDelivery.rbDelivery),
                    binding.cvExpressDelivery,
                    it,
                    DeliveryType.EXPRESS
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.nextDayDeliveryAvailability.flowWithLifecycle(lifecycle).collect {
                handleAvailability(
                    this@MedicineDeliveryFragment,
                    listOf(binding.cvNextDayDelivery.root, binding.cvNextDayDelivery.rbDelivery),
                    binding.cvNextDayDelivery,
                    it,
                    DeliveryType.NEXT_DAY
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null details are skipped, but a null medications list is still submitted, which
            // leaves the adapter with no items.
            prescriptionViewModel.prescriptionDetailsState.filterNotNull().flowWithLifecycle(lifecycle).collect {
                medicineAdapter.submitList(it.prescription?.medications)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.selectedAddress.flowWithLifecycle(lifecycle).collect {
                binding.tvDeliveryAddress.text = it?.fullAddress
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.shouldPhoneNumberWarningBeShown.flowWithLifecycle(lifecycle).collect {
                // Only true shows the dialog; a later false does not dismiss it.
                if (it) phoneNoFormatDialog.show()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.deliveryQuoteFees.filterNotNull().flowWithLifecycle(lifecycle).collect {
                // Any non-null quote passes true, so the button then depends only on whether a
                // radio button is checked.
                checkIfConfirmEnabled(true)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A delivery type other than the two shown leaves both radio buttons unchecked, which
            // checkIfConfirmEnabled treats as no selection.
            prescriptionViewModel.rbState.flowWithLifecycle(lifecycle).collect {
                binding.cvExpressDelivery.rbDelivery.isChecked = it == DeliveryType.EXPRESS
                binding.cvNextDayDelivery.rbDelivery.isChecked = it == DeliveryType.NEXT_DAY
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.poslajuQuotation.flowWithLifecycle(lifecycle).collect {
                // A missing quotation price is passed on as null to the formatter.
                binding.cvNextDayDelivery.tvDeliveryOptionPrice.text = getRinggitFormat(it.data?.price)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.lalamoveQuotation.flowWithLifecycle(lifecycle).collect {
                binding.cvExpressDelivery.tvDeliveryOptionPrice.text = getRinggitFormat(it.data?.price)
            }
        }

        prescriptionViewModel.prescriptionPaymentSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) { paymentResponse ->
            context?.let { context ->
                val (tokenId, bookingType) = Pair(paymentResponse.tokenId, if (paymentResponse.tokenId == null) "BT" else "SC")
                val user = BookDocApp.getUser()
                val paymentMethod = IPayHelper.paymentMethod
                // paymentId comes from the method stored by paymentMethodSelectionLauncher and is
                // null if none was stored. The amount is narrowed to Float.
                ipayLauncher.launch(
                    IPayHelper.getPaymentIntent(
                        context = context,
                        merchantKey = paymentResponse.merchant_key,
                        merchantCode = paymentResponse.merchant_code,
                        referenceNumber = paymentResponse.ref_no,
                        amount = paymentResponse.amount.toFloat(),
                        userContact = user?.fullName,
                        userEmail = user?.email,
                        resultDelegate = IPayHelper.ResultDelegate(),
                        remark = "Curely Medicine Delivery - ${prescriptionViewModel.prescriptionDetailsState.value?.prescription?.referenceNo}",
                        backendURL = paymentResponse.callback_url,
                        tokenType = bookingType,
                        tokenId = tokenId ?: "",
                        paymentId = paymentMethod?.paymentId
                    )
                )
            }
        }

        prescriptionViewModel.prescriptionPaymentFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            // A message containing "expired" gets a retry hint appended, for example "Quote
            // expired" plus a second line about paying again. A null message falls back to the
            // generic error string, without the hint.
            val addFutureQuoteMsg = it.errorMessageString?.contains("expired") ?: false
            var errorMessage = it.errorMessageString ?: getString(R.string.error_string)
            if (addFutureQuoteMsg)
                errorMessage += "\nTry making payment again to get an updated quote"
            prescriptionViewModel.sendPopup(errorMessage)
        }
    }

    /**
     * These labels and icons are static and are set once per view; availability and price
     * collectors later write over the status and price fields only.
     */
    private fun drawShippingTypes() {
        binding.cvExpressDelivery.apply {
            ivBrand.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_lalamove))
            tvDeliveryOptionTitle.text = "Express Delivery"
            tvDeliveryOptionDesc.text = "Delivery within 24 hours"
        }

        binding.cvNextDayDelivery.apply {
            ivBrand.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_poslaju))
            tvDeliveryOptionTitle.text = "Next Day Delivery"
            tvDeliveryOptionDesc.text = "Delivery takes 2-7 working days"
        }
    }

    internal fun drawGrandTotal(isTotalDisplayed: Boolean, isPaymentUi: Boolean) {
        // When the total is shown on the payment layout, the anchor stays INVISIBLE rather than
        // GONE. That way it keeps its layout space, and StickyBottomBehavior is given its id.
        if (isTotalDisplayed && isPaymentUi) {
            binding.llTotalAmount.root.visibility = View.VISIBLE
            binding.anchor.root.visibility = View.INVISIBLE

            val insets = activity?.window?.decorView?.rootWindowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }
            // With no window insets or no display cutout, the height falls back to 0.
            val cutoutHeight = insets?.displayCutout?.safeInsetTop ?: 0

            (binding.llTotalAmount.root.layoutParams as CoordinatorLayout.LayoutParams).also { params ->
                params.behavior = StickyBottomBehavior(
                    anchorId = binding.anchor.root.id,
                    btnBackgroundId = binding.btnBackgroundSection.id,
                    extraSpaceBottom = (if (cutoutHeight > 0) cutoutHeight - 40 else 0)
                )
            }.also {
                // Setting the params back on the view requests a new layout, so the new behavior
                // is applied.
                binding.llTotalAmount.root.layoutParams = it
            }
        } else if (isTotalDisplayed && !isPaymentUi) {
            binding.llTotalAmount.root.visibility = View.GONE
            binding.anchor.root.visibility = View.VISIBLE
        } else {
            binding.llTotalAmount.root.visibility = View.GONE
            binding.anchor.root.visibility = View.GONE
        }
    }

    internal fun checkIfConfirmEnabled(isBtnEnabled: Boolean) {
        // Both conditions must hold. With isBtnEnabled true but neither radio button checked, the
        // button stays disabled.
        val enabled = isBtnEnabled && (binding.cvNextDayDelivery.rbDelivery.isChecked || binding.cvExpressDelivery.rbDelivery.isChecked)
        binding.btnConfirm.isEnabled = enabled
        // A null tint lets the button use its styled default; a disabled button gets a fixed
        // translucent colour instead.
        binding.btnConfirm.backgroundTintList = if (enabled) null else ColorStateList.valueOf(
            Color.parseColor("#264E4E4E")
        )
    }

    /**
     * Held in a field so the dialog's own OK callback can dismiss it.
     */
    private var errorDialog: Dialog? = null

    private fun onPaymentSuccess() {
        prescriptionViewModel.initViewModel(null, true)
        prescriptionViewModel.setPlaceholderPaymentDateAsToday()
        // With a null navController the safe call skips navigation, but the view model calls above
        // have already run.
        navController?.navigateSafe(R.id.payment_success_fragment)
    }

    private fun onPaymentFailure() {
        // No navigation happens when navController is null.
        navController?.navigateSafe(R.id.payment_failure_dialog)
    }

    private fun onPaymentCancelled() {
        errorDialog = ViewUtils.showOkCancelDialog(context, false,
            getString(R.string.txt_title_payment_unsuccessful),
            getString(R.string.txt_desc_payment_unsuccessful, getString(R.string.payment_cancelled)),
            R.string.btn_ok,
            R.string.btn_cancel, {
            // OK retries by running confirmation again, which reopens the payment flow. Cancel
            // passes a null listener.
            prescriptionViewModel.onConfirmClicked()
            errorDialog?.dismiss()
        }, null)
    }

    internal fun getRinggitFormat(amount: Double?): String? {
        // "RM" is passed as the currency label; a null amount is passed through unchanged.
        return getPriceWithCurrency(requireContext(), "RM", amount)
    }

    companion object {
        private const val TAG = "MedicineDeliveryFragment"

        /**
         * Lives in the companion, so it takes the fragment explicitly; it can still reach the
         * private prescriptionViewModel because the companion is inside the class. It also redraws
         * the grand total after every availability change.
         */
        private fun handleAvailability(
            fragment: MedicineDeliveryFragment,
            clickableItems: List<View>,
            binding: ItemDeliveryTypeBinding,
            availability: CourierAvailability,
            deliveryType: DeliveryType
        ) {
            when (availability) {
                is CourierAvailability.Available -> {
                    // Setting a non-null listener also makes the view clickable again, which
                    // undoes the isClickable = false from an earlier unavailable state.
                    clickableItems.forEach { view ->
                        view.setOnClickListener {
                            fragment.prescriptionViewModel.setDeliveryType(deliveryType)
                        }
                    }
                    binding.root.alpha = 1.0f
                    binding.tvDeliveryOptionStatus.apply {
                        visibility = View.GONE
                        text = ""
                    }
                }

                is CourierAvailability.NotAvailable -> {
                    clickableItems.forEach { view ->
                        view.setOnClickListener(null)
                        // Removing the listener does not reset clickability, so the view is made
                        // non-clickable explicitly.
                        view.isClickable = false
                    }
                    binding.root.alpha = 0.5f
                    binding.tvDeliveryOptionStatus.apply {
                        visibility = View.VISIBLE
                        // The hasPaxlovid flag takes precedence over the courier-specific text, so
                        // when it is set both unavailable cards show the same message.
                        text = if (fragment.prescriptionViewModel.prescriptionDetailsState.value?.prescription?.hasPaxlovid == true)
                            "Medicine prescriptions are only available for express delivery."
                        else {
                            // The courier-specific message is chosen by the delivery type of the
                            // card being drawn.
                            if (deliveryType == DeliveryType.NEXT_DAY)
                                "Pos Laju Service not available for this clinic/recipient location"
                            else
                                "Express service not available for this clinic location"
                        }
                    }
                }

                is CourierAvailability.OutOfHours -> {
                    clickableItems.forEach { view ->
                        view.setOnClickListener(null)
                        view.isClickable = false
                    }
                    binding.root.alpha = 0.5f

                    binding.tvDeliveryOptionStatus.apply {
                        visibility = View.VISIBLE
                        // The opening and closing times from the availability's operating hours
                        // are appended in brackets to the fixed message.
                        text = "Not available within 2 hours of clinic closing" +
                                " (${availability.operatingHours?._openTime} - ${availability.operatingHours?._closeTime})"
                    }
                }
            }
            // The current value is destructured in the same order drawGrandTotal expects, which is
            // total shown first and payment layout second.
            val (isTotalDisplayed, isPaymentUi) = fragment.prescriptionViewModel.isGrandTotalVisible.value
            fragment.drawGrandTotal(isTotalDisplayed, isPaymentUi)
        }
    }
}
