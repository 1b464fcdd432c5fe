/*
 * Shows the signed-in user's team for the ATW feature, driven entirely by LiveData on the shared
 * AtwContainerViewModel. The team observer fills the header either with battle royale progress or
 * with current-country progress, then the team totals, invitation code and member list in
 * MyTeamAdapter. Removing a member is a round trip: an adapter click calls onMemberRemoved, the
 * view model's removeMember runs, and the removeTeamMemberSuccess observer drops that row. While a
 * battle royale has a reset date, one CountDownTimer updates the restart label each second and
 * asks the view model to reload the journey when it finishes.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwTeamDetailsBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.MyTeamAdapter
import com.lantedor.bookdoc.newArch.features.atw.models.AtwBattleRoyaleDetailMyData
import com.lantedor.bookdoc.newArch.features.atw.models.Member
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import java.util.Date

class MyTeamDetailsFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_team_details) {

    private var _binding: FragmentAtwTeamDetailsBinding? = null

    /**
     * Throws if read while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!

    /**
     * Holds the one running restart timer so startCountdown and onDestroyView can cancel it.
     */
    var restartCountdown: CountDownTimer? = null

    /**
     * Created lazily on first access, by which point the fragment is attached.
     */
    private val atwContainerViewModel by lazy {
        getSharedViewModelWithParams(
            fragment = this, modelClass = AtwContainerViewModel::class.java
        )
    }

    /**
     * Hands the base class no view models; the container view model is tied to the lifecycle in
     * onViewCreated instead.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwTeamDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(atwContainerViewModel)
        // Layout goes first so the recycler has its adapter and listeners before any observed data
        // is rendered.
        initLayout()
        initObservers()
    }

    override fun onDestroyView() {
        // Stops ticks from writing to the old view's TextView and stops onFinish from triggering a
        // reload after the view is gone.
        restartCountdown?.cancel()
        restartCountdown = null
        super.onDestroyView()
    }

    /**
     * The adapter's callback sends the tapped member to onMemberRemoved.
     */
    private val myTeamAdapter by lazy {
        MyTeamAdapter {
            onMemberRemoved(it)
        }
    }

    private fun initObservers() {
        nonNullObserve(atwContainerViewModel.myTeamSuccess, this) {
            // peekContent reads without consuming, so the team re-renders on every emission,
            // unlike the one-shot removal and failure events below.
            it?.peekContent()?.let { team ->
                team.battleRoyale?.let { battleRoyal ->
                    if (team.isLeader) {
                        binding.btnAction.visibility = View.VISIBLE
                    } else {
                        binding.btnAction.visibility = View.GONE
                    }
                    binding.apply {
                        tvCurrentlyVisiting.text =
                            getString(R.string.atw_my_journey_currently_in_battle_royale)
                        tvCurrentlyVisitingCheckpoint.text = battleRoyal.countryName
                        btnAction.text = getString(R.string.atw_battle_royale_leave)
                    }

                    val ruledBy = battleRoyal.ruledBy
                    // When the user's team rules, only its score is shown and the progress bar,
                    // indicator and remaining-steps text are hidden.
                    if (ruledBy == AtwMyBattleRoyaleRulerStatus.SELF) {
                        binding.groupBattleRoyalRuler.visibility = View.VISIBLE
                        binding.tvSteps.text = activity?.resources?.getQuantityString(
                            R.plurals.steps,
                            battleRoyal.score,
                            battleRoyal.score.toCommaSeparated()
                        )

                        binding.pbProgress.visibility = View.GONE
                        binding.tvStepsMore.visibility = View.GONE
                        binding.tvIndicator.visibility = View.GONE
                    } else {
                        // Otherwise progress is shown toward the ruler's goal, e.g. goal 10000 and
                        // score 2500 give 25%, a bias of 0.25 and "7501" steps more.
                        binding.groupGoals.visibility = View.VISIBLE
                        binding.tvGoalSteps.text = activity?.resources?.getQuantityString(
                            R.plurals.steps,
                            battleRoyal.goal,
                            battleRoyal.goal.toCommaSeparated()
                        )
                        binding.tvGoalTitle.text = battleRoyal.rulerName

                        binding.pbProgress.max = battleRoyal.goal
                        binding.pbProgress.progress = battleRoyal.score
                        // The percentage is truncated by toInt, so 2599 of 10000 shows 25%.
                        binding.tvIndicator.text = "${
                            ((battleRoyal.score.toFloat() / battleRoyal.goal.toFloat()) * 100).toInt()
                        }%"

                        binding.tvStepsMore.visibility = View.VISIBLE
                        // Counts one step beyond the gap between goal and score.
                        binding.tvStepsMore.text = getString(
                            R.string.atw_my_journey_steps_more_ruler,
                            (battleRoyal.goal - battleRoyal.score + 1).toString()
                        )

                        // The indicator label's horizontal bias is set to the progress fraction so
                        // it sits above the bar's filled end.
                        val params =
                            binding.tvIndicator.layoutParams as ConstraintLayout.LayoutParams
                        params.horizontalBias =
                            binding.pbProgress.progress.toFloat() / binding.pbProgress.max
                        binding.tvIndicator.layoutParams = params
                    }

                    binding.groupRestartIn.visibility = View.VISIBLE
                    // No countdown is started when the battle royale has no reset date.
                    battleRoyal.resetDate?.let { date ->
                        startCountdown(date, binding.tvRestartStepsTime)
                    }

                    // Packs the battle royale's id, score, country and ruler status into a
                    // parcelable for the leave screen.
                    binding.btnAction.setOnClickListener {
                        navController?.let { nc ->
                            val bundle = Bundle().apply {
                                putParcelable(
                                    "EXTRA_BATTLE_ROYALE",
                                    AtwBattleRoyaleDetailMyData(
                                        battleRoyal.id,
                                        true,
                                        battleRoyal.score,
                                        battleRoyal.countryId,
                                        ruledBy
                                    )
                                )
                            }
                            nc.navigateSafe(
                                R.id.action_myteam_to_atw_leave_battle_royale, bundle
                            )
                        }
                    }
                }
                // Without a battle royale, progress is measured against the current country's
                // goal. E.g. goal 5000 and score 1250 give max 5000, "3750" steps to complete,
                // bias 0.25 and 25%.
                if (team.battleRoyale == null) {
                    binding.tvCurrentlyVisitingCheckpoint.text = team.currentCountry?.name
                    // A missing or zero goal falls back to 100 so the bar has a positive max.
                    binding.pbProgress.max =
                        if (team.currentCountry?.goal == 0 || team.currentCountry?.goal == null) 100 else team.currentCountry?.goal ?: 100
                    binding.pbProgress.progress = team.currentCountry?.score ?: 0

                    binding.tvStepsMore.text = getString(
                        R.string.steps_to_complete,
                        (team.currentCountry?.goal ?: 100) - (team.currentCountry?.score ?: 0)
                    )

                    val horizontalBias =
                        if ((team.currentCountry?.goal?.toFloat() ?: 0F) > 0) ((team.currentCountry?.score?.toFloat() ?: 0F)
                            .div(
                                team.currentCountry?.goal?.toFloat() ?: 1F
                            )) else {
                            // With no positive goal the remaining-steps text is hidden and the
                            // indicator pinned to the start.
                            binding.tvStepsMore.visibility = View.INVISIBLE
                            0f
                        }

                    binding.tvIndicator.text = "${
                        (((team.currentCountry?.score?.toFloat() ?: 0F).div(
                            (team.currentCountry?.goal?.toFloat() ?: 1F)
                        )) * 100).toInt()
                    }%"

                    val params =
                        binding.tvIndicator.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = horizontalBias
                    binding.tvIndicator.layoutParams = params
                }

                // Totals, name and code are filled in both modes.
                binding.tvAvgDailySteps.text = team.averageSteps.toString()
                binding.tvTotalSteps.text = team.totalSteps.toString()
                binding.tvTotalPoints.text = team.totalPoints.toString()

                binding.tvTeamName.text = team.name
                binding.tvTeamInvitationCode.text = team.invitationCode
                binding.tvRemoveTeamMates.visibility = if (team.isLeader) View.VISIBLE else View.GONE
                // One member means the user is alone, so the list and remove link give way to the
                // empty message and the switch-to-solo link, even for a leader.
                if (team.members.size == 1) {
                    binding.tvNoTeamMembers.visibility = View.VISIBLE
                    binding.tvSwitchToSolo.visibility = View.VISIBLE
                    binding.rvTeam.visibility = View.GONE
                    binding.tvRemoveTeamMates.visibility = View.GONE
                } else {
                    // The leader id goes with the members so the adapter can tell the leader
                    // apart.
                    myTeamAdapter.setListOfMembers(team.leaderId, team.members)
                }
            }
        }

        nonNullObserve(atwContainerViewModel.removeTeamMemberSuccess, this) {
            // Consumed once, so a repeated emission does not remove the row again.
            it?.getContentIfNotHandled()?.let { removeMemberResponse ->
                myTeamAdapter.removeMember(removeMemberResponse.memberId)

                // With one row left the team is back to just the user, so the empty state returns
                // and remove mode's cancel link is hidden too.
                if (myTeamAdapter.itemCount == 1) {
                    binding.tvNoTeamMembers.visibility = View.VISIBLE
                    binding.tvSwitchToSolo.visibility = View.VISIBLE
                    binding.rvTeam.visibility = View.GONE
                    binding.tvRemoveTeamMates.visibility = View.GONE
                    binding.tvCancel.visibility = View.GONE
                }
            }
        }

        nonNullObserve(atwContainerViewModel.myTeamFailure, this) {
            it.getContentIfNotHandled()?.let { errorResponse ->
                try {
                    // Code 2 leads to choosing a team name, and other codes are only logged. Any
                    // exception while reading the code, such as from getInt, goes to the catch
                    // branch, which opens the error screen with the response's message.
                    val code = errorResponse.errorBody?.getInt("code")
                    if (code == 2) {
                        navController?.navigateSafe(R.id.action_atw_team_details_to_atw_generate_team_name)
                    } else Log.e(
                        "MyTeamErr", getString(R.string.something_went_wrong)
                    )
                } catch (e: Exception) {
                    navController?.let { nc ->
                        val bundle = Bundle().apply {
                            putString("EXTRA_ERROR_MESSAGE", errorResponse.errorMessageString)
                        }
                        nc.navigateSafe(
                            R.id.action_atw_team_details_to_atw_error, bundle
                        )
                    }
                }
            }
        }
    }

    private fun startCountdown(resetDate: Date, textView: TextView) {
        restartCountdown?.cancel()
        // A reset date already past gives zero or less, and CountDownTimer then calls onFinish at
        // once.
        val millisUntilFinished = resetDate.time - Date().time
        val timer = object : CountDownTimer(millisUntilFinished, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // E.g. 93,784,000 ms gives 93784 s, 1563 min, 26 h and 1 day, so the remainders 2
                // h, 3 min and 4 s show as "1 day, 02:03:04.".
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24

                val remainingHours = hours % 24
                val remainingMinutes = minutes % 60
                val remainingSeconds = seconds % 60
                // Reading resources needs an attached fragment, so ticks after detachment are
                // skipped.
                if (isAdded) {
                    textView.text =
                        resources.getQuantityString(R.plurals.days, days.toInt(), days) + String.format(
                            ", %02d:%02d:%02d.", remainingHours, remainingMinutes, remainingSeconds
                        )
                }
            }

            override fun onFinish() {
                // Asks the view model to fetch the journey again once the restart time is reached.
                atwContainerViewModel.getMyJourney()
            }
        }
        // Stored before starting so a later call or onDestroyView can cancel this instance.
        restartCountdown = timer
        timer.start()
    }

    private fun initLayout() {
        binding.rvTeam.adapter = myTeamAdapter
        binding.rvTeam.layoutManager = LinearLayoutManager(requireContext())

        // Copies the code wrapped in the team_invitation_code text, using the value the observer
        // put on screen.
        binding.ivCopy.setOnClickListener {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "Team Invitation Code",
                getString(R.string.team_invitation_code, binding.tvTeamInvitationCode.text)
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                requireContext(),
                getString(R.string.copied_successfully),
                Toast.LENGTH_LONG
            ).show()
        }

        binding.btnShare.setOnClickListener {
            // Shares the same wrapped code as plain text through the system chooser.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(
                        R.string.team_invitation_code,
                        binding.tvTeamInvitationCode.text
                    )
                )
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }

        // Enters remove mode in the adapter and swaps the remove link for cancel.
        binding.tvRemoveTeamMates.setOnClickListener {
            myTeamAdapter.toggleRemoveTeamMates(true)
            binding.tvRemoveTeamMates.visibility = View.GONE
            binding.tvCancel.visibility = View.VISIBLE
        }

        // Leaves remove mode and restores the remove link.
        binding.tvCancel.setOnClickListener {
            myTeamAdapter.toggleRemoveTeamMates(false)
            binding.tvRemoveTeamMates.visibility = View.VISIBLE
            binding.tvCancel.visibility = View.GONE
        }

        binding.tvSwitchToSolo.setOnClickListener {
            navController?.navigateSafe(R.id.action_atw_team_details_to_atw_switch_solo)
        }

        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }
    }

    private fun onMemberRemoved(item: Member) {
        // The team id comes from the last loaded team; if none is loaded yet, no removal request
        // is sent.
        val teamId = this.atwContainerViewModel.myTeamSuccess.value?.peekContent()?.id
        teamId?.let {
            this.atwContainerViewModel.removeMember(it, item.id)
        }
    }
}
