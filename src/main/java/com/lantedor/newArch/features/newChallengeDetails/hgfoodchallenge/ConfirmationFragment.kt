/*
 * Shows the confirmation step for joining a challenge: the user's profile details, the chosen
 * delivery address, a terms and privacy line with tappable links, and, for some challenge types, a
 * newsletter consent checkbox. The challenge, the address and the join state all live in a shared
 * NewChallengeDetailsViewModel. The fragment observes that state and renders it, and user choices
 * go back through calls such as updateDeliveryAddress, setReceiveUpdates and joinHgChallenge. A
 * delivery address chosen on the address screen comes back either in the fragment arguments or in
 * the back stack entry's savedStateHandle. Join progress, failure and success are observed to
 * toggle the progress UI and to move on to the success screen.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentHgChallengeConfirmationBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeInfoDialog
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.PhoneNoUtil
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The inherited view-creation flow relies on onCreateView assigning binding before onViewCreated
 * runs any of the init methods.
 */
class ConfirmationFragment : BaseChallengeDetailsFragment() {

    override fun getTopView(): View {
        // Hands the app bar to the base fragment through its getTopView hook.
        return binding.includedToolbar.appBar
    }

    override fun getBottomView(): View {
        // Hands the main container to the base fragment through its getBottomView hook.
        return binding.container
    }

    /**
     * Reading this before onCreateView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHgChallengeConfirmationBinding

    /**
     * Resolved on first access rather than at construction.
     */
    private val viewModel by lazy { getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java) }

    /**
     * The getter builds a new one-element list on every read, so the base class sees this
     * fragment's view model.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHgChallengeConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initExtras runs before initObservers, so an address passed in the arguments reaches the
        // view model before the address observer is registered.
        initExtras()
        initToolbar()
        initUserProfile()
        initDeliveryAddress()
        initObservers()
    }

    /**
     * Runs on every challengeLiveData emission, so the text and listeners are set again for the
     * latest challenge each time.
     */
    private fun initViews(challenge: ChallengeResponse) {
        binding.tvTerms.text = createSpannableForTermsAndConditions(challenge)
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()

        // Only NOP and food-log challenges show the newsletter group; for other types it keeps the
        // visibility set in the layout.
        if (challenge.activityType == ChallengeActivityType.NOP_CHALLENGE || challenge.activityType == ChallengeActivityType.FOODLOG_CHALLENGE) {
            binding.grpNewsletter.visibility = View.VISIBLE
            addCheckboxUpdate(challenge)
            // Each toggle of the checkbox is passed straight to the view model.
            binding.cbNewsletter.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.setReceiveUpdates(isChecked)
            }
        }

        // The terms box must be ticked, and a Nestle challenge also needs the newsletter box. For
        // example, terms ticked, a Nestle challenge and the newsletter unticked skips both join
        // branches, so the alert is shown.
        binding.btnConfirm.setOnClickListener {
            if ((binding.cbTermsConditions.isChecked)) {
                if (challenge.isNestleChallenge()) {
                    if (binding.cbNewsletter.isChecked) {
                        viewModel.joinHgChallenge(challenge)
                        return@setOnClickListener
                    }
                }

                // For other challenges, the ticked terms box is enough to join.
                if (!challenge.isNestleChallenge()) {
                    viewModel.joinHgChallenge(challenge)
                    return@setOnClickListener
                }
            }

            ViewUtils.showAlert(
                requireActivity(),
                getString(R.string.please_agree_tandc_nop)
            )
        }

    }

    private fun initDeliveryAddress() {
        binding.ivEditAddress.setOnClickListener {
            FirebaseAnalyticsUtils.instance.sendFirebaseEvent("custom__challenge_payment_edit_address")
            navController?.let {
                val bundle = Bundle()
                // The edit screen is opened with this flag set and, when an address is already
                // chosen, with its id.
                bundle.putBoolean("EXTRA_EDIT_ADDRESS", true)
                // The selected address id is passed on only when one is set, so the edit screen
                // can preselect it.
                viewModel.deliveryAddress.value?.id?.let {
                    bundle.putInt(
                        "EXTRA_EDIT_SELECTED_ADDRESS_ID",
                        it
                    )
                }
                it.navigateSafe(R.id.action_confirmationFragment_to_newDeliveryAddressFragment, bundle)
            }
        }
    }

    private fun initObservers() {
        viewModel.deliveryAddress.nonNullObserve(viewLifecycleOwner) {
            showDeliveryAddressDetails(it)
        }

        viewModel.joinChallengeLoading.nonNullObserve(viewLifecycleOwner) {
            // peekContent reads the value without marking the event handled, so each emission sets
            // the progress state again.
            if (it.peekContent()) showProgress() else hideProgress()
        }
        viewModel.joinChallengeDataSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // The success event opens the success screen only if the event has not already been
            // handled.
            navController?.navigateSafe(R.id.action_confirmationFragment_to_confirmationSuccessFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull drops empty states, and flowWithLifecycle collects only while the view
            // lifecycle is at least STARTED. Any Resource that is neither Loading nor Failure
            // counts as success: it logs the payment-success event and navigates.
            viewModel.joinChallengeV2.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle).collectEvents {
                if (it is Resource.Loading) {
                    showProgress()
                } else if (it is Resource.Failure) {
                    hideProgress()
                } else {
                    FirebaseAnalyticsUtils.instance.sendFirebaseEvent("custom__challenge_payment_success")
                    navController?.navigateSafe(R.id.action_confirmationFragment_to_confirmationSuccessFragment)
                }
            }
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            // A null challenge sets a null title, which a TextView shows as empty, and skips
            // initViews.
            binding.tvTitle.text = it.challenge?.name
            it.challenge?.let { challenge ->
                initViews(challenge)
            }
        }
    }

    private fun showDeliveryAddressDetails(address: Address) {
        binding.grpDeliveryAddress.visibility = View.VISIBLE
        binding.deiveryAddressSection.tvPhoneNumber.text =
            PhoneNoUtil.formatPhoneNo(requireContext(), address.phoneNumber)

        // Capitalises only the first character, so "home" becomes "Home". Locale.ROOT keeps the
        // result the same whatever the device locale.
        if (address.addressCategory.isNullOrEmpty()) {
            binding.deiveryAddressSection.tvAddressTitle.visibility = View.GONE
        } else {
            binding.deiveryAddressSection.tvAddressTitle.visibility = View.VISIBLE
            binding.deiveryAddressSection.tvAddressTitle.text =
                address.addressCategory?.replaceFirstChar {
                    it.uppercase(
                        Locale.ROOT
                    )
                }
        }

        // isDefault is nullable, and null counts as not default. INVISIBLE keeps the label's space
        // so the layout does not shift.
        if (address.isDefault == true) {
            binding.deiveryAddressSection.tvAddressDefault.visibility = View.VISIBLE
        } else
            binding.deiveryAddressSection.tvAddressDefault.visibility = View.INVISIBLE

        binding.deiveryAddressSection.tvName.text = address.name
        binding.deiveryAddressSection.tvAddress.text = address.fullAddress

        // The shared address section's own check and edit icons are hidden; editing goes through
        // ivEditAddress instead.
        binding.deiveryAddressSection.ivCheck.visibility = View.GONE
        binding.deiveryAddressSection.ivEdit.visibility = View.GONE

    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title =
            getString(R.string.teleconsult_confirmation)
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initUserProfile() {
        // If there is no user, each field is set to null and shows empty.
        BookDocApp.getUser().let { user: User? ->
            binding.tvFullNameValue.text = user?.fullName
            binding.tvPhoneNumberValue.text = user?.phone
            binding.tvNricValue.text = user?.idNumber
            binding.tvEmailValue.text = user?.email
        }
    }

    private fun initExtras() {
        // An address can arrive as a fragment argument; it is removed after use so that a later
        // call to initExtras does not apply it again.
        arguments?.let { args ->
            args.getParcelable<Address>("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")?.let {
                viewModel.updateDeliveryAddress(it)
                arguments?.remove("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")
            }
        }

        // An address can also come back through the current back stack entry's saved state. It is
        // removed once it has been applied, so the LiveData does not send it again when the view
        // is recreated.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Address>(
            "com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT"
        )?.observe(viewLifecycleOwner) { address ->
            viewModel.updateDeliveryAddress(address)
            navController?.currentBackStackEntry?.savedStateHandle?.remove<Address>(
                "com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT"
            )
        }
    }

    private fun addCheckboxUpdate(challenge: ChallengeResponse) {

        val privacy = getString(R.string.privacy_notice)
        // NOP challenges use the NOP terms text, and every other type that reaches here uses the
        // newsletter text; both take the privacy label as a format argument.
        val text: String = if (challenge.activityType == ChallengeActivityType.NOP_CHALLENGE) {
            getString(
                R.string.nestle_challenge_nop_tnc,
                privacy
            )
        } else {
            getString(
                R.string.nestle_challenge_newsletter,
                privacy
            )
        }

        // The formatted text must contain the privacy label. indexOf finds its first occurrence,
        // so if it starts at 20 and is 14 characters long, both spans cover 20 to 34.
        val ss = SpannableString(text)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A null pnpEn2 is passed on as an empty string.
                NavigationUtils.navigateToExternalWeb(requireContext(), challenge.pnpEn2 ?: "")
            }

        }, text.indexOf(privacy), text.indexOf(privacy) + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)), text.indexOf(privacy), text.indexOf(privacy) + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvNewsletter.text = ss
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and highlightColor sets
        // the colour used while the link is pressed.
        binding.tvNewsletter.movementMethod = LinkMovementMethod.getInstance()
        binding.tvNewsletter.highlightColor = resources.getColor(R.color.rippleColor)
    }

    private fun createSpannableForTermsAndConditions(
        challenge: ChallengeResponse
    ): CharSequence {
        val termsAndConditions = getString(R.string.please_read_tandc_hg_challenge)
        // Fills the template with the terms key and the privacy key. Both keys must then appear in
        // the result for the indexOf-based span ranges below to be valid.
        val fullTermsAndConditions = String.format(
            termsAndConditions, getString(R.string.please_read_tandc_key),
            getString(R.string.please_read_privacy_policy_key)
        )


        val builder = SpannableStringBuilder(fullTermsAndConditions)
        val clickspan_ = clickableSpan { it: View ->
            it.cancelPendingInputEvents()
            // A tnc list with at least two entries opens the in-app dialog; otherwise the tncEn
            // link is used, and if that is null a local paid-entry terms dialog is shown. For
            // example, a one-item tnc list with a null tncEn falls through to the local dialog.
            if (challenge.tnc != null && challenge.tnc.size >= 2) {
                Util.showTncDialog(requireContext(), challenge.tnc)
            } else if (challenge.tncEn != null) {
                NavigationUtils.navigateToExternalWeb(requireContext(), challenge.tncEn)
            } else {
                ChallengeInfoDialog.newInstance(
                    "Virtual Challenges (Paid Entry)" + "\nTerms & Conditions",
                    null,
                    R.string.challenge_paid_entry_tnc
                ).show(childFragmentManager)
                //Show the popup for terms and conditions
            }
        }
        val clickspan_privacy = clickableSpan {
            it.cancelPendingInputEvents()
            // Uses the challenge's own privacy link when present, otherwise the app's privacy
            // notice screen.
            if (challenge.pnpEn != null) {
                NavigationUtils.navigateToExternalWeb(requireContext(), challenge.pnpEn)
            } else {
                NavigationUtils.navigateToNewPrivacyNotice(requireContext())
            }
        }

        // The click spans are inclusive at both ends and the colour spans below are exclusive.
        // This matters only if text is later inserted at a span edge; the builder here is not
        // edited again after the spans are set.
        builder.setSpan(
            clickspan_,
            fullTermsAndConditions.indexOf(getString(R.string.please_read_tandc_key)),
            fullTermsAndConditions.indexOf(getString(R.string.please_read_tandc_key)) + getString(
                R.string.please_read_tandc_key
            ).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        builder.setSpan(
            clickspan_privacy,
            fullTermsAndConditions.indexOf(getString(R.string.please_read_privacy_policy_key)),
            fullTermsAndConditions.indexOf(getString(R.string.please_read_privacy_policy_key)) + getString(
                R.string.please_read_privacy_policy_key
            ).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        ) //makes it clickable :)


        // Colours the same ranges as the two click spans so the tappable words stand out.
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary1
                )
            ),
            fullTermsAndConditions.indexOf(getString(R.string.please_read_tandc_key)),
            fullTermsAndConditions.indexOf(getString(R.string.please_read_tandc_key)) + getString(
                R.string.please_read_tandc_key
            ).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary1
                )
            ),
            fullTermsAndConditions.indexOf(getString(R.string.please_read_privacy_policy_key)),
            fullTermsAndConditions.indexOf(getString(R.string.please_read_privacy_policy_key)) + getString(
                R.string.please_read_privacy_policy_key
            ).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The result goes into tvTerms, whose LinkMovementMethod, set in initViews, makes the
        // spans respond to taps.
        return builder

    }
}
