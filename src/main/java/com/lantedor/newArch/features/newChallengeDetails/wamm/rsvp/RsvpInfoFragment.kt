/*
 * Renders a challenge's RSVP screen: event venue, date and time, a location link, and then either
 * pre-join details with a terms line or post-join check-in, redemption and social links. Challenge
 * details from NewChallengeDetailsViewModel are pushed into WammViewModel. WammViewModel's RSVP
 * info, combined with the challenge flow, drives initViews. A second combined stream wires the
 * bottom button to submit the RSVP answer, and a successful answer reloads the challenge and opens
 * the registration dialog. The challenge is reloaded on every resume, so the screen re-renders
 * after the user returns from the QR or dialog destinations.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentWammRsvpInfoBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.JoinType
import com.lantedor.newArch.data.remote.models.response.RsvpStatus
import com.lantedor.newArch.data.remote.models.response.WammRsvpEntryType
import com.lantedor.newArch.data.remote.models.response.WammRsvpInfo
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeInfoDialog
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.isValidUrl
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class RsvpInfoFragment : BaseChallengeDetailsFragment() {
    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView;
     * the binding getter throws if it is read outside that window.
     */
    private var _binding: FragmentWammRsvpInfoBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Both view models come from the activity's store, so their state outlives this fragment's
     * view and survives navigation to the QR and dialog destinations.
     */
    private val viewModel: WammViewModel by activityViewModels()
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, viewModelChallenge)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentWammRsvpInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after the view is destroyed so the fragment does not keep the old view hierarchy
        // alive.
        _binding = null
    }

    override fun getBottomView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume re-feeds challengeLiveData and both combined flows below, so
        // joined state and counts refresh after returning from another destination.
        viewModelChallenge.loadChallenge()
    }

    private fun initObservers() {
        // Pushes every non-null challenge from the shared details view model into WammViewModel.
        viewModelChallenge.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            viewModel.setChallengeDetails(it)
        }

        // This collector does not use flowWithLifecycle; it is tied to the view lifecycle, so it
        // ends at onDestroyView, before binding is null.
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only once both flows have produced a value, then again whenever either
            // changes. Failure only hides progress, so the views keep whatever the last Success
            // drew. Success may carry a null rsvp_info, in which case initViews falls back to the
            // challenge's own rsvp fields.
            viewModel.rsvpInfo.combine(viewModelChallenge.challengeFlow) { resource, response ->
                Pair(resource, response)
            }.collect {
                val (resource, response) = it
                when (resource) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> {
                        hideProgress()
                        initViews(response, resource.data?.rsvp_info)
                    }
                }
            }
        }

        // Runs in the fragment's scope, and flowWithLifecycle collects only while the fragment is
        // at least STARTED, restarting the collection on the next start.
        lifecycleScope.launch {
            viewModel.wammRsvpQuestion.combine(viewModel.challengeLiveData.asFlow()) { resource, response ->
                Pair(resource, response)
            }.flowWithLifecycle(lifecycle).collect {
                val (resource, response) = it
                Logger.d(TAG, "wammRsvpQuestion, quesRes = ${resource}")
                when (resource) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> {
                        hideProgress()
                        // A null hasJoined counts as not joined. The listener is replaced on each
                        // Success so a tap always submits the latest question data, and joined
                        // users get a button that does nothing.
                        val ans = response.challenge?.wamm?.rsvp?.hasJoined
                        if (ans != true) {
                            binding.btnRsvpBottom.setOnClickListener {
                                viewModel.submitRsvpAnswer(resource.data)
                            }
                        } else {
                            binding.btnRsvpBottom.setOnClickListener(null)
                        }
                    }
                }
            }
        }

        viewModel.wammRsvpAnswerLoading.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            // Each unhandled loading event toggles the shared progress indicator while the answer
            // is being submitted.
            if (it) showProgress() else hideProgress()
        }

        // Reloading the challenge makes hasJoined update, which switches initViews to the
        // after-join layout. Any null popup field is passed to the dialog arguments as null.
        viewModel.wammRsvpAnswerSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            viewModelChallenge.loadChallenge()
            val p = it.rsvpPopup
            navController?.navigateSafe(
                R.id.wamm_rsvp_registration_dialog, RsvpRegistrationDialog.getArgs(
                    title = p?.title,
                    content1 = p?.content1,
                    content2 = p?.content2,
                    isUpsell = it.isUpsell
                )
            )
        }
    }

    /**
     * Lazy so the same instance is reused, which lets removeMenuProvider in initViews detach
     * exactly the provider that was added before.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_share, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_share) {
                    // Read at tap time, so sharing uses the latest details. The id, name and type
                    // may all be null when no challenge has loaded yet.
                    val challengeDetailsResponse = viewModel.challengeLiveData.value
                    val onClickListener = ViewUtilsKt.shareChallengeOnClick(
                        requireContext(),
                        challengeId = challengeDetailsResponse?.challenge?.id,
                        challengeName = challengeDetailsResponse?.challenge?.name,
                        type = challengeDetailsResponse?.challenge?.activityType
                    )
                    // Invokes the share listener right away with the item's action view, which can
                    // be null for a plain menu item.
                    onClickListener.onClick(menuItem.actionView)
                    return true
                }
                return false
            }
        }
    }

    /**
     * Draws the whole screen from one challenge response plus optional RSVP info. It runs on every
     * Success emission, so it resets the menu, visibility and click listeners each time instead of
     * assuming a fresh view.
     */
    private fun initViews(
        challengeResponse: ChallengeDetailsResponse?,
        rsvpInfo: WammRsvpInfo?
    ) {
        // Read at the start of every render. Its result is used only further down, as one of the
        // conditions for opening the upsell popup.
        val checkEventFired = viewModel.consumeRsvpLaunchEvent()
        val shareEnabled = challengeResponse?.challenge?.isShareEnabled == true
        activity?.apply {
            // Removing first keeps the provider from being registered twice when initViews reruns.
            // Adding it with viewLifecycleOwner detaches it automatically when the view is
            // destroyed.
            removeMenuProvider(menuProvider)
            if (shareEnabled) {
                addMenuProvider(menuProvider, viewLifecycleOwner)
            }
        }

        val rsvpObj = challengeResponse?.challenge?.wamm?.rsvp
        // RSVP info fields take priority and the challenge's rsvp fields are the fallback, but
        // only for null, not blank. For example, a null venue in rsvpInfo with a venue of "Hall A"
        // on the challenge shows "Hall A".
        val date = rsvpInfo?.date ?: rsvpObj?.date
        val venue = rsvpInfo?.venue ?: rsvpObj?.venue
        val time = rsvpInfo?.time ?: rsvpObj?.time
        val url = rsvpInfo?.venue_url ?: rsvpObj?.venueUrl
        val disclaimer = rsvpInfo?.content ?: rsvpObj?.content
        // The button label comes only from rsvpInfo. A null or blank value leaves the label the
        // button already has.
        val cta = rsvpInfo?.button
        if (cta.isNullOrBlank().not()) {
            binding.btnRsvpBottom.text = cta
        }

        val rsvp = challengeResponse?.challenge?.wamm?.rsvp
        // Nothing is drawn until both the challenge response and its rsvp object exist.
        if (challengeResponse != null && rsvp != null) {
            binding.grpHeaderTitleDefault.isVisible = true
            binding.tvDate.text = date
            binding.tvLocation.text = venue
            binding.tvTime.text = time

            // Opens the venue URL, or a hard-coded fallback link when no venue URL was supplied.
            val click = clickableSpan {
                NavigationUtils.navigateToExternalWeb(
                    requireContext(),
                    url ?: "https://maps.app.goo.gl/RmS5Aue8ea34bT4Z6"
                )
            }

            binding.tvLocationLink.text = SpannableString("View location here").apply {
                // The click span covers the whole link text, from 0 to length.
                setSpan(click, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Without a link movement method the TextView does not route taps to clickable spans.
            binding.tvLocationLink.movementMethod = LinkMovementMethodCompat.getInstance()
            // A null disclaimer keeps the previous text instead of clearing it.
            disclaimer?.let { binding.tvHeaderDisclaimer.text = it }
            val hasJoined = rsvp.hasJoined == true

            // The pre-join and after-join groups are mutually exclusive and are both driven by the
            // same flag.
            binding.grpPreJoin.isVisible = !hasJoined

            binding.grpAfterJoin.isVisible = hasJoined

            if (hasJoined) {
                // The check-in card and the redemption card open the same QR destination and are
                // told apart only by EXTRA_CHECK_IN, which is 1 here and 2 for redemption.
                binding.cvCheckIn.setOnClickListener {
                    navController?.navigateSafe(
                        R.id.wammRsvpQrFragment,
                        bundleOf(
                            "EXTRA_CHECK_IN" to 1
                        )
                    )
                }
                // The redemption card and its description are shown only for PAID entry.
                val isPaid = rsvp.rsvpEntryType == WammRsvpEntryType.PAID
                binding.cvRedemption.isVisible = isPaid
                binding.tvJoinedDesc1.isVisible = isPaid

                val status = rsvp.rsvpStatus
                // A status whose stage is below REGISTERED greys the card out and removes its
                // click. A null status falls through to the clickable branch.
                if (status != null && status.stage < RsvpStatus.REGISTERED.stage) {
                    binding.cvRedemption.setOnClickListener(null)
                    val paint = Paint()
                    val matrix = ColorMatrix()
                    // Saturation 0 turns the card grayscale once it is drawn through the layer
                    // paint.
                    matrix.setSaturation(0f)
                    paint.setColorFilter(ColorMatrixColorFilter(matrix))

                    // set desaturate
                    binding.cvRedemption.setLayerPaint(paint)
                } else {
                    binding.cvRedemption.setOnClickListener {
                        navController?.navigateSafe(
                            R.id.wammRsvpQrFragment,
                            bundleOf(
                                "EXTRA_CHECK_IN" to 2
                            )
                        )
                    }
                }

                val eventUrl = challengeResponse.challenge?.wamm?.rsvp?.eventUrl
                // Social links are built only for joined users, because only the after-join group
                // shows tvJoinedDesc2.
                createSocialMediaSpans(
                        eventUrl = eventUrl
                )
                val popup = challengeResponse.challenge?.wamm?.rsvpPopup

                val metadata = challengeResponse.metadata
                // True when the join type is PREMIUM, or when the payment option whose id matches
                // metadata's paymentOptionId has upgradable == false. If no option matches, the
                // result is null and this side stays false.
                val hasPremiumButNonUpgradable =
                    challengeResponse.metadata?.joinType == JoinType.PREMIUM || (challengeResponse.challenge?.premiumData?.paymentOptions?.firstOrNull { it.id == metadata?.paymentOptionId }?.upgradable == false

                            )
                // Missing counts default to 0. For example, 1500 current against 2000 max gives
                // true, while a null max gives 0 < 0, which is false.
                val isPaidAvailable = (rsvp.currentPaidParticipants ?: 0) < (rsvp.maxEligiblePaidParticipants ?: 0)

                // The upsell popup opens only when every condition holds. The null checks also let
                // popup.free.first2000 be used below without further checks.
                if (hasPremiumButNonUpgradable.not() &&
                    isPaidAvailable &&
                    checkEventFired &&
                        popup != null
                        && popup.free != null && popup.free.first2000 !=null) {
                    val popupMsg = popup.free.first2000
                    navController?.navigateSafe(
                        R.id.wamm_rsvp_registration_dialog, RsvpRegistrationDialog.getArgs(
                            title = popupMsg.title,
                            content1 = popupMsg.content1,
                            content2 = popupMsg.content2,
                            isUpsell = true
                        )
                    )
                }
            } else {
                // Paid-only views are hidden before joining.
                binding.cvRedemption.isVisible = false
                binding.tvJoinedDesc1.isVisible = false
                setTncSpans(rsvp.tncs)
                // Blank titles count as missing. If both are blank or null, the title keeps its
                // existing text.
                val displayTitle = (rsvpInfo?.body_title?.takeIf { it.isNotBlank() }
                    ?: rsvp.bodyTitle?.takeIf { it.isNotBlank() })
                if (displayTitle != null) {
                    binding.tvDetailsTitle.text = displayTitle
                }

                // An HTML body from rsvpInfo wins. Otherwise the body is composed from the
                // challenge's rsvp text pieces.
                if (rsvpInfo?.body.isNullOrBlank().not()) {
                    binding.tvDetailsDesc1.text = ListSpanUtils.fromHtml(
                        rsvpInfo?.body ?: "",
                        HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                    )
                } else {
                    val maxEligiblePaid = rsvp.maxEligiblePaidParticipants
                    val maxEligibleAll = rsvp.maxEligibleAllParticipants
                    // If either maximum is null, the description is left unchanged.
                    if (maxEligiblePaid != null && maxEligibleAll != null) {
                        val paidAvailable = (rsvp.currentPaidParticipants ?: 0) < maxEligiblePaid
                        val participantsAvailable = (rsvp.currentParticipants ?: 0) < maxEligibleAll
                        // Each half is chosen by its own capacity check. For example, 2000 of 2000
                        // paid seats with 100 of 5000 total picks bodyTopSlash followed by
                        // bodyBottom.
                        val bodyTop = if (paidAvailable) {
                            rsvp.bodyTop
                        } else {
                            rsvp.bodyTopSlash
                        }

                        val bodyBottom = if (participantsAvailable) {
                            rsvp.bodyBottom
                        } else {
                            rsvp.bodyBottomSlash
                        }

                        binding.tvDetailsDesc1.text = ListSpanUtils.fromHtml(
                            bodyTop + bodyBottom,
                            HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the joined-user socials line by formatting two link phrases into a sentence. It then
     * finds each phrase with indexOf, so each phrase must appear verbatim in the formatted text,
     * and only its first occurrence gets the span.
     */
    private fun createSocialMediaSpans(eventUrl: String?) {
        val fbLinkText = resources.getString(R.string.wamm_rsvp_socials_facebook_page)
        val eventPageText = resources.getString(R.string.wamm_rsvp_socials_event_page)
        val socialsText = resources.getString(R.string.wamm_rsvp_socials, fbLinkText, eventPageText)
        val socialsSpan = SpannableString(socialsText)
        val coral = ContextCompat.getColor(requireContext(), R.color.coral_figma)

        // The page link opens a fixed external URL in coral text.
        val fbLinkClick = clickableSpan(coral) {
            NavigationUtils.navigateToExternalWeb(requireContext(), "https://www.facebook.com/ExampleBrandPage/")
        }
        socialsSpan.setSpan(
            fbLinkClick,
            socialsText.indexOf(fbLinkText),
            socialsText.indexOf(fbLinkText) + fbLinkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        socialsSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            socialsText.indexOf(fbLinkText),
            socialsText.indexOf(fbLinkText) + fbLinkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val eventPageClick = clickableSpan(coral) {
            // The event URL is used only when it is non-blank and passes isValidUrl; otherwise a
            // fixed fallback page opens.
            val url = if (eventUrl.isNullOrBlank() || !eventUrl.isValidUrl()) "https://www.brand-site.example/good-deals/WAMM_2025" else eventUrl
            NavigationUtils.navigateToExternalWeb(requireContext(), url)
        }
        socialsSpan.setSpan(
            eventPageClick,
            socialsText.indexOf(eventPageText),
            socialsText.indexOf(eventPageText) + eventPageText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        socialsSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            socialsText.indexOf(eventPageText),
            socialsText.indexOf(eventPageText) + eventPageText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvJoinedDesc2.text = socialsSpan
        binding.tvJoinedDesc2.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    private fun setTncSpans(tncHtml: String?) {
        val coral = ContextCompat.getColor(requireContext(), R.color.coral_figma)
        // Fallback terms handler, used only when the text has no URL links. It checks in order:
        // the wamm tncs dialog, then the tncEn web page, then the built-in paid-entry terms
        // dialog. It reads the challenge at tap time.
        val tnc = clickableSpan(coral) {
            val rsvpTnc =
                viewModelChallenge.challengeLiveData.value?.challenge?.wamm?.tncs?.takeIf { it.isNotEmpty() }
            val tncEn = viewModelChallenge.challengeLiveData.value?.challenge?.tncEn
            when {
                !rsvpTnc.isNullOrEmpty() -> {
                    Util.showTncDialog(requireContext(), rsvpTnc)
                }
                tncEn != null -> {
                    NavigationUtils.navigateToExternalWeb(requireContext(), tncEn)
                }
                else -> {
                    ChallengeInfoDialog.newInstance(
                        title = "Virtual Challenges (Paid Entry)\nTerms & Conditions",
                        stringRes = R.string.challenge_paid_entry_tnc
                    ).show(childFragmentManager)
                }
            }
        }

        // Opens the privacy URL from string resources in whatever app handles ACTION_VIEW.
        val privacy = clickableSpan(coral) {
            val url = resources.getString(R.string.nestle_privacy_notice)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        // The supplied HTML is used only when it contains both phrases, matched case-sensitively.
        // Otherwise a fixed default sentence is shown.
        val defaultSpan: Spannable = if (tncHtml?.contains("Terms and Conditions") == true
            && tncHtml.contains("Privacy Notice") == true) {
            SpannableString.valueOf(
                HtmlCompat.fromHtml(tncHtml, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS, null, null)
            )
        } else {
            SpannableString("By participating, I agree to the Terms and Conditions and the Privacy Notice.")
        }

        // Collects the anchor links parsed from the HTML. The plain default sentence never has
        // any.
        val links = defaultSpan.getSpans(
            0,
            defaultSpan.length,
            URLSpan::class.java
        )

        // Each URLSpan is replaced by a clickable span over the same range and with the same
        // flags, so taps run this handler instead of the default link behaviour.
        val sp = if (links.isNotEmpty()) {
            SpannableString.valueOf(defaultSpan).apply {
                links.map { it to Pair(getSpanStart(it), getSpanEnd(it))}.forEach {
                    // The link's visible text is captured so that links without a usable URL can
                    // be routed by keyword.
                    val spanText = SpannableString.valueOf(defaultSpan).subSequence(
                        it.second.first,
                        it.second.second
                    ).toString()
                    val spanFlag =
                        defaultSpan.getSpanFlags(it.first)
                    val url = it.first.url
                    val linkClick = clickableSpan {
                        Logger.d(TAG, "clicked link = ${url}")
                        val rsvpTnc =
                            viewModelChallenge.challengeLiveData.value?.challenge?.wamm?.tncs?.takeIf { it.isNotEmpty() }
                        val tncEn = viewModelChallenge.challengeLiveData.value?.challenge?.tncEn
                        // A valid URL opens directly. Otherwise, text containing "privacy" opens
                        // the privacy URL, text containing "terms" follows the same order as the
                        // fallback handler, and any other text does nothing.
                        if (url.isNullOrBlank().not() && url!!.isValidUrl()) {
                            NavigationUtils.navigateToExternalWeb(requireContext(), url)
                        } else {
                            if (spanText.lowercase().contains("privacy")) {
                                val u = resources.getString(R.string.nestle_privacy_notice)
                                val i = Intent(Intent.ACTION_VIEW)
                                i.data = Uri.parse(u)
                                startActivity(i)
                            }else if (spanText.lowercase().contains("terms")
                                && rsvpTnc.isNullOrEmpty().not()) {
                                Util.showTncDialog(requireContext(), rsvpTnc!!)
                            } else if (spanText.lowercase().contains("terms")
                                && tncEn.isNullOrBlank().not()) {
                                NavigationUtils.navigateToExternalWeb(requireContext(), tncEn!!)
                            } else if (spanText.lowercase().contains("terms")) {
                                ChallengeInfoDialog.newInstance(
                                    title = "Virtual Challenges (Paid Entry)\nTerms & Conditions",
                                    stringRes = R.string.challenge_paid_entry_tnc
                                ).show(childFragmentManager)
                            }
                        }
                    }

                    setSpan(
                        linkClick,
                        it.second.first,
                        it.second.second,
                        spanFlag
                    )

                    // Removing the original span leaves a single click handler on that range.
                    this.removeSpan(it.first)
                }

            }
        } else {
            // With no anchors, the two handlers are attached to the first occurrences of the two
            // phrases. This covers both the default sentence and HTML that contains the phrases
            // without links.
            defaultSpan.apply {
                setSpan(
                    tnc,
                    indexOf("Terms and Conditions"),
                    indexOf("Terms and Conditions") + "Terms and Conditions".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    privacy,
                    indexOf("Privacy Notice"),
                    indexOf("Privacy Notice") + "Privacy Notice".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        (sp as Spannable).apply {
            // Both phrases are bolded whichever branch built the text, again at their first
            // occurrences.
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf("Terms and Conditions"),
                indexOf("Terms and Conditions") + "Terms and Conditions".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf("Privacy Notice"),
                indexOf("Privacy Notice") + "Privacy Notice".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // An immutable copy is set as the text, and the movement method is what makes its
        // clickable spans respond.
        binding.tvDetailsDisclaimer.text = SpannedString.valueOf(sp)
        binding.tvDetailsDisclaimer.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    companion object {
        private const val TAG = "RsvpInfoFragment"

        const val QR_PREFIX = "dpkg"
    }
}
