/*
 * Shows the last confirmation step of a challenge sign-up: the user's profile details, three
 * consent checkboxes with linked terms and privacy texts, and a confirm button that asks the view
 * model to join. Challenge data arrives through challengeLiveData, and each emission sets the
 * title and rebuilds the consent texts and listeners via initViews. Join progress and results come
 * on two channels, LiveData events and the joinChallengeV2 flow; both show or hide progress and
 * navigate to the success screen on success. A "payment info mismatch" failure clears the promo
 * code and force-reloads the challenge, which emits again and rebuilds the views. binding is
 * assigned in onCreateView, and every later step depends on it.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util.Companion.replaceRegisteredTrademark
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentNopConfirmationBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeInfoDialog
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ConfirmationFragment : BaseChallengeDetailsFragment() {

    private lateinit var binding: FragmentNopConfirmationBinding
    /**
     * Created on first access; PUBLICATION mode lets concurrent first readers each run the
     * initializer, but all of them see the first value stored.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Builds a new one-element list on each read, handing this fragment's single view model to
     * BaseChallengeDetailsFragment.
     */
    override val viewModels: List<BaseViewModel> get() =
        listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentNopConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar and profile need no challenge data, so they are set at once, while the consent
        // texts wait for challengeLiveData inside initObservers.
        initToolbar()
        initUserProfile()
        initObservers()
    }

    override fun getBottomView(): View = binding.container

    override fun getTopView(): View = binding.includedToolbar.appBar

    /**
     * Runs on every non-null challenge emission, so spans and listeners are rebuilt each time;
     * each setter keeps a single listener, so they are replaced rather than stacked.
     */
    private fun initViews(challengeResponse: ChallengeResponse) {
        binding.apply {
            tvTerms.text = createSpannableForTermsAndConditions(challengeResponse)
            // ClickableSpans only receive taps when the TextView uses LinkMovementMethod.
            tvTerms.movementMethod = LinkMovementMethod.getInstance()

            tvDisclaimer.text = createPdpaSpan(challengeResponse)
            tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()

            populateNewsletterCheckbox(challengeResponse)

            checkBoxUpdateOnDescTextClick()

            // Pushes each change of the newsletter box to the view model; attaching the listener
            // does not fire for the box's current state.
            cbNewsletter.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setReceiveUpdates(isChecked)
            }

            btnConfirm.setOnClickListener {
                // Joining needs all three boxes ticked, newsletter included; otherwise only the
                // alert is shown. The argument is true when totalAmount is zero or less, for
                // example 0.0 gives true and 15.0 gives false.
                if (cbTermsConditions.isChecked && cbDisclaimer.isChecked && cbNewsletter.isChecked) {
                    viewModel.joinChallenge(viewModel.totalAmount <= 0.0)
                } else {
                    ViewUtils.showAlert(
                        requireActivity(),
                        getString(R.string.please_agree_tandc_nop_2024)
                    )
                }
            }
        }
    }

    /**
     * Lets a tap on each label toggle its checkbox, so a tap on the text outside a link counts as
     * ticking the box.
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

    private fun initObservers() {
        // peekContent reads the flag without consuming it, so the progress state is applied again
        // on each delivery, such as after the view is recreated.
        viewModel.joinChallengeLoading.nonNullObserve(viewLifecycleOwner) {
            if (it.peekContent()) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // Navigates once per success event; a null navController skips navigation.
        viewModel.joinChallengeDataSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            navController?.navigateSafe(
                R.id.action_confirmationFragment_to_confirmationSuccessFragment
            )
        }

        viewModel.joinChallengeDataFailure.nonNullObserve(viewLifecycleOwner) {
            // getContentIfNotHandled returns the error only on first delivery, so a re-delivered
            // failure does not trigger another reload.
            it.getContentIfNotHandled()?.let { error ->
                if (error.errorMessageString == "payment info mismatch") {
                    // The promo code is reset before the forced reload; the reloaded challenge
                    // then reaches challengeLiveData and initViews runs again.
                    viewModel.resetPromoCode()
                    viewModel.loadChallenge(forceRefresh = true)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull drops null values, and flowWithLifecycle collects only while the view
            // lifecycle is at least STARTED, restarting collection when it returns there.
            viewModel.joinChallengeV2.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectEvents { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            navController?.navigateSafe(
                                R.id.action_confirmationFragment_to_confirmationSuccessFragment
                            )
                        }
                        is Resource.Failure -> {
                            // This channel shows progress in its Loading branch, so a failure has
                            // to hide it here.
                            hideProgress()
                            when (resource.error?.errorMessageString) {
                                "payment info mismatch" -> {
                                    viewModel.resetPromoCode()
                                    viewModel.loadChallenge(forceRefresh = true)
                                }
                            }
                        }
                        is Resource.Loading -> {
                            showProgress()
                        }
                    }
                }
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {

            // The title becomes null, and the view shows no text, when the challenge or its name
            // is missing.
            binding.tvTitle.text =
                it.challenge?.name?.let { cName -> cName.replaceRegisteredTrademark() }

            // A null challenge returns early and leaves the views from the previous emission in
            // place.
            initViews(it.challenge ?: return@nonNullObserve)
        }
    }

    private fun initToolbar() {
        binding.includedToolbar.apply {
            // The toolbar title and back action do not depend on challenge data; the navigation
            // icon pops the current destination.
            toolbar.title = getString(R.string.teleconsult_confirmation)
            toolbar.setNavigationOnClickListener {
                navController?.popBackStack()
            }
        }
    }

    private fun initUserProfile() {
        // The user is read once when the view is created; a null user or null fields leave the
        // TextViews empty.
        BookDocApp.user.also {
            binding.tvFullNameValue.text = it?.fullName
            binding.tvPhoneNumberValue.text = it?.phone
            binding.tvNricValue.text = it?.idNumber
            binding.tvEmailValue.text = it?.email
        }
    }

    private fun populateNewsletterCheckbox(challengeResponse: ChallengeResponse) {
        val pnpKey = getString(R.string.privacy_notice)
        // The formatted newsletter text must contain pnpKey; the first place it occurs receives
        // both the click span and the color span.
        val spannableString = getString(R.string.nestle_challenge_newsletter, pnpKey)

        val spannable = clickableSpan {
            // Cancelling the widget's pending input events keeps the TextView's own click listener
            // from also firing, so tapping the link does not toggle the checkbox.
            it.cancelPendingInputEvents()
            // The page is pnpEn if it is neither null nor blank, else pnpEn2 under the same test,
            // else a fixed fallback address; for example, a blank pnpEn and a non-blank pnpEn2
            // open pnpEn2.
            val pnpWeb = challengeResponse.pnpEn.takeIf { !it.isNullOrBlank() }
                ?: challengeResponse.pnpEn2.takeIf { !it.isNullOrBlank() }
                ?: "https://www.partner-site.example/info/privacy_notice"
            NavigationUtils.navigateToExternalWeb(
                requireContext(),
                pnpWeb
            )
        }

        SpannableString(spannableString)
            .apply {
                this.setSpan(
                    spannable,
                    this.indexOf(pnpKey),
                    this.indexOf(pnpKey) + pnpKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Colors the same range as the click span; passing a null theme resolves the color
                // without theme attributes.
                this.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.coral_figma, null)),
                    this.indexOf(pnpKey),
                    this.indexOf(pnpKey) + pnpKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let {
                binding.tvNewsletter.apply {
                    text = it
                    movementMethod = LinkMovementMethod.getInstance()
                    // highlightColor is the tint drawn behind a link while it is pressed.
                    highlightColor =
                        resources.getColor(R.color.rippleColor, null)
                }
            }
    }

    /**
     * Builds the disclaimer text: the privacy key is inserted into the format string and then made
     * clickable and colored at its first occurrence.
     */
    private fun createPdpaSpan(challengeResponse: ChallengeResponse): CharSequence {
        val pnpKey = getString(R.string.please_read_privacy_policy_key)
        val displayText = getString(R.string.nop30_pdpa)
        // The format string's first placeholder receives pnpKey, so the key must end up in str for
        // indexOf to locate it.
        val str = String.format(displayText, pnpKey)

        val privacyClickableSpan = clickableSpan {
            it.cancelPendingInputEvents()
            val pnpWeb = challengeResponse.pnpEn.takeIf { !it.isNullOrBlank() }
                ?: challengeResponse.pnpEn2.takeIf { !it.isNullOrBlank() }
                ?: "https://www.partner-site.example/info/privacy_notice"
            NavigationUtils.navigateToExternalWeb(
                requireContext(),
                pnpWeb
            )
        }

        val spannableString = SpannableString(str)
            .apply {
                this.setSpan(
                    // Set click listener
                    privacyClickableSpan,
                    // Set indexing
                    this.indexOf(pnpKey),
                    this.indexOf(pnpKey) + pnpKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Applies the color over the same range as the click span, using this project's
                // span helper.
                this.setForegroundColorSpan(
                    requireContext(),
                    R.color.coral_figma,
                    // Set indexing
                    this.indexOf(pnpKey),
                    this.indexOf(pnpKey) + pnpKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        return spannableString
    }

    /**
     * Builds the terms line with two separately linked keys; the first placeholder takes the terms
     * key and the second takes the privacy key.
     */
    private fun createSpannableForTermsAndConditions(challengeResponse: ChallengeResponse): CharSequence {
        val readTermsAndConditions: String =
            getString(R.string.please_read_tandc_nop_challenge)
        val tAndCKey = getString(R.string.please_read_tandc_key)
        val pnPKey = getString(R.string.please_read_privacy_policy_key)
        val str =
            String.format(readTermsAndConditions, tAndCKey, pnPKey)

        val tAndcClickableSpan = clickableSpan {
            it.cancelPendingInputEvents()
            val tAndC = challengeResponse.tnc
            val tAndCPnP = challengeResponse.tncEn
            // Choice of what to open: a tnc list with two or more entries opens a dialog;
            // otherwise a non-null tncEn opens that web page; otherwise a local dialog shows a
            // fixed title and a string resource. For example, a tnc list of size 1 with a non-null
            // tncEn opens the web page.
            if (tAndC != null && tAndC.size >= 2) {
                Util.showTncDialog(requireContext(), tAndC)
            } else if (tAndCPnP != null) {
                NavigationUtils.navigateToExternalWeb(
                    requireContext(),
                    tAndCPnP
                )
            } else {
                ChallengeInfoDialog.newInstance(
                    "Virtual Challenges (Paid Entry)\nTerms & Conditions",
                    null,
                    R.string.challenge_paid_entry_tnc,
                    null
                ).show(childFragmentManager)
            }
        }

        val pnpClickableSpan = clickableSpan {
            it.cancelPendingInputEvents()
            val pnpWeb = challengeResponse.pnpEn.takeIf { !it.isNullOrBlank() }
                ?: challengeResponse.pnpEn2.takeIf { !it.isNullOrBlank() }
                ?: "https://www.partner-site.example/info/privacy_notice"
            NavigationUtils.navigateToExternalWeb(
                requireContext(),
                pnpWeb
            )
        }

        // The click spans use inclusive flags and the color spans use exclusive ones; these flags
        // only matter when text is inserted at a span's edge. Each key is found by its first
        // occurrence, so the two keys must differ for both to be linked.
        val spannableString = SpannableString(str).apply {
            // Set the clickable span to the desired text
            setSpan(
                tAndcClickableSpan,
                indexOf(getString(R.string.please_read_tandc_key)),
                indexOf(getString(R.string.please_read_tandc_key))
                    .plus(getString(R.string.please_read_tandc_key).length),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                pnpClickableSpan,
                indexOf(getString(R.string.please_read_privacy_policy_key)),
                indexOf(getString(R.string.please_read_privacy_policy_key))
                    .plus(getString(R.string.please_read_privacy_policy_key).length),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Set the desired text color
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.coral_figma
                    )
                ),
                indexOf(getString(R.string.please_read_tandc_key)),
                indexOf(getString(R.string.please_read_tandc_key))
                    .plus(getString(R.string.please_read_tandc_key).length),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.coral_figma
                    )
                ),
                indexOf(getString(R.string.please_read_privacy_policy_key)),
                indexOf(getString(R.string.please_read_privacy_policy_key))
                    .plus(getString(R.string.please_read_privacy_policy_key).length),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }
}
