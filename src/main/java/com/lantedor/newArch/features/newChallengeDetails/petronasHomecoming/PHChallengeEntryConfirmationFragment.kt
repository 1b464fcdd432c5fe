/*
 * Shows the confirmation step for joining a homecoming challenge. It fills read-only profile
 * fields from the current app user and builds checkbox labels whose key phrases open the terms and
 * privacy pages. It asks the shared view model to join for free only once all three consent boxes
 * are ticked. Join results arrive both through a lifecycle-aware flow and through LiveData events,
 * and either path reloads the challenge, marks it joined and navigates to the confirmed screen; a
 * separate flow raises a validation-failure dialog. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming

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
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentPhChallengeEntryConfirmationBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeJoinValidationFailureDialog
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

class PHChallengeEntryConfirmationFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentPhChallengeEntryConfirmationBinding? = null
    /**
     * Non-null accessor over the nullable backing field; it throws if read before onCreateView or
     * after onDestroyView, so only view-lifecycle callbacks may use it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the homecoming_not_joined_fragment navigation graph entry, so this fragment shares
     * one instance, and its loaded challenge and join state, with the other destinations of that
     * graph.
     */
    internal val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment){ viewModelFactory }

    /**
     * Exposes the single view model to the base class as a one-element list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhChallengeEntryConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment instance itself
        // may stay alive on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // navController is nullable, so when it is null the back tap does nothing.
            navController?.navigateUp()
        }

        initUserProfile()
        setFlowObservers()
        setLiveDataObservers()
    }

    private fun initUserProfile() {
        // With no user, every field's text is set to null and shows empty.
        val user = BookDocApp.getUser()

        binding.tvFullNameValue.text = user?.fullName
        binding.tvPhoneNumberValue.text = user?.phone
        binding.tvNricValue.text = user?.idNumber
        binding.tvEmailValue.text = user?.email
    }

    private fun setLiveDataObservers() {
        viewModel.getChallengeLiveData().nonNullObserve(viewLifecycleOwner) {
            // The privacy URL prefers pnpEn and falls back to pnpEn2 only when pnpEn is null.
            binding.chkboxTermsNConditions.text = createSpannableForTermsAndConditions(tncUrl = it.challenge?.tncEn, pnpUrl = it.challenge?.pnpEn ?: it.challenge?.pnpEn2)
            // Without LinkMovementMethod, taps on the ClickableSpan regions would not reach their
            // onClick handlers.
            binding.chkboxTermsNConditions.movementMethod = LinkMovementMethod.getInstance()

            binding.chkboxPersonalData.text = createPdpaSpan(pnpUrl = it.challenge?.pnpEn ?: it.challenge?.pnpEn2)
            binding.chkboxPersonalData.movementMethod = LinkMovementMethod.getInstance()

            // The listener is installed inside the challenge observer, so the button has no
            // listener until challenge data first arrives, and each later emission replaces it.
            binding.btnJoinFree.setOnClickListener {
                // All three boxes are required; ticking any two shows the alert and sends no join
                // request.
                if (binding.chkboxTermsNConditions.isChecked && binding.chkboxPersonalData.isChecked && binding.chkboxIndemnification.isChecked) {
                    viewModel.joinChallenge(useFreeAmount = true)
                } else {
                    ViewUtils.showAlert(requireActivity(), getString(R.string.please_agree_tandc_nop_2024))
                }
            }
        }

        // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
        // restarts when it returns, and filterNotNull skips null values.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getJoinChallengeV2()
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectEvents {
                    when(it) {
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Failure -> {
                            hideProgress()

                            // Matched by exact string; any other failure only hides the progress
                            // indicator.
                            if (it.error?.errorMessageString == "payment info mismatch") {
                                viewModel.resetPromoCode()
                                viewModel.loadChallenge()
                            }
                        }
                        is Resource.Success -> {
                            hideProgress()
                            // Reload and mark-joined run before navigating away while this
                            // fragment still observes the shared view model.
                            viewModel.loadChallenge()
                            viewModel.setHomecomingChallengeJoined()
                            navController?.navigateSafe(R.id.action_confirmation_fragment_to_confirmed_fragment)
                        }
                    }
                }
        }

        // peekContent reads the value without consuming the event, so the loading state is
        // re-applied every time it is observed.
        viewModel.getJoinChallengeLoading().nonNullObserve(viewLifecycleOwner) {
            if (it.peekContent()) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // Mirrors the Success branch of the flow collector above with the same three steps in the
        // same order.
        viewModel.getJoinChallengeDataSuccess().observeEventIfNotHandled(viewLifecycleOwner) {
            viewModel.loadChallenge()
            viewModel.setHomecomingChallengeJoined()
            navController?.navigateSafe(R.id.action_confirmation_fragment_to_confirmed_fragment)
        }
        viewModel.getJoinChallengeDataFailure().observeEventIfNotHandled(viewLifecycleOwner) {
            // Same mismatch handling as the flow's Failure branch: clear the promo code, then
            // reload the challenge.
            if (it?.errorMessageString == "payment info mismatch") {
                viewModel.resetPromoCode()
                viewModel.loadChallenge()
            }
        }
    }

    private fun setFlowObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission is destructured into a validation result and a reason; a dialog is
            // shown only when isAllPassed() is false.
            viewModel.isChallengeJoinValidationPassed()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (validationPassed, reason) ->
                    if (!validationPassed.isAllPassed()) {
                        viewModel.resetValidation()
                        val dialog = ChallengeJoinValidationFailureDialog.newInstance(validationPassed, reason, navController)
                        dialog.show(childFragmentManager, "ChallengeJoinValidationFailureDialog")
                    }
                }
        }
    }

    @Suppress("SameParameterValue")
    private fun createPdpaSpan(pnpUrl: String? = null): CharSequence {
        val clickablePart = getString(R.string.please_read_privacy_policy_key)
        val pdpaWholeText = getString(R.string.homecoming_pdpa)
        val finalString = String.format(pdpaWholeText, clickablePart)

        // cancelPendingInputEvents on the tapped view drops its queued click, so tapping the link
        // does not also toggle the checkbox.
        val pnpClickSpan = clickableSpan(isUnderlined = false, onClick = {
            it.cancelPendingInputEvents()
            var url = pnpUrl
            var defUrl = "https://www.health-app.example/privacy-policy-mobile/"
            // Web privacy policy links are opened in their mobile version
            if (url?.contains("https://www.health-app.example/privacy-policy") == true) {
                // Any web privacy-policy link from the challenge is replaced with the fixed mobile
                // page; a null URL falls through to defUrl, which is the same page.
                url = "https://www.health-app.example/privacy-policy-mobile/"
            }
            NavigationUtils.navigateToExternalWeb(requireContext(), url ?: defUrl)
        })
        val span = SpannableString(finalString)
        // indexOf finds the first occurrence; if the string resources ever omit the phrase, the
        // start becomes -1 and setSpan throws.
        span.setSpan(pnpClickSpan, finalString.indexOf(clickablePart),
            finalString.indexOf(clickablePart) + clickablePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colours exactly the same range as the click span so the link is visible.
        span.setForegroundColorSpan(requireContext(), color = R.color.petronas_secondary,
            startIndex = finalString.indexOf(clickablePart),
            endIndex = finalString.indexOf(clickablePart) + clickablePart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    @Suppress("SameParameterValue")
    private fun createSpannableForTermsAndConditions(tncUrl: String? = null, pnpUrl: String? = null): CharSequence {
        val tnc = getString(R.string.please_read_tandc_key)
        val pnp = getString(R.string.please_read_privacy_policy_key)
        val tnc_pnp_text = getString(R.string.please_read_tandc_nop_challenge)
        // Two placeholders are filled in order, terms phrase first and privacy phrase second.
        val finalstring = String.format(tnc_pnp_text, tnc, pnp)

        // Opens the challenge's terms URL, or a fixed terms page when the challenge supplies none.
        val tncClickSpan = clickableSpan(isUnderlined = false, onClick = {
            it.cancelPendingInputEvents()
            NavigationUtils.navigateToExternalWeb(requireContext(), tncUrl ?: "https://www.health-app.example/terms-of-use-sponsor-challenge/")
        })
        // Same privacy link handling as createPdpaSpan, duplicated so each checkbox label owns its
        // own span object.
        val pnpClickSpan = clickableSpan(isUnderlined = false, onClick = {
            it.cancelPendingInputEvents()
            var url = pnpUrl
            var defUrl = "https://www.health-app.example/privacy-policy-mobile/"
            // Web privacy policy links are opened in their mobile version
            if (url?.contains("https://www.health-app.example/privacy-policy") == true) {
                url = "https://www.health-app.example/privacy-policy-mobile/"
            }
            NavigationUtils.navigateToExternalWeb(requireContext(), url ?: defUrl)
        })
        val span = SpannableString(finalstring)
        // If the terms phrase also appears earlier in the sentence, the span lands on that first
        // occurrence instead.
        span.setSpan(tncClickSpan, finalstring.indexOf(tnc),
            finalstring.indexOf(tnc) + tnc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(pnpClickSpan, finalstring.indexOf(pnp),
            finalstring.indexOf(pnp) + pnp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both coloured ranges use the same indexOf bounds as their click spans, keeping colour
        // and clickable regions aligned.
        span.setForegroundColorSpan(requireContext(), color = R.color.petronas_secondary,
            startIndex = finalstring.indexOf(tnc),
            endIndex = finalstring.indexOf(tnc) + tnc.length)
        span.setForegroundColorSpan(requireContext(), color = R.color.petronas_secondary,
            startIndex = finalstring.indexOf(pnp),
            endIndex = finalstring.indexOf(pnp) + pnp.length)
        return span
    }
}
