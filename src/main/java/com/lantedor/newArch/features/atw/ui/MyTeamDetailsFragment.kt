/*
 * Shows the user's team screen, driven entirely by the activity-scoped AtwContainerViewModel. Team
 * data from myTeamSuccess fills either a battle royale block or a current-country progress block,
 * then the totals, invitation code and member list. A member removal goes from the adapter
 * callback to the view model's removeMember, and its success event takes the member out of the
 * adapter. Load failures lead either to team name generation or to an error screen. One
 * CountDownTimer counts down to the battle royale reset date, asks the view model to reload when
 * it finishes, and is cancelled in onDestroyView.
 */
package com.lantedor.newArch.features.atw.ui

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
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwTeamDetailsBinding
import com.lantedor.newArch.features.atw.adapters.MyTeamAdapter
import com.lantedor.newArch.features.atw.models.AtwBattleRoyaleDetailMyData
import com.lantedor.newArch.features.atw.models.Member
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.toCommaSeparated
import java.util.Date

class MyTeamDetailsFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_team_details) {
    /**
     * Created once per fragment instance, so it outlives view recreation and is attached again to
     * each new RecyclerView in initLayout.
     */
    private val myTeamAdapter by lazy {
        MyTeamAdapter(::onMemberRemoved)
    }

    /**
     * Empty because the only view model used here comes from activityViewModels and is added as a
     * lifecycle observer in onViewCreated instead.
     */
    override val viewModels: List<BaseViewModel>
        get() = emptyList()
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type gets
     * the same instance and its data.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    private var _binding: FragmentAtwTeamDetailsBinding? = null
    /**
     * Force-unwraps, so it may only be read after onCreateView has assigned _binding.
     */
    private val binding: FragmentAtwTeamDetailsBinding get() = _binding!!
    /**
     * At most one timer is live: startCountdown cancels the previous one before replacing it, and
     * onDestroyView cancels the last one.
     */
    var restartCountdown: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwTeamDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(atwContainerViewModel)

        // Layout goes first so the adapter is attached to the RecyclerView before the observers
        // push any member list into it.
        initLayout()
        initObservers()
    }

    override fun onDestroyView() {
        // Stops onTick from writing into this view's TextView after the view is gone, and stops
        // onFinish from asking for a reload.
        restartCountdown?.cancel()
        restartCountdown = null
        super.onDestroyView()
    }

    private fun initObservers() {
        // peekContent reads without consuming the event, so the same team data is shown again each
        // time the view is recreated.
        atwContainerViewModel.myTeamSuccess.nonNullObserve(this) {
            it.peekContent()?.let { myTeamResponse ->
                // display current country and stats

                if (myTeamResponse.battleRoyale != null) {
                    val battleRoyale = myTeamResponse.battleRoyale

                    if (myTeamResponse.isLeader) {
                        binding.btnAction.visibility = View.VISIBLE
                    } else {
                        binding.btnAction.visibility = View.GONE
                    }

                    binding.tvCurrentlyVisiting.text = getString(R.string.atw_my_journey_currently_in_battle_royale)
                    binding.tvCurrentlyVisitingCheckpoint.text = myTeamResponse.battleRoyale?.countryName
                    binding.btnAction.text = getString(R.string.atw_battle_royale_leave)

                    // SELF shows only the team's own score. Any other status, null included, shows
                    // progress toward the ruler's goal.
                    when (myTeamResponse.battleRoyale?.ruledBy) {
                        AtwMyBattleRoyaleRulerStatus.SELF -> {
                            binding.groupBattleRoyalRuler.visibility = View.VISIBLE
                            binding.tvSteps.text = this@MyTeamDetailsFragment.activity?.resources?.getQuantityString(
                                R.plurals.steps,
                                battleRoyale.score,
                                battleRoyale.score.toCommaSeparated()
                            )

                            binding.pbProgress.visibility = View.GONE
                            binding.tvStepsMore.visibility = View.GONE
                            binding.tvIndicator.visibility = View.GONE
                        }
                        else -> {
                            binding.groupGoals.visibility = View.VISIBLE
                            binding.tvGoalSteps.text = this@MyTeamDetailsFragment.activity?.resources?.getQuantityString(
                                R.plurals.steps,
                                battleRoyale.goal,
                                battleRoyale.goal.toCommaSeparated()
                            )

                            binding.tvGoalTitle.text = battleRoyale.rulerName
                            binding.pbProgress.max = battleRoyale.goal
                            binding.pbProgress.progress = battleRoyale.score
                            // Float division, then truncation. Score 2500 with goal 10000 gives
                            // 25%.
                            binding.tvIndicator.text = "${((battleRoyale.score.toFloat() / battleRoyale.goal.toFloat()) * 100).toInt()}%"
                            binding.tvStepsMore.visibility = View.VISIBLE
                            // One more than the gap to the goal. Goal 10000 with score 2500 shows
                            // 7501.
                            binding.tvStepsMore.text =
                                getString(R.string.atw_my_journey_steps_more_ruler, (battleRoyale.goal - battleRoyale.score + 1).toString())

                            val params = binding.tvIndicator.layoutParams as ConstraintLayout.LayoutParams
                            // Moves the indicator along the bar in proportion to progress. 2500 of
                            // 10000 gives a bias of 0.25. ProgressBar clamps progress to max, so
                            // the bias never goes above 1.
                            params.horizontalBias = binding.pbProgress.progress.toFloat() / binding.pbProgress.max
                            binding.tvIndicator.layoutParams = params
                        }
                    }

                    binding.groupRestartIn.visibility = View.VISIBLE
                    // The timer starts only when a reset date is present, and each new emission
                    // restarts it.
                    battleRoyale.resetDate?.let {
                        startCountdown(it, binding.tvRestartStepsTime)
                    }

                    // The listener is set again on every emission, so it always captures the
                    // latest battle royale values.
                    binding.btnAction.setOnClickListener {
                        navController?.let { navController ->
                            val bundle = Bundle().apply {
                                putParcelable(
                                    "EXTRA_BATTLE_ROYALE",
                                    AtwBattleRoyaleDetailMyData(
                                        id = battleRoyale.id,
                                        joined = true,
                                        score = battleRoyale.score,
                                        countryId = battleRoyale.countryId,
                                        ruledBy = myTeamResponse.battleRoyale?.ruledBy
                                    )
                                )
                            }
                            navController.navigateSafe(R.id.action_myteam_to_atw_leave_battle_royale, bundle)
                        }
                    }
                } else {
                    binding.tvCurrentlyVisitingCheckpoint.text = myTeamResponse.currentCountry?.name
                    // A goal of 0, or no country, falls back to a max of 100 so the bar has a
                    // positive range.
                    binding.pbProgress.max = if (myTeamResponse.currentCountry?.goal == 0) {
                        100
                    } else myTeamResponse.currentCountry?.goal ?: 100
                    binding.pbProgress.progress = myTeamResponse.currentCountry?.score ?: 0
                    // Goal 500 with score 120 shows 380. With no country it shows 100 - 0 = 100.
                    binding.tvStepsMore.text = getString(R.string.steps_to_complete, (myTeamResponse.currentCountry?.goal ?: 100) - (myTeamResponse.currentCountry?.score ?: 0))

                    // A ratio is used only when the goal is positive, for example 120 / 500 =
                    // 0.24. Otherwise the remaining-steps text is hidden and the indicator sits at
                    // the start.
                    val bias =  if ((myTeamResponse.currentCountry?.goal?.toFloat() ?: 0f) > 0f) {
                        (myTeamResponse.currentCountry?.score?.toFloat()?:0f) / (myTeamResponse.currentCountry?.goal?.toFloat() ?: 1f)
                    } else {
                        binding.tvStepsMore.visibility = View.INVISIBLE
                        0f
                    }

                    // Computed apart from the bias above and without its positive-goal check.
                    binding.tvIndicator.text =  "${(((myTeamResponse.currentCountry?.score?.toFloat() ?: 0f) / (myTeamResponse.currentCountry?.goal?.toFloat() ?: 1f)) * 100).toInt()}%"

                    (binding.tvIndicator.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = bias
                        binding.tvIndicator.layoutParams = this
                    }
                }

                binding.tvAvgDailySteps.text = myTeamResponse.averageSteps.toString()
                binding.tvTotalSteps.text = myTeamResponse.totalSteps.toString()
                binding.tvTotalPoints.text = myTeamResponse.totalPoints.toString()

                binding.tvTeamName.text = myTeamResponse.name
                binding.tvTeamInvitationCode.text = myTeamResponse.invitationCode
                // Only the leader gets the option to remove teammates.
                binding.tvRemoveTeamMates.visibility =
                    when (myTeamResponse.isLeader) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }

                // A single member means an empty team: this overrides the remove-teammates
                // visibility set above, hides the list and offers switching to solo.
                if (myTeamResponse.members.size == 1) {
                    binding.tvNoTeamMembers.visibility = View.VISIBLE
                    binding.tvSwitchToSolo.visibility = View.VISIBLE
                    binding.rvTeam.visibility = View.GONE
                    binding.tvRemoveTeamMates.visibility = View.GONE
                } else {
                    myTeamAdapter.setListOfMembers(myTeamResponse.leaderId, myTeamResponse.members)
                }
            }
        }

        // contentIfNotHandled consumes the event, so each removal is applied to the adapter only
        // once even when the observer subscribes again.
        atwContainerViewModel.removeTeamMemberSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                myTeamAdapter.removeMember(it.memberId)

                // Same empty-team state as at load. Cancel is hidden too, since remove mode no
                // longer has anyone to act on.
                if (myTeamAdapter.itemCount == 1) {
                    binding.tvNoTeamMembers.visibility = View.VISIBLE
                    binding.tvSwitchToSolo.visibility = View.VISIBLE
                    binding.rvTeam.visibility = View.GONE
                    binding.tvRemoveTeamMates.visibility = View.GONE
                    binding.tvCancel.visibility = View.GONE
                }
            }
        }

        atwContainerViewModel.myTeamFailure.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let {
                try {
                    // Code 2 opens team name generation. Any other code, or a null errorBody, only
                    // logs a generic message.
                    when (it.errorBody?.getInt("code")) {
                        2 -> {
                            navController?.navigateSafe(R.id.action_atw_team_details_to_atw_generate_team_name)
                        }
                        else -> {
                            Log.e("MyTeamErr", getString(R.string.something_went_wrong))
                        }
                    }
                } catch (e: Exception) {
                    navController?.let { navController ->
                        val bundle = Bundle().apply {
                            putString("EXTRA_ERROR_MESSAGE", it.errorMessageString)
                        }
                        navController.navigateSafe(R.id.action_atw_team_details_to_atw_error, bundle)
                    }
                }
            }
        }
    }

    private fun startCountdown(date: Date, textView: TextView) {
        restartCountdown?.cancel()
        // Duration is the reset date minus now, ticking every second. A reset date already in the
        // past gives a non-positive duration, for which CountDownTimer calls onFinish at once.
        restartCountdown = object : CountDownTimer(date.time - Date().time, 1000) {
            override fun onTick(l: Long) {
                val secondsInMilli: Long = 1000
                val minutesInMilli = secondsInMilli * 60
                val hoursInMilli = minutesInMilli * 60
                val daysInMilli = hoursInMilli * 24
                // Splits the remaining time by successive division and remainder. 93,784,000 ms
                // gives 1 day, 2 h, 3 min, 4 s, shown as the day plural followed by ", 02:03:04.".
                val elapsedDays = l / daysInMilli
                var millis = l
                millis %= daysInMilli
                val elapsedHours = millis / hoursInMilli
                millis %= hoursInMilli
                val elapsedMinutes = millis / minutesInMilli
                millis %= minutesInMilli
                val elapsedSeconds = millis / secondsInMilli

                // Fragment resources need an attached context, so a tick that arrives while the
                // fragment is detached is skipped.
                if (this@MyTeamDetailsFragment.isAdded) textView.text =
                    this@MyTeamDetailsFragment.resources.getQuantityString(
                        R.plurals.days, elapsedDays.toInt(), elapsedDays
                    ) + String.format(", %02d:%02d:%02d.", elapsedHours, elapsedMinutes, elapsedSeconds)
            }

            override fun onFinish() {
                // Asks the view model to reload once the reset time is reached.
                atwContainerViewModel.getMyJourney()
            }
        }
        restartCountdown?.start()
    }

    private fun initLayout() {
        binding.apply {
            rvTeam.adapter = myTeamAdapter
            rvTeam.layoutManager = LinearLayoutManager(requireContext())

            ivCopy.setOnClickListener {
                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever the invitation code TextView shows at click time, wrapped in the
                // team_invitation_code string.
                val clip = ClipData.newPlainText("Team Invitation Code", getString(R.string.team_invitation_code, tvTeamInvitationCode.text))
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), getString(R.string.copied_successfully), Toast.LENGTH_LONG).show()
            }
            btnShare.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.team_invitation_code, tvTeamInvitationCode.text))
                    type = "text/plain"
                }

                // The chooser lets the user pick which app receives the plain-text invitation.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }

            tvRemoveTeamMates.setOnClickListener {
                // Puts the adapter into remove mode and swaps the remove link for cancel. The
                // cancel handler below reverses both.
                myTeamAdapter.toggleRemoveTeamMates(true)
                tvRemoveTeamMates.visibility = View.GONE
                tvCancel.visibility = View.VISIBLE
            }

            tvCancel.setOnClickListener {
                myTeamAdapter.toggleRemoveTeamMates(false)
                tvRemoveTeamMates.visibility = View.VISIBLE
                tvCancel.visibility = View.GONE
            }

            tvSwitchToSolo.setOnClickListener {
                navController?.navigateSafe(R.id.action_atw_team_details_to_atw_switch_solo)
            }

            ivBack.setOnClickListener {
                navController?.navigateUp()
            }
        }
    }

    /**
     * Takes the team id from the last loaded team without consuming that event. If no team has
     * loaded yet, nothing is sent.
     */
    private fun onMemberRemoved(member: Member) {
        atwContainerViewModel.myTeamSuccess.value?.peekContent()
            ?.let { atwContainerViewModel.removeMember(it.id, member.id) }
    }
}
