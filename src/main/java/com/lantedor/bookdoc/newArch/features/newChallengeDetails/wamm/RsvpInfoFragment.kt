/*
 * Shows the RSVP details of a challenge's event and lets the user join it or, once joined, open
 * the check-in and redemption QR screens. Two activity-scoped view models work together: every
 * emission of the challenge data redraws the views and is then handed to the WAMM view model. On
 * view creation the RSVP question is requested, and only when that request succeeds does the Yes
 * button get a listener that submits the answer. A successful answer reloads the challenge, which
 * redraws the screen, and opens a registration dialog filled from the returned popup.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammRsvpInfoBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinType
import com.lantedor.bookdoc.newArch.data.remote.models.response.RsvpStatus
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled

class RsvpInfoFragment : BaseChallengeDetailsFragment() {

    /**
     * Scoped to the activity, so this fragment, the registration dialog and the QR screen can
     * share one instance and its state.
     */
    private val viewModel: WammViewModel by activityViewModels { getViewModelFactory() }
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels { getViewModelFactory() }
    /**
     * Both view models are exposed so the base fragment can work with each of them.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, viewModelChallenge)

    private var _binding: FragmentWammRsvpInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammRsvpInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding views
        // that are no longer shown.
        _binding = null
    }

    /**
     * Top and bottom both return the same container view.
     */
    override fun getTopView(): View = binding.container
    override fun getBottomView(): View = binding.container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initObservers()
        // Runs after the observers are registered, so the loading and success events from this
        // request have listeners waiting for them.
        viewModel.getRsvpQuestion()
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initObservers() {
        // Fires again after every loadChallenge call, so initViews must cope with running many
        // times on the same views.
        viewModelChallenge.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initViews(it)
            viewModel.setChallengeDetails(it)
        }
        // The question request and the answer request both drive the same progress indicator.
        viewModel.wammRsvpQuestionLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
        viewModel.wammRsvpQuestionSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            // Until this event arrives the Yes button has no click listener, so an answer cannot
            // be sent before the question has loaded.
            binding.btnYes.setOnClickListener {
                viewModel.submitRsvpAnswer()
            }
        }
        viewModel.wammRsvpAnswerLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
        viewModel.wammRsvpAnswerSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            viewModelChallenge.loadChallenge()

            // The popup may be null, in which case null title and content values go to the dialog.
            val popup = it.rsvpPopup
            navController?.navigateSafe(
                R.id.wamm_rsvp_registration_dialog,
                RsvpRegistrationDialog.getArgs(popup?.title, popup?.content1, popup?.content2, it.isUpsell)
            )
        }
    }

    private fun initViews(challengeResponse: ChallengeDetailsResponse) {
        // Called first on each challenge emission; its result decides at the landing check below
        // whether the registration dialog opens on its own.
        val onLanding = viewModel.consumeRsvpLaunchEvent()

        with(binding.includedToolbar.tvTitle) {
            isVisible = true
            text = challengeResponse.challenge?.name
        }

        // With no rsvp data, only the toolbar title is updated and every other view keeps its
        // layout defaults.
        challengeResponse.challenge?.wamm?.rsvp?.let { rsvp ->
            // Upper Content
            binding.tvTitleRsvpInfo.text = if (rsvp.rsvpStatus == null) "Join us at the" else "See you at the"
            binding.tvEventName.text = rsvp.name?.parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvDate.text = "Date:<br/><b>${rsvp.formattedDateString}</b>".parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvTime.text = "Time:<br/><b>${rsvp.time}</b>".parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvVenue.text = "<b>${rsvp.venue}</b>".parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.ivVenueMaps.setOnClickListener {
                // Uses a fixed fallback map link when the event has no venue URL.
                NavigationUtils.navigateToExternalWeb(requireContext(), rsvp.venueUrl ?: "https://maps.app.goo.gl/DwKWetuo6krwTUt7A")
            }
            rsvp.content?.let {
                binding.tvJerseyDesc.text = it
            }


            // Redeem/QR Section or Join Button Section
            if (rsvp.hasJoined == true) {
                binding.grpRsvpQr.isVisible = true
                binding.grpRsvpJoin.isVisible = false

                binding.cvCheckIn.setOnClickListener {
                    // The extra tells the QR screen which flow to show: 1 for check-in here and 2
                    // for redemption below.
                    navController?.navigateSafe(R.id.wammRsvpQrFragment, bundleOf("EXTRA_CHECK_IN" to 1))
                }

                // Below the REGISTERED stage the redemption card is drawn through a
                // zero-saturation colour filter, so it renders in greyscale, and no click listener
                // is set. At REGISTERED or later it opens the QR screen.
                if (rsvp.rsvpStatus != null && rsvp.rsvpStatus.stage < RsvpStatus.REGISTERED.stage) {
                    val paint = Paint().apply {
                        val matrix = ColorMatrix().apply { setSaturation(0f) }
                        colorFilter = ColorMatrixColorFilter(matrix)
                    }
                    binding.cvRedemption.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                } else {
                    binding.cvRedemption.setOnClickListener {
                        navController?.navigateSafe(R.id.wammRsvpQrFragment, bundleOf("EXTRA_CHECK_IN" to 2))
                    }
                }

                createSocialMediaSpans()

                // Trigger full registration at landing
                if (!challengeResponse.metadata?.joinType.equals(JoinType.PREMIUM)) {
                    // Passes unless the payment option whose id matches the metadata exists and
                    // has upgradable exactly false. No match or a null upgradable both pass.
                    if (!(challengeResponse.challenge?.premiumData?.paymentOptions?.firstOrNull { it.id == challengeResponse.metadata?.paymentOptionId }?.upgradable == false)) {
                        // Missing counts default to 0. For example, 1999 of 2000 passes, but a
                        // null maximum gives 0 < 0, which blocks the dialog.
                        if ((rsvp.currentPaidParticipants ?: 0) < (rsvp.maxEligiblePaidParticipants ?: 0)) {
                            if (onLanding) {
                                // trigger RsvpRegistrationDialog
                                challengeResponse.challenge?.wamm?.rsvpPopup?.free?.first2000?.let { first2000 ->
                                    navController?.navigateSafe(
                                        R.id.wamm_rsvp_registration_dialog,
                                        RsvpRegistrationDialog.getArgs(
                                            first2000.title,
                                            first2000.content1,
                                            first2000.content2,
                                            true
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                binding.grpRsvpJoin.isVisible = true
                binding.grpRsvpQr.isVisible = false

                // Join Section
                if (rsvp.bodyTitle != null) {
                    binding.tvRsvpTitle.text = rsvp.bodyTitle
                }

                if (rsvp.maxEligiblePaidParticipants != null) {
                    // For example, 2000 current of a 2000 maximum means the limit is reached, so
                    // the slashed top text is shown in the same grey at lower alpha. At 1999 the
                    // normal text is shown in full grey.
                    val slotLimitReached = (rsvp.currentPaidParticipants ?: 0) >= rsvp.maxEligiblePaidParticipants!!
                    val desc1Color = Color.parseColor(if (slotLimitReached) "#704E4E4E" else "#4E4E4E")
                    binding.tvRsvpDesc1.text = ListSpanUtils.fromHtml(if (slotLimitReached) rsvp.bodyTopSlash else rsvp.bodyTop)
                    binding.tvRsvpDesc1.setTextColor(desc1Color)
                }

                if (rsvp.maxEligibleAllParticipants != null) {
                    // Same check as above, but it counts all participants against the overall
                    // maximum and switches the bottom text.
                    val slotLimitReached = (rsvp.currentParticipants ?: 0) >= rsvp.maxEligibleAllParticipants!!
                    val desc3Color = Color.parseColor(if (slotLimitReached) "#704E4E4E" else "#4E4E4E")
                    binding.tvRsvpDesc3.text = (if (slotLimitReached) rsvp.bodyBottomSlash else rsvp.bodyBottom)?.parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.tvRsvpDesc3.setTextColor(desc3Color)
                }

                // Builds the terms line only on the join path; the joined path builds the social
                // links instead.
                addCheckboxUpdate()

                // Button Section
                binding.btnYes.text = rsvp.button
            }
        }
    }

    private fun createSocialMediaSpans() {
        val facebook = getString(R.string.wamm_rsvp_socials_facebook_page)
        val eventPage = getString(R.string.wamm_rsvp_socials_event_page)

        // The formatted string must contain both link texts. indexOf finds only the first
        // occurrence of each, and a missing text would give -1 as the span start.
        val fullString = getString(R.string.wamm_rsvp_socials, facebook, eventPage)

        val ssb = SpannableString(fullString)

        val linkColor = ContextCompat.getColor(requireContext(), R.color.coral_figma)

        ssb.setSpan(
            clickableSpan(linkColor) {
                NavigationUtils.navigateToExternalWeb(requireContext(), "https://www.facebook.com/example-brand-page/")
            },
            fullString.indexOf(facebook),
            fullString.indexOf(facebook) + facebook.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        ssb.setSpan(
            clickableSpan(linkColor) {
                NavigationUtils.navigateToExternalWeb(requireContext(), "https://www.event-site.example/campaign-page")
            },
            fullString.indexOf(eventPage),
            fullString.indexOf(eventPage) + eventPage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvSocMed.text = ssb
        // Without a movement method the clickable spans receive no taps.
        binding.tvSocMed.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    private fun addCheckboxUpdate() {
        val linkColor = ContextCompat.getColor(requireContext(), R.color.text_color_secondary)

        val termsText = "Terms and Conditions"
        val policyText = "Privacy Notice"

        val ssb = SpannableString("By participating, I agree to the $termsText and the $policyText.")

        ssb.setSpan(
            clickableSpan(linkColor) {
                // Reads the challenge when the link is tapped rather than when it is built, so the
                // latest loaded value decides between its own terms URL and the default terms
                // screen.
                val challenge = viewModelChallenge.challengeLiveData.value?.challenge

                if (challenge?.tncEn != null) {
                    NavigationUtils.navigateToExternalWeb(requireContext(), challenge.tncEn)
                } else {
                    NavigationUtils.navigateToNewTermsOfUse(requireContext())
                }
            },
            ssb.indexOf(termsText),
            ssb.indexOf(termsText) + termsText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssb.setSpan(
            clickableSpan(linkColor) {
                // Opens the privacy URL from resources through any activity that handles
                // ACTION_VIEW.
                val url = resources.getString(R.string.privacy_url)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            },
            ssb.indexOf(policyText),
            ssb.indexOf(policyText) + policyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTncs.text = ssb
        binding.tvTncs.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    }

    companion object {
        /**
         * Public constant that other classes can reference; nothing in this class reads it.
         */
        const val QR_PREFIX = "dpkg"

        private const val TAG = "RsvpInfoFragment"
    }
}
