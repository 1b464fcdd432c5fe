/*
 * Shows the confirmation step for joining a paid challenge: it fills in the signed-in user's
 * details, builds three consent texts with tappable links, and sends the join request once all
 * three checkboxes are ticked. State flows through NewChallengeDetailsViewModel. onViewCreated
 * registers the observers, and each challengeLiveData emission with a non-null challenge rebuilds
 * the consent texts and rebinds the listeners through initViews. The loading, success and failure
 * streams then drive the progress indicator, navigation to the success screen, or a reload of the
 * challenge. The binding is created in onCreateView and must exist before any other method here
 * touches the views.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNopConfirmationBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.setForegroundColorSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class ConfirmationFragment : BaseChallengeDetailsFragment() {
    /**
     * Resolved lazily through getSharedViewModelWithParams on first access. PUBLICATION mode
     * allows concurrent initializers, but every caller then sees the first value stored.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNopConfirmationBinding
    /**
     * Hands the single view model to BaseChallengeDetailsFragment through this override.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNopConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The toolbar and profile fields are filled at once, while the consent texts wait for the
     * first challenge emission observed in initObservers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initUserProfile()
        initObservers()
    }

    /**
     * This override and the one below supply the content container and the app bar to
     * BaseChallengeDetailsFragment. Both come from the binding, so they are only valid after
     * onCreateView.
     */
    override fun getBottomView(): View {
        return binding.container
    }

    override fun getTopView(): View {
        return binding.includedToolbar.appBar
    }

    /**
     * Runs on every challenge emission, so the texts are rebuilt and each listener is replaced
     * rather than stacked, since setOnClickListener and setOnCheckedChangeListener keep one
     * listener per view.
     */
    private fun initViews(challenge: ChallengeResponse) {
        binding.tvTerms.text =
            createSpannableForTermsAndConditions(challenge)
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDisclaimer.text = createPdpaSpan(challenge)
        binding.tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        populateNewsletterCheckbox(challenge)

        // Tapping a label toggles its checkbox; for the newsletter this also fires the
        // checked-change listener below, so setReceiveUpdates is called whichever way the box
        // changes.
        checkBoxUpdateOnDescTextClick()

        binding.cbNewsletter.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setReceiveUpdates(isChecked)
        }

        binding.btnConfirm.setOnClickListener {
            // All three consents must be given before joining
            if (binding.cbTermsConditions.isChecked && binding.cbDisclaimer.isChecked && binding.cbNewsletter.isChecked) {
                // Only the first payment option is sent; if premiumData or its option list is null
                // or empty, null is passed.
                viewModel.setSelectedPaymentOption(challenge.premiumData?.paymentOptions?.firstOrNull())
                viewModel.joinPaidChallengeV2(true)
            } else {
                ViewUtils.showAlert(requireActivity(), getString(R.string.please_agree_tandc_nop_2024))
            }
        }
    }

    /**
     * Each label's click toggles its own checkbox, so the whole text acts as a tap target for the
     * consent.
     */
    private fun checkBoxUpdateOnDescTextClick() {
        binding.apply {
            tvTerms.setOnClickListener {
                cbTermsConditions.toggle()
            }
            tvDisclaimer.setOnClickListener {
                cbDisclaimer.toggle()
            }
            tvNewsletter.setOnClickListener {
                cbNewsletter.toggle()
            }
        }
    }

    /**
     * Wires the four view-model streams. The challenge stream is what calls initViews, so the
     * consent UI only appears after a challenge is loaded.
     */
    private fun initObservers() {
        viewModel.joinChallengeLoading.nonNullObserve(this) {
            // Uses peekContent rather than contentIfNotHandled, so the loading flag is read on
            // every emission.
            if (it.peekContent()) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        viewModel.joinChallengeDataSuccess.nonNullObserve(this) {
            // Navigation happens only when contentIfNotHandled yields a value; with a null
            // navController the safe call skips it.
            it?.contentIfNotHandled?.let {
                navController?.navigateSafe(R.id.action_confirmationFragment_to_confirmationSuccessFragment)
            }
        }
        viewModel.joinChallengeDataFailure.nonNullObserve(this) {
            it.contentIfNotHandled?.apply {
                // Only this exact message string triggers recovery: the promo code is reset and
                // the challenge reloaded, and the resulting emission rebuilds the screen through
                // initViews. Any other failure gets no handling in this observer.
                if (errorMessageString == "payment info mismatch") {
                    viewModel.resetPromoCode()
                    viewModel.loadChallenge(skipPremiumPartyCheckConsent = true)
                }
            }
        }
        viewModel.challengeLiveData.nonNullObserve(this) {
            val challenge = it.challenge
            // The title is set even when challenge is null, in which case it becomes null and
            // initViews is skipped.
            binding.tvTitle.text = challenge?.name?.let {
                Util.replaceRegisteredTrademark(
                    it
                )
            }
            if (challenge != null) {
                initViews(challenge)
            }
        }
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = getString(R.string.teleconsult_confirmation)
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    /**
     * Reads the user once at view creation; a null user or field leaves the matching TextView with
     * null text.
     */
    private fun initUserProfile() {
        val user: User? = BookDocApp.getUser()
        binding.tvFullNameValue.text = user?.fullName
        binding.tvPhoneNumberValue.text = user?.phone
        binding.tvNricValue.text = user?.idNumber
        binding.tvEmailValue.text = user?.email
    }

    /**
     * The privacy notice phrase is inserted into the newsletter string, then located by indexOf so
     * that a clickable span and a coral colour span cover exactly that phrase.
     */
    private fun populateNewsletterCheckbox(challenge: ChallengeResponse) {
        val privacyText = getString(R.string.privacy_notice)
        val descText = getString(R.string.nestle_challenge_newsletter, privacyText)

        val privacyPolicySpan = clickableSpan {
            // The URL is pnpEn if non-blank, else pnpEn2 if non-blank, else the built-in fallback.
            // For example, pnpEn = "" and pnpEn2 = null gives the fallback.
            val url = if (challenge.pnpEn.isNullOrBlank()) {
                if (challenge.pnpEn2.isNullOrBlank()) {
                    "https://www.partner.example/info/privacy_notice"
                } else challenge.pnpEn2
            } else challenge.pnpEn
            if (url != null) {
                NavigationUtils.navigateToExternalWeb(requireContext(), url)
            }
        }

        val ssb = SpannableString(descText)
        val privacyPolicyIndex = descText.indexOf(privacyText)

        ssb.apply {
            setSpan(
                privacyPolicySpan,
                privacyPolicyIndex,
                privacyPolicyIndex + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.coral_figma,
                        null
                    )
                ),
                privacyPolicyIndex,
                privacyPolicyIndex + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvNewsletter.apply {
            text = ssb
            movementMethod = LinkMovementMethod.getInstance()
            // Sets the tint shown while the link is pressed.
            highlightColor = resources.getColor(R.color.rippleColor, null)
        }
    }

    /**
     * Follows the same pattern as the newsletter text: the PDPA string is formatted around the
     * privacy-policy phrase, and that phrase is then linked and coloured. Here the colour goes
     * through the setForegroundColorSpan extension instead of a direct ForegroundColorSpan.
     */
    private fun createPdpaSpan(challenge: ChallengeResponse): CharSequence {
        val privacyPolicyText = getString(R.string.please_read_privacy_policy_key)
        val nop30Pdpa = getString(R.string.nop30_pdpa)
        val pdpaText = String.format(nop30Pdpa, privacyPolicyText)

        val privacyPolicySpan = clickableSpan {
            val url = if (challenge.pnpEn.isNullOrBlank()) {
                if (challenge.pnpEn2.isNullOrBlank()) {
                    "https://www.partner.example/info/privacy_notice"
                } else challenge.pnpEn2
            } else challenge.pnpEn
            if (url != null) {
                NavigationUtils.navigateToExternalWeb(requireContext(), url)
            }
        }

        val ssb = SpannableString(pdpaText)
        val privacyPolicyIndex = pdpaText.indexOf(privacyPolicyText)

        ssb.apply {
            setSpan(
                privacyPolicySpan,
                privacyPolicyIndex,
                privacyPolicyIndex + privacyPolicyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setForegroundColorSpan(
                requireContext(),
                R.color.coral_figma,
                privacyPolicyIndex,
                privacyPolicyIndex + privacyPolicyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return ssb
    }

    /**
     * Builds a sentence holding two link phrases, terms and privacy policy. Each is located by
     * indexOf on the formatted string, and the first occurrence of each phrase gets both a
     * clickable span and a colour span.
     */
    private fun createSpannableForTermsAndConditions(challenge: ChallengeResponse): CharSequence {
        val challengePolicies = getString(R.string.please_read_tandc_nop_challenge)
        val tncAndPolicy = String.format(
            challengePolicies,
            getString(R.string.please_read_tandc_key),
            getString(R.string.please_read_privacy_policy_key)
        )
        val tnc = clickableSpan {
            val tncTexts = challenge.tnc
            val tncEn = challenge.tncEn
            // The terms link opens an in-app dialog when tnc has at least two entries, else the
            // tncEn URL, else the app's terms-of-use screen. For example, tnc with one entry and a
            // null tncEn opens terms of use.
            when {
                tncTexts != null && tncTexts.size >= 2 -> {
                    Util.showTncDialog(requireContext(), tncTexts)
                }

                tncEn != null -> {
                    NavigationUtils.navigateToExternalWeb(requireContext(), tncEn)
                }

                else -> {
                    NavigationUtils.navigateToNewTermsOfUse(requireContext())
                }
            }
        }
        val privacyPolicy = clickableSpan {
            // Uses the same pnpEn, then pnpEn2, then fallback URL order as the other two consent
            // texts.
            val url = if (challenge.pnpEn.isNullOrBlank()) {
                if (challenge.pnpEn2.isNullOrBlank()) {
                    "https://www.partner.example/info/privacy_notice"
                } else challenge.pnpEn2
            } else challenge.pnpEn
            if (url != null) {
                NavigationUtils.navigateToExternalWeb(requireContext(), url)
            }
        }
        val ssb = SpannableString(tncAndPolicy)
        ssb.apply {
            // The clickable spans use INCLUSIVE_INCLUSIVE and the colour spans
            // EXCLUSIVE_EXCLUSIVE. The flags only differ in how spans grow when text is inserted
            // at their edges, and a SpannableString's text cannot change.
            setSpan(
                tnc,
                tncAndPolicy.indexOf(getString(R.string.please_read_tandc_key)),
                tncAndPolicy.indexOf(getString(R.string.please_read_tandc_key)) + getString(R.string.please_read_tandc_key).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                privacyPolicy,
                tncAndPolicy.indexOf(getString(R.string.please_read_privacy_policy_key)),
                tncAndPolicy.indexOf(getString(R.string.please_read_privacy_policy_key)) + getString(
                    R.string.please_read_privacy_policy_key
                ).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.coral_figma
                    )
                ),
                tncAndPolicy.indexOf(getString(R.string.please_read_tandc_key)),
                tncAndPolicy.indexOf(getString(R.string.please_read_tandc_key)) + getString(R.string.please_read_tandc_key).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.coral_figma
                    )
                ),
                tncAndPolicy.indexOf(getString(R.string.please_read_privacy_policy_key)),
                tncAndPolicy.indexOf(getString(R.string.please_read_privacy_policy_key)) + getString(
                    R.string.please_read_privacy_policy_key
                ).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Returned as a CharSequence so initViews can assign it straight to tvTerms.text, keeping
        // the spans.
        return ssb
    }
}
