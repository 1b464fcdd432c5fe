/*
 * Runs the final confirmation screen of a challenge entry: participant details, delivery address,
 * fee breakdown, promo code and consent texts, and it starts the join and payment steps. Two
 * activity-scoped view models feed it. The challenge view model supplies challenge data, the
 * address, promo validation and one payment-status stream, while the other holds contact
 * information and performs the join or upgrade calls. Confirm, or a passed join validation, calls
 * startPaymentFlow. That joins at once when the grand total is exactly zero, and otherwise opens
 * the payment-method activity, whose OK result stores the chosen method and calls initiatePayment.
 * A successful backend join either goes to the success screen or launches the external gateway,
 * whose outcome comes back as a payment status that drives the success, cancel and failure
 * dialogs.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammConfirmationBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsMetadata
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingPromoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinType
import com.lantedor.bookdoc.newArch.data.remote.models.response.ParticipantPaymentDetails
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentOption
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.epayment.EpaymentActivity
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.showDuplicatePaymentDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.entryConfirmation.TshirtSizeSpinnerAdapter
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.OtherPaymentMethodResponse
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency
import com.lantedor.bookdoc.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.PhoneNoUtil
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

import kotlinx.coroutines.launch

/**
 * Both activity-result launchers are registered in onCreate, and all view setup runs from
 * onViewCreated in the order written there.
 */
class ConfirmationFragment : BaseChallengeDetailsFragment() {

    /**
     * Set in onCreateView; the binding getter throws while this is null, so touch views only while
     * the fragment's view exists.
     */
    private var _binding: FragmentWammConfirmationBinding? = null

    private val binding: FragmentWammConfirmationBinding get() = _binding!!

    /**
     * Opens the payment-method picker activity; on RESULT_OK its callback saves the chosen method
     * and starts the join or upgrade as a paid entry.
     */
    private lateinit var paymentLauncher: ActivityResultLauncher<Intent>
    /**
     * Opens the external gateway intent built in launchPaymentScreen; its callback always forwards
     * to the view model, whatever the result code.
     */
    private lateinit var ipayLauncher: ActivityResultLauncher<Intent>
    /**
     * Last retry dialog shown, kept so that its OK handler can dismiss it before restarting the
     * flow.
     */
    private var errorDialog: Dialog? = null

    /**
     * Both view models are scoped to the host activity, so other fragments of that activity get
     * the same instances and the same contact, address and promo state.
     */
    val viewModel: WammViewModel by activityViewModels { viewModelFactory }
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, viewModelChallenge)

    /**
     * True when the selected payment option is missing, has no prize list or has an empty one; one
     * prize option is enough to make it false. It is re-read on every access, so it follows later
     * changes to the contact information.
     */
    private val isFreeEntry: Boolean get() = viewModel.contactInformation.paymentOption?.prizeOptions?.isEmpty() ?: true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, which is why
        // both launchers are created here and not in a click handler.
        paymentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reached only on RESULT_OK; any other result leaves the flow idle with no dialog.
                // The method goes into the payment helper because launchPaymentScreen later reads
                // its paymentId from there.
                val paymentMethod: OtherPaymentMethodResponse? =
                    result.data?.getParcelableExtra("EXTRA_PAYMENT_METHOD")
                IPayHelper.paymentMethod = paymentMethod
                //proceed with payment
                initiatePayment(isFree = false)
            }
        }
        ipayLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            Logger.d(TAG, "WAMM payment, result code: ${result.resultCode}, data: ${result.data}")
            // The result code and data are only logged; the outcome is left entirely to the view
            // model, so this callback needs no branching.
            viewModel.onExternalPaymentGatewayResult()
        }
    }

    /**
     * The promo applied in the challenge view model at call time is sent along. The join type is
     * read from this fragment's own view model, not from the challenge view model that fills the
     * screen.
     */
    private fun initiatePayment(isFree: Boolean) {
        val selectedPromoCode = viewModelChallenge.selectedPromoCodeV1.value
        //a known join type means the user is upgrading an existing entry
        val challengeDetailsResponse = viewModel.challengeLiveData.value
        val joinType = challengeDetailsResponse?.metadata?.joinType
        // FREE and PREMIUM are both non-null here, so they take the upgrade branch as well.
        if (joinType == null) {
            //payment
            viewModel.joinWammChallenge(isFree = isFree, selectedPromoCode = selectedPromoCode)
        } else {
            //upgrade
            viewModel.upgradeWammChallenge(isFree = isFree, selectedPromoCode = selectedPromoCode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentWammConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only free entries retitle the toolbar; paid entries keep whatever title the toolbar
        // already has.
        if (isFreeEntry) {
            binding.toolbar.title = "Summary"
        }

        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view; system back and
        // the toolbar arrow both just pop this destination.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController?.popBackStack()
        }
        readArguments()
        initPromoCode()

        binding.ivEditAddress.setOnClickListener {
            val navController = navController
            if (navController != null) {
                // The two edit flags always go along; the selected id is added only when the
                // current address has one.
                val bundle = bundleOf("EXTRA_EDIT_ADDRESS" to true, "EXTRA_USING_FREE_TEXT_ADDRESS" to true)
                viewModelChallenge.deliveryAddress.value?.id?.let { id ->
                    bundle.putInt("EXTRA_EDIT_ADDRESS_SELECTED", id)
                }
                navigateSafe(navController, R.id.action_wammConfirmationFragment_to_newDeliveryAddressFragment, bundle)
            }
        }

        addCheckboxUpdate()
        setListeners()
        initObservers()
        initOtherLayout()
    }

    override fun getTopView(): View = binding.root

    override fun getBottomView(): View = binding.root

    private fun initOtherLayout() {
        // Label text, background tint and text color are all chosen by isFreeEntry.
        binding.tvEntryType.apply {
            text = if (isFreeEntry) {
                "FREE ENTRY"
            } else {
                "PAID ENTRY"
            }
            backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(if (isFreeEntry) "#F5F5F5" else "#FFE2DF"))
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isFreeEntry)
                        R.color.text_color_main else R.color.coral_figma
                )
            )
        }
        // The paid-only group is hidden for free entries.
        binding.grpPaidEntry.visibility =
            if (isFreeEntry) View.GONE else View.VISIBLE
    }

    /**
     * Fills missing contact fields without overwriting ones already present: each field keeps its
     * stored value, else takes the logged-in user's value, else the payment details' value.
     */
    private fun initParticipantDetails(paymentDetails: ParticipantPaymentDetails?) {
        // Lazy, so the stored user is fetched only if some field checked below is still null; when
        // every field is filled it is never read.
        val user: User? by lazy {
            BookDocApp.getUser_2()
        }
        // Example: stored phoneNo null, user mobileNo null and payment phoneNumber set, so the
        // payment-details number is kept. referSource is never filled from elsewhere, and a
        // missing employeeId becomes an empty string, not null.
        viewModel.updateContactInfo {
            it.copy(
                fullName = it.fullName ?: user?.fullName,
                icNo = it.icNo ?: user?.identificationNo ?: paymentDetails?.passportNumber,
                emailAddress = it.emailAddress ?: user?.email,
                dob = it.dob ?: convertFromOfArrayIntoEpochMillis(user?.dob ?: paymentDetails?.dateOfBirth),
                gender = it.gender ?: user?.genderType,
                referSource = it.referSource,
                phoneNo = it.phoneNo ?: user?.mobileNo ?: paymentDetails?.phoneNumber,
                employeeId = it.employeeId ?: ""
            )
        }
        // Reads back the merged copy, so the labels show exactly what the view model now holds.
        val contactInfo = viewModel.contactInformation
        binding.tvFullNameValue.text = contactInfo.fullName
        binding.tvNricValue.text = contactInfo.icNo
        binding.tvEmailValue.text = contactInfo.emailAddress
        binding.tvDateOfBirthValue.text =
            DateTimeUtilsX.formatDateIntoString(contactInfo.dob, "dd MMMM yyyy")
        binding.tvGenderValue.text = contactInfo.gender
        // The gender row is hidden for free entries even though its value has been set.
        binding.grpGender.visibility = if (isFreeEntry) View.GONE else View.VISIBLE
        binding.tvWordOfMouthValue.text =
            contactInfo.referSource?.name
        binding.tvPhoneNumberValue.text = contactInfo.phoneNo
        // Empty strings count as absent at both steps. employeeId "" with employeeCode "" ends as
        // "-", while employeeId "" with employeeCode "E12" shows "E12".
        binding.tvStaffIdValue.text = contactInfo.employeeId?.ifEmpty { null }
            ?: paymentDetails?.employeeCode?.ifEmpty { null } ?: "-"
    }

    /**
     * Takes a delivery address from two places: the fragment arguments, and a result stored in
     * this back stack entry's saved state by the address screen. Either one is written to both
     * view models.
     */
    private fun readArguments() {
        arguments?.apply {
            val address = getParcelable<Address>("EXTRA_ADDRESS_RESULT")
            if (address != null) {
                viewModel.deliveryAddress.postValue(address)
                viewModelChallenge.updateDeliveryAddress(address)
            }
        }
        // Observed with viewLifecycleOwner, so a result left for this entry is picked up once this
        // view is active again.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Address>(
            "EXTRA_ADDRESS_RESULT"
        )?.let { liveData ->
            liveData.observe(viewLifecycleOwner) { address ->
                viewModel.deliveryAddress.postValue(address)
                viewModelChallenge.updateDeliveryAddress(address)
                // The saved-state LiveData keeps its last value, so the key is removed once
                // consumed; otherwise the same address would be delivered again each time the view
                // is recreated and observes it.
                navController?.currentBackStackEntry?.savedStateHandle?.remove<Address>(
                    "EXTRA_ADDRESS_RESULT"
                )
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so all of them are dropped with the view and
     * attached again on the next onViewCreated.
     */
    private fun initObservers() {
        // free, fully discounted or already upgraded entries skip the payment gateway
        fun onBackendJoinChallengeSuccess(
            metadata: ChallengeDetailsMetadata?,
            discount: Float?,
            amount: Float,
            challengeName: String?
        ) {
            // Example: discount 20, amount 50 and joinType null open the gateway for 50. Discount
            // 100, amount 0, or joinType FREE or PREMIUM go straight to the success screen. A null
            // metadata counts as neither FREE nor PREMIUM.
            if (discount != 100f && amount > 0f &&
                metadata?.joinType != JoinType.FREE && metadata?.joinType != JoinType.PREMIUM
            ) {
                launchPaymentScreen(metadata, challengeName, amount)
                return
            }
            navigateToPaymentSuccess()
        }

        // Each challenge emission rebuilds the screen through initViews, which also clears any
        // promo on that response.
        viewModelChallenge.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initViews(it)
        }

        viewModelChallenge.deliveryAddress.nonNullObserve(viewLifecycleOwner) {
            showDeliveryAddress(it)
        }
        // Both view models publish payment statuses, and both are handled the same way.
        // PaymentPending shows the same retry dialog as a cancel, and any status other than
        // cancel, pending or success opens the failure dialog.
        viewModelChallenge.paymentStatusLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            when (it) {
                is PaymentStatus.PaymentCanceled -> {
                    onPaymentCancelled()
                }
                is PaymentStatus.PaymentPending -> {
                    onPaymentCancelled()
                }
                is PaymentStatus.PaymentSucceeded -> {
                    onPaymentSuccess(it)
                }
                else -> {
                    onPaymentFailure()
                }
            }
        }
        viewModelChallenge.promoLiveData.observe(viewLifecycleOwner) {
            Logger.d(TAG, "promoLiveData, new data = $it")
            handlePromoCodeData(it)
        }
        // peekContent reads the flag without consuming the event, so the progress indicator
        // follows every emission.
        viewModelChallenge.validatePromoLoading.observe(viewLifecycleOwner) {
            if (it.peekContent()) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        // Promo validation failures are consumed here with no UI of their own.
        viewModelChallenge.validatePromoFailure.observeEventIfNotHandled(viewLifecycleOwner) { }
        // A validated promo is routed through promoLiveData, so the promo observer above renders
        // it.
        viewModelChallenge.validatePromoSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            viewModelChallenge.promoLiveData.value = it
        }
        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection when it returns. The second element of the pair is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isChallengeJoinValidationPassed
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (validation, _) ->
                    if (validation == NewChallengeDetailsViewModel.JoinValidation.PASSED) {
                        startPaymentFlow()
                    }
                }
        }
        // Progress follows the join call; the success handler below also hides it explicitly.
        viewModel.joinChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        viewModel.joinChallengeDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
            // The metadata is stored first, so that launchPaymentScreen can fall back to it when
            // it is later called with null metadata, as in the duplicate-payment path below.
            viewModelChallenge.setPaymentMetadata(it.metadata)
            onBackendJoinChallengeSuccess(
                it.metadata,
                it.challenge?.premiumData?.discount,
                it.challenge?.premiumData?.amount!!,
                it.challenge.name,
            )
        }
        viewModel.joinChallengeDataFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            // On this exact error message the applied promo is dropped and the challenge reloaded,
            // so the screen is repriced from fresh data.
            if (it.errorMessageString == "payment info mismatch") {
                viewModelChallenge.promoLiveData.value = null
                viewModelChallenge.loadChallenge()
            }
            // For response code 460 the duplicate-payment dialog opens. Its positive button
            // replays the success path with null metadata, so the last stored metadata is used,
            // and with the pricing taken from the challenge view model.
            if (it.responseCode == 460) {

                    showDuplicatePaymentDialog(requireContext()) { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            val challengeDetailsResponse = viewModelChallenge.challengeLiveData.value

                            onBackendJoinChallengeSuccess(
                                null,
                                challengeDetailsResponse?.challenge?.premiumData?.discount,
                                challengeDetailsResponse?.challenge?.premiumData?.amount!!,
                                challengeDetailsResponse.challenge.name,
                            )
                        }
                    }

            }
        }
        // Same status dispatch as the challenge view model's stream above, unwrapped here by hand
        // through contentIfNotHandled.
        viewModel.paymentStatusLiveData.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    is PaymentStatus.PaymentCanceled -> {
                        onPaymentCancelled()
                    }
                    is PaymentStatus.PaymentPending -> {
                        onPaymentCancelled()
                    }
                    is PaymentStatus.PaymentSucceeded -> {
                        onPaymentSuccess(it)
                    }
                    else -> {
                        onPaymentFailure()
                    }
                }
            }
        }
        // Shows the refer source whose id matches the one saved in the participant payment
        // details. With no saved id, or no match, the label keeps what initParticipantDetails set.
        viewModel.wammReferSourcesSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) { sourceResponseList ->
            val referSourceId =
                viewModel.challengeLiveData.value?.challenge?.participantPaymentDetails?.referSourceId
                    ?: return@nonNullObserveEventIfNotHandled
            val sourceObject = sourceResponseList.firstOrNull { it.id == referSourceId }
            sourceObject?.let {
                binding.tvWordOfMouthValue.text = it.name
            }
        }


    }



    /**
     * Builds the gateway intent from metadata and launches it. When inputMeta is null, the
     * metadata stored by the join success handler is used instead.
     */
    private fun launchPaymentScreen(
        inputMeta: ChallengeDetailsMetadata?,
        challengeName: String?,
        amount: Float?
    ) {
        // Clears the payment helper's stored status before a new gateway attempt.
        IPayHelper.setPaymentStatus(null)
        val meta: ChallengeDetailsMetadata? = inputMeta ?: viewModelChallenge.lastPaymentMetadata.value
        // Without a token id the action type is BT and the token id goes out as an empty string;
        // with one, it is SC and that id is sent.
        val actionType =
            if (meta?.tokenId == null) "BT" else "SC"
        val tokenId = meta?.tokenId ?: ""
        Logger.d(
            TAG,
            "paymentParams, merchantCode = ${meta?.merchantCode}refNo = ${meta?.refNo}amount = ${amount}productDesc = ${challengeName}endPoint = ${meta?.callbackUrl}paymentId = ${IPayHelper.paymentMethod?.paymentId}actionType = ${actionType}tokenId = $tokenId"
        )
        // Each ?: return in the argument list exits without launching anything when the merchant
        // key, merchant code, reference number or callback URL is missing. A null amount is sent
        // as 0.0f.
        val intent = IPayHelper.getPaymentIntent(
            requireContext(),
            merchantKey = meta?.merchantKey ?: return,
            merchantCode = meta.merchantCode ?: return,
            refNo = meta.refNo ?: return,
            currency = amount ?: 0.0f,
            buyerName = BookDocApp.getUser_2()?.fullName,
            buyerEmail = BookDocApp.getUser_2()?.email,
            resultDelegate = IPayHelper.ResultDelegate(),
            errorLink = meta.callbackUrl ?: return,
            productDesc = challengeName,
            actionType = actionType,
            tokenId = tokenId,
            paymentId = IPayHelper.paymentMethod?.paymentId
        )
        Logger.d(TAG, "IPay intent = $intent")
        // Records an exception named "Payment report" through the logger on every launch.
        Logger.logException(java.lang.Exception("Payment report"))
        ipayLauncher.launch(intent)
    }

    /**
     * A null promo clears and re-enables the input, removes the promo from the cached challenge
     * and recomputes prices. A non-null promo locks the input, stores it on the cached challenge
     * and recomputes. The cached response is changed in place, so every later reader of
     * challengeLiveData.value sees the change.
     */
    private fun handlePromoCodeData(promo: CyclingPromoResponse?) = binding.run {
        if (promo == null) {
            etPromoCode.text?.clear()
            etPromoCode.isEnabled = true
            tvPromoCodeApply.isEnabled = true
            grpPromoCode.visibility = View.GONE
            viewModelChallenge.challengeLiveData.value?.let {
                it.challenge?.promo = null
                fillPaymentDetails(it)
            }
        } else {
            etPromoCode.isEnabled = false
            tvPromoCodeApply.isEnabled = false
            etPromoCode.setText(promo.code)
            val challengeDetails = viewModelChallenge.challengeLiveData.value!!
            challengeDetails.challenge?.promo = promo
            fillPaymentDetails(challengeDetails)
            val challenge = challengeDetails.challenge
            val premiumData = challenge?.premiumData

            // Runs after fillPaymentDetails, so these two labels replace what that method wrote;
            // the amount here comes from the challenge's discount field, not from the promo's
            // discount value.
            tvPromoCode.text = getString(R.string.promo_title_format, promo.code)
            tvPromoCodeValue.text =
                getPriceWithCurrency(
                    requireContext(),
                    "-${premiumData?.displayCurrency ?: "RM"}",
                    challenge?.discount
                )
            grpPromoCode.visibility = View.VISIBLE
        }
        return@run
    }

    private fun onPaymentSuccess(it: PaymentStatus?) {
        // Both observers pass only PaymentSucceeded here. Tokenization action type BT shows the
        // card-saved dialog, any other value or none shows the other success dialog, and both then
        // go on to the success screen.
        val mcTokenizationRet = (it as PaymentStatus.PaymentSucceeded?)?.mcTokenizationRet
        val actionType = mcTokenizationRet?.actionType
        if (actionType == "BT") {
            ViewUtils.showCardSavedPaymentSuccessful(requireContext()) {
                navigateToPaymentSuccess()
            }
        } else {
            ViewUtils.showIpayPaymentSuccessful(requireContext()) {
                navigateToPaymentSuccess()
            }
        }
    }

    /**
     * Sends EXTRA_RELOAD_CHALLENGE as true, and does nothing when no nav controller is available.
     */
    private fun navigateToPaymentSuccess() {
        val navController = navController
        if (navController != null) {
            navigateSafe(
                navController,
                R.id.action_wammConfirmationFragment_to_confirmationSuccessFragment,
                bundleOf("EXTRA_RELOAD_CHALLENGE" to true)
            )
        }
    }

    private fun onPaymentFailure() {
        // OK dismisses the dialog and restarts the whole flow through startPaymentFlow, so the
        // user picks a payment method again unless the total is zero.
        errorDialog = ViewUtils.showOkCancelDialog(
            requireContext(), false,
            getString(R.string.txt_title_payment_unsuccessful),
            getString(
                R.string.txt_desc_payment_unsuccessful,
                getString(R.string.payment_failure)
            ),
            R.string.btn_ok,
            R.string.btn_cancel, { view ->
                errorDialog?.dismiss()
                startPaymentFlow()
            }, null
        )
    }

    private fun onPaymentCancelled() {
        // Same retry dialog as the failure case, but with the cancelled message; pending payments
        // land here too.
        errorDialog = ViewUtils.showOkCancelDialog(
            requireContext(), false,
            getString(R.string.txt_title_payment_unsuccessful),
            getString(
                R.string.txt_desc_payment_unsuccessful,
                getString(R.string.payment_cancelled)
            ),
            R.string.btn_ok,
            R.string.btn_cancel, { view ->
                errorDialog?.dismiss()
                startPaymentFlow()
            }, null
        )
    }

    private fun initViews(it: ChallengeDetailsResponse) {
        // Clears the promo on every new response, so a freshly loaded challenge starts with no
        // applied code until promoLiveData sets one again.
        it.challenge?.promo = null
        it.challenge?.let { fillChallengeDetails(it) }
        fillPaymentDetails(it)
        // The T&C line needs LinkMovementMethod for its clickable span to react to taps.
        binding.tvPaidEntryDisclaimer2.text = createTncSpan(it.challenge)
        binding.tvPaidEntryDisclaimer2.movementMethod = LinkMovementMethod.getInstance()
        // let is called without ?., so initParticipantDetails also runs with null and then relies
        // only on the stored and user values.
        it.challenge?.participantPaymentDetails.let { initParticipantDetails(it) }
    }

    private fun fillChallengeDetails(challenge: ChallengeResponse) = binding.run {
        // Removes a fixed prefix from the challenge name when it is present, and otherwise shows
        // the name unchanged.
        tvChallengeTitle.text =
            if (challenge.name.contains("ACME® WELLNESS ")) challenge.name.replace(
                "ACME® WELLNESS ",
                ""
            ) else challenge.name
        val paymentOption = viewModel.contactInformation.paymentOption
        // The prize image, subtitle and size picker are shown only when the payment option lists
        // at least one prize option.
        if (!paymentOption?.prizeOptions.isNullOrEmpty()) {
            grpPaidEntryTshirt.visibility = View.VISIBLE
            ivTshirtImage.loadImageUsingGlide(paymentOption?.prizeCover)
            tvPaidEntrySubtitle.text = paymentOption?.prizeTitle
            initTshirtSizeSpinner(challenge, paymentOption!!)
        }
        // The remark HTML is rendered whether or not there are prize options.
        binding.tvPaidEntryFeeDesc.text = ListSpanUtils.fromHtml(paymentOption?.remark)

        addCheckboxTerm(challenge)
    }

    /**
     * Builds the consent line from a format string with two inserted texts. Each text's position,
     * found with indexOf, gets a click span and a color span. The terms span opens
     * showTermsAndConditions for this challenge, and the privacy span opens the privacy link
     * through ACTION_VIEW.
     */
    private fun addCheckboxTerm(challenge: ChallengeResponse) = binding.run {
        val termsAndConditions = "Terms and Conditions"
        val privacy = getString(R.string.privacy_notice)
        val spannable = SpannableString(
            getString(
                R.string.please_read_tandc_nop_challenge
                , termsAndConditions
                , privacy
            )
        )

        val termsAndConditionsClick = clickableSpan(isUnderlineText = false) {
            showTermsAndConditions(challenge)
        }
        spannable.setSpan(
            termsAndConditionsClick,
            spannable.indexOf(termsAndConditions),
            spannable.indexOf(termsAndConditions) + termsAndConditions.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.coral_figma)),
            spannable.indexOf(termsAndConditions),
            spannable.indexOf(termsAndConditions) + termsAndConditions.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyClick = clickableSpan(isUnderlineText = false) {
            val url = resources.getString(R.string.PRIVACY_POLICY_LINK)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
        spannable.setSpan(
            privacyClick,
            spannable.indexOf(privacy),
            spannable.indexOf(privacy) + privacy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.coral_figma)),
            spannable.indexOf(privacy),
            spannable.indexOf(privacy) + privacy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvTerms.text = spannable
        tvTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Same click-and-color pattern as addCheckboxTerm, but for the single privacy text of the
     * updates consent line. It does not depend on challenge data, so it runs once from
     * onViewCreated.
     */
    private fun addCheckboxUpdate() = binding.run {
        val privacy = getString(R.string.privacy_notice)
        val spannable =
            SpannableString(
                getString(
                    R.string.wamm_confirmation_privacy_policy,
                    privacy
                )
            )
        val privacyClick = clickableSpan(isUnderlineText = false) {
            val url = resources.getString(R.string.PRIVACY_POLICY_LINK)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        spannable.setSpan(
            privacyClick,
            spannable.indexOf(privacy),
            spannable.indexOf(privacy) + privacy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.coral_figma)),
            spannable.indexOf(privacy),
            spannable.indexOf(privacy) + privacy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvNestleTerms.text = spannable
        tvNestleTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Feeds the prize option names to the spinner and keeps the options' selected flags in step
     * with the spinner position.
     */
    private fun initTshirtSizeSpinner(
        challenge: ChallengeResponse,
        paymentOption: PaymentOption
    ) {
        // the last option flagged as selected becomes the initial selection
        var defaultSelectionIndex = 0
        paymentOption.prizeOptions?.mapIndexed { index, option ->
            if (option.selected == true) defaultSelectionIndex = index
            option.name
        }?.toTypedArray()
        // A missing prize list gives an empty adapter.
        val adapter = TshirtSizeSpinnerAdapter(
            requireContext(),
            paymentOption.prizeOptions?.map { it.name }?.toTypedArray() ?: emptyArray()
        )
        binding.spTshirtSize.adapter = adapter
        binding.spTshirtSize.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Marks exactly the chosen option as selected and clears all others. Example: with
                // three options and position 1, the flags become false, true, false. These objects
                // belong to the payment option in the contact information, so the choice travels
                // with it.
                paymentOption.prizeOptions?.forEachIndexed { index, option ->
                    option.selected = index == position
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // The listener is attached before this call, so the default position is reported to it and
        // the flags are left with a single selected option.
        binding.spTshirtSize.setSelection(defaultSelectionIndex)
    }

    /**
     * Recomputes every price row from the cached challenge and the contact information's payment
     * option, then renders the promo state. It runs on each challenge load and on each promo
     * change.
     */
    private fun fillPaymentDetails(challengeResponse: ChallengeDetailsResponse) = binding.run {
        val challenge = challengeResponse.challenge
        val premiumData = challenge?.premiumData
        val paymentOption = viewModel.contactInformation.paymentOption
        val hasJoined = challengeResponse.hasJoined()

        tvPaidEntryFeeValue.text = getPriceWithCurrency(
            requireContext(),
            premiumData?.displayCurrency,
            paymentOption?.price
        )

        // The early-bird row appears only for a positive discount; null counts as 0.
        if ((premiumData?.earlyBirdsDiscount ?: 0f) > 0f) {
            grpEarlBirdDiscount.visibility = View.VISIBLE
            tvEarlBirdDiscountValue.text =
                getPriceWithCurrency(
                    requireContext(),
                    "-${premiumData?.displayCurrency ?: "RM"}",
                    premiumData?.earlyBirdsDiscount
                )
        } else {
            grpEarlBirdDiscount.visibility = View.GONE
        }

        // The shipping row is made visible for a positive fee; null counts as 0.0.
        if ((paymentOption?.shippingFee ?: 0.0) > 0.0) {
            grpShippingFee.visibility = View.VISIBLE
            tvShippingFeeValue.text =
                getPriceWithCurrency(
                    requireContext(),
                    premiumData?.displayCurrency,
                    paymentOption?.shippingFee
                )
        }

        // Both totals are computed by ChallengeResponse and are told whether the user has already
        // joined.
        val totalSst = challenge?.getTotalSst(paymentOption, isJoined = hasJoined) ?: 0.0
        grpSst.visibility = if (totalSst > 0.0) View.VISIBLE else View.GONE
        tvSstValue.text =
            getPriceWithCurrency(requireContext(), premiumData?.displayCurrency, totalSst)

        val grandTotal = challenge?.getGrandTotal(paymentOption, isJoined = hasJoined)
        tvGrandTotalValue.text =
            getPriceWithCurrency(requireContext(), premiumData?.displayCurrency, grandTotal)

        tvPaidEntryTypeTitle.text =
            getString(
                R.string.challenge_confirmation_t_shirt_entry,
                if (isFreeEntry) "FREE" else "PAID"
            )

        // A null or non-positive grand total shows the plain confirm label. Otherwise the shown
        // amount prefers the option's totalAmount over the computed total, so totalAmount 55.0
        // with grandTotal 53.0 shows 55.0.
        btnConfirm.text =
            if ((grandTotal ?: 0.0) <= 0.0) getString(R.string.txt_confirm)
            else getString(
                R.string.challenge_confirm_n_pay,
                getPriceWithCurrency(
                    this@ConfirmationFragment.requireContext(),
                    premiumData?.displayCurrency,
                    paymentOption?.totalAmount ?: grandTotal ?: 0.0
                )
            )

        //promo code
        val promoCode = challenge?.promo?.code
        // With no promo, the input, the apply button and the promo row go back to their empty
        // state.
        if (promoCode == null) {
            etPromoCode.text?.clear()
            etPromoCode.isEnabled = true
            etPromoCode.setCompoundDrawables(null, null, null, null)
            tvPromoCodeApply.isEnabled = true
            tvPromoCodeApply.alpha = 1f
            tvPromoCodeApply.text = getString(R.string.challenge_apply)
            ivDisabledClear.visibility = View.GONE
            grpPromoCode.visibility = View.GONE
        } else {
            etPromoCode.isEnabled = false
            // The four-character ICON placeholder after the code is covered by an ImageSpan that
            // draws the check icon. Example: code SAVE10 gives "SAVE10 ICON", with the span from 7
            // to 11.
            val spannable = SpannableString("$promoCode ICON")
            val clearIcon = ImageSpan(
                etPromoCode.context,
                R.drawable.ic_challenge_confirmation_promo_code_check,
                ImageSpan.ALIGN_BASELINE
            )
            spannable.setSpan(
                clearIcon,
                spannable.indexOf("ICON"),
                spannable.indexOf("ICON") + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            etPromoCode.setText(spannable)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                etPromoCode,
                null,
                null,
                null,
                null
            )

            tvPromoCodeApply.isEnabled = false
            tvPromoCodeApply.alpha = 0.5f
            tvPromoCodeApply.text = "Applied!"
            ivDisabledClear.visibility = View.VISIBLE
            // Clearing resets the promo and reloads the challenge; the reload re-renders through
            // initViews, which starts without a promo.
            ivDisabledClear.setOnClickListener {
                viewModelChallenge.run {
                    resetPromoCode()
                    loadChallenge()
                }
            }
            tvPromoCode.text = getString(R.string.promo_title_format, promoCode)
            // Fixed-value discounts show discountValue as it is; any other type shows
            // discountValue times 0.01, so a value of 20 shows 0.20.
            tvPromoCodeValue.text = getPriceWithCurrency(
                requireContext(),
                "-${premiumData?.displayCurrency ?: "RM"}",
                if (challenge?.promo?.discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) challenge?.promo?.discountValue
                    ?: 0f else (challenge?.promo?.discountValue ?: 0f) * 0.01f
            )
            grpPromoCode.visibility = View.VISIBLE
        }
    }

    private fun setListeners() = binding.run {
        // Sends the typed text and the selected payment option's id for validation; the result
        // comes back through the promo observers.
        tvPromoCodeApply.setOnClickListener { v ->
            viewModelChallenge.validatePromo(
                promoCode = binding.etPromoCode.text.toString(),
                paymentOptionId = viewModel.contactInformation.paymentOption?.id
            )
        }
        btnConfirm.setOnClickListener {
            // The terms checkbox gates Confirm; while it is unchecked an alert is shown and
            // nothing starts.
            if (cbTermsConditions.isChecked) {
                startPaymentFlow()
            } else {
                ViewUtils.showAlert(requireActivity(), getString(R.string.please_agree_tandc))
            }
        }
        ivEditParticipant.setOnClickListener {
            val navController = navController
            if (navController != null) {
                val bundle = bundleOf("EXTRA_EDIT_CONTACT_INFO" to true)
                navigateSafe(navController, R.id.action_wammConfirmationFragment_to_contactInfoFragment, bundle)
            }
        }
        // The updates checkbox only writes its state to the view model and does not gate Confirm.
        cbNestleTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setReceiveUpdates(isChecked)
        }
    }

    /**
     * Shared entry point for Confirm, a passed join validation and both retry dialogs. The total
     * is computed without passing isJoined, unlike in fillPaymentDetails.
     */
    private fun startPaymentFlow() {
        //payment check
        val total = viewModelChallenge.challengeLiveData.value?.challenge?.getGrandTotal(
            viewModel.contactInformation.paymentOption
        )
        // Only an exact 0.0 joins as free; a null total, such as before the challenge has loaded,
        // opens the payment-method activity as for a paid entry.
        if (total == 0.0) {
            initiatePayment(isFree = true)
        } else {
            paymentLauncher.launch(Intent(
                requireContext(),
                EpaymentActivity::class.java
            ))
        }
    }

    private fun initPromoCode() = binding.run {
        // Typing clears any error shown on the field.
        etPromoCode.doOnTextChanged { _, _, _, _ ->
            etPromoCode.error = null
        }

        // Treats an up event whose raw X falls within the end drawable's width of the field's
        // right edge as a tap on that drawable. Such a tap clears the text and, if a promo is
        // applied, resets it and reloads the challenge. Returning true consumes only that tap, so
        // all other touches still reach the field.
        etPromoCode.setOnTouchListener { v, event ->
            val drawableEnd: Drawable? = etPromoCode.compoundDrawables[2]
            val hasTouched = event.action == MotionEvent.ACTION_UP
            val touchedOnDrawable = drawableEnd != null &&
                    event.rawX >= etPromoCode.width - drawableEnd.bounds.width()

            if (hasTouched && touchedOnDrawable) {
                // performClick is called because the touch is consumed here, which keeps click and
                // accessibility handling consistent.
                etPromoCode.performClick()
                etPromoCode.setText("")
                if (viewModelChallenge.selectedPromoCodeV1.value?.code != null) {
                    viewModelChallenge.resetPromoCode()
                    viewModelChallenge.loadChallenge()
                }
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Renders the address into the reused section; the category gets its first letter upper-cased,
     * so "home" becomes "Home", and the check and edit icons are hidden.
     */
    private fun showDeliveryAddress(address: Address) = binding.deiveryAddressSection.run {
        tvPhoneNumber.text = PhoneNoUtil.formatPhoneNo(requireContext(), address.phoneNumber)
        if (!address.addressCategory.isNullOrEmpty()) {
            tvAddressTitle.visibility = View.VISIBLE
            tvAddressTitle.text = address.addressCategory?.replaceFirstChar { char -> char.uppercase() }
        } else {
            tvAddressTitle.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift between
        // default and other addresses.
        tvAddressDefault.visibility =
            if (address.isDefault != true) View.INVISIBLE else View.VISIBLE
        tvName.text = address.name
        tvAddress.text = address.fullAddress
        ivCheck.visibility = View.GONE
        ivEdit.visibility = View.GONE
    }

    /**
     * Builds the lucky-draw line with only the key text clickable and colored. The key defaults to
     * "BM | ENG" from the two default labels, and a tap calls showTermsAndConditions with the
     * given challenge, which may be null.
     */
    private fun createTncSpan(
        challengeResponse: ChallengeResponse?,
        bmKey: String = "BM",
        engKey: String = "ENG",
        key: String = "$bmKey | $engKey"
    ): Spanned {
        val stringBuilder = "Stand a chance to be a winner of the Finisher Lucky Draw Prizes. T&Cs apply  $key ."
        val spannable = SpannableString(stringBuilder)
        val clickableSpan = clickableSpan {
            showTermsAndConditions(challengeResponse)
        }
        spannable.setSpan(
            clickableSpan, spannable.indexOf(key), spannable.indexOf(key) + key.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#F25C54")),
            spannable.indexOf(key),
            spannable.indexOf(key) + key.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Returns an immutable copy of the spannable.
        return SpannedString.valueOf(spannable)
    }

    companion object {
        private const val TAG = "ConfirmationFragment"
    }
}
