/*
 * Renders a team challenge's progress tab from the challenge details held by a shared view model.
 * Once the view exists, it builds the two list adapters and then observes the view model,
 * redrawing the whole tab each time new details arrive. Subclasses supply the view model and the
 * navigation destination ids for the invite, see-all, certificate download and team profile
 * screens. The view binding is valid only between onCreateView and onDestroyView. Both adapters
 * must exist before the first details arrive, because initViews uses them without checks.
 * Leaderboard row actions, removing a member or leaving the team, go through confirmation dialogs
 * before they call the view model.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeProgressTabBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.Ribbon
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDisplayOptions
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamMember
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.BottomSheetMenu
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.LeaveTeamDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter.MyTeamLeaderboardAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter.MyTeamTodayStepAdapter
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.Instant
import kotlin.math.roundToInt

abstract class BaseProgressTabFragment : BaseNavFragmentWithDagger() {

    abstract override val viewModel: NewChallengeDetailsViewModel

    /**
     * Destination ids each subclass chooses. The base passes them unchanged to navigateSafe, so
     * the subclass decides where each button leads.
     */
    abstract val inviteNav: Int
    abstract val seeAllTodayStepsNav: Int
    abstract val seeAllLeaderboardNav: Int
    abstract val downloadCertNav: Int
    abstract val teamProfileNav: Int

    /**
     * The single challenge view model is the only one handed to the base fragment.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    private var _binding: FragmentTeamChallengeProgressTabBinding? = null
    /**
     * Throws NullPointerException if used after onDestroyView, for example from a click or dialog
     * callback that outlives the view.
     */
    private val binding get() = _binding!!

    private lateinit var myTeamTodayStepAdapter: MyTeamTodayStepAdapter
    private lateinit var teamLeaderboardAdapter: MyTeamLeaderboardAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentTeamChallengeProgressTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not keep it
        // alive while on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapters are lateinit and initViews touches both. They must therefore be created
        // before initObservers registers the details observer, which may deliver a value as soon
        // as the view lifecycle starts.
        initRvTeamMembers()
        initRvTeamLeaderboard()

        initObservers()
    }

    private fun initObservers() {
        // Every new details value rebuilds the entire tab, so initViews must clear or overwrite
        // whatever it filled last time.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { initViews(it) }
        // After a successful removal, the view model is asked to reload the team leaderboard.
        viewModel.removeTeamMemberSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            viewModel.getGlobalTeamLeaderboardV2()
        }
        viewModel.removeTeamMemberFailure.observeEventIfNotHandled(viewLifecycleOwner) { }
        // Loading events from member removal and certificate generation both drive the same shared
        // progress indicator.
        viewModel.removeTeamMemberLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }

        viewModel.downloadCertificate.observeEventIfNotHandled(viewLifecycleOwner) {
            // If navController is null, the event produces no navigation.
            navController?.let { navController ->
                val args = Bundle().apply {
                    // The certificate list is passed as a parcelable array under
                    // "EXTRA_CERTIFICATES". The destination must read that same key.
                    putParcelableArray("EXTRA_CERTIFICATES", it.toTypedArray())
                }
                navController.navigateSafe(downloadCertNav, args)
            }
        }


        viewModel.generateCertificateLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
    }

    /**
     * Fills the ribbons, team card, both lists, medal, certificate and footer sections in order.
     * Later steps can hide views shown by earlier ones, so the order of the sections matters.
     */
    private fun initViews(details: ChallengeDetailsResponse?) {
        val challenge = details?.challenge

        // Reset old data
        teamLeaderboardAdapter.updateData(emptyList())
        myTeamTodayStepAdapter.updateData(emptyList(), -1)

        binding.todaySteps.tvPoints.let {
            val points = challenge?.teamChallenge?.myTeamTodayPointsGained ?: 0
            // getQuantityString picks the plural form from points and also formats it into the
            // text, so 1 gives the singular form and missing data gives 0.
            it.text = requireContext().resources.getQuantityString(R.plurals.points, points, points)
        }

        // Display Options

        val displayOptions =
            if (challenge?.teamChallengeOptions?.isActive == true) challenge.teamChallengeOptions.options?.displayOptions
                ?: TeamChallengeDisplayOptions.defaultOptions
            else TeamChallengeDisplayOptions.defaultOptions

        // Team Section

        val ribbons: MutableList<Ribbon> = arrayListOf<Ribbon>().apply {
            // Ribbons are added in a fixed order: total steps, points, then average. Hidden ones
            // are skipped, so the rest shift up. For example, with total steps off, slot 1 shows
            // points, slot 2 shows the average, and slot 3 is hidden.
            if (displayOptions.team.showTotalSteps) add(
                Ribbon(
                    challenge?.teamChallenge?.teamTotalSteps?.toCommaSeparated() ?: "0",
                    getString(R.string.team_challenge_total_steps)
                )
            )

            // The points ribbon is also dropped when the challenge is not point based. A null
            // challenge counts as point based here.
            if (displayOptions.team.showPoints && (challenge?.isNotPointBasedChalenge != true)) add(
                Ribbon(
                    challenge?.teamChallenge?.teamTotalPoints?.toCommaSeparated() ?: "0",
                    getString(R.string.team_challenge_total_points)
                )
            )

            if (displayOptions.team.showAverageSteps) add(
                Ribbon(
                    challenge?.teamChallenge?.teamTotalAverageSteps?.roundToInt()
                        ?.toCommaSeparated() ?: "0",
                    getString(R.string.team_challenge_average_daily_steps)
                )
            )
        }

        binding.todaySteps.apply {
            // Each ribbon slot is visible only when the list has an entry at that index.
            grpRibbon1.visibility = if (ribbons.getOrNull(0) != null) View.VISIBLE else View.GONE
            ribbons.getOrNull(0)?.let {
                tvRibbon1Title.text = it.title
                tvRibbon1Value.text = it.value
            }

            grpRibbon2.visibility = if (ribbons.getOrNull(1) != null) View.VISIBLE else View.GONE
            ribbons.getOrNull(1)?.let {
                tvRibbon2Title.text = it.title
                tvRibbon2Value.text = it.value
            }

            grpRibbon3.visibility = if (ribbons.getOrNull(2) != null) View.VISIBLE else View.GONE
            ribbons.getOrNull(2)?.let {
                tvRibbon3Title.text = it.title
                tvRibbon3Value.text = it.value
            }
        }

        // Team

        challenge?.teamChallenge?.team?.let { team ->
            binding.includedTeamDetails.container.setBackgroundColor(Color.parseColor("#F2FAFF")) // #F2FAFF
            // The team card is shown only when a team is present. Without one, its visibility is
            // left unchanged.
            binding.includedTeamDetails.root.visibility = View.VISIBLE

            binding.includedTeamDetails.let {
                Glide.with(this)
                    .load(team.image)
                    .placeholder(R.drawable.ic_team_logo)
                    .error(R.drawable.ic_team_logo)
                    .into(it.ivTeamImage)

                it.tvTeamName.text = team.name
                it.tvEbibTitle.text = getString(R.string.team_challenge_progress_team_name)
                // The ebib title row is reused as the team-name label, and its value view is
                // hidden.
                it.tvEbibValue.visibility = View.GONE

                it.ivInvite.setOnClickListener {
                    navController?.navigateSafe(inviteNav)
                }
            }

            // The today list shows at most three members (take(3) below), so its see-all link
            // appears only above three members.
            if ((team.membersCount ?: 0) > 3) {
                binding.tvSeeAll.visibility = View.VISIBLE
                binding.tvSeeAll.setOnClickListener {
                    navController?.navigateSafe(seeAllTodayStepsNav)

                }
            }

            // The leaderboard link appears above 10 members, while the list itself shows up to 11
            // rows.
            if ((team.membersCount ?: 0) > 10) {
                binding.leaderboard.tvSeeAllLeaderboard.visibility = View.VISIBLE
                binding.leaderboard.tvSeeAllLeaderboard.setOnClickListener {
                    navController?.navigateSafe(seeAllLeaderboardNav)
                }
            }
        }


        challenge?.teamChallenge?.teamTodaySteps?.let {
            myTeamTodayStepAdapter.setDisplayOptions(displayOptions.individual)
            // The first three entries fill exactly one row of the three-column grid.
            myTeamTodayStepAdapter.addData(it.take(3))
        }


        challenge?.teamChallenge?.myTeamLeaderboard?.let {
            teamLeaderboardAdapter.setDisplayOptions(displayOptions.individual)
            // Passes whether the current user is team lead and whether the challenge has ended or
            // closed, along with at most 11 leaderboard entries.
            teamLeaderboardAdapter.updateData(
                it.take(11), challenge.teamChallenge?.isTeamLead == true, challenge.hasEnded(), challenge.hasClosed()
            )
        }

        // The menu labels are literal strings, not resources. The listener is replaced on every
        // redraw.
        binding.includedTeamDetails.ivTeamMore.setOnClickListener {
            val items = listOf(
                BottomSheetMenu("Invite") {
                    navController?.navigateSafe(inviteNav)
                },
                BottomSheetMenu("Team Profile") {
                    navController?.navigateSafe(teamProfileNav)
                },
            )

            Util.showBottomSheetDialog(requireContext(), items)
        }

        // Medal
        val achievedMedals = challenge?.medals?.filter { it.isAchieved } ?: emptyList()
        // The medal group appears when any medal is achieved. The count text is replaced only for
        // more than one, so three medals put "3" into the string, while a single medal keeps the
        // layout's own text.
        if (achievedMedals.isNotEmpty()) {
            binding.todaySteps.grpMyMedal.visibility = View.VISIBLE
            if (achievedMedals.size > 1) binding.todaySteps.tvMyMedal.text =
                getString(R.string.challenge_details_my_medal, achievedMedals.size.toString())

            binding.todaySteps.ivMyMedal.setOnClickListener {
                ChallengeDetailsUtil.showMyMedalDialog(requireContext(), challenge = challenge)
            }
        } else {
            binding.todaySteps.grpMyMedal.visibility = View.GONE
        }

        // Ecertificate
        val isECertficateExist = challenge?.eCertificates?.isNotEmpty() == true
        val isECertificateEnabled = challenge?.eCertificate?.enabled == true
        // Generated or existing certificates take precedence and use downloadEcertificates. The
        // single-certificate flag is checked only when neither applies. For example, a non-empty
        // eCertificates list plus enabled still uses the plural call.
        if (challenge?.requireGenerateCertificates == true || isECertficateExist) {
            binding.todaySteps.grpDownloadCert.visibility = View.VISIBLE
            binding.todaySteps.ivDownloadCert.setOnClickListener { viewModel.downloadEcertificates() }

        }  else if (isECertificateEnabled) {
            binding.todaySteps.grpDownloadCert.visibility = View.VISIBLE
            binding.todaySteps.ivDownloadCert.setOnClickListener { viewModel.downloadEcertificate() }
        }

        // Footer

        binding.todaySteps.tvPoints.visibility =
            if (challenge?.hasEnded() == true && challenge.isNotPointBasedChalenge && !displayOptions.team.showPoints)
                // Points are hidden for an ended, non-point-based challenge whose team points
                // option is off. The block below hides them for any non-point-based challenge
                // regardless.
                View.GONE else View.VISIBLE

        // An ended challenge hides today's section, its see-all link, and the team invite and menu
        // buttons.
        if (challenge?.hasEnded() == true) {
            binding.todaySteps.grpTodaySection.visibility = View.GONE
            binding.tvSeeAll.visibility = View.GONE
            binding.includedTeamDetails.ivInvite.visibility = View.GONE
            binding.includedTeamDetails.ivTeamMore.visibility = View.GONE
        }

        // A closed challenge hides only the invite and menu buttons, leaving today's section as
        // set above.
        if (challenge?.hasClosed() == true) {
            binding.includedTeamDetails.ivInvite.visibility = View.GONE
            binding.includedTeamDetails.ivTeamMore.visibility = View.GONE
        }

        // Not Point based challenge handling

        if (challenge?.isNotPointBasedChalenge == true) {
            // The flag reaches the adapters after their data was set in this pass.
            myTeamTodayStepAdapter.setNotPointBasedChallenge(true)
            teamLeaderboardAdapter.setNotPointBasedChallenge(true)
            binding.todaySteps.tvPoints.visibility = View.GONE
        }
    }

    private fun initRvTeamMembers() {
        // The current user's id from BookDocApp.user_2 is passed as is here, while the leaderboard
        // adapter gets 0 when it is null.
        myTeamTodayStepAdapter =
            MyTeamTodayStepAdapter(BookDocApp.user_2?.id)
        binding.todaySteps.rvTeamMembers.let {
            // Three columns match the three members taken for this list.
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = myTeamTodayStepAdapter
        }
    }

    private fun initRvTeamLeaderboard() {

        teamLeaderboardAdapter =
            MyTeamLeaderboardAdapter(BookDocApp.user_2?.id ?: 0)
        teamLeaderboardAdapter.setListener(object : MyTeamLeaderboardAdapter.MyTeamLeaderboardListener {
            override fun onRemoveTeamMemberClicked(member: TeamMember) {
                // Logs the user's email and the member's name and id, then records a non-fatal
                // Throwable so each removal attempt shows up in Crashlytics.
                val logMsg = "User:" + BookDocApp.user_2?.email + " trying to remove team member:" + member.fullName + ", " + member.userId
                FirebaseCrashlytics.getInstance().log(logMsg)
                FirebaseCrashlytics.getInstance().recordException(Throwable("Team Challenge Kick Member Record"))
                // Removal is sent only after the user confirms. A member with a null userId is
                // sent as an empty string.
                ViewUtils.showPrompt(
                    requireContext(),
                    null,
                    getString(R.string.team_challenge_progress_tab_remove_member),
                    R.string.btn_cancel,
                    R.string.btn_yes,
                    { dialogInterface, i ->
                        viewModel.removeTeamMember(member.userId ?: "")
                    })
            }

            override fun onLeaveTeam(member: TeamMember) {
                Logger.d("LeaveTeam", "User:" + BookDocApp.user_2?.email + " trying to leave team")
                Logger.logException(Throwable("Team Challenge Leave Team Record"))

                // The dialog gets the current epoch seconds and the team name, or an empty name
                // when details are missing. Its result is passed straight to leaveTeamChallenge.
                val dialog = LeaveTeamDialog.newInstance(Instant.now().epochSecond, (viewModel.challengeLiveData.value as ChallengeDetailsResponse?)?.challenge?.teamChallenge?.team?.name?: "") {dateString, status ->
                    viewModel.leaveTeamChallenge(dateString, status)
                }
                // showNow adds the dialog to the child fragment manager synchronously instead of
                // scheduling the transaction.
                dialog.showNow(childFragmentManager)
            }
        })
        binding.leaderboard.rvTeamLeaderboard.adapter = teamLeaderboardAdapter
    }
}
