/*
 * Shows the poster screen of a challenge the user has not joined yet, driven by the challenge
 * details held in the activity-scoped NewChallengeDetailsViewModel. Each challenge emission is
 * first copied into the activity-scoped WammViewModel and then passed to fillView. If the user has
 * joined, fillView navigates away. Otherwise it sets the join button state, the poster list, the
 * terms text with its links, the RSVP banner and the toolbar title and share item. The share
 * MenuProvider is added in fillView and onStart when the challenge allows sharing, and removed in
 * onStop. View access goes through binding, which is valid only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeDetailsWammPosterBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp.RsvpNotAvailableDialog
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt.Companion.shareChallengeOnClick
import java.util.Date

class ChallengeDetailsPosterFragment : BaseChallengeDetailsFragment() {

    /**
     * Shared with the activity. It receives every challenge response through setChallengeDetails,
     * and the share action reads the challenge back from its challengeLiveData.
     */
    internal val viewModel: WammViewModel by activityViewModels()
    /**
     * Source of the challenge details and the loading events. Only this view model is returned
     * from viewModels; viewModel is not.
     */
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()
    override val isToolbarActivityHandled = true
    private lateinit var posterListAdapter: PosterListAdapter

    /**
     * Non-null only from onCreateView to onDestroyView. Reading binding outside that window throws
     * a NullPointerException from the !! operator.
     */
    private var _binding: FragmentChallengeDetailsWammPosterBinding? = null
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModelChallenge)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container; the passed-in
        // inflater and container are not used.
        _binding = FragmentChallengeDetailsWammPosterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding reference is dropped, so the RecyclerView no
        // longer holds the adapter once the view is gone.
        binding.rvPosterList.adapter = null
        _binding = null
    }

    /**
     * posterListAdapter is lateinit. initRvPosterList must therefore run before any challenge
     * emission reaches fillView, which calls updateList on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initExtras()
        initRvPosterList()
        setObservers()
        setListeners()
    }

    override fun getBottomView(): View = binding.container

    private fun initToolbar() {}

    private fun initRvPosterList() {
        posterListAdapter = PosterListAdapter(activity = activity)
        binding.rvPosterList.adapter = posterListAdapter
    }

    private fun initExtras() {
        // Bundle.getBoolean returns false for a missing key, so this block only reloads when the
        // flag was explicitly true. Removing the key makes the reload happen once; a later
        // recreation of the view with the same arguments does not reload again.
        arguments?.getBoolean(EXTRA_RELOAD_CHALLENGE)?.let { reload ->
            if (reload) {
                arguments?.remove(EXTRA_RELOAD_CHALLENGE)

                viewModelChallenge.loadChallenge()
            }
        }
    }

    private fun setObservers() {
        // Shows progress while a load runs and hides it when the loading event turns false.
        viewModelChallenge.getChallengeDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            if (loading) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        viewModelChallenge.getChallengeDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) { }

        // Runs for every new challenge value, and again with the current value when a new view
        // lifecycle starts. WammViewModel is updated before fillView, so the share action reads
        // the same response the screen shows.
        viewModelChallenge.challengeLiveData.observe(viewLifecycleOwner) { response ->
            // update challenge
            viewModel.setChallengeDetails(response)

            // Opens relevant screen.
            fillView(response)
        }
    }

    private fun setListeners() = with(binding) {
        // The button is clickable only in the else branch of fillView, where no ended, closed or
        // joined state applies.
        btnJoin.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_wammChalengeDetailsPosterFragment_to_wammReferralCodeFragment,
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // If no challenge has loaded yet, nothing is added here; fillView adds the item later. The
        // condition matches the one in fillView: not joined, sharing enabled and not ended.
        viewModelChallenge.challengeLiveData.value?.let { response ->
            val challenge = response.challenge
            if (!response.hasJoined() && challenge?.isShareEnabled == true && !challenge.hasEnded()) {
                // Removing first prevents a second registration of the same provider when fillView
                // has already added it. onStop removes it, and this re-adds it when the screen
                // becomes visible again.
                requireActivity().removeMenuProvider(menuProvider)
                requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Removes the share item when the screen stops, so it does not stay in the activity
        // toolbar after the user leaves. It is added back when the screen starts again.
        requireActivity().removeMenuProvider(menuProvider)
    }

    /**
     * Created once per fragment instance and lazily, so every add and remove call refers to the
     * same object.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_share, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_share -> {
                        // A missing challenge passes null id, name and activityType to
                        // shareChallengeOnClick.
                        val challenge = viewModel.challengeLiveData.value?.challenge

                        shareChallengeOnClick(
                            requireContext(),
                            challenge?.id,
                            challenge?.name,
                            challenge?.activityType,
                        ).onClick(menuItem.actionView)

                        // Returning true marks the share item as handled; any other item returns
                        // false so other providers can handle it.
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun fillView(response: ChallengeDetailsResponse) = with(binding) {
        val challenge = response.challenge

        // The join button section is shown only to users who have not joined.
        clBtnSection.visibility = if (!response.hasJoined()) View.VISIBLE else View.GONE

        // A joined user is sent on to the full challenge details screen, and none of the poster
        // setup below runs.
        if (response.hasJoined()) { // If already joined
            navController?.navigateSafe(R.id.action_wammChalengeDetailsPosterFragment_to_wammChallengeDetailsFragment)
        } else {
            // Removing before the conditional add keeps a single share item across repeated
            // emissions, and clears it when sharing is no longer allowed.
            requireActivity().removeMenuProvider(menuProvider)

            if (challenge?.isShareEnabled == true && !challenge.hasEnded()) {
                requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
            }

            (activity as? AppCompatActivity)?.supportActionBar?.setTitle(challenge?.name)

            // The first true branch wins, so an ended challenge shows the ended text even when its
            // registration date has also passed.
            when {
                challenge?.hasEnded() == true -> {
                    btnJoin.isClickable = false
                    btnJoin.isEnabled = false
                    btnJoin.text = getString(R.string.notification_default_challenge_ended)
                }

                // Registration is closed once the current time is after registrationEndDate. A
                // null date gives false, so the button stays enabled.
                challenge?.registrationEndDate?.let { Date().after(it) } ?: false -> {
                    btnJoin.isClickable = false
                    btnJoin.isEnabled = false
                    btnJoin.text = getString(R.string.hg_challenge_registration_closed)
                }

                response.hasJoined() -> {
                    btnJoin.isClickable = false
                    btnJoin.isEnabled = false
                    btnJoin.text = getString(R.string.challenge_joined)
                }

                else -> {
                    btnJoin.isClickable = true
                    btnJoin.isEnabled = true
                    btnJoin.text = getString(R.string.txt_join_challenge)
                }
            }

            // With null posters the adapter keeps whatever list it already had.
            response.challenge?.posters?.let {
                posterListAdapter.updateList(it)
            }

            // A pending group invitation cannot be accepted before joining. The extra is removed
            // after the alert, so later emissions or a view recreation do not show the alert
            // again.
            activity?.intent?.getStringExtra("EXTRA_GROUP_CODE")?.let {
                ViewUtils.showAlert(
                    requireContext(),
                    "Please join challenge before accepting group invitation.",
                )
                activity?.intent?.removeExtra("EXTRA_GROUP_CODE")
            }

            // Terms
            attachTerms(challenge)

            // wamm rsvp
            challenge?.wamm?.rsvp?.let { rsvp ->
                if (rsvp.isEnabled == true) {
                    // Shows the banner with the RSVP date without its year. Closing it hides it
                    // only until the next emission, which sets it visible again. With a null rsvp,
                    // the group keeps its current visibility.
                    grpRsvp.visibility = View.VISIBLE

                    layoutWammRsvp.tvRsvpDesc.text = getString(
                        R.string.wamm_rsvp_desc,
                        rsvp.getFormattedDateWithoutYear(),
                    )
                    layoutWammRsvp.ivRsvpClose.setOnClickListener {
                        grpRsvp.visibility = View.GONE
                    }
                    // Tapping the RSVP area opens RsvpNotAvailableDialog rather than an RSVP flow.
                    layoutWammRsvp.clickPoint.setOnClickListener {
                        RsvpNotAvailableDialog.newInstance()
                            .show(childFragmentManager)
                    }
                } else {
                    grpRsvp.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each of the three key strings gets a clickable span, the link color and bold. Their
     * positions are found with indexOf on the formatted text, so every key must appear in the
     * wamm_poster_tncs result. Only its first occurrence is styled.
     */
    private fun attachTerms(challenge: ChallengeResponse?) = with(binding) {
        tvTerms.visibility = View.VISIBLE

        val keyBm = getString(R.string.wamm_poster_key_bm)
        val keyEng = getString(R.string.wamm_poster_key_eng)
        val privacyPolicy = getString(R.string.wamm_poster_key_privacy_policy)
        val linkColor = ContextCompat.getColor(requireContext(), R.color.coral_figma)
        val privacyPolicyUrl = getString(R.string.nestle_privacy_notice)
        // The format arguments are passed in the order English key, BM key, privacy key. The
        // placeholders in the string resource decide where each key lands.
        val spannableText = SpannableString(getString(R.string.wamm_poster_tncs, keyEng, keyBm, privacyPolicy))

        // BM bold and clickable
        spannableText.setSpan(
            clickableSpan {
                // The terms list is read when the span is tapped, from the challenge captured in
                // the fillView call that built this text.
                val tncList = challenge?.wamm?.tncs

                // With no terms list at all, a fixed campaign page opens instead of a
                // language-specific document.
                if (tncList.isNullOrEmpty()) {
                    NavigationUtils.navigateToExternalWeb(
                        requireContext(),
                        "https://www.campaign-site.example/good-deals/WAMM_2025",
                    )
                } else {
                    // Matches the exact name "Bahasa Melayu". A missing entry or a null url falls
                    // back to a dialog built from the whole terms list.
                    tncList.find { it.name == "Bahasa Melayu" }.let { malayTnc ->
                        if (malayTnc == null || malayTnc.url == null) {
                            Util.showTncDialog(requireContext(), tncList)
                        } else {
                            NavigationUtils.navigateToExternalWeb(requireContext(), malayTnc.url)
                        }
                    }
                }
            },
            spannableText.indexOf(keyBm),
            spannableText.indexOf(keyBm) + keyBm.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableText.setSpan(
            ForegroundColorSpan(linkColor),
            spannableText.indexOf(keyBm),
            spannableText.indexOf(keyBm) + keyBm.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableText.indexOf(keyBm),
            spannableText.indexOf(keyBm) + keyBm.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // ENG bold and clickable
        spannableText.setSpan(
            clickableSpan {
                val tncList = challenge?.wamm?.tncs

                if (tncList.isNullOrEmpty()) {
                    NavigationUtils.navigateToExternalWeb(
                        requireContext(),
                        "https://www.campaign-site.example/good-deals/WAMM_2025",
                    )
                } else {
                    // Same lookup as the BM link, keyed on the exact name "English".
                    tncList.find { it.name == "English" }.let {
                        if (it == null || it.url == null) {
                            Util.showTncDialog(requireContext(), tncList)
                        } else {
                            NavigationUtils.navigateToExternalWeb(requireContext(), it.url)
                        }
                    }
                }
            },
            spannableText.indexOf(keyEng),
            spannableText.indexOf(keyEng) + keyEng.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableText.setSpan(
            ForegroundColorSpan(linkColor),
            spannableText.indexOf(keyEng),
            spannableText.indexOf(keyEng) + keyEng.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableText.indexOf(keyEng),
            spannableText.indexOf(keyEng) + keyEng.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // Privacy Policy bold and clickable
        spannableText.setSpan(
            clickableSpan {
                // The privacy link always opens the URL from the nestle_privacy_notice string
                // resource, regardless of the challenge.
                NavigationUtils.navigateToExternalWeb(
                    requireContext(),
                    privacyPolicyUrl,
                )
            },
            spannableText.indexOf(privacyPolicy),
            spannableText.indexOf(privacyPolicy) + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableText.setSpan(
            ForegroundColorSpan(linkColor),
            spannableText.indexOf(privacyPolicy),
            spannableText.indexOf(privacyPolicy) + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableText.indexOf(privacyPolicy),
            spannableText.indexOf(privacyPolicy) + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        tvTerms.text = spannableText
        // Without LinkMovementMethod the clickable spans would be drawn but would not receive
        // taps.
        tvTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {

        /**
         * Arguments key read once by initExtras and then removed from the arguments bundle.
         */
        const val EXTRA_RELOAD_CHALLENGE = "EXTRA_RELOAD_CHALLENGE"
    }
}
