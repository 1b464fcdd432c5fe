/*
 * Shows a team challenge's global individual leaderboard, with subclasses supplying the view
 * model. One adapter is built with the fragment and reattached to each new view in onViewCreated,
 * then detached in onDestroyView. The challenge stream sets the adapter's point-based mode and
 * display options. The leaderboard stream supplies the rows, plus team-lead, ended and closed
 * flags read from the latest challenge value. Removing a member goes through a confirmation
 * prompt, and leaving the team goes through LeaveTeamDialog, before either calls back into the
 * view model.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeIndividualLeaderboardBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.DisplayOptions
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamMember
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.LeaveTeamDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter.MyTeamLeaderboardAdapter
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.Instant

abstract class BaseIndividualLeaderboardTabFragment : BaseNavFragmentWithDagger() {
    abstract val viewModel: NewChallengeDetailsViewModel

    override fun getViewModels() = listOf(viewModel)

    private var _binding: FragmentTeamChallengeIndividualLeaderboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reaching it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is created once per fragment instance, so the user id (0 when there is no user)
     * is captured at construction and kept when the view is recreated.
     */
    private val adapter = MyTeamLeaderboardAdapter(
        BookDocApp.getUser_2()?.id ?: 0,
        MyTeamLeaderboardAdapter.DisplayType.INDIVIDUAL
    ).apply {
        setListener(object : MyTeamLeaderboardAdapter.MyTeamLeaderboardListener {
            override fun onRemoveTeamMemberClicked(member: TeamMember) {
                val user = BookDocApp.getUser_2()
                // The breadcrumb and the non-fatal record are sent as soon as the row action
                // fires, before the user confirms, so a cancelled prompt still leaves them.
                FirebaseCrashlytics.getInstance()
                    .log("User:${user?.email} trying to remove team member:${member.fullName}, ${member.userId}")
                FirebaseCrashlytics.getInstance()
                    .recordException(Throwable("Team Challenge Kick Member Record"))

                ViewUtils.showPrompt(
                    requireContext(),
                    null,
                    getString(R.string.team_challenge_progress_tab_remove_member),
                    R.string.btn_cancel,
                    R.string.btn_yes
                ) { _, _ ->
                    viewModel.removeTeamMember(member.userId ?: "")
                }
            }

            override fun onLeaveTeam(member: TeamMember) {
                val user = BookDocApp.getUser_2()
                Logger.d("LeaveTeam", "User:${user?.email} trying to leave team")
                Logger.logException(Throwable("Team Challenge Leave Team Record"))

                // The time is in epoch seconds, taken when the dialog opens; the team name falls
                // back to empty if the challenge has not loaded.
                val currentTime = Instant.now().epochSecond
                val challengeResponse = viewModel.challengeLiveData.value
                LeaveTeamDialog.newInstance(
                    currentTime,
                    challengeResponse?.challenge?.teamChallenge?.team?.name ?: ""
                ) { groceries, progressStats ->
                    viewModel.leaveTeamChallenge(
                        groceries,
                        progressStats
                    )
                }.showNow(childFragmentManager)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeIndividualLeaderboardBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to keep it from referencing the
        // destroyed RecyclerView.
        binding.rvLeaderboard.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvLeaderboard.adapter = adapter
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            adapter.setNotPointBasedChallenge(it.challenge?.isNotPointBasedChalenge ?: false)
            // A missing link anywhere in the options chain yields default DisplayOptions.
            val displayOptions = it.challenge?.teamChallengeOptions?.options?.displayOptions?.globalIndividual ?: DisplayOptions()
            adapter.setDisplayOptions(displayOptions)
        }
        viewModel.getGlobalIndividualLeaderboardSuccess.observe(viewLifecycleOwner, Observer {
            // This stream can emit null, so rows change only when a leaderboard is present.
            it?.globalIndividualLeaderboard?.let { leaderboard ->
                val challengeResponse = viewModel.challengeLiveData.value
                adapter.updateData(
                    leaderboard,
                    challengeResponse?.challenge?.teamChallenge?.isTeamLead == true,
                    challengeResponse?.challenge?.hasEnded(),
                    challengeResponse?.challenge?.hasClosed()
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }
}
