/*
 * Shows the confirmation screen for joining or upgrading a challenge and runs its payment flow. It
 * fills the screen from the shared NewChallengeDetailsViewModel: user profile, delivery address,
 * T-shirt size, price breakdown and promo code. Confirm either joins a free challenge directly or
 * opens EpaymentActivity to choose a payment method; the result of that activity starts the join
 * or upgrade call. A successful backend join whose amount is still above zero opens the external
 * gateway through IPayHelper. The gateway's result reaches the view model, which emits a
 * PaymentStatus that this fragment turns into a success navigation or an error dialog.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.entryConfirmation

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentEntryConfirmationNewBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsMetadata
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingPromoResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.epayment.EpaymentActivity
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.showDuplicatePaymentDialog
import com.lantedor.bookdoc.newArch.models.OtherPaymentMethodResponse
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PhoneNoUtil
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch

/**
 * Holds no pricing state of its own: every total is read back from viewModel.challengeLiveData.
 * The binding and errorDialog are the only view-related fields this fragment keeps.
 */
class EntryConfirmationFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "EntryConfirmationFragment"
    }

    /**
     * The view model is shared with the other challenge-details screens, so the challenge, promo
     * and address set there are visible here. PUBLICATION mode may run the initializer more than
     * once under contention but keeps only the first result.
     */
    val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams()
    }
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentEntryConfirmationNewBinding? = null
    private val binding get() = _binding!!

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    /**
     * Keeps the most recent failure or cancel dialog so its OK callback can dismiss it.
     */
    private var errorDialog: Dialog? = null

    /**
     * Both launchers must be registered before the fragment reaches STARTED, which is why onCreate
     * sets them up.
     */
    private lateinit var paymentLauncher: ActivityResultLauncher<Intent>
    private lateinit var ipayLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK continues; backing out of the method picker does nothing. If the
            // extra is missing, null is stored as the payment method.
            if (it.resultCode == Activity.RESULT_OK) {
                IPayHelper.setPaymentMethod(it.data?.getParcelableExtra<OtherPaymentMethodResponse>("EXTRA_PAYMENT_METHOD"))
                initiatePayment()
            }
        }
        ipayLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                Logger.d(TAG, "result code: ${it.resultCode}, data: ${it.data}")
                // The result code is only logged; the view model decides the outcome and reports
                // it through paymentStatusLiveData.
                viewModel.onExternalPaymentGatewayResult()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEntryConfirmationNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setToolbarColor(true)
        // Redraws the promo state on return only after a payment option has been chosen. This
        // restores the field and totals that the payment screens may have left stale.
        viewModel.selectedPaymentOption?.let {
            Logger.d(TAG, "onResume, $it")
            val promo = viewModel.selectedPromoCodeV1.value as CyclingPromoResponse?
            handlePromoCodeData(promo)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen reverts the window to a white status bar with dark icons.
        setToolbarColor(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs readArguments first so an address result reaches the view model before the
        // observers attach. Runs setObservers last, so the challenge observer's first delivery
        // overwrites the defaults set by the init steps.
        readArguments()
        initToolbar()
        initUserProfile()
        initPromoCode()
        initOtherLayout()
        setListeners()
        setObservers()
    }

    private fun initOtherLayout() {

        // A missing challenge or total counts as 0.00, so it is treated as free. Any total at or
        // below zero, for example 0.0, selects the FREE texts and hides the payment block.
        val challenge = viewModel.challengeLiveData.value?.challenge
        val grandTotal = challenge?.grandTotal ?: 0.00
        val challengeIsFree = grandTotal <= 0

        binding.tvPaidEntryTypeTitle.setText(
            getString(
                R.string.challenge_confirmation_t_shirt_entry,
                if (challengeIsFree) "FREE" else "PAID"
            )
        )
        binding.btnConfirm.setText(
            if (challengeIsFree)
                getString(R.string.txt_confirm)
            else
                getString(
                    R.string.challenge_confirm_n_pay,
                    requireContext().getPriceWithCurrency(
                        challenge?.premiumData?.displayCurrency,
                        grandTotal
                    )
                )
        )
        // Only ever hidden here; a paid challenge relies on the layout's default visibility.
        if (challengeIsFree) {
            binding.groupPaymentDetails.visibility = View.GONE
        }

        // Opens the address editor in free-text edit mode and passes the current address id when
        // there is one. The edited address comes back through the back-stack savedStateHandle read
        // in readArguments.
        binding.ivEditAddress.setOnClickListener {
            getNavController()?.let { navController ->
                val bundle = Bundle().apply {
                    putBoolean("EXTRA_EDIT_ADDRESS", true)
                    putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
                    viewModel.deliveryAddress.value?.id?.let {
                        putInt("EXTRA_EDIT_ADDRESS_SELECTED", it)
                    }
                }
                navController.navigateSafe(
                    R.id.action_entryConfirmationFragment_to_newDeliveryAddressFragment,
                    bundle
                )
            }
        }
    }

    private fun initiatePayment(isFree: Boolean = false) {
        // A non-null joinType in the metadata means an entry already exists, so the call becomes
        // an upgrade. Either path reports back through joinChallengeLoading,
        // joinChallengeDataSuccess and joinChallengeDataFailure.
        viewModel.challengeLiveData.value?.metadata?.joinType?.let {
            // join type already set: upgrade the existing entry
            viewModel.upgradeChallenge(isFree = isFree)
        } ?: run {
            // no join type yet: first join
            viewModel.joinPaidChallenge(isFree = isFree)
        }
    }

    private fun initPromoCode() {
        val etPromoCode = binding.etPromoCode
        // Any edit clears the error shown on the promo field.
        etPromoCode.doOnTextChanged { _, _, _, _ ->
            etPromoCode.error = null
        }
        // Tapping the drawable at the end of the field clears the entered promo code
        etPromoCode.setOnTouchListener { _, event ->
            val drawable = etPromoCode.compoundDrawables[2]
            // compoundDrawables[2] is the right-hand drawable. Only a finger lift with rawX inside
            // the last drawable-width of the view counts; for example, with width 600 and a 48px
            // icon, rawX must be at least 552. Once handlePromoCodeData removes the drawables,
            // this check is always false.
            val isClicked =
                event.action == MotionEvent.ACTION_UP && drawable != null && event.rawX >= etPromoCode.width - drawable.bounds.width()
            if (isClicked) {
                etPromoCode.performClick()
                etPromoCode.setText("")
                (viewModel.getChallengePricesSuccess.value?.peekContent()?.challengePaymentOption?.code)?.let {
                    viewModel.resetPromoCode()
                    viewModel.loadChallenge(forceRefresh = true)
                }
                // Returning true consumes the touch so the field does not also handle it; other
                // touches fall through.
                return@setOnTouchListener true
            } else {
                return@setOnTouchListener false
            }
        }
    }

    private fun initUserProfile() {
        val user = BookDocApp.user
        binding.tvFullNameValue.setText(user?.fullName)
        binding.tvPhoneNumberValue.setText(user?.phone)
        binding.tvNricValue.setText(user?.idNumber)
        binding.tvEmailValue.setText(user?.email)
        // Reformats the stored birth date from the yyyy-MM-dd pattern to the dd MMMM yyyy pattern.
        binding.tvDateOfBirthValue.setText(
            DateTimeUtilsX.switchDateFormats(
                user?.dateOfBirth,
                "yyyy-MM-dd",
                "dd MMMM yyyy"
            )
        )
        binding.tvGenderValue.setText(user?.sex)

        // The staff id row is shown only when the view model holds an id; nothing here hides it
        // again.
        viewModel.staffId?.let {
            binding.grpStaffId.visibility = View.VISIBLE
            binding.tvStaffIdValue.setText(it)
        }
    }

    private fun initToolbar() {

        val toolbar = binding.inclToolbar.toolbar
        toolbar.title = getString(R.string.teleconsult_confirmation)
        toolbar.setNavigationOnClickListener {
            getNavController()?.navigateUp()
        }
        // Applies the active colours at once. onResume and onPause toggle them again as the screen
        // gains or loses focus.
        setToolbarColor(true)
    }

    /**
     * true gives a peachy-pink bar with near-white title text, light status-bar icons and the
     * light back icon. false gives a white bar with dark text, dark status-bar icons and the dark
     * back icon.
     */
    private fun setToolbarColor(isButtonActive: Boolean) {

        val bgColor = if (isButtonActive) {
            ContextCompat.getColor(requireContext(), R.color.peachy_pink)
        } else {
            Color.WHITE
        }

        val primaryTextColor = if (isButtonActive) {
            Color.parseColor("#FEFEFE")
        } else {
            Color.parseColor("#212121")
        }

        requireActivity().window.let {
            it.statusBarColor = bgColor
            val windowInsetsController =
                WindowCompat.getInsetsController(it, binding.inclToolbar.toolbar)
            // isAppearanceLightStatusBars set to true asks for dark icons, which is why it is the
            // inverse of the active flag.
            windowInsetsController.isAppearanceLightStatusBars = !isButtonActive
        }

        binding.inclToolbar.toolbar.let {
            it.setBackgroundColor(bgColor)
            it.setTitleTextColor(primaryTextColor)
            it.setSubtitleTextColor(primaryTextColor)
            it.navigationIcon =
                if (isButtonActive) ContextCompat.getDrawable(
                    it.context,
                    R.drawable.ic_new_back
                )
                else ContextCompat.getDrawable(it.context, com.lantedor.nestle.R.drawable.ic_new_back_dark)
        }
    }

    private fun readArguments() {
        // Covers an address passed in the navigation arguments when the fragment is created.
        arguments?.getParcelable<Address>("EXTRA_ADDRESS_RESULT")?.let {
            viewModel.updateDeliveryAddress(it)
        }

        getNavController()?.currentBackStackEntry?.savedStateHandle?.apply {
            // Covers an address returned from the address screen while this entry stays on the
            // back stack. The key is removed after use so a recreated view does not apply the same
            // address twice.
            getLiveData<Address>("EXTRA_ADDRESS_RESULT")?.observe(viewLifecycleOwner) { newAddress ->
                viewModel.updateDeliveryAddress(newAddress)

                getNavController()?.currentBackStackEntry?.savedStateHandle?.remove<Address>(
                    "EXTRA_ADDRESS_RESULT"
                )
            }
        }
    }

    /**
     * Returns the binding only because apply is used; callers ignore it.
     */
    private fun setListeners(): FragmentEntryConfirmationNewBinding = binding.apply {
        tvPromoCodeApply.setOnClickListener {
            viewModel.validatePromo(etPromoCode.text.toString())
        }

        // Checks in a fixed order: terms first, then price. A total of zero or below joins right
        // away with isFree true and skips the method picker. A paid total opens EpaymentActivity,
        // and its result continues in paymentLauncher.
        btnConfirm.setOnClickListener {
            val grandTotal = viewModel.challengeLiveData.value?.challenge?.grandTotal ?: 0.00
            if (!cbTermsConditions.isChecked) {
                ViewUtils.showAlert(
                    requireActivity(),
                    getString(R.string.please_agree_tandc)
                )
                return@setOnClickListener
            } else if (grandTotal <= 0) {
                initiatePayment(true)
            } else {
                paymentLauncher.launch(Intent(requireContext(), EpaymentActivity::class.java))
            }
        }
    }

    private fun setObservers() {

        // Decides what follows a successful join. A discount of exactly 100 or an amount of zero
        // or below goes straight to the success screen; for example, an amount of 25.0 with a
        // discount of 10 opens the gateway for 25.0. A null metadata is resolved later in
        // launchPaymentScreen.
        fun onBackendJoinChallengeSuccess(
            metadata: ChallengeDetailsMetadata?,
            discount: Float?,
            amount: Float
        ) {
            if (discount == 100f || amount <= 0f)
                navigateToPaymentSuccess()
            else {
                val paymentInfo = viewModel.challengeLiveData.value?.challenge
                launchPaymentScreen(metadata, paymentInfo?.name, amount)
            }
        }

        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            val challenge = response?.challenge
            // Each new challenge emission redraws both the challenge section and the price
            // breakdown. That also wipes any promo figures until handlePromoCodeData runs again.
            fillChallengeDetails(challenge!!)
            fillPaymentDetails(response.challenge)
        }

        viewModel.promoLiveData.observe(viewLifecycleOwner) { promo ->
            handlePromoCodeData(promo)
        }

        // Uses peekContent, so every emission toggles the progress indicator even when it was
        // already handled.
        viewModel.validatePromoLoading.observe(viewLifecycleOwner) { it ->
            if (it.peekContent()) showProgress() else hideProgress()
        }

        // Only consumes the failure event so it is not replayed; no message is shown here.
        viewModel.validatePromoFailure.observe(viewLifecycleOwner) { event ->
            // Only marks the error as handled
            event?.contentIfNotHandled
        }

        viewModel.validatePromoSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            // Pushing the validated promo into promoLiveData triggers handlePromoCodeData through
            // the observer above.
            viewModel.promoLiveData.value = it
        }

        // Collected in the fragment's lifecycleScope and paused below STARTED by
        // flowWithLifecycle; the result is only logged.
        lifecycleScope.launch {
            viewModel.isChallengeJoinValidationPassed()
                .flowWithLifecycle(lifecycle)
                .collect { (validation, message) ->
                    Logger.d(TAG, "join validation: $validation, $message")
                }
        }

        viewModel.joinChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            if (loading) showProgress() else hideProgress()
        }

        // The metadata is handed to the view model before choosing between the success screen and
        // the gateway.
        viewModel.joinChallengeDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
            viewModel.setPaymentMetadata(it.metadata)
            onBackendJoinChallengeSuccess(
                it.metadata,
                it.challenge?.premiumData?.discount,
                it.challenge?.premiumData?.amount!!
            )
        }

        viewModel.joinChallengeDataFailure.observeEventIfNotHandled(viewLifecycleOwner) {

            // An exact message match clears the promo and reloads the challenge so the prices
            // shown match the backend again.
            if (it.errorMessageString == "payment info mismatch") {
                viewModel.promoLiveData.value = null
                viewModel.loadChallenge()
            }

            // For response code 460, a dialog asks whether to continue. The positive button
            // continues with the current challenge's discount and amount and null metadata.
            // launchPaymentScreen then falls back to lastPaymentMetadata.
            if (it.responseCode == 460) {
                requireContext().showDuplicatePaymentDialog { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        val challenge = viewModel.challengeLiveData.value?.challenge
                        onBackendJoinChallengeSuccess(
                            null,
                            challenge?.premiumData?.discount,
                            challenge?.premiumData?.amount!!
                        )
                    }
                }
            }
        }

        // Each status is acted on once via contentIfNotHandled. Pending reuses the cancelled
        // dialog, and any status other than the three listed shows the failure dialog.
        viewModel.paymentStatusLiveData.nonNullObserve(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { paymentStatus ->
                when (paymentStatus) {
                    is PaymentStatus.PaymentCanceled -> {
                        onPaymentCancelled()
                    }
                    is PaymentStatus.PaymentPending -> {
                        onPaymentCancelled()
                    }
                    is PaymentStatus.PaymentSucceeded -> {
                        onPaymentSuccess(paymentStatus)
                    }
                    else -> {
                        onPaymentFailure()
                    }
                }
            }
        }

        // Redraws the address card for each non-null address, observed with the fragment itself as
        // owner.
        viewModel.deliveryAddress.nonNullObserve(this) {
            showDeliveryAddress(it)
        }
    }

    /**
     * Fills the read-only address card. The category is shown with its first letter upper-cased,
     * for example "home" becomes "Home", and is hidden when empty.
     */
    private fun showDeliveryAddress(it: Address) {
        binding.deiveryAddressSection.tvPhoneNumber.setText(
            PhoneNoUtil.formatPhoneNo(
                requireContext(),
                it.phoneNumber
            )
        )
        val title = it.addressCategory
        if (!title.isNullOrEmpty()) {
            binding.deiveryAddressSection.tvAddressTitle.visibility = View.VISIBLE
            binding.deiveryAddressSection.tvAddressTitle.setText(
                it.addressCategory?.replaceFirstChar { char -> char.uppercase() }
            )
        } else {
            binding.deiveryAddressSection.tvAddressTitle.visibility = View.GONE
        }
        if (it.isDefault == true) {
            binding.deiveryAddressSection.tvAddressDefault.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the default badge's space, so the card layout does
            // not shift.
            binding.deiveryAddressSection.tvAddressDefault.visibility = View.INVISIBLE
        }
        binding.deiveryAddressSection.tvName.setText(it.name)
        binding.deiveryAddressSection.tvAddress.setText(it.fullAddress)
        // The selection tick and the card's own edit icon are hidden; editing goes through
        // ivEditAddress instead.
        binding.deiveryAddressSection.ivCheck.visibility = View.GONE
        binding.deiveryAddressSection.ivEdit.visibility = View.GONE
    }

    /**
     * Builds the gateway intent and launches it through ipayLauncher. If no metadata can be found,
     * or any of merchantKey, merchantCode, refNo or callbackUrl is null, the elvis returns end the
     * method without launching anything.
     */
    private fun launchPaymentScreen(
        inputMeta: ChallengeDetailsMetadata?,
        challengeName: String?,
        amount: Float?,
    ) {

        // Clears any earlier payment status before a new gateway attempt.
        IPayHelper.setPaymentStatus(null)

        val metadata: ChallengeDetailsMetadata =
            inputMeta ?: (viewModel.lastPaymentMetadata.value ?: return)
        val tokenId = metadata.tokenId

        val context = requireContext()

        // A null amount is sent as 0.00. bnplToken is "BT" when tokenId is null and "SC"
        // otherwise, and the token itself falls back to an empty string. The payment method id
        // comes from the choice stored when EpaymentActivity returned.
        val id = IPayHelper.getPaymentIntent(
            context = context,
            merchantKey = metadata.merchantKey ?: return,
            merchantCode = metadata.merchantCode ?: return,
            referenceCode = metadata.refNo ?: return,
            amount = amount ?: 0.00f,
            customerName = BookDocApp.user?.fullName,
            customerEmail = BookDocApp.user?.email,
            paymentDelegate = IPayHelper.ResultDelegate(),
            productDescription = challengeName,
            backendUrl = metadata.callbackUrl ?: return,
            bnplToken = if (tokenId == null) "BT" else "SC",
            creditCardToken = tokenId ?: "",
            paymentMethodId = IPayHelper.getPaymentMethod()?.paymentId
        )
        ipayLauncher.launch(id)
    }

    private fun onPaymentSuccess(paymentStatus: PaymentStatus) {
        // Only reached from the PaymentSucceeded branch, so the cast holds for current callers.
        val paymentStatusSuccess = paymentStatus as PaymentStatus.PaymentSucceeded
        val type = paymentStatusSuccess.mcTokenizationRet?.actionType
        // An actionType of "BT" shows the card-saved dialog; anything else, including null, shows
        // the plain success dialog. Both navigate on from the dialog callback.
        if (type == "BT") {
            ViewUtils.showCardSavedPaymentSuccessful(requireContext()) {
                navigateToPaymentSuccess()
            }
        } else {
            ViewUtils.showIpayPaymentSuccessful(requireContext()) {
                navigateToPaymentSuccess()
            }
        }
    }

    private fun navigateToPaymentSuccess() {
        getNavController()?.let {
            // Asks the challenge details screen to reload so it reflects the new entry.
            val bundle = Bundle().apply { putBoolean("EXTRA_RELOAD_CHALLENGE", true) }
            it.navigateSafe(
                R.id.action_entryConfirmationFragment_to_challengeDetails,
                bundle
            )
        }
    }

    private fun onPaymentFailure() {
        // Failure and cancel dialogs differ only in the reason string placed into the description.
        // The OK action dismisses the dialog through the stored errorDialog reference.
        errorDialog = ViewUtils.showOkCancelDialog(
            requireContext(),
            false,
            getString(R.string.txt_title_payment_unsuccessful),
            getString(
                R.string.txt_desc_payment_unsuccessful,
                getString(R.string.payment_failure)
            ),
            R.string.btn_ok,
            R.string.btn_cancel,
            { errorDialog?.dismiss() },
            null
        )
    }

    private fun onPaymentCancelled() {
        errorDialog = ViewUtils.showOkCancelDialog(
            requireContext(),
            false,
            getString(R.string.txt_title_payment_unsuccessful),
            getString(
                R.string.txt_desc_payment_unsuccessful,
                getString(R.string.payment_cancelled)
            ),
            R.string.btn_ok,
            R.string.btn_cancel,
            { errorDialog?.dismiss() },
            null
        )
    }

    /**
     * Fills the challenge-specific parts. Because tvTerms contains ClickableSpans,
     * LinkMovementMethod must be set for its links to respond to taps.
     */
    private fun fillChallengeDetails(it: ChallengeResponse): FragmentEntryConfirmationNewBinding = binding.apply {

        tvChallengeTitle.text = if (it.grandTotal <= 0) {
            getString(R.string.challenge_name_free, it.name)
        } else {
            getString(R.string.challenge_name_paid, it.name)
        }

        ivTshirtImage.loadImageUsingGlide(it.prizeCover)
        tvPaidEntrySubtitle.setText(it.name)
        tvTerms.text = createSpannableForTermsAndConditions(it)
        tvTerms.movementMethod = LinkMovementMethod.getInstance()
        initTshirtSizeSpinner(it)
    }

    private fun initTshirtSizeSpinner(challenge: ChallengeResponse) {
        // Picks the last option marked selected; 0 is the fallback. For example, with options S, M
        // (selected) and L, selectedIndex becomes 1.
        var selectedIndex = 0
        challenge.prizeOptions?.mapIndexed { index, prizeOption ->
            if (prizeOption.selected == true) selectedIndex = index
            prizeOption.name
        }
        val adapter = TshirtSizeSpinnerAdapter(
            requireContext(),
            challenge.prizeOptions?.map { it.name }?.toTypedArray().orEmpty()
        )
        binding.spTshirtSize.adapter = adapter

        binding.spTshirtSize.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Rewrites the flags on the challenge object held in the view model, so
                    // exactly the chosen option is marked selected afterwards.
                    challenge.prizeOptions?.forEachIndexed { index, prizeOption ->
                        prizeOption.selected = index == position
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // The selection is set after the listener is attached, so the listener can sync the flags
        // to the preselected index. The size group is shown only when options exist.
        binding.spTshirtSize.setSelection(selectedIndex)
        if (challenge.prizeOptions?.isNullOrEmpty() == false)
            binding.grpPaidEntryTshirt.visibility = View.VISIBLE
    }

    private fun fillPaymentDetails(challenge: ChallengeResponse): FragmentEntryConfirmationNewBinding = binding.apply {
        // Clears any promo on the challenge object first, so the totals read below are taken after
        // that reset.
        challenge.setPromo(null)
        val premiumData = challenge.premiumData
        tvUpgradeFeeValue.text = requireContext().getPriceWithCurrency(
            premiumData?.displayCurrency,
            premiumData?.price
        )
        // The early-bird row is shown only for a positive discount. Its currency is prefixed with
        // "-" and falls back to "RM", so 5.0 is shown as a negative RM amount.
        if ((premiumData?.earlyBirdsDiscount ?: 0.0f) > 0) {
            grpEarlBirdDiscount.visibility = View.VISIBLE
            tvEarlBirdDiscountValue.text = requireContext().getPriceWithCurrency(
                "-${premiumData?.displayCurrency ?: "RM"}",
                premiumData?.earlyBirdsDiscount
            )
        } else {
            grpEarlBirdDiscount.visibility = View.GONE
        }
        grpShippingFee.visibility = View.VISIBLE
        tvShippingFeeValue.text = requireContext().getPriceWithCurrency(
            premiumData?.displayCurrency,
            premiumData?.shippingFee
        )
        grpSst.visibility = View.VISIBLE
        tvSstValue.text = requireContext().getPriceWithCurrency(
            premiumData?.displayCurrency,
            challenge.totalSst
        )
        tvGrandTotalValue.text = requireContext().getPriceWithCurrency(
            premiumData?.displayCurrency,
            challenge.grandTotal
        )
    }

    private fun handlePromoCodeData(
        promo: CyclingPromoResponse?
    ): FragmentEntryConfirmationNewBinding = binding.apply {
        // With no promo, the field and apply button are re-enabled and the promo row hidden. The
        // breakdown is then redrawn from the challenge.
        if (promo == null) {
            etPromoCode.text?.clear()
            etPromoCode.isEnabled = true
            etPromoCode.setCompoundDrawables(null, null, null, null)
            tvPromoCodeApply.isEnabled = true
            tvPromoCodeApply.alpha = 1.0f
            tvPromoCodeApply.text = getString(R.string.challenge_apply)
            ivDisabledClear.visibility = View.GONE
            grpPromoCode.visibility = View.GONE
            viewModel.challengeLiveData.value?.challenge?.let { fillPaymentDetails(it) }
        } else {
            etPromoCode.isEnabled = false
            val promoCodeText =
                SpannableString(promo.code + " ICON")
            val imageSpan = ImageSpan(
                etPromoCode.context,
                R.drawable.ic_challenge_confirmation_promo_code_check,
                ImageSpan.ALIGN_BASELINE
            )
            promoCodeText.setSpan(
                imageSpan,
                promoCodeText.indexOf("ICON"),
                promoCodeText.indexOf("ICON") + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            etPromoCode.setText(promoCodeText)
            // Removes the end drawable, so the touch-to-clear path in initPromoCode can no longer
            // fire. ivDisabledClear becomes the way to remove the promo.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(etPromoCode, null, null,
                null, null)
            tvPromoCodeApply.isEnabled = false
            tvPromoCodeApply.alpha = 0.5f
            tvPromoCodeApply.text = "Applied!"
            ivDisabledClear.visibility = View.VISIBLE
            ivDisabledClear.setOnClickListener {
                viewModel.resetPromoCode()
                viewModel.loadChallenge(forceRefresh = true)
            }

            // Attaching the promo to the challenge object makes its discount, totalSst and
            // grandTotal reflect the promo when they are read below.
            val challengeResponse =
                viewModel.challengeLiveData.value as ChallengeDetailsResponse
            val challenge = challengeResponse.challenge
            challenge?.setPromo(promo)
            val premiumData = challenge?.premiumData
            tvPromoCode.setText(getString(R.string.promo_title_format, promo.code))
            tvPromoCodeValue.text = requireContext().getPriceWithCurrency(
                "-${premiumData?.displayCurrency ?: "RM"}",
                challenge?.discount
            )
            tvSstValue.text = requireContext().getPriceWithCurrency(
                premiumData?.displayCurrency,
                challenge?.totalSst
            )

            grpPromoCode.visibility = View.VISIBLE
            tvGrandTotalValue.text = requireContext().getPriceWithCurrency(
                premiumData?.displayCurrency,
                challenge?.grandTotal
            )
            // Uses the same rule as initOtherLayout: a total at or below zero, or a missing one,
            // shows the plain confirm label; otherwise the label includes the price.
            btnConfirm.setText(
                if ((challenge?.grandTotal
                        ?: 0.00) <= 0
                ) getString(R.string.txt_confirm)
                else getString(
                    R.string.challenge_confirm_n_pay,
                    requireContext().getPriceWithCurrency(
                        premiumData?.displayCurrency,
                        challenge?.grandTotal
                    )
                )
            )
        }
    }

    private fun createSpannableForTermsAndConditions(challenge: ChallengeResponse): CharSequence {

        // Formats the template with both link labels. Each label is then found in the result with
        // indexOf to place the spans.
        val text = String.format(
            getString(R.string.please_read_tandc_hg_challenge),
            getString(R.string.please_read_tandc_key),
            getString(R.string.please_read_privacy_policy_key)
        )

        val spannableString = SpannableString(text)

        val termsOfUseClickableSpan = clickableSpan {
            // Cancels pending input on the tapped view so the tap is not also handled as a normal
            // click before navigating.
            it.cancelPendingInputEvents()

            NavigationUtils.navigateToNewTermsOfUse(requireContext())
        }

        val privacyPolicyClickableSpan = clickableSpan {
            it.cancelPendingInputEvents()

            NavigationUtils.navigateToNewPrivacyNotice(requireContext())
        }

        // The clickable spans use inclusive flags; the colour spans added below use exclusive
        // flags over the same ranges.
        spannableString.setSpan(
            termsOfUseClickableSpan,
            text.indexOf(getString(R.string.please_read_tandc_key)),
            text.indexOf(getString(R.string.please_read_tandc_key)) + getString(R.string.please_read_tandc_key).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            privacyPolicyClickableSpan,
            text.indexOf(getString(R.string.please_read_privacy_policy_key)),
            text.indexOf(getString(R.string.please_read_privacy_policy_key)) + getString(
                R.string.please_read_privacy_policy_key
            ).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary1)),
            text.indexOf(getString(R.string.please_read_tandc_key)),
            text.indexOf(getString(R.string.please_read_tandc_key)) + getString(R.string.please_read_tandc_key).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary1)),
            text.indexOf(getString(R.string.please_read_privacy_policy_key)),
            text.indexOf(getString(R.string.please_read_privacy_policy_key)) + getString(
                R.string.please_read_privacy_policy_key
            ).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }
}
