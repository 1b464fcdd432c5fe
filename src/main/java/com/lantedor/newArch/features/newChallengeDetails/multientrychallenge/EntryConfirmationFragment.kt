/*
 * Drives the confirmation screen for entering or upgrading a challenge: it shows the signed-in
 * user's profile, the delivery address, an optional T-shirt prize picker, a promo-code field, the
 * price breakdown and a terms link, and reads every price from the shared
 * NewChallengeDetailsViewModel. Confirm needs the terms box ticked, then calls join or upgrade
 * depending on whether the user has already joined. onBackendJoinChallengeSuccess then either
 * navigates straight on for a zero total or requests a payment intent. Payment statuses come back
 * through LiveData and open a success dialog or a retry dialog. Views are filled in onViewCreated
 * and refreshed by observers and in onResume.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentEntryConfirmationNewBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.PaymentOption
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengePaymentSuccessDialog
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.PaymentFailed
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.newArch.utils.PhoneNoUtil
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class EntryConfirmationFragment: BaseNavFragmentWithDagger() {

    companion object {
        /**
         * Tag for Logger output only.
         */
        private const val TAG = "MultiEntryConfirmationFragment"
        /**
         * Used both as the fragment-result request key and as the tag of the success dialog shown
         * on the child fragment manager.
         */
        private const val FRAGMENT_RESULT_KEY = "MultiEntryConfirmationFragment"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window hits
     * the non-null assertion and throws.
     */
    private var _binding: FragmentEntryConfirmationNewBinding? = null
    private val binding get() = _binding!!

    /**
     * Created on first access. PUBLICATION mode lets concurrent first readers each run the
     * initializer, but every reader then sees the first stored instance.
     */
    internal val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    private var errorDialog: Dialog? = null

    /**
     * Hands the single view model to the base fragment through its overridden property.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEntryConfirmationNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: arguments are read first so a passed-in address reaches the view model before
     * the observers that render it are attached. initOtherLayout runs last, using whatever total
     * the view model holds at that moment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initToolbar()
        initUserProfile()
        initPromoCode()
        setListeners()
        setObservers()
        initOtherLayout()
    }

    /**
     * Re-applies the view model's promo selection each time the screen returns to the foreground,
     * so the breakdown is redrawn on the recreated views.
     */
    override fun onResume() {
        super.onResume()
        setToolbarColor(true)

        viewModel.selectedPromoCodeV2?.let {
            Logger.d(TAG, "onResume, $it")
            fillPaymentDetails(it)
        }
    }

    /**
     * The status bar belongs to the activity window, so its colours are put back to white with
     * dark icons when this screen stops being in front.
     */
    override fun onPause() {
        super.onPause()
        setToolbarColor(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A challenge the user has already joined is upgraded; otherwise, including when no challenge
     * is loaded yet, it is joined. isFree is passed through to both calls unchanged.
     */
    private fun initiatePayment(isFree: Boolean = false) {
        if (viewModel.challengeLiveData.value?.hasJoined() == true) {
            viewModel.upgradeChallengeV2(isFree)
        } else {
            viewModel.joinPaidChallengeV2(isFree)
        }
    }

    private fun initPromoCode() {
        binding.etPromoCode.addTextChangedListener(PromoCodeTextWatcher(binding.etPromoCode))
        // Tapping the end drawable clears the entered promo code
        binding.etPromoCode.setOnTouchListener { _, event ->
            var handled = false

            // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand
            // drawable. It is null when the field has none, and then no tap is recognised.
            val drawableEnd = binding.etPromoCode.compoundDrawables[2]
            val isDrawableEndClicked = event.action == MotionEvent.ACTION_UP &&
                    drawableEnd != null &&
                    event.rawX >= (binding.etPromoCode.width - drawableEnd.bounds.width())
            // The text is always emptied, but the view model is reset and prices reloaded only
            // when the last price result carried a promo code. peekContent reads it without
            // consuming the event.
            if (isDrawableEndClicked) {
                binding.etPromoCode.performClick()
                binding.etPromoCode.setText("")
                val state = viewModel.getChallengePricesSuccess.value
                if (state?.peekContent()?.challengePaymentOption?.code != null) {
                    viewModel.resetPromoCode()
                    viewModel.loadChallenge(forceRefresh = true)
                }
                handled = true
            }

            return@setOnTouchListener handled
        }
    }

    /**
     * The free/paid choice uses the view model total at setup. For example, 0.0 gives the "FREE"
     * title and the plain confirm label; 25.0 gives "PAID" and a currency-formatted price on the
     * button. fillPaymentDetails later overwrites the button text.
     */
    private fun initOtherLayout() {
        val challengeResponse = viewModel.challengeLiveData.value?.challenge
        val totalAmount = getTotalAmount()
        val isFree = totalAmount <= 0.0

        binding.tvPaidEntryTypeTitle.text = getString(
            R.string.challenge_confirmation_t_shirt_entry,
            if (isFree) "FREE" else "PAID"
        )

        binding.btnConfirm.text =
            if (isFree) getString(R.string.txt_confirm)
            else getPriceWithCurrency(requireContext(), 
                challengeResponse?.premiumData?.displayCurrency,
                totalAmount
            )
        if (isFree) {
            // Free entries hide the whole payment breakdown group.
            binding.groupPaymentDetails.visibility = View.GONE
        }

        binding.ivEditAddress.setOnClickListener {
            navController?.run {
                val bundle = Bundle()
                bundle.putBoolean("EXTRA_EDIT_ADDRESS", true)
                bundle.putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
                // The selected-address id is added only when the current address has one, so the
                // edit screen receives no selection for a new or missing address.
                viewModel.deliveryAddress.value?.id?.let {
                    bundle.putInt("EXTRA_EDIT_ADDRESS_SELECTED", it)
                }
                navigateSafe(
                    R.id.action_multiEntryConfirmationFragment_to_newDeliveryAddressFragment,
                    args = bundle
                )
            }
        }
    }

    /**
     * Profile fields come from the app-wide user. Any null user leaves each text empty.
     */
    private fun initUserProfile() {
        val user = BookDocApp.user

        binding.tvFullNameValue.text = user?.fullName

        binding.tvPhoneNumberValue.text = user?.phone

        binding.tvEmailValue.text = user?.email

        // Converts a stored date such as "1990-05-17" into "17 May 1990". The month name depends
        // on the formatter's locale.
        binding.tvDateOfBirthValue.text = DateTimeUtilsX.switchDateFormats(
            date = user?.dateOfBirth,
            formatOne = "yyyy-MM-dd",
            formatTwo = "dd MMMM yyyy"
        )

        binding.tvGenderValue.text = user?.sex

        // The staff ID row appears only for a non-blank value. Otherwise it keeps its layout
        // visibility.
        if (viewModel.staffId.value.isNotBlank()) {
            binding.grpStaffId.visibility = View.VISIBLE
            binding.tvStaffIdValue.text = viewModel.staffId.value
        }

        if (user?.idNumber != null) {
            binding.grpNric.visibility = View.VISIBLE
            binding.tvNricValue.text = user.idNumber
        } else {
            binding.grpNric.visibility = View.GONE
        }
    }

    private fun initToolbar() {
        with(binding.inclToolbar.toolbar) {
            title = getString(R.string.teleconsult_confirmation)

            setNavigationOnClickListener {
                navController?.navigateUp()
            }
        }

        setToolbarColor(true)
    }

    /**
     * The active style is a pink bar with near-white text and light status-bar icons. The inactive
     * style is white with dark text, dark icons and the dark back arrow.
     */
    private fun setToolbarColor(isButtonActive: Boolean) {
        val toolbarColor = if (isButtonActive) {
            ContextCompat.getColor(requireContext(), R.color.peachy_pink)
        } else {
            Color.WHITE
        }
        val toolbarTextColor = if (isButtonActive) {
            Color.parseColor("#FEFEFE")
        } else {
            Color.parseColor("#212121")
        }

        val window = requireActivity().window
        window.statusBarColor = toolbarColor
        WindowCompat.getInsetsController(window, binding.inclToolbar.toolbar).run {
            // Light status bars mean dark icons, so the flag is the inverse of the pink active
            // state.
            isAppearanceLightStatusBars = !isButtonActive
        }

        with(binding.inclToolbar.toolbar) {
            setBackgroundColor(toolbarColor)
            setTitleTextColor(toolbarTextColor)
            setSubtitleTextColor(toolbarTextColor)
            navigationIcon = if (isButtonActive) {
                ContextCompat.getDrawable(context, R.drawable.ic_new_back)
            } else {
                ContextCompat.getDrawable(context, com.lantedor.nestle.R.drawable.ic_new_back_dark)
            }
        }
    }

    /**
     * An address can arrive in two ways: as an argument when the screen is opened, or as a result
     * written into this entry's saved state by the address screen on return.
     */
    private fun readArguments() {
        arguments?.getParcelable<Address>("EXTRA_ADDRESS_RESULT")?.let {
            viewModel.updateDeliveryAddress(it)
        }

        navController?.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Address>("EXTRA_ADDRESS_RESULT")
            ?.observe(viewLifecycleOwner) {
                viewModel.updateDeliveryAddress(it!!)

                // The key is removed after use because saved-state LiveData keeps its last value
                // and would hand the same address again to the next observer, for example after
                // the view is recreated.
                navController?.currentBackStackEntry
                    ?.savedStateHandle
                    ?.remove<Address>("EXTRA_ADDRESS_RESULT")
            }
    }

    private fun setListeners() = with(binding) {
        tvPromoCodeApply.setOnClickListener {
            // Sends the raw field text for validation. The outcome comes back through
            // getChallengePricesSuccess or getChallengePricesFailure.
            viewModel.validatePromoV2(etPromoCode.text.toString())
        }

        btnConfirm.setOnClickListener {
            // Payment cannot start until the terms checkbox is ticked. The free flag is recomputed
            // from the current total at click time.
            if (!cbTermsConditions.isChecked) {
                ViewUtils.showAlert(requireActivity(), getString(R.string.please_agree_tandc))
            } else {
                initiatePayment(isFree = getTotalAmount() <= 0.0)
            }
        }
    }

    /**
     * Read from the view model on every call, so callers see the total after any promo code or
     * option change.
     */
    private fun getTotalAmount(): Double = viewModel.totalAmount

    private fun setObservers() {
        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            // Nothing is drawn for a result without a challenge.
            fillChallengeDetails(it.challenge ?: return@observe)

            // After a reload, the selected payment option is matched by id against the fresh
            // challenge's options and fed back through setPromoCode. The breakdown is then drawn
            // from the view model's selected option.
            viewModel.selectedPaymentOption?.also { selectedPaymentOption ->
                val paymentOption =
                    it.challenge?.premiumData?.paymentOptions?.find { option ->
                        option.id == selectedPaymentOption.id
                    }
                paymentOption?.also { option ->
                    viewModel.setPromoCode(option)
                }

                fillPaymentDetails(viewModel.selectedPaymentOption!!)
            }
        }

        viewModel.getChallengePricesLoading.observe(viewLifecycleOwner) {
            // peekContent is used so every loading value toggles the spinner, whether or not the
            // event was handled before.
            when (it.peekContent()) {
                true -> showProgress()
                false -> hideProgress()
            }
        }

        viewModel.getChallengePricesFailure.observe(
            viewLifecycleOwner,
            ChallengePricesFailureObserver(this@EntryConfirmationFragment)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isChallengeJoinValidationPassed().flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(JoinValidationCollector(this@EntryConfirmationFragment))
        }

        viewModel.joinChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoadingUiDisplayed.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(ProgressFlowCollector(this@EntryConfirmationFragment))
        }

        // The join result arrives once per event; a success goes on to the payment gateway.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.joinChallengeV2.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectEvents(PaymentResourceCollector(this@EntryConfirmationFragment))
        }

        // Cancelled, pending and connection-error results all take the cancelled path, which
        // offers a retry. Only PaymentSucceeded leads to the success dialog.
        viewModel.paymentStatusLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            when (it) {
                is IPayPaymentStatus.IPayPaymentCanceled,
                is IPayPaymentStatus.IPayPaymentPending,
                is IPayPaymentStatus.IPayPaymentConnectionError -> onPaymentCancelled()
                is PaymentSucceeded -> onPaymentSuccess()
                is PaymentFailed -> onPaymentFailure()
            }
        }

        viewModel.deliveryAddress.nonNullObserve(viewLifecycleOwner, ::showDeliveryAddress)

        // Each price result is handled once. An option in it is stored as the promo selection and
        // drawn. A result without an option changes nothing.
        viewModel.getChallengePricesSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            Logger.d(TAG, "getChallengePricesSuccess, $it")
            it.challengePaymentOption?.run {
                viewModel.setPromoCode(this)
                fillPaymentDetails(this)
            }
        }
    }

    /**
     * Renders the address card read-only: the check and edit icons are hidden because editing goes
     * through ivEditAddress.
     */
    private fun showDeliveryAddress(address: Address) {
        binding.grpDeliveryAddress.visibility = View.VISIBLE
        with(binding.deiveryAddressSection) {
            tvPhoneNumber.text = PhoneNoUtil.formatPhoneNo(requireContext(), address.phoneNumber)

            if (address.addressCategory.isNullOrEmpty()) {
                tvAddressTitle.visibility = View.GONE
            } else {
                tvAddressTitle.visibility = View.VISIBLE
                // Capitalises only the first character, for example "home" becomes "Home".
                tvAddressTitle.text =
                    address.addressCategory.replaceFirstChar { char -> char.uppercase() }
            }

            if (address.isDefault == true) {
                tvAddressDefault.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the card layout does not
                // shift between default and non-default addresses.
                tvAddressDefault.visibility = View.INVISIBLE
            }

            tvName.text = address.name

            tvAddress.text = address.fullAddress

            ivCheck.visibility = View.GONE
            ivEdit.visibility = View.GONE
        }
    }

    private fun fillChallengeDetails(challengeResponse: ChallengeResponse) = with(binding) {
        tvChallengeTitle.text = if (getTotalAmount() <= 0.0) {
            getString(R.string.challenge_name_free, challengeResponse.name)
        } else {
            getString(R.string.challenge_name_paid, challengeResponse.name)
        }

        tvTerms.text = createSpannableForTermsAndConditions(challengeResponse)
        tvTerms.movementMethod = LinkMovementMethod.getInstance()

        val paymentOption = viewModel.selectedPaymentOption
        // The T-shirt section is shown only when the selected option has a non-empty prize list.
        // Otherwise it keeps its layout visibility.
        if (paymentOption?.prizeOptions.isNullOrEmpty().not()) {
            grpPaidEntryTshirt.visibility = View.VISIBLE
            ivTshirtImage.loadImageUsingGlide(paymentOption?.prizeCover)

            tvPaidEntrySubtitle.text = challengeResponse.name

            initTshirtSizeSpinner()
        }
    }

    /**
     * Builds the size spinner from the selected option's prize names and starts on the pre-chosen
     * entry.
     */
    private fun initTshirtSizeSpinner() {
        val selectedPaymentOption = viewModel.selectedPaymentOption
        val prizeOptions = selectedPaymentOption?.prizeOptions

        // Preselect the last prize option flagged as selected
        val defaultPosition =
            if (selectedPaymentOption != null && prizeOptions != null) {
                // Scans every option and keeps the last index flagged selected. For example, [S
                // false, M true, L true] gives 2, and no flagged entry gives 0.
                var index = 0
                prizeOptions.withIndex().forEach {
                    if (it.value.selected == true) {
                        index = it.index
                    }
                }
                index
            } else {
                0
            }

        val tshirtSizeNames = selectedPaymentOption?.prizeOptions?.map {
            it.name
        }?.toTypedArray() ?: emptyArray()
        binding.spTshirtSize.adapter =
            TshirtSizeSpinnerAdapter(requireContext(), tshirtSizeNames)
        binding.spTshirtSize.onItemSelectedListener =
            TshirtSizeSelectionListener(selectedPaymentOption)
        binding.spTshirtSize.setSelection(defaultPosition)
    }

    /**
     * Fills the breakdown from one PaymentOption, using the loaded challenge's display currency.
     * The row label depends on whether the user has already joined.
     */
    private fun fillPaymentDetails(prices: PaymentOption) = with(binding) {
        val challenge = viewModel.challengeLiveData.value
        val challengeResponse = challenge?.challenge
        val premiumData = challengeResponse?.premiumData

        tvUpgradeFee.text =
            if (challenge != null && challenge.hasJoined()) {
                "Upgrade Fee"
            } else {
                "Registration Fee"
            }

        tvUpgradeFeeValue.text = getPriceWithCurrency(requireContext(), premiumData?.displayCurrency, prices.price)

        // Discount amounts are prefixed with "-" and the currency, with "RM" when none is set. For
        // example, a discount of 5.0 with no currency uses the "-RM" prefix, while the main price
        // passes the null currency as is.
        if ((prices.earlyBirdsDiscount ?: 0.0) > 0.0) {
            grpEarlBirdDiscount.visibility = View.VISIBLE
            tvEarlBirdDiscountValue.text =
                getPriceWithCurrency(requireContext(), "-${premiumData?.displayCurrency ?: "RM"}", prices.earlyBirdsDiscount)
        } else {
            grpEarlBirdDiscount.visibility = View.GONE
        }

        // Shipping and tax rows are made visible only for positive amounts.
        if ((prices.shippingFee ?: 0.0) > 0.0) {
            grpShippingFee.visibility = View.VISIBLE
            tvShippingFeeValue.text = getPriceWithCurrency(requireContext(), premiumData?.displayCurrency, prices.shippingFee)
        }

        if ((prices.taxAmount ?: 0.0) > 0.0) {
            grpSst.visibility =  View.VISIBLE
            tvSstValue.text = getPriceWithCurrency(requireContext(), premiumData?.displayCurrency, prices.taxAmount)
        }

        tvGrandTotalValue.text = getPriceWithCurrency(requireContext(), premiumData?.displayCurrency, prices.totalAmount)

        // A missing or non-positive total shows the plain confirm label. Any positive total puts
        // the formatted amount into the confirm-and-pay string.
        btnConfirm.text = if ((prices.totalAmount ?: 0.0) <= 0.0) {
            getString(R.string.txt_confirm)
        } else {
            getString(
                R.string.challenge_confirm_n_pay,
                getPriceWithCurrency(requireContext(), premiumData?.displayCurrency, prices.totalAmount)
            )
        }

        // An option carrying a code puts the field into the applied state: locked field, greyed
        // "Applied!" button, a clear icon and a discount row. Without a code, all of that is reset
        // to an empty, editable field.
        if (prices.code != null) {
            etPromoCode.isEnabled = false
            // A placeholder word is appended and replaced by a check image. For a code "SAVE10",
            // the text is "SAVE10 ICON" and the span covers characters 7 to 11.
            val text = "${prices.code} ICON"
            val string = SpannableString(text).also {
                it.setSpan(
                    ImageSpan(
                        etPromoCode.context,
                        R.drawable.ic_challenge_confirmation_promo_code_check,
                        ImageSpan.ALIGN_BASELINE
                    ),
                    text.indexOf("ICON"),
                    text.indexOf("ICON") + 4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            etPromoCode.setText(string)
            // Removes the end drawable so the tap-to-clear handler in initPromoCode finds nothing
            // while the code is applied. Clearing goes through ivDisabledClear instead.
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
            ivDisabledClear.setOnClickListener {
                // Unlike the field's clear tap, this resets and reloads without first checking the
                // last price result.
                viewModel.resetPromoCode()
                viewModel.loadChallenge(forceRefresh = true)
            }
            tvPromoCode.text = getString(R.string.promo_title_format, prices.code)
            tvPromoCodeValue.text =
                getPriceWithCurrency(requireContext(), "-${challengeResponse?.premiumData?.displayCurrency ?: "RM"}", prices.promoCodeDiscount)
            grpPromoCode.visibility = View.VISIBLE
        } else {
            binding.etPromoCode.text?.clear()
            binding.etPromoCode.isEnabled = true
            binding.etPromoCode.setCompoundDrawables(null, null, null, null)
            binding.tvPromoCodeApply.isEnabled = true
            binding.tvPromoCodeApply.alpha = 1.0f
            binding.tvPromoCodeApply.text = getString(R.string.challenge_apply)
            binding.ivDisabledClear.visibility = View.GONE
            binding.grpPromoCode.visibility = View.GONE
        }
    }

    /**
     * The formatted string must contain both key strings. Each link and its colour are placed at
     * the first occurrence of the key.
     */
    private fun createSpannableForTermsAndConditions(challengeResponse: ChallengeResponse): CharSequence {
        val src = getString(R.string.please_read_tandc_hg_challenge)
        val linked = String.format(
            src, getString(R.string.please_read_tandc_key), getString(R.string.please_read_privacy_policy_key))

        val spannableString = SpannableStringBuilder(linked)

        val clickableSpanTerms = clickableSpan {
            // Prevents the rapid onClick of the same view
            it.cancelPendingInputEvents()
            NavigationUtils.navigateToNewTermsOfUse(requireContext())
        }

        val clickableSpanPrivacy = clickableSpan {
            // Prevents the rapid onClick of the same view
            it.cancelPendingInputEvents()
            NavigationUtils.navigateToNewPrivacyNotice(requireContext())
        }

        // The clickable spans are inclusive at both ends, while the colour spans are exclusive.
        // Both cover the same ranges of the fixed text.
        spannableString.setSpan(
            clickableSpanTerms,
            linked.indexOf(getString(R.string.please_read_tandc_key)),
            linked.indexOf(getString(R.string.please_read_tandc_key)) +
                    getString(R.string.please_read_tandc_key).length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            clickableSpanPrivacy,
            linked.indexOf(getString(R.string.please_read_privacy_policy_key)),
            linked.indexOf(getString(R.string.please_read_privacy_policy_key)) +
                    getString(R.string.please_read_privacy_policy_key).length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.primary1)
            ),
            linked.indexOf(getString(R.string.please_read_tandc_key)),
            linked.indexOf(getString(R.string.please_read_tandc_key)) +
                    getString(R.string.please_read_tandc_key).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.primary1)
            ),
            linked.indexOf(getString(R.string.please_read_privacy_policy_key)),
            linked.indexOf(getString(R.string.please_read_privacy_policy_key)) +
                    getString(R.string.please_read_privacy_policy_key).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * isFirstLaunch is false when payment is retried after a duplicate-payment warning; the
     * recent-payment check is then skipped.
     */
    internal fun launchPaymentScreen(isFirstLaunch: Boolean) {
        Logger.d(TAG, "launchPaymentScreen")
        val user = BookDocApp.user
        // The Double total is narrowed to Float here, so cents may round slightly. Missing user
        // fields are passed as null.
        viewModel.getPaymentIntent(
            amount = getTotalAmount().toFloat(),
            fullName = user?.fullName,
            email = user?.email,
            phone = user?.phone,
            customerId = user?.friendlyId,
            skipRecentPaymentCheck = !isFirstLaunch
        )
    }

    /**
     * The result listener is registered before the dialog is shown. When a result is set under
     * FRAGMENT_RESULT_KEY on the child fragment manager while this fragment is at least started,
     * the app navigates to challenge details.
     */
    private fun onPaymentSuccess() {
        childFragmentManager.setFragmentResultListener(FRAGMENT_RESULT_KEY, this) { _, _ ->
            navigateToPaymentSuccess()
        }

        ChallengePaymentSuccessDialog.newInstance(
            FRAGMENT_RESULT_KEY,
            viewModel.user.value?.email
        ).show(childFragmentManager, FRAGMENT_RESULT_KEY)
    }

    private fun navigateToPaymentSuccess() {
        navController?.run {
            val bundle = Bundle()
            // Tells the challenge details destination to reload, so it reflects the new entry.
            bundle.putBoolean("EXTRA_RELOAD_CHALLENGE", true)
            navigateSafe(R.id.action_multiEntryConfirmationFragment_to_challengeDetails, bundle)
        }
    }

    /**
     * The positive button retries with isFirstLaunch false, so the new payment intent skips the
     * recent-payment check.
     */
    private fun onPaymentFailure() {
        errorDialog = ViewUtils.showPaymentFailedDialog(requireContext()) { _, i ->
            if (i == DialogInterface.BUTTON_POSITIVE) launchPaymentScreen(false)
        }
    }

    /**
     * Same retry path as a failure. The dialog is kept in errorDialog, replacing any earlier one.
     */
    private fun onPaymentCancelled() {
        errorDialog = ViewUtils.showPaymentCancelledDialog(requireContext()) { _, i ->
            if (i == DialogInterface.BUTTON_POSITIVE) launchPaymentScreen(false)
        }
    }

    /**
     * The step after the backend accepts a join or upgrade. A non-positive total needs no payment
     * and goes straight to challenge details. Otherwise a payment intent is requested, with
     * isFirstLaunch passed through.
     */
    internal fun onBackendJoinChallengeSuccess(isFirstLaunch: Boolean = true) {
        if (getTotalAmount() <= 0.0) {
            navigateToPaymentSuccess()
        } else {
            launchPaymentScreen(isFirstLaunch)
        }
    }

}
