/*
 * Shows the confirmation step for joining a challenge: the signed-in user's profile, the chosen
 * delivery address, the terms and consent text, and a confirm button. It shares
 * NewChallengeDetailsViewModel with neighbouring screens, so the challenge, the address and the
 * join state come from that view model rather than from this fragment. onViewCreated loads any
 * address handed back by the address editor, sets up the static views, then registers observers.
 * When challengeLiveData emits, initViews builds the clickable terms text and the confirm handler.
 * The join call's loading flag drives the progress indicator, and its success event moves on to
 * the success screen.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentHgChallengeConfirmationBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PhoneNoUtil
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.util.Locale

class ConfirmationFragment : BaseChallengeDetailsFragment() {

    // region variables
    private lateinit var binding: FragmentHgChallengeConfirmationBinding

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but every caller gets
     * the first value stored.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    // endregion

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    // region lifecycle methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false keeps the container only for layout params. Any access to binding before
        // this assignment throws UninitializedPropertyAccessException.
        binding = FragmentHgChallengeConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initExtras runs before initObservers, so an address returned by the editor is already in
        // the view model when the deliveryAddress observer attaches and reads the current value.
        initExtras()
        initToolbar()
        initUserProfile()
        initDeliveryAddress()

        initObservers()
    }
    // endregion

    override fun getBottomView(): View {
        return binding.container
    }

    override fun getTopView(): View {
        return binding.includedToolbar.appBar
    }

    // region private methods
    private fun initViews(challenge: ChallengeResponse) {

        // Runs on every challengeLiveData emission. Each pass rebuilds the spans and replaces the
        // click and check listeners, so handlers always capture the latest challenge.
        binding.tvTerms.text = createSpannableForTermsAndConditions(challenge)
        // Without LinkMovementMethod, taps on the ClickableSpans in the text are never dispatched.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()

        // The newsletter group and its listener are set up only for these two activity types. For
        // other types the group keeps its layout visibility.
        if (challenge.activityType == ChallengeActivityType.NOP_CHALLENGE ||
                challenge.activityType == ChallengeActivityType.FOODLOG_CHALLENGE) {
            binding.grpNewsletter.visibility = View.VISIBLE
            addCheckboxUpdate(challenge)
            binding.cbNewsletter.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.setReceiveUpdates(isChecked)
            }
        }

        // Both cases that fail show the same alert: terms left unchecked, and a challenge with
        // isNestleChallenge whose newsletter box is unchecked. The join result comes back through
        // the joinChallengeLoading and joinChallengeDataSuccess observers.
        binding.btnConfirm.setOnClickListener {
            if (binding.cbTermsConditions.isChecked) {
                if (challenge.isNestleChallenge && !binding.cbNewsletter.isChecked) {
                    ViewUtils.showAlert(requireActivity(), getString(R.string.please_agree_tandc_nop))
                    return@setOnClickListener
                }

                if ((challenge.ui == ChallengeUi.MULTI_PAYMENT_OPTION)) {
                    viewModel.joinChallengeV2()
                } else {
                    viewModel.joinChallenge()
                }
            } else {
                ViewUtils.showAlert(requireActivity(), getString(R.string.please_agree_tandc_nop))
            }
        }
    }

    private fun initDeliveryAddress() {
        // getNavController returning null makes the tap do nothing. The editor sends its pick back
        // under "EXTRA_ADDRESS_RESULT", which initExtras reads.
        binding.ivEditAddress.setOnClickListener {
            getNavController()?.let { navController ->
                val bundle = Bundle()
                bundle.putBoolean("EXTRA_EDIT_ADDRESS", true)
                bundle.putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
                // The selected-address id is added only when a current address with a non-null id
                // exists.
                viewModel.deliveryAddress.value?.id?.let {
                    bundle.putInt("EXTRA_EDIT_ADDRESS_SELECTED", it)
                }
                navController.navigateSafe(
                        R.id.action_confirmationFragment_to_newDeliveryAddressFragment,
                        bundle
                )
            }
        }
    }

    private fun initObservers() {
        viewModel.deliveryAddress.nonNullObserve(viewLifecycleOwner) { deliveryAddress ->
            showDeliveryAddressDetails(deliveryAddress)
        }

        viewModel.joinChallengeLoading.nonNullObserve(viewLifecycleOwner) {
            // peekContent reads the flag without marking the event handled, so a recreated view
            // shows the progress state again.
            if (it.peekContent()) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        viewModel.joinChallengeDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            getNavController()?.let { navController ->
                navController.navigateSafe(
                        R.id.action_confirmationFragment_to_confirmationSuccessFragment
                )
            }
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            // The title is set even when challenge is null, while initViews needs a non-null
            // challenge.
            binding.tvTitle.text = it.challenge?.name
            it.challenge?.apply {
                initViews(this)
            }
        }
    }

    private fun showDeliveryAddressDetails(address: Address) {
        binding.grpDeliveryAddress.visibility = View.VISIBLE
        binding.deiveryAddressSection.tvPhoneNumber.text = PhoneNoUtil.formatPhoneNo(
                requireContext(),
                address.phoneNumber
        )

        // Capitalises only the first character, for example "home" becomes "Home". Locale.ROOT
        // keeps the result the same whatever the device locale.
        address.addressCategory.let {
            if (!it.isNullOrEmpty()) {
                binding.deiveryAddressSection.tvAddressTitle.visibility = View.VISIBLE
                binding.deiveryAddressSection.tvAddressTitle.text = it.substring(0, 1).uppercase(
                        Locale.ROOT
                ) + it.substring(1)
            } else {
                binding.deiveryAddressSection.tvAddressTitle.visibility = View.GONE
            }
        }
        // A null isDefault counts as not default. INVISIBLE keeps the badge's space so the row
        // layout does not shift.
        if (address.isDefault == true) {
            binding.deiveryAddressSection.tvAddressDefault.visibility = View.VISIBLE
        } else {
            binding.deiveryAddressSection.tvAddressDefault.visibility = View.INVISIBLE
        }
        binding.deiveryAddressSection.tvName.text = address.name
        binding.deiveryAddressSection.tvAddress.text = address.fullAddress
        // The row's own check and edit icons are hidden, because editing goes through
        // ivEditAddress instead.
        binding.deiveryAddressSection.ivCheck.visibility = View.GONE
        binding.deiveryAddressSection.ivEdit.visibility = View.GONE
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = getString(R.string.teleconsult_confirmation)
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            getNavController()?.popBackStack()
        }
    }

    private fun initUserProfile() {
        // With no user, every field gets null text and shows as empty.
        val userProfile = BookDocApp.user
        binding.tvFullNameValue.text = userProfile?.fullName
        binding.tvPhoneNumberValue.text = userProfile?.phone
        binding.tvNricValue.text = userProfile?.idNumber
        binding.tvEmailValue.text = userProfile?.email
    }

    private fun initExtras() {
        // The address can arrive in two ways: in the fragment arguments, or through the back stack
        // entry's savedStateHandle.
        arguments?.getParcelable<Address>("EXTRA_ADDRESS_RESULT")
                ?.let { address ->
                    viewModel.updateDeliveryAddress(address)
                    // The argument is removed after use so a later view creation does not apply
                    // the same address again.
                    arguments?.remove("EXTRA_ADDRESS_RESULT")
                }

        getNavController()?.apply {
            currentBackStackEntry?.savedStateHandle?.getLiveData<Address>(
                    "EXTRA_ADDRESS_RESULT"
            )
                    ?.observe(viewLifecycleOwner) { address ->
                        viewModel.updateDeliveryAddress(address!!)
                        getNavController()?.apply {
                            // Removing the key after handling stops a re-observed handle from
                            // re-applying the same address.
                            currentBackStackEntry?.savedStateHandle?.remove<Address>("EXTRA_ADDRESS_RESULT")
                        }
                    }
        }
    }

    private fun addCheckboxUpdate(challenge: ChallengeResponse) {
        val text =
                getString(R.string.privacy_notice)

        val toShow = if (challenge.activityType == ChallengeActivityType.NOP_CHALLENGE) {
            // The privacy-notice label is placed into the chosen format string. The span bounds
            // below depend on finding that label in the result.
            getString(R.string.nestle_challenge_nop_tnc, text)
        } else {
            getString(R.string.nestle_challenge_newsletter, text)
        }

        val ss = SpannableString(toShow)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // A null pnpEn2 is passed on as an empty string.
                NavigationUtils.navigateToExternalWeb(requireContext(), challenge.pnpEn2 ?: "")
            }
        }, toShow.indexOf(text), toShow.indexOf(text) + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.orangeColor)), toShow.indexOf(
                text
        ), toShow.indexOf(text) + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvNewsletter.apply {
            this.text = ss
            movementMethod = LinkMovementMethod.getInstance()
            // highlightColor is the colour painted behind a link while it is pressed.
            highlightColor = resources.getColor(R.color.rippleColor)
        }
    }

    private fun createSpannableForTermsAndConditions(challenge: ChallengeResponse): CharSequence {
        // The two key strings are placed into the format string. Each key's first occurrence then
        // gets a click span and a colour span.
        val originalText = String.format(
                getString(R.string.please_read_tandc_hg_challenge),
                getString(R.string.please_read_tandc_key),
                getString(R.string.please_read_privacy_policy_key)
        )

        val spannableStringBuilder = SpannableStringBuilder(originalText)

        val termsAndConditionsClick = clickableSpan { view ->
            view.cancelPendingInputEvents()
            val tnc = challenge.tnc
            val tncEn = challenge.tncEn
            // a terms dialog is shown only when at least two entries are available
            if (tnc != null && tnc.size >= 2) {
                Util.showTncDialog(requireContext(), tnc)
            } else if (tncEn != null) {
                NavigationUtils.navigateToExternalWeb(requireContext(), tncEn)
            } else {
                NavigationUtils.navigateToNewTermsOfUse(requireContext())
            }
        }
        val privacyPolicyClick = clickableSpan { view ->
            view.cancelPendingInputEvents()
            // A null pnpEn falls back to the in-app privacy notice screen.
            challenge.pnpEn?.let {
                NavigationUtils.navigateToExternalWeb(requireContext(), it)
            } ?: kotlin.run {
                NavigationUtils.navigateToNewPrivacyNotice(requireContext())
            }
        }

        /*
        set click listeners
         */
        spannableStringBuilder.setSpan(
                termsAndConditionsClick,
                originalText.indexOf(getString(R.string.please_read_tandc_key)),
                originalText.indexOf(getString(R.string.please_read_tandc_key)) + getString(
                        R.string.please_read_tandc_key
                ).length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableStringBuilder.setSpan(
                privacyPolicyClick,
                originalText.indexOf(getString(R.string.please_read_privacy_policy_key)),
                originalText.indexOf(getString(R.string.please_read_privacy_policy_key)) + getString(
                        R.string.please_read_privacy_policy_key
                ).length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The colour spans use the same bounds as the click spans, so each tappable key is tinted
        // primary1.
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                requireContext(), R.color.primary1
                        )
                ),
                originalText.indexOf(getString(R.string.please_read_tandc_key)),
                originalText.indexOf(getString(R.string.please_read_tandc_key)) + getString(
                        R.string.please_read_tandc_key
                ).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                requireContext(), R.color.primary1
                        )
                ),
                originalText.indexOf(getString(R.string.please_read_privacy_policy_key)),
                originalText.indexOf(getString(R.string.please_read_privacy_policy_key)) + getString(
                        R.string.please_read_privacy_policy_key
                ).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }
    // endregion
}
