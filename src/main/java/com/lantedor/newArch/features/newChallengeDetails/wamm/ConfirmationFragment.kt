/*
 * Shows the final confirmation screen for joining or upgrading a challenge entry and drives the
 * payment that follows. State is shared through two activity-scoped view models. WammViewModel
 * supplies refer sources, the phone number utility and the upgrade flag.
 * NewChallengeDetailsViewModel holds contact information, the challenge, the selected payment
 * option, the delivery address and payment results. onViewCreated wires the views and registers
 * observers that fill the challenge, participant, price and address sections as data arrives.
 * Confirming calls startPaymentFlow; validation and join results lead to either the success screen
 * or a payment intent, and payment status events then open success, failure or cancel dialogs.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util.Companion.replaceRegisteredTrademark
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentWammConfirmationBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.ParticipantPaymentDetails
import com.lantedor.newArch.data.remote.models.response.PaymentOption
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeInfoDialog
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengePaymentSuccessDialog
import com.lantedor.newArch.features.newChallengeDetails.multientrychallenge.TshirtSizeSpinnerAdapter
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.PaymentFailed
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PhoneNoUtil
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.util.Locale

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Both view models are obtained with activityViewModels, so the hosting activity owns them and
 * other fragments in that activity see the same contact, address and payment state.
 */
class ConfirmationFragment : BaseChallengeDetailsFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the fragment holds no views after its view is gone.
     */
    private var _binding: FragmentWammConfirmationBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window. Observers that touch it are
     * bound to viewLifecycleOwner so they stop before that point.
     */
    private val binding get() = _binding!!

    override val isToolbarActivityHandled: Boolean = true
    override val isColoredToolbar: Boolean = true

    private val viewModel by activityViewModels<WammViewModel>()
    private val viewModelChallenge by activityViewModels<NewChallengeDetailsViewModel>()

    /**
     * Hands both view models to BaseChallengeDetailsFragment as one list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, viewModelChallenge)
    }

    /**
     * Counts as free when the contact information, its payment option or its prize options is
     * null, or when the list is empty. For example, prizeOptions = [] gives true, and one size
     * option gives false.
     */
    private fun isFreeEntry(): Boolean {
        return viewModelChallenge.wammContactInformation?.paymentOption?.prizeOptions.isNullOrEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentWammConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments runs first so an address passed in the arguments is already in the view
        // model when the address observer registers. initPromoCode installs the text listener that
        // fillPaymentDetails later works around.
        readArguments()
        initPromoCode()
        // Opens the address screen in edit mode.
        binding.ivEditAddress.setOnClickListener {
            navController?.let {
                val args = Bundle()
                args.putBoolean(EXTRA_EDIT_ADDRESS, true)
                // The selected address id is only sent when both the address and its id are
                // non-null; otherwise the edit screen receives just the edit flag.
                viewModelChallenge.deliveryAddress.value?.id?.let { id ->
                    args.putInt(EXTRA_EDIT_SELECTED_ADDRESS_ID, id)
                }
                it.navigateSafe(R.id.action_wammConfirmationFragment_to_newDeliveryAddressFragment, args)
            }
        }
        addCheckboxUpdate()
        setListeners()
        initObservers()
        // Runs after the observers are registered and reads isFreeEntry once, so these
        // visibilities reflect the contact information as it is at view creation.
        initOtherLayout()
    }

    /**
     * The whole root serves as the bottom view for the base fragment.
     */
    override fun getBottomView(): View = binding.root

    private fun initOtherLayout() {
        // Badge text, tint and text colour are all picked from the same free or paid decision.
        binding.tvEntryType.apply {
            text = if (isFreeEntry()) "FREE ENTRY" else "PREMIUM ENTRY"
            backgroundTintList =
                ColorStateList.valueOf(
                    Color.parseColor(if (isFreeEntry()) "#F2F2F7" else "#FFE1E1")
                )
            setTextColor(ContextCompat.getColor(requireContext(),
                if (isFreeEntry()) R.color.text_color_main else R.color.coral_figma))
        }
        // Payment details, address, T-shirt, staff id and word of mouth groups only appear for
        // paid entries.
        binding.groupPaymentDetails.visibility = if (isFreeEntry()) View.GONE else View.VISIBLE
        binding.grpDeliveryAddress.visibility = if (isFreeEntry().not()) View.VISIBLE else View.GONE
        binding.grpPaidEntryTshirt.visibility =
            if (isFreeEntry().not()) View.VISIBLE else View.GONE
        binding.grpStaffId.visibility =
            if (isFreeEntry().not()) View.VISIBLE else View.GONE
        binding.grpWordOfMouth.visibility =
            if (isFreeEntry().not()) View.VISIBLE else View.GONE
        // There is no else branch, so for paid entries the promo views keep their layout or
        // previously set visibility.
        if (isFreeEntry()) {
            binding.tvPromoCode.visibility = View.GONE
            binding.tvPromoCodeDesc.visibility = View.GONE
            binding.tvPromoCodeValue.visibility = View.GONE
        }
    }

    /**
     * Fills each missing contact field from the participant payment details or the signed-in user,
     * then renders the result. Values already in the contact information always win. For example,
     * with fullName null, firstName "A" and lastName null, the name becomes "A " with a trailing
     * space.
     */
    private fun initParticipantDetails(participantDetails: ParticipantPaymentDetails?) {
        // The user is read lazily, only when a fallback first needs it.
        val user by lazy { BookDocApp.user }
        viewModelChallenge.updateContactInfo {
            it.copy(
                fullName = it.fullName
                    ?: "${participantDetails?.firstName ?: ""} ${participantDetails?.lastName ?: ""}",
                icNo = it.icNo ?: user?.idNumber,
                emailAddress = it.emailAddress ?: user?.email,
                dob = it.dob ?: user?.dateOfBirthAsDate,
                gender = it.gender ?: user?.sex,
                referSource = it.referSource ?: run {
                    // With no refer source yet, this starts loading the source list and keeps the
                    // null. The word-of-mouth text is later filled by the wammReferSourcesSuccess
                    // observer.
                    viewModel.getWammReferSources()
                    it.referSource
                },
                phoneNo = it.phoneNo ?: "+" + user?.phone,
                employeeId = it.employeeId ?: participantDetails?.employeeCode ?: "-",
            )
        }

        // Reads the contact information back after the update so the views show the merged values.
        viewModelChallenge.wammContactInformation.let { data ->
            binding.tvFullNameValue.text = data?.fullName
            binding.tvNricValue.text = data?.icNo
            binding.tvEmailValue.text = data?.emailAddress
            binding.tvDateOfBirthValue.text =
                DateTimeUtilsX.formatDateIntoString(data?.dob, "dd MMMM yyyy")
            binding.tvGenderValue.text = data?.gender
            binding.grpGender.visibility =
                if (isFreeEntry().not()) View.VISIBLE else View.GONE
            binding.tvWordOfMouthValue.text = data?.referSource?.name
            // Parses with MY as the default region. runCatching turns a parse failure into null,
            // and the raw number with a plus sign is then shown instead of the international
            // format.
            val phoneNumber = kotlin.runCatching {
                viewModel.phUtil.parse("+${data?.phoneNo}", "MY")
            }.getOrNull()
            binding.tvPhoneNumberValue.text = phoneNumber?.run {
                viewModel.phUtil.format(
                    this,
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )
            } ?: "+${data?.phoneNo}"

            // Prefers a non-empty employeeId, then a non-empty employee code, otherwise null. The
            // view shows "-" for null, while the view model receives an empty string.
            val staffId =
                if (data?.employeeId.isNullOrEmpty().not()) data?.employeeId
                else if (participantDetails?.employeeCode.isNullOrEmpty().not()) participantDetails?.employeeCode
                else null
            binding.tvStaffIdValue.text = staffId ?: "-"
            viewModelChallenge.setStaffId(staffId.orEmpty())
        }
    }

    /**
     * Applies an address passed as an argument, then listens for the address returned by the edit
     * screen on this back stack entry's saved state.
     */
    private fun readArguments() {
        arguments?.getParcelable<Address>(EXTRA_ADDRESS)?.let {
            viewModelChallenge.updateDeliveryAddress(it)
        }

        // get address after edit
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Address>(
            EXTRA_ADDRESS
        )?.observe(viewLifecycleOwner) { newAddress ->
            viewModelChallenge.updateDeliveryAddress(newAddress)
            // Removing the key once the address is applied keeps the edit result one-shot, so a
            // later observer on this entry does not get the same address again.
            navController?.currentBackStackEntry?.savedStateHandle?.remove<Address>(EXTRA_ADDRESS)
        }
    }

    private fun initObservers() {
        // Every challenge emission re-renders the challenge details and reruns the participant
        // merge.
        viewModelChallenge.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initViews(it)
        }

        // Null options are dropped. flowWithLifecycle collects only while the view is at least
        // started, and launching in the view's lifecycleScope cancels collection when the view is
        // destroyed.
        viewModelChallenge.selectedPaymentOptionState
            .filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { option ->
                fillPaymentDetails(option)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModelChallenge.deliveryAddress.nonNullObserve(viewLifecycleOwner) {
            showDeliveryAddress(it)
        }

        // Each status event is handled once. Cancelled, pending and connection-error results all
        // lead to the same cancel dialog.
        viewModelChallenge.paymentStatusLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            when (it) {
                is IPayPaymentStatus.IPayPaymentCanceled, is IPayPaymentStatus.IPayPaymentPending, is IPayPaymentStatus.IPayPaymentConnectionError -> onPaymentCancelled()
                is PaymentSucceeded -> onPaymentSuccess()
                is PaymentFailed -> onPaymentFailure()
            }
        }

        // peekContent reads without consuming, so every emission, including a replay after the
        // view is recreated, sets the progress indicator again.
        viewModelChallenge.getChallengePricesLoading.observe(viewLifecycleOwner) {
            when (it.peekContent()) {
                true -> showProgress()
                false -> hideProgress()
            }
        }

        viewModelChallenge.getChallengePricesFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            // failures are only consumed here
        }


        // Options are ignored when null. Otherwise the promo code is stored in the view model
        // before the breakdown is redrawn with that option.
        viewModelChallenge.getChallengePricesSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            Logger.d(TAG, "getChallengePricesSuccess, $it")
            it.challengePaymentOption?.let { paymentOptions ->
                viewModelChallenge.setPromoCode(paymentOptions)
                fillPaymentDetails(paymentOptions)
            }
        }

        // A passed validation continues to payment or success; a failed one restarts the join or
        // upgrade flow through startPaymentFlow.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelChallenge.isChallengeJoinValidationPassed()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Only the first element of the pair is checked here.
                    if (it.first.isAllPassed()) onBackendJoinChallengeSuccess() else startPaymentFlow()
                }
        }

        // A join refused as a duplicate payment (460, left to the screens by the view model) goes
        // back through startPaymentFlow; a successful join is a backend join success. Both paths
        // pass skipDuplicatePaymentCheck = true so the duplicate payment check is not run a second
        // time.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelChallenge.joinChallengeV2
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectEvents {
                    if (it is Resource.Failure && it.error?.responseCode == 460) {
                        startPaymentFlow(skipDuplicatePaymentCheck = true)
                    } else if (it is Resource.Success) {
                        onBackendJoinChallengeSuccess(skipDuplicatePaymentCheck = true)
                    }
                }
        }

        // Looks up the refer source id held in WammViewModel's challenge and shows the matching
        // source's name. When nothing matches, the text stays as it was.
        viewModel.wammReferSourcesSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            viewModel.challengeLiveData.value?.challenge?.participantPaymentDetails?.referSourceId?.let { sourceId ->
                it.firstOrNull { it.id == sourceId }?.let { source ->
                    binding.tvWordOfMouthValue.text = source.name
                }
            }
        }
    }

    /**
     * A total of zero or less skips payment and goes straight to the success screen. For example,
     * totalAmount 0.0 navigates at once, while 49.9 requests a payment intent for 49.9f.
     */
    private fun onBackendJoinChallengeSuccess(skipDuplicatePaymentCheck: Boolean = false) {
        val totalToPay = viewModelChallenge.totalAmount
        if (totalToPay <= 0.0) {
            navigateToPaymentSuccess()
        } else {
            launchPaymentScreen(totalToPay.toFloat(), skipDuplicatePaymentCheck)
        }
    }

    /**
     * Requests a payment intent from the view model for the amount, together with the signed-in
     * user's name, email, phone and friendly id. When no arguments are given, it uses the current
     * total and runs the duplicate check.
     */
    private fun launchPaymentScreen(
        totalToPay: Float = viewModelChallenge.totalAmount.toFloat(),
        skipDuplicatePaymentCheck: Boolean = false,
    ) {
        Logger.d(TAG, "launchPaymentScreen")
        val user = BookDocApp.user
        viewModelChallenge.getPaymentIntent(
            totalToPay,
            user?.fullName,
            user?.email,
            user?.phone,
            user?.friendlyId,
            skipDuplicatePaymentCheck
        )
    }

    /**
     * The result listener is registered before the dialog is shown, so the dialog's result under
     * FRAGMENT_RESULT_KEY navigates to the success screen. The key is also used as the dialog's
     * tag.
     */
    private fun onPaymentSuccess() {
        childFragmentManager.setFragmentResultListener(FRAGMENT_RESULT_KEY, this) { _, _ ->
            navigateToPaymentSuccess()
        }

        ChallengePaymentSuccessDialog.newInstance(
            FRAGMENT_RESULT_KEY,
            viewModelChallenge.user.value?.email
        ).show(childFragmentManager, FRAGMENT_RESULT_KEY)
    }

    /**
     * Reloads the challenge and clears the contact information before leaving, so a later entry
     * starts from fresh data.
     */
    private fun navigateToPaymentSuccess() {
        viewModelChallenge.loadChallenge()

        viewModelChallenge.resetContactInfo()

        // The upgrade flag on WammViewModel decides which success destination is used.
        val action = if (viewModel.isUpgradeFlow.value) {
            R.id.action_wammConfirmationFragment_to_confirmationSuccessFragment_upgrade
        } else {
            R.id.action_wammConfirmationFragment_to_confirmationSuccessFragment_join
        }
        navController?.let {
            it.navigateSafe(
                action
            )
        }
    }

    /**
     * Only the positive button reacts, by restarting the whole join or upgrade flow with the
     * duplicate payment check enabled.
     */
    private fun onPaymentFailure() {
        ViewUtils.showPaymentFailedDialog(requireContext()) {_, i ->
            when (i) {
                DialogInterface.BUTTON_POSITIVE -> startPaymentFlow()
            }
        }
    }

    /**
     * As with failure, only the positive button retries, and the duplicate payment check runs
     * again.
     */
    private fun onPaymentCancelled() {
        ViewUtils.showPaymentCancelledDialog(requireContext()) { _, i ->
            when (i) {
                DialogInterface.BUTTON_POSITIVE -> startPaymentFlow()
            }
        }
    }

    private fun initViews(data: ChallengeDetailsResponse) {
        data.challenge?.let {
            fillChallengeDetails(it)
        }

        // Runs even when the challenge is null, in which case only the user fallbacks fill the
        // contact fields.
        initParticipantDetails(data.challenge?.participantPaymentDetails)
    }

    /**
     * The contains check guards a replace that removes every occurrence of the fixed brand prefix
     * from the title.
     */
    private fun fillChallengeDetails(challenge: ChallengeResponse) = binding.apply {
        tvChallengeTitle.text =
            if (challenge.name.contains("SPONSOR® BRAND ")) {
                challenge.name.replace("SPONSOR® BRAND ", "")
            } else {
                challenge.name
            }

        val option = viewModelChallenge.wammContactInformation?.paymentOption
        // The T-shirt section only appears when prize options exist. The explicit null check on
        // option is needed before building the spinner because option is nullable.
        if (option?.prizeOptions.isNullOrEmpty().not()) {
            grpPaidEntryTshirt.visibility = View.VISIBLE
            ivTshirtImage.loadImageUsingGlide(option?.prizeCover)
            tvPaidEntrySubtitle.text = option?.prizeTitle
            if (option != null) initTshirtSizeSpinner(challenge, option)
        }

        // An empty string is passed when the fee details are missing.
        contentWebview.setContent(challenge.wamm?.premiumFeeDetails.orEmpty())

        addCheckboxTerm(challenge)
    }

    /**
     * Builds the terms checkbox label with two bold, coloured, underlined links. Both link texts
     * are found with indexOf in the formatted string, so the resource must contain them; indexOf
     * returns -1 otherwise, which setSpan rejects as a start index.
     */
    private fun addCheckboxTerm(challenge: ChallengeResponse) {
        val tncText = getString(R.string.privacy_notice)
        val checkboxTextSpan = SpannableString(
            getString(
                R.string.please_read_tandc_nop_challenge,
                "Terms and Conditions",
                tncText
            )
        )

        val start1 = checkboxTextSpan.indexOf("Terms and Conditions")
        val end1 = start1 + "Terms and Conditions".length
        // cancelPendingInputEvents keeps the tap on the link from also toggling the checkbox. The
        // order is wamm terms dialog first, then the English terms page, then the built-in
        // paid-entry terms dialog.
        val clickSpan = clickableSpan(isUnderlined = true) { widget ->
            widget.cancelPendingInputEvents()
            if (challenge.wamm?.tncs.isNullOrEmpty().not()) {
                Util.showTncDialog(requireContext(), challenge.wamm?.tncs!!)
            } else {
                if (challenge.tncEn != null) {
                    NavigationUtils.navigateToExternalWeb(requireContext(), challenge.tncEn)
                } else {
                    ChallengeInfoDialog
                        .newInstance(
                            title = "Virtual Challenges (Paid Entry)\n" +
                                    "Terms & Conditions",
                            stringRes = R.string.challenge_paid_entry_tnc
                        )
                        .show(childFragmentManager)
                }
            }
        }
        checkboxTextSpan.setSpan(clickSpan, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        checkboxTextSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            start1,
            end1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        checkboxTextSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.coral_figma
                )
            ), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val start2 = checkboxTextSpan.indexOf(tncText)
        val end2 = start2 + tncText.length
        // Opens the privacy notice address from a string resource with an ACTION_VIEW intent.
        checkboxTextSpan.setSpan(
            clickableSpan(isUnderlined = true) { widget ->
                widget.cancelPendingInputEvents()
                val policyText = resources.getString(R.string.nestle_privacy_notice)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(policyText)
                startActivity(intent)
            }, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        checkboxTextSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            start2,
            end2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        checkboxTextSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.coral_figma
                )
            ), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.cbTermsAndConditions.text = checkboxTextSpan
        // A link movement method is required for the clickable spans in the label to receive taps.
        binding.cbTermsAndConditions.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    /**
     * Builds the marketing consent checkbox label with the same clickable privacy link. Its
     * checked state is forwarded to setReceiveUpdates in setListeners.
     */
    private fun addCheckboxUpdate() {
        val tncText = getString(R.string.privacy_notice)
        val checkboxTextSpan = SpannableString(
            getString(
                R.string.wamm_confirmation_privacy_policy,
                tncText
            )
        )

        val start2 = checkboxTextSpan.indexOf(tncText)
        val end2 = start2 + tncText.length
        checkboxTextSpan.setSpan(
            clickableSpan(isUnderlined = true) { widget ->
                widget.cancelPendingInputEvents()
                val policyText = resources.getString(R.string.nestle_privacy_notice)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(policyText)
                startActivity(intent)
            }, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        checkboxTextSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            start2,
            end2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        checkboxTextSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.coral_figma
                )
            ), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        checkboxTextSpan.replaceRegisteredTrademark()
        binding.cbNestleMarketing.text = checkboxTextSpan
        binding.cbNestleMarketing.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    /**
     * Starts on the last prize option whose selected flag is true, or on 0 when none is. For
     * example, sizes [S, M selected, L] give index 1.
     */
    private fun initTshirtSizeSpinner(challenge: ChallengeResponse, paymentOption: PaymentOption) {
        var selectedIndex = 0
        paymentOption.prizeOptions?.forEachIndexed { index, options ->
            if (options.selected == true) {
                selectedIndex = index
            }
        }

        // Shows the option names, or an empty list when prizeOptions is null.
        val spinnerAdapter = TshirtSizeSpinnerAdapter(
            requireContext(),
            paymentOption.prizeOptions?.map {
                it.name
            }?.toTypedArray()
                ?: emptyArray()
        )
        binding.spTshirtSize.adapter = spinnerAdapter
        binding.spTshirtSize.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Writes the choice straight onto the payment option's prize options, so only the
            // chosen index ends up with selected = true.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // mark the chosen size on the payment option
                paymentOption.prizeOptions?.forEachIndexed { index, options ->
                    options.selected = index == position
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The listener is attached before the selection is set, so the selected flags are
        // rewritten to match the size shown.
        binding.spTshirtSize.setSelection(selectedIndex)
    }

    /**
     * Renders the price breakdown for the given option: fee, optional early-bird discount,
     * optional shipping, grand total, entry type title, confirm button label and promo code state.
     */
    private fun fillPaymentDetails(paymentOption: PaymentOption) = binding.apply {
        val data = viewModelChallenge.challengeLiveData.value
        val challenge = data?.challenge
        val premiumData = challenge?.premiumData
        // Whether the user has already joined is passed into the grand total calculation.
        val isJoined = data != null && data.hasJoined()

        tvPaidEntryFeeValue.text = getPriceWithCurrency(
            requireContext(),
            premiumData?.displayCurrency,
            paymentOption.price
        )

        // A null discount counts as 0.0 and hides the discount row. A positive discount is shown
        // with a minus sign before the currency, which defaults to RM.
        val earlyBirdsDiscount = paymentOption.earlyBirdsDiscount ?: 0.0
        if (earlyBirdsDiscount > 0.0) {
            grpEarlBirdDiscount.visibility = View.VISIBLE
            tvEarlBirdDiscountValue.text = getPriceWithCurrency(
                requireContext(),
                "-${premiumData?.displayCurrency ?: "RM"}",
                earlyBirdsDiscount
            )
        } else {
            grpEarlBirdDiscount.visibility = View.GONE
        }

        val shippingFee = paymentOption.shippingFee ?: 0.0
        // The shipping row is shown only for a positive fee.
        if (shippingFee > 0.0) {
            grpShippingFee.visibility = View.VISIBLE
            tvShippingFeeValue.text = getPriceWithCurrency(
                requireContext(),
                premiumData?.displayCurrency,
                paymentOption.shippingFee
            )
        }

        // Falls back to 0.0 when no challenge is loaded. The button then reads as plain confirm.
        val totalValue = challenge?.getGrandTotal(paymentOption, isJoined) ?: 0.0

        tvGrandTotalValue.text =
            getPriceWithCurrency(requireContext(), premiumData?.displayCurrency, totalValue)

        tvPaidEntryTypeTitle.text =
            getString(
                R.string.challenge_confirmation_t_shirt_entry,
                if (isFreeEntry()) getString(R.string.txt_free) else getString(R.string.txt_paid)
            )

        // For example, a total of 0.0 gives the plain confirm label, while 120.0 embeds the
        // formatted price in the confirm-and-pay label.
        btnConfirm.text =
            if (totalValue <= 0.0) getString(R.string.txt_confirm) else
                getString(
                    R.string.challenge_confirm_n_pay,
                    getPriceWithCurrency(requireContext(), premiumData?.displayCurrency, totalValue)
                )

        // With a promo code applied, the field is locked and shows the code followed by a check
        // image. The apply button is disabled and dimmed, and a clear icon appears.
        paymentOption.code?.let {
            binding.etPromoCode.apply {
                isEnabled = false

                // The placeholder text "ICON" after the code is replaced by an image span.
                val builder = SpannableString("$it ICON").apply {
                    setSpan(
                        ImageSpan(context, R.drawable.ic_challenge_confirmation_promo_code_check, ImageSpan.ALIGN_BASELINE),
                        indexOf("ICON"),
                        indexOf("ICON") + "ICON".length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                setText(builder)
                // setText has just fired the text-change listener from initPromoCode, which adds
                // the close icon. This call removes it again while the field is locked.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            binding.tvPromoCodeApply.apply {
                isEnabled = false
                alpha = .5f
                text = "Applied!"
            }
            binding.ivDisabledClear.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Clearing drops the promo code and makes the contact information's payment
                    // option the selected one again.
                    viewModelChallenge.resetPromoCode()
                    viewModelChallenge.setSelectedPaymentOption(viewModelChallenge.wammContactInformation?.paymentOption)
                }
            }
            tvPromoCode.text = getString(R.string.promo_title_format, it)
            tvPromoCodeValue.text = getPriceWithCurrency(requireContext(), "-${premiumData?.displayCurrency ?: "RM"}", paymentOption.promoCodeDiscount)
            tvPromoCodeValue.visibility = View.VISIBLE
        } ?: run {
            binding.etPromoCode.apply {
                text?.clear()

                isEnabled = true
                setCompoundDrawables(null, null, null, null)
            }
            binding.tvPromoCodeApply.apply {
                isEnabled = true
                alpha = 1f
                text = getString(R.string.challenge_apply)
            }
            binding.ivDisabledClear.apply {
                visibility = View.GONE
            }
            tvPromoCode.text = getString(R.string.promo_code)
            tvPromoCodeValue.visibility = View.GONE
        }
    }

    private fun setListeners() = binding.apply {
        tvPromoCodeApply.setOnClickListener {
            // Sends the typed text as-is for validation.
            viewModelChallenge.validatePromoV2(etPromoCode.text.toString())
        }

        btnConfirm.setOnClickListener {
            // The flow only starts with the terms box checked; otherwise a warning dialog is shown
            // and nothing else happens.
            if (cbTermsAndConditions.isChecked) {
                startPaymentFlow()
            } else {
                ViewUtilsKt.showWarningDialog(
                    context = requireContext(),
                    imgRes = R.drawable.ic_info,
                    imgTintRes = R.color.coral_figma,
                    desc = getString(R.string.wamm_tnc_agreement_missing),
                    btnPositiveText = getString(R.string.btn_okay)
                )
            }
        }

        ivEditParticipant.setOnClickListener {
            navController?.let {
                val args = Bundle()
                args.putBoolean(EXTRA_EDIT_CONTACT_INFO, true)
                // Opens the contact info screen in edit mode.
                it.navigateSafe(R.id.action_wammConfirmationFragment_to_contactInfoFragment, args)
            }
        }

        cbNestleMarketing.setOnCheckedChangeListener { _, b ->
            viewModelChallenge.setReceiveUpdates(b)
        }
    }

     /**
      * Joins or upgrades, depending on whether the challenge is already joined. Despite its name,
      * paymentOption holds the grand total for the selected option, or the contact option when
      * none is selected, and it is 0.0 when the challenge is missing. For example, a total of 0.0
      * makes a free join.
      */
     internal fun startPaymentFlow(skipDuplicatePaymentCheck: Boolean = false) {
        val contactInformation = viewModelChallenge.wammContactInformation
        val challengeData = viewModelChallenge.challengeLiveData.value
        val challenge = challengeData?.challenge

        val paymentOption = if (challengeData != null && challenge != null) {
            challenge.getGrandTotal(
                viewModelChallenge.selectedPaymentOption ?: contactInformation?.paymentOption
            )
        } else {
            .0
        }

        val isFreePayment = paymentOption <= .0

        val isJoined = viewModelChallenge.challengeLiveData.value?.hasJoined() == true

        if (isJoined) {
            // An upgrade is passed the free flag and the duplicate check flag positionally;
            // joinChallenge gets the same pair.
            viewModelChallenge.upgradeChallenge(isFreePayment, skipDuplicatePaymentCheck)
        } else {
            viewModelChallenge.joinChallenge(
                isFreePayment,
                skipDuplicatePaymentCheck = skipDuplicatePaymentCheck
            )
        }
    }

    /**
     * Sets up the promo description link and the promo field's clear-icon behaviour.
     */
    private fun initPromoCode(): Unit = binding.run {
        // Tapping the link opens the campaign page in a custom tab.
        val promoClickSpan = clickableSpan {
            requireContext().let {
                NavigationUtils.navigateToCustomTab(
                    it,
                    "https://promo.example/quiz/campaign.html",
                    isDefault = true
                )
            }
        }

        // The word "here" is located after HTML conversion, so the formatted resource must still
        // contain it once converted.
        val promoCodeDesc = SpannableString.valueOf(
            ListSpanUtils.fromHtml(getString(R.string.wamm_promo_desc, "here"))
        ).apply {
            val start = indexOf("here")
            val end = indexOf("here") + "here".length
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(promoClickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        promoCodeDesc.replaceRegisteredTrademark()
        tvPromoCodeDesc.apply {
            text = SpannedString.valueOf(promoCodeDesc)
            movementMethod = LinkMovementMethodCompat.getInstance()
        }

        etPromoCode.apply {
            // The hint is the promo code label and the optional label joined by a space.
            hint = "${getString(R.string.promo_code)} ${getString(R.string.optional)}"
            // show the clear icon only while there is text
            doOnTextChanged { text, _, _, _ ->
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, if (text.isNullOrEmpty()) 0 else R.drawable.ic_close, 0
                )
            }
            // Index 2 of compoundDrawables is the right-hand drawable, where the close icon sits
            // in a left-to-right layout. A lift whose rawX lands within the icon's width of the
            // field's right edge counts as a tap on it.
            setOnTouchListener { _, event ->
                val drawableEnd = 2
                val drawable = this.compoundDrawables[drawableEnd]
                if (event.action == MotionEvent.ACTION_UP) {
                    if (drawable != null && event.rawX >= this.width - drawable.bounds.width()
                    ) {
                        // performClick keeps click handling and accessibility informed, since the
                        // touch is consumed here.
                        this.performClick()
                        this.setText("")
                        // Only when a promo code was applied are the code reset and the challenge
                        // reloaded, so the prices are fetched again.
                        if (viewModelChallenge.selectedPromoCodeV2?.code != null) {
                            viewModelChallenge.resetPromoCode()
                            viewModelChallenge.loadChallenge()
                        }
                        // Returning true consumes the tap on the icon. Any other touch returns
                        // false and gets normal editing.
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener false
            }
        }
    }


    /**
     * Renders the address card read-only. The check and edit icons are hidden because editing goes
     * through ivEditAddress.
     */
    private fun showDeliveryAddress(address: Address) {
        binding.deiveryAddressSection.run {
            tvPhoneNumber.text =
                PhoneNoUtil
                    .formatPhoneNo(
                        requireContext(),
                        address.phoneNumber
                    )
            // A non-empty category is shown with its first character uppercased using Locale.ROOT,
            // so "home" becomes "Home".
            if (address.addressCategory.isNullOrEmpty().not()) {
                tvAddressTitle.visibility = View.VISIBLE
                tvAddressTitle.text = address.addressCategory
                    ?.replaceFirstChar {
                        it.uppercase(Locale.ROOT)
                    }
            } else {
                tvAddressTitle.visibility = View.GONE
            }
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            tvAddressDefault.visibility =
                if (address.isDefault == true) View.VISIBLE else View.INVISIBLE

            tvName.text = address.name
            tvAddress.text = address.fullAddress

            ivCheck.visibility = View.GONE
            ivEdit.visibility = View.GONE
        }
    }

    /**
     * Builds a lucky-draw sentence in which the combined key, for example "BM | ENG" with the
     * defaults, is a coloured link. It uses the same three-step terms fallback as addCheckboxTerm.
     */
    private fun createTncSpan(
        challenge: ChallengeResponse?,
        bmKey: String = "BM",
        engKey: String = "ENG",
        combinedKey: String = "$bmKey | $engKey",
    ): Spanned {
        val textStr =
            "Stand a chance to be a winner of the Finisher Lucky Draw Prizes. T&Cs apply  $combinedKey ."
        val spannable = SpannableString(textStr)
        val start = spannable.indexOf(combinedKey)
        val end = start + combinedKey.length
        val clickSpan = clickableSpan { widget ->
            widget.cancelPendingInputEvents()
            val tncs = challenge?.wamm?.tncs
            val tncEn = challenge?.tncEn
           if (!tncs.isNullOrEmpty()) {
                Util.showTncDialog(requireContext(), tncs)
            } else if (tncEn != null) {
                NavigationUtils.navigateToExternalWeb(requireContext(), tncEn)
            } else {
                ChallengeInfoDialog
                    .newInstance(
                        title = "Virtual Challenges (Paid Entry)\n" +
                                "Terms & Conditions",
                        stringRes = R.string.challenge_paid_entry_tnc
                    )
                    .show(childFragmentManager)
            }
        }
        spannable.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#F25C54")),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return SpannedString.valueOf(spannable)
    }

    companion object {
        private const val TAG = "ConfirmationFragment"
        /**
         * One key is used both for the address argument and for the saved state result from the
         * edit screen.
         */
        private const val EXTRA_ADDRESS =
            "com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT"
        private const val EXTRA_EDIT_ADDRESS = "EXTRA_EDIT_ADDRESS"
        private const val EXTRA_EDIT_SELECTED_ADDRESS_ID = "EXTRA_EDIT_SELECTED_ADDRESS_ID"
        private const val EXTRA_EDIT_CONTACT_INFO = "EXTRA_EDIT_CONTACT_INFO"
        /**
         * Serves as both the fragment result key and the success dialog's tag.
         */
        private const val FRAGMENT_RESULT_KEY = "EntryConfirmationFragment"
    }
}
