/*
 * Shows a challenge's poster screen. It reads a challenge id or a reload flag, asks the
 * activity-scoped NewChallengeDetailsViewModel to load the challenge, and calls fillView each time
 * challengeLiveData emits. Each emission is also passed to the shared WammViewModel. It then
 * drives the toolbar share menu, the title, the join button, the poster list, the RSVP banner and
 * the clickable terms text. Unless EXTRA_DETAILS_ONLY is set, a user who has already joined is
 * sent straight on to the details fragment, and the join button leads to the referral code screen.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChallengeDetailsWammPosterBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.util.Date

class ChallengeDetailsPosterFragment : BaseChallengeDetailsFragment() {
    /**
     * Set only between onCreateView and onDestroyView, and the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentChallengeDetailsWammPosterBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Assigned in initRvPosterList, which onViewCreated runs before setObservers, because fillView
     * writes posters into it.
     */
    private lateinit var posterListAdapter: PosterListAdapter
    /**
     * Scoped to the host activity, so other fragments of that activity that ask for WammViewModel
     * through the same factory get this instance.
     */
    private val viewModel by activityViewModels<WammViewModel> { viewModelFactory }

    /**
     * Only the challenge view model is handed to the base class; viewModel is left out.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModelChallenge)

    private val viewModelChallenge by activityViewModels<NewChallengeDetailsViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChallengeDetailsWammPosterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBottomView() = binding.container

    override fun getTopView() = binding.container

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, so the RecyclerView stops
        // referencing the adapter, which is kept as a field.
        binding.rvPosterList.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initExtras()
        initRvPosterList()
        setObservers()
        setListeners()
    }

    private fun initRvPosterList() {
        posterListAdapter = PosterListAdapter()
        binding.rvPosterList.adapter = posterListAdapter
        binding.rvPosterList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            // Navigation icon finishes the whole host activity rather than popping a back stack
            // entry.
            activity?.finish()
        }
    }

    private fun initExtras() {
        // A missing id reads as 0, and any id of 0 or below starts no load.
        activity?.intent?.extras?.let {
            val challengeId = it.getInt("EXTRA_CHALLENGE_ID")
            activity?.intent?.extras?.remove("EXTRA_CHALLENGE_ID")
            if (challengeId > 0) {
                viewModelChallenge.loadChallenge(challengeId)
            }
        }
        // The flag is removed once read, then the no-argument loadChallenge is called.
        if (arguments?.getBoolean(EXTRA_RELOAD_CHALLENGE) == true) {
            arguments?.remove(EXTRA_RELOAD_CHALLENGE)
            viewModelChallenge.loadChallenge()
        }
    }

    private fun setObservers() {
        viewModelChallenge
            .getChallengeDetailsDataLoading
            .observeEventIfNotHandled(viewLifecycleOwner) {
                // A true event shows progress and false hides it; events already handled are not
                // delivered again.
                if (it) showProgress() else hideProgress()
            }

        // Success events are observed but trigger nothing, since the screen is filled from
        // challengeLiveData instead.
        viewModelChallenge
            .getChallengeDetailsDataSuccess
            .nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            }

        // A plain observe, so fillView runs on every emission and again for the current value
        // whenever the view is recreated.
        viewModelChallenge
            .challengeLiveData
            .observe(viewLifecycleOwner) { challengeDetailsResponse ->
                viewModel.setChallengeDetails(challengeDetailsResponse!!)
                fillView(challengeDetailsResponse)
            }
    }

    private fun setListeners() {
        binding.btnJoin.setOnClickListener {
            navController?.run {
                navigateSafe(R.id.action_wammChalengeDetailsPosterFragment_to_wammReferralCodeFragment)
            }
        }
    }

    private fun fillView(challengeDetailsResponse: ChallengeDetailsResponse) {
        with(binding) {

            includedToolbar.toolbar.run {
                // The menu is cleared before inflating so repeated fillView calls do not add
                // duplicate items.
                menu.clear()
                inflateMenu(R.menu.menu_wamm)
                // When the challenge is null the share item stays visible because of the true
                // default.
                menu.findItem(R.id.action_share)
                    .isVisible = challengeDetailsResponse.challenge?.isShareEnabled() ?: true
                setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.action_share) {
                        val challenge =
                            challengeDetailsResponse.challenge
                        // The challenge id replaces the {id} placeholder in the path appended to
                        // the base link.
                        val challengeLink =
                            "https://links.example/" + "challenges/{id}"
                                .replace("{id}", challenge?.id.toString())

                        ViewUtils.shareChallenge(
                            requireContext(),
                            challenge?.name,
                            challengeLink,
                            challenge?.activityType,
                        )
                        // Returning true marks the share click as handled, and any other item
                        // returns false.
                        return@setOnMenuItemClickListener true
                    }
                    return@setOnMenuItemClickListener false
                }
            }

            includedToolbar.tvTitle.visibility = View.VISIBLE
            includedToolbar.tvTitle.text = challengeDetailsResponse.challenge?.name

            // Skipped only when EXTRA_DETAILS_ONLY is true, in which case there is no redirect and
            // the join button keeps its layout state.
            if (arguments?.getBoolean(EXTRA_DETAILS_ONLY, false) != true) {
                if (challengeDetailsResponse.hasJoined()) {
                    navController?.run {
                        navigateSafe(R.id.action_wammChalengeDetailsPosterFragment_to_wammChallengeDetailsFragment)
                    }
                    // Returning here leaves posters, terms and the RSVP banner unfilled, since the
                    // screen is being left.
                    return
                }

                btnJoin.visibility = View.VISIBLE
                // The checks run in order: ended, then registration closed, then joined. For
                // example, a challenge that has ended and whose registration date has also passed
                // shows the ended text.
                if (challengeDetailsResponse.challenge?.hasEnded() == true) {
                    btnJoin.run {
                        isClickable = false
                        isEnabled = false
                        text = getString(R.string.notification_default_challenge_ended)
                    }
                } else if (challengeDetailsResponse.challenge?.registrationEndDate != null &&
                    Date().after(challengeDetailsResponse.challenge?.registrationEndDate)
                ) {
                    btnJoin.run {
                        isClickable = false
                        isEnabled = false
                        text = getString(R.string.hg_challenge_registration_closed)
                    }
                } else if (challengeDetailsResponse.hasJoined()) {
                    btnJoin.run {
                        isClickable = false
                        isEnabled = false
                        text = getString(R.string.challenge_joined)
                    }
                } else {
                    btnJoin.run {
                        isClickable = true
                        isEnabled = true
                        text = getString(R.string.txt_join_challenge)
                    }
                }
            }

            // A null poster list leaves the adapter's current items unchanged.
            challengeDetailsResponse.challenge?.posters?.let {
                posterListAdapter.updateList(it)
            }

            // The group code extra is removed from the intent after the alert, so later fillView
            // calls on the same intent do not show it again.
            activity?.intent?.let {
                if (it.getStringExtra("EXTRA_GROUP_CODE") !=
                    null
                ) {
                    ViewUtils.showAlert(
                        requireContext(),
                        "Please join challenge before accepting group invitation.",
                    )
                    it.removeExtra("EXTRA_GROUP_CODE")
                }
            }

            attachTerms(challengeDetailsResponse.challenge)

            // With no rsvp object the group keeps its current visibility. An isEnabled of false or
            // null hides it.
            challengeDetailsResponse.challenge?.wamm?.rsvp?.let {
                if (it.isEnabled() != true) {
                    grpRsvp.visibility = View.GONE
                } else {
                    grpRsvp.visibility = View.VISIBLE
                    tvRsvpDesc.text = getString(R.string.wamm_rsvp_desc, it.formattedDateWithoutYear)
                    // Closing only hides the group until the next fillView call, which sets it
                    // visible again while RSVP is enabled.
                    ivRsvpClose.setOnClickListener {
                        grpRsvp.visibility = View.GONE
                    }

                    // Tapping the image, description or title opens RsvpNotAvailableDialog.
                    listOf<View>(
                        ivRsvpImage,
                        tvRsvpDesc,
                        tvRsvpTitle,
                    ).forEach {
                        it.setOnClickListener {
                            RsvpNotAvailableDialog.newInstance().show(childFragmentManager)
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats wamm_poster_tncs with the two key strings, then makes the first occurrence of each
     * key clickable and coloured. The formatted text must contain both keys, because indexOf
     * returns -1 otherwise and setSpan rejects a negative start.
     */
    private fun attachTerms(challenge: ChallengeResponse?) {
        binding.tvTerms.visibility = View.VISIBLE
        val bm = getString(R.string.wamm_poster_key_bm)
        val eng = getString(R.string.wamm_poster_key_eng)

        val highlightColor = Color.parseColor("#E1251B")

        val clickableString =
            SpannableString(getString(R.string.wamm_poster_tncs, bm, eng))

        val bmClickable =
            clickableSpan {
                // Lookup order: with a non-empty tncs list, the entry named "Bahasa Melayu" opens
                // its url in the browser. If that entry has no url or is missing, a dialog shows
                // all tncs. A null or empty list opens a fixed external page.
                if (challenge?.wamm?.tncs
                    ?.isNotEmpty() == true
                ) {
                    val tncBm =
                        challenge.wamm?.tncs?.firstOrNull {
                            it.name == "Bahasa Melayu"
                        }

                    // Open the challenge's own T&C link when one is set
                    if (tncBm?.url != null) {
                        NavigationUtils.navigateToExternalWeb(requireContext(), tncBm.url)
                    } else {
                        Util.showTncDialog(requireContext(), challenge.wamm?.tncs)
                    }
                } else {
                    NavigationUtils.navigateToExternalWeb(
                        requireContext(),
                        "https://terms.example/walk-challenge-2024",
                    )
                }
            }

        // Span bounds come from the first match. For example, in "Read BM or EN" with bm equal to
        // "BM", indexOf gives 5 and the span covers 5 to 7.
        clickableString.setSpan(
            bmClickable,
            clickableString.indexOf(bm),
            clickableString.indexOf(bm) + bm.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        clickableString.setSpan(
            ForegroundColorSpan(highlightColor),
            clickableString.indexOf(bm),
            clickableString.indexOf(bm) + bm.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // Same fallback chain as the BM span, but matching the entry named "English".
        val eiClickable =
            clickableSpan {
                if (challenge?.wamm?.tncs?.isNotEmpty() == true) {
                    val tncEng =
                        challenge.wamm?.tncs?.firstOrNull {
                            it.name == "English"
                        }
                    // Open the challenge's own T&C link when one is set
                    if (tncEng?.url != null) {
                        NavigationUtils.navigateToExternalWeb(requireContext(), tncEng.url)
                    } else {
                        Util.showTncDialog(requireContext(), challenge?.wamm?.tncs)
                    }
                } else {
                    NavigationUtils.navigateToExternalWeb(
                        requireContext(),
                        "https://terms.example/walk-challenge-2024",
                    )
                }
            }
        // If eng also appears inside bm, indexOf finds that earlier occurrence, so the spans would
        // overlap.
        clickableString.setSpan(
            eiClickable,
            clickableString.indexOf(eng),
            clickableString.indexOf(eng) + eng.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        clickableString.setSpan(
            ForegroundColorSpan(highlightColor),
            clickableString.indexOf(eng),
            clickableString.indexOf(eng) + eng.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        binding.tvTerms.text = clickableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * Argument flag read once in initExtras to force a reload without an id.
         */
        const val EXTRA_RELOAD_CHALLENGE = "EXTRA_RELOAD_CHALLENGE"
        /**
         * Argument flag that, when true, stops the joined redirect and leaves the join button
         * untouched.
         */
        const val EXTRA_DETAILS_ONLY = "EXTRA_DETAILS_ONLY"
    }
}
