/*
 * Shows a team challenge's details inside a host activity, sharing one activity-scoped view model
 * with the other challenge screens. A challenge id and an optional team code are read once from
 * the activity intent and handed to the view model. Each challenge the view model emits rebuilds
 * the tab pager and redraws the cover, title, share button and join or create-team button. The
 * same pass sets whether the progress tab is shown and can open a disqualification dialog.
 * Pressing back on the toolbar returns the latest challenge to the caller as the activity result.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogNewOneButtonBinding
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter.TeamChallengeTabsAdapter
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.google.android.material.tabs.TabLayoutMediator

class TeamChallengeDetailsFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentTeamChallengeDetailsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is nulled.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: TeamChallengeTabsAdapter

    /**
     * Scoped to the activity, so the loaded challenge and its events outlive this fragment's view
     * and are shared with sibling fragments.
     */
    private val viewModel by activityViewModels<NewChallengeDetailsViewModel> { viewModelFactory }

    override fun getViewModels() = listOf(viewModel)

    private var disqualifiedDialog: Dialog? = null

    /**
     * Keeps the last known joined state so a freshly built adapter in initTabs starts with the
     * progress tab matching the previous emission, before initChallenge updates it again.
     */
    private var hasShownProgressTab: Boolean = false

    /**
     * False when the fragment has no arguments or the key is absent.
     */
    private val shouldReload get() = arguments?.getBoolean(EXTRA_RELOAD) ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Observers are attached before any load is started by initExtras or the reload below.
        setObservers()
        initExtras()
        if (shouldReload) viewModel.loadChallenge()
    }

    override fun getTopView() = binding.container

    override fun getBottomView() = binding.container

    private fun initExtras() {
        val safeActivity = activity ?: return
        safeActivity.intent?.extras?.let {
            // getInt yields 0 when the key is missing, which is why 0 is treated as "no id".
            val id = it.getInt("EXTRA_CHALLENGE_ID")
            Logger.d(TAG, "received id = $id")
            if (id != 0) {
                viewModel.loadChallenge(id)
                // Removing the extra keeps a later view recreation from loading the same id again;
                // the activity-scoped view model already holds the result.
                activity?.intent?.removeExtra("EXTRA_CHALLENGE_ID")
            }
        }
    }

    private fun initTabs(isTeamPhotoEnabled: Boolean? = null) {
        // A new adapter is built on every challenge emission; a null photo flag counts as
        // disabled.
        adapter = TeamChallengeTabsAdapter(this, isTeamPhotoEnabled ?: false).apply {
            setHasJoined(hasShownProgressTab)
        }
        binding.tabsPager.adapter = adapter
        // Titles are fixed by position: 0 details, 1 progress, 2 leaderboard, 3 team photo,
        // anything else untitled.
        TabLayoutMediator(binding.tabsLayout, binding.tabsPager) { tab, position ->
            tab.text =
                when (position) {
                    0 -> getString(R.string.txt_details)
                    1 -> getString(R.string.txt_progress)
                    2 -> getString(R.string.txt_leaderboard)
                    3 -> "Team Photo"
                    else -> null
                }
        }.attach()
    }

    private fun setObservers() {
        // Every emission, including the value redelivered when the view is recreated, runs the
        // full initChallenge pass.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initChallenge(it)
        }

        // Both loading streams drive the same progress indicator; contentIfNotHandled lets each
        // event act only once, so a recreated view does not replay it.
        viewModel.getChallengeDetailsDataLoading.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                if (it) showProgress() else hideProgress()
            }
        }

        viewModel.getChallengeDetailsDataSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
            }
        }

        // A validated team code opens the invitation screen with the returned team.
        viewModel.checkTeamCodeSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { response ->
                navController?.navigateSafe(R.id.action_teamChallengeDetailsFragment_to_teamChallengeInvitation,
                    bundleOf("EXTRA_TEAM_DETAILS" to response.team))
            }
        }

        viewModel.checkTeamCodeFailure.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {

            }
        }

        viewModel.checkTeamCodeLoading.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                if (it) showProgress() else hideProgress()
            }
        }
    }

    private fun initChallenge(response: ChallengeDetailsResponse) {
        val challenge = response.challenge

        val id = challenge?.id
        // The team code can only be checked once the challenge id is known; removing the extra
        // afterwards stops later emissions from checking it again.
        val teamCode = activity?.intent?.getStringExtra("EXTRA_TEAM_CODE")
        if (id != null && teamCode != null) {
            viewModel.checkTeamCode(id, teamCode)
            activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        }

        val teamChallenge = challenge?.teamChallenge
        // The photo tab is enabled whenever the team challenge carries any photo submission
        // object.
        val isTeamPhotoEnabled = teamChallenge?.photoSubmission != null

        initTabs(isTeamPhotoEnabled)

        binding.ivCover.loadImageUsingGlide(challenge?.image?.origin, R.drawable.bg_landing_placeholder_image)

        binding.toolbar.title = challenge?.name

        // The share button stays visible when the flag is absent.
        val isShareEnabled = challenge?.isShareEnabled ?: true

        binding.ivShare.visibility = if (isShareEnabled) View.VISIBLE else View.GONE

        binding.ivShare.setOnClickListener {
            // For a challenge with id 42 the link path ends in "challenges/42"; a null challenge
            // yields "null" in its place.
            val shareUrl = "https://deeplink.example/" +
                "challenges/{id}".replace(
                    "{id}", challenge?.id.toString(), false
                )
            ViewUtils.shareChallenge(requireContext(), challenge?.name, shareUrl, challenge?.activityType)
        }

        // No team id means the user is not on a team yet, so the join card is offered and the
        // progress tab hidden.
        if (teamChallenge?.teamId == null) {
            binding.ivJoined.visibility = View.GONE
            binding.cvJoinPaid.visibility = View.VISIBLE

            binding.cvJoinPaid.setOnClickListener {
                navController?.navigateSafe(R.id.action_teamChallengeDetailsFragment_to_teamChallengeJoin)
            }

            // Team leads get a create-team label, and this listener replaces the join listener set
            // just above.
            if (teamChallenge?.isTeamLead == true) {
                binding.tvJoinPaid.text = getString(R.string.team_challenge_create_team)
                binding.cvJoinPaid.setOnClickListener {
                    navController?.navigateSafe(R.id.action_teamChallengeDetailsFragment_to_teamChallengeCreateTeam)
                }
            } else binding.tvJoinPaid.text = getString(R.string.team_challenge_join_now)

            // A closed challenge hides the card whatever its label.
            if (challenge?.hasClosed() == true) {
                binding.cvJoinPaid.visibility = View.GONE
            }

            hasShownProgressTab = false
            adapter.hideProgressTab()
        } else {
            binding.cvJoinPaid.visibility = View.GONE
            binding.ivJoined.visibility = View.VISIBLE

            // Joined users see the progress tab, and the flag carries this to the next adapter
            // built.
            hasShownProgressTab = true
            adapter.showProgressTab()
        }

        // Checked on every emission; the guard in showTeamDisqualifiedDialog prevents stacking a
        // second dialog.
        teamChallenge?.team?.disqualifiedAt?.let {
            showTeamDisqualifiedDialog(teamChallenge?.team?.name.toString())
        }
    }

    private fun showTeamDisqualifiedDialog(name: String) {
        // Null when no dialog has been created yet, which the == true check treats as not showing.
        val isDialogAlreadyShowing = disqualifiedDialog?.isShowing

        if (isDialogAlreadyShowing == true) return

        val dialogBinding = DialogNewOneButtonBinding.inflate(layoutInflater)
        disqualifiedDialog = ViewUtils.createBaseDialog(requireContext(), dialogBinding.root, 320)

        val supportEmail = getString(R.string.support_email_address)
        val fullText = getString(R.string.team_challenge_team_disqualified, name, supportEmail)

        val onEmailClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationUtils.navigateToEmail(this@TeamChallengeDetailsFragment, supportEmail)
            }
        }

        // Each span is placed at the first occurrence of the team name or support email inside the
        // formatted message.
        val spannableString = SpannableStringBuilder(fullText)

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            fullText.indexOf(name), fullText.indexOf(name) + name.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The clickable span only reacts to taps because LinkMovementMethod is set on the message
        // view below; the color and bold spans cover the same email range.
        spannableString.setSpan(
            onEmailClick, fullText.indexOf(supportEmail),
            fullText.indexOf(supportEmail) + supportEmail.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF725E")),
            fullText.indexOf(supportEmail), fullText.indexOf(supportEmail) + supportEmail.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            fullText.indexOf(supportEmail), fullText.indexOf(supportEmail) + supportEmail.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        dialogBinding.ivIcon.setImageResource(R.drawable.ic_challenge_team_disqualified)
        dialogBinding.tvTitle.text = getString(R.string.team_challenge_team_disqualified_title)
        dialogBinding.tvMessage.text = spannableString
        dialogBinding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.tvMessage.gravity = Gravity.CENTER

        dialogBinding.btnPositive.text = getString(R.string.btn_ok)
        dialogBinding.btnPositive.setOnClickListener {
            disqualifiedDialog?.dismiss()
        }

        dialogBinding.ivClose.setOnClickListener {
            disqualifiedDialog?.dismiss()
        }

        // The dialog reference is kept so the button, the close icon and the next call's guard all
        // act on this instance.
        disqualifiedDialog?.show()
    }

    private fun initToolbar() {
        binding.appBar.elevation = 0F
        // Writes the current challenge into the activity's own intent and returns it with
        // RESULT_OK before finishing, so the caller sees the latest state; the value may be null
        // if nothing loaded.
        binding.toolbar.setNavigationOnClickListener {
            val safeActivity = activity ?: return@setNavigationOnClickListener
                val resultIntent = requireActivity().intent
                resultIntent.putExtra(
                    "EXTRA_CHALLENGE",
                    viewModel.challengeLiveData.value
                )
                safeActivity.setResult(Activity.RESULT_OK, resultIntent)
                requireActivity().finish()
        }
    }

    companion object {
        /**
         * Public so callers can put it into this fragment's arguments to force a reload.
         */
        const val EXTRA_RELOAD = "EXTRA_RELOAD"
        private const val EXTRA_TRACK_STEPS = "EXTRA_TRACK_STEPS"
        private const val TAG = "TeamChallengeDetailsFragment"
    }
}
