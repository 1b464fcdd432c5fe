/*
 * Shows the confirmation step for joining a homecoming challenge. It fills in the current user's
 * details and builds consent checkboxes whose text holds tappable terms and privacy-policy links.
 * It sends the join request through a view model that is shared across a navigation graph. On view
 * creation it attaches the toolbar handler, a validation flow collector and LiveData observers. A
 * successful join reloads the challenge, marks it joined and moves to the confirmed screen, and a
 * failed pre-join validation opens a failure dialog.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhChallengeEntryConfirmationBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.ChallengeJoinValidationFailureDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.setForegroundColorSpan
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch

class PHChallengeEntryConfirmationFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPhChallengeEntryConfirmationBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it outside that window
     * throws, so callbacks must not outlive the view.
     */
    private val binding: FragmentPhChallengeEntryConfirmationBinding
        get() = _binding!!
    /**
     * Scoped to the navigation graph with this id, so every fragment in that graph sees the same
     * view model instance and its challenge and join state.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhChallengeEntryConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // Does nothing if there is no controller.
            navController?.navigateUp()
        }
        initUserProfile()
        setFlowObservers()
        setLiveDataObservers()
    }

    private fun initUserProfile() {
        // The user may be null, and then every profile field is set to null text and shows empty.
        val user = BookDocApp.user
        binding.tvFullNameValue.text = user?.fullName
        binding.tvPhoneNumberValue.text = user?.phone
        binding.tvNricValue.text = user?.idNumber
        binding.tvEmailValue.text = user?.email
    }

    private fun setLiveDataObservers() {
        // Runs again on each challenge emission, rebuilding both consent texts and replacing the
        // join listener, so the click uses the latest response.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { response ->
            binding.apply {
                // The same privacy-policy link, which falls back to the second field when the
                // first is null, feeds both checkboxes.
                val pnpLink = response.challenge?.pnpEn ?: response.challenge?.pnpEn2
                chkboxTermsNConditions.text = createSpannableForTermsAndConditions(response.challenge?.tncEn, pnpLink)
                // Without LinkMovementMethod the clickable spans in the checkbox text would not
                // react to taps.
                chkboxTermsNConditions.movementMethod = LinkMovementMethod.getInstance()
                chkboxPersonalData.text = createPdpaSpan(pnpLink)
                chkboxPersonalData.movementMethod = LinkMovementMethod.getInstance()
                btnJoinFree.setOnClickListener {
                    // All three consents must be checked before joining; if any one is unchecked,
                    // only the alert is shown.
                    if (chkboxTermsNConditions.isChecked &&
                        chkboxPersonalData.isChecked &&
                        chkboxIndemnification.isChecked
                    ) {
                        viewModel.apply {
                            // Takes the first payment option, or null if the challenge, premium
                            // data or options are missing or the list is empty.
                            selectedPaymentOption = response.challenge?.premiumData?.paymentOptions?.firstOrNull()
                            joinPaidChallengeV2()
                        }
                    } else {
                        ViewUtils.showAlert(
                            requireActivity(),
                            getString(R.string.please_agree_tandc_nop_2024)
                        )
                    }
                }
            }

        }

        viewModel.joinChallengeLoading.nonNullObserve(viewLifecycleOwner) {
            // Shows progress while the wrapped flag is true and hides it otherwise.
            if (it.peekContent()) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // Runs once per success event: it refreshes the challenge, flags the homecoming challenge
        // as joined, then navigates to the confirmed screen.
        viewModel.joinChallengeDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            viewModel.loadChallenge()
            viewModel.setHomecomingChallengeJoined()
            navController?.navigateSafe(R.id.action_confirmation_fragment_to_confirmed_fragment)
        }

        viewModel.joinChallengeDataFailure.observeEventIfNotHandled(viewLifecycleOwner) {

            // Only this exact error text clears the promo code and reloads the challenge; any
            // other failure gets no handling here.
            if (it.errorMessageString == "payment info mismatch") {
                viewModel.resetPromoCode()
                viewModel.loadChallenge()
            }
        }
    }

    private fun setFlowObservers() {
        // Launched on the fragment's lifecycle scope, and flowWithLifecycle collects only while
        // that lifecycle is at least started.
        lifecycleScope.launch {
            viewModel.isChallengeJoinValidationPassed()
                .flowWithLifecycle(lifecycle)
                .collect {
                    // The first element is the validation result and the second is passed
                    // unchanged to the dialog.
                    val validationResponse = it.first
                    if (!validationResponse.isAllPassed()) {
                        // The stored validation is reset before the failure dialog is created and
                        // shown.
                        viewModel.resetValidation()
                        ChallengeJoinValidationFailureDialog.newInstance(
                            validationResponse,
                            it.second,
                            navController
                        ).show(childFragmentManager, "ChallengeJoinValidationFailureDialog")
                    }
                }
        }
    }

    /**
     * Builds the personal-data consent text with the policy key as a single link.
     */
    private fun createPdpaSpan(pnpUrl: String? = null): CharSequence {
        val policyKey = getString(R.string.please_read_privacy_policy_key)
        val pdpaText = getString(R.string.homecoming_pdpa)
        // Fills the format string's placeholder with the key, so the key text must appear in the
        // result for indexOf to find it.
        val spannable = String.format(pdpaText, policyKey)
        val termsNConditionSpan = clickableSpan(
            isUnderlined = false,
            onClickListener = {
                it.cancelPendingInputEvents()
                val defaultTncLink = "https://www.health-portal.example/privacy-policy-mobile/"
                // Web privacy-policy links are opened in their mobile variant
                NavigationUtils.navigateToExternalWeb(
                    requireContext(),
                    if (pnpUrl != null) {
                        // A link containing the site's web privacy-policy path is replaced
                        // entirely by the mobile page, even if it already points there; other
                        // links open unchanged.
                        if (pnpUrl.contains("https://www.health-portal.example/privacy-policy")) "https://www.health-portal.example/privacy-policy-mobile/" else pnpUrl
                    } else {
                        defaultTncLink
                    }
                )
            }
        )
        // Only the first match of the key is styled; if the key is missing, indexOf returns -1 and
        // setSpan throws.
        return SpannableString(spannable).apply {
            setSpan(
                termsNConditionSpan,
                indexOf(policyKey),
                indexOf(policyKey) + policyKey.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors the same range as the click span, because the click span is not underlined.
            setForegroundColorSpan(
                requireContext(),
                R.color.petronas_secondary,
                indexOf(policyKey),
                indexOf(policyKey) + policyKey.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }


    /**
     * Builds the terms checkbox text with two links: the terms key opens the terms URL and the
     * policy key opens the policy URL.
     */
    private fun createSpannableForTermsAndConditions(tncUrl: String? = null, pnpUrl: String? = null): CharSequence {
        val termsKey = getString(R.string.please_read_tandc_key)
        val policyKey = getString(R.string.please_read_privacy_policy_key)
        val pdpaText = getString(R.string.please_read_tandc_nop_challenge)
        // Fills the first placeholder with the terms key and the second with the policy key.
        val spannable = String.format(pdpaText, termsKey, policyKey)
        // Opens the challenge terms URL, or the default terms-of-use page when it is null.
        val termsNConditionSpan = clickableSpan(
            isUnderlined = false,
            onClickListener = {
                it.cancelPendingInputEvents()
                NavigationUtils.navigateToExternalWeb(
                    requireContext(),
                    tncUrl ?: "https://www.health-portal.example/terms-of-use-challenge/"
                )
            })
        // Uses the same privacy-policy link choice as the personal-data span.
        val policySpan = clickableSpan(
            isUnderlined = false,
            onClickListener = {
                it.cancelPendingInputEvents()
                val defaultPnpLink = "https://www.health-portal.example/privacy-policy-mobile/"
                // Web privacy-policy links are opened in their mobile variant
                NavigationUtils.navigateToExternalWeb(
                    requireContext(),
                    if (pnpUrl != null) {
                        if (pnpUrl.contains("https://www.health-portal.example/privacy-policy")) "https://www.health-portal.example/privacy-policy-mobile/" else pnpUrl
                    } else {
                        defaultPnpLink
                    }
                )
            }
        )
        return SpannableString(spannable).apply {
            // Each key must occur in the formatted text. If the two keys overlap, the first match
            // of each gets its own span.
            setSpan(
                termsNConditionSpan,
                indexOf(termsKey),
                indexOf(termsKey) + termsKey.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                policySpan,
                indexOf(policyKey),
                indexOf(policyKey) + policyKey.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Both links get the secondary brand color over the same ranges as their click spans.
            setForegroundColorSpan(
                requireContext(),
                R.color.petronas_secondary,
                indexOf(termsKey),
                indexOf(termsKey) + termsKey.length,
            )
            setForegroundColorSpan(
                requireContext(),
                R.color.petronas_secondary,
                indexOf(policyKey),
                indexOf(policyKey) + policyKey.length,
            )
        }
    }
}
