/*
 * Shows the user's journey (score, checkpoint progress, team, battle royale) from the journey data
 * held by an activity-scoped view model. Each onResume asks the view model for the journey. The
 * success observer redraws the screen, and the failure observer opens the error screen. On the
 * normal path, four handlers run in a fixed order, and each may overwrite the info text and action
 * button set by the one before. A battle royale response takes a separate path and may start a
 * countdown that reloads the journey at the reset time; the countdown is cancelled in
 * onDestroyView.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwMyJourneyBinding
import com.lantedor.newArch.features.atw.models.AtwBattleRoyaleDetailMyData
import com.lantedor.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.toCommaSeparated
import java.util.Date

class MyJourneyFragment :
    BaseNavFragmentWithDagger(layoutId = R.layout.fragment_atw_my_journey) {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same journey results
     * and sosSent flag.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()
    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentAtwMyJourneyBinding? = null
    private val binding get() = _binding!!

    /**
     * The last successful response; the battle royale path and the SOS tap listener read it
     * instead of taking a parameter.
     */
    var journeyResponse: MyJourneyResponse? = null
    /**
     * Only one timer is kept; startCountdown cancels the old one before replacing it.
     */
    private var restartCountdown: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwMyJourneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is dropped, so no later tick writes to the old view and no
        // late onFinish triggers a reload.
        restartCountdown?.cancel()
        restartCountdown = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the leave, team or country screens shows fresh
        // data.
        atwContainerViewModel.getMyJourney()
    }

    private fun initObservers() {
        // peekContent reads the value even after it was handled, so the journey is redrawn every
        // time the observer fires again. Failures below use contentIfNotHandled, so each error
        // navigates only once.
        atwContainerViewModel.myJourneySuccess.nonNullObserve(this) {
            it.peekContent()?.let { response ->
                this.journeyResponse = response

                binding.tvScore.text = getString(R.string.my_score, response.points)

                // A battle royale replaces the whole normal layout, so the checkpoint handlers
                // below are skipped.
                if (this.journeyResponse?.battleRoyale != null) {
                    handleBattleRoyale()
                    return@nonNullObserve
                }
                // Hides the groups the battle royale path may have shown for an earlier response
                // on the same view.
                binding.groupBattleRoyalRuler.visibility = View.GONE
                binding.groupGoals.visibility = View.GONE
                binding.groupRestartIn.visibility = View.GONE
                binding.pbProgress.visibility = View.VISIBLE
                binding.tvIndicator.visibility = View.VISIBLE
                binding.tvStepsMore.visibility = View.VISIBLE

                val checkpoint = response.checkpoint

                // Missing values count as 0. For example, goal 5000 and score 3200 give 1800 steps
                // to go.
                binding.tvStepsMore.text = getString(
                    R.string.steps_to_complete,
                    (checkpoint?.goal ?: 0) - (checkpoint?.score ?: 0)
                )

                // With no checkpoint, the bars get max 100 and progress 0, so they show empty.
                binding.pbProgress.max = checkpoint?.goal ?: 100
                binding.pbProgressTeam.max = checkpoint?.goal ?: 100

                binding.pbProgress.progress = checkpoint?.score ?: 0
                binding.pbProgressTeam.progress = checkpoint?.score ?: 0

                // Integer percent from score over goal. For example, 3200 / 5000 gives 64%. With
                // no checkpoint, 0 / 1 gives 0%.
                val indicatorText =
                    "${((checkpoint?.score?.toFloat() ?: 0f) / (checkpoint?.goal?.toFloat() ?: 1f) * 100f).toInt()}%"

                binding.tvIndicator.text = indicatorText
                binding.tvIndicatorTeam.text = indicatorText

                (binding.tvIndicator.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Places the indicator along the bar in proportion to progress: 3200 / 5000
                    // gives a bias of 0.64. Assigning the params back makes the view lay out
                    // again.
                    horizontalBias =
                        binding.pbProgress.progress.toFloat() / binding.pbProgress.max.toFloat()
                }.let { constraintLayoutParams ->
                    binding.tvIndicator.layoutParams = constraintLayoutParams
                }

                (binding.tvIndicatorTeam.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Both bars got the same max and progress above, so this bias matches the solo
                    // one.
                    horizontalBias =
                        binding.pbProgress.progress.toFloat() / binding.pbProgressTeam.max.toFloat()
                }.let { constraintLayoutParams ->
                    binding.tvIndicatorTeam.layoutParams = constraintLayoutParams
                }

                // Order matters, because each later call can overwrite tvInfoAboutJourney and
                // btnAction. For a solo user with a country and a checkpoint, handleCheckpoint
                // sets "visit now", and then handleVisitingCheckpoint replaces it with "generate
                // team".
                handleTeamMode(response)
                handleCountryStatus(response)
                handleCheckpoint(response)
                handleVisitingCheckpoint(response)

                if (checkpoint?.sosEnabled == true) {
                    binding.tvIndicatorTeam.text = "SOS"
                    binding.tvIndicatorTeam.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_atw_indicator_red
                    )
                    binding.tvSosMessage.visibility = View.VISIBLE
                    // Cleared on each response with SOS enabled, so tapping the indicator can open
                    // the SOS request again.
                    atwContainerViewModel.sosSent = false
                } else {
                    binding.tvIndicatorTeam.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_atw_indicator
                    )
                    binding.tvSosMessage.visibility = View.GONE
                }
            }
        }

        // contentIfNotHandled yields each failure once, so a repeated observation does not open
        // the error screen twice.
        atwContainerViewModel.myJourneyFailure.nonNullObserve(this) {
            it.contentIfNotHandled?.let { myJourneyFailure ->
                navController?.navigateSafe(R.id.action_atw_journey_to_atw_error, Bundle().apply {
                    putString("EXTRA_ERROR_MESSAGE", myJourneyFailure.errorMessageString)
                })
            }
        }
    }

    private fun handleBattleRoyale() {
        journeyResponse?.battleRoyale?.let { battleRoyal ->
            if (this.journeyResponse?.mode == "team" && this.journeyResponse?.isLeader == true) {
                binding.btnAction.visibility = View.VISIBLE
            } else if (this.journeyResponse?.mode == "solo") {
                binding.btnAction.visibility = View.VISIBLE
            } else {
                binding.btnAction.visibility = View.GONE
            }

            binding.tvInfoAboutJourney.text =
                getString(R.string.atw_my_journey_currently_in_battle_royale)

            binding.tvCheckPoint.text = battleRoyal.countryName

            binding.btnAction.text = getString(R.string.atw_battle_royale_leave)

            when (battleRoyal.ruledBy) {
                // The user rules this country, so only their own step count is shown, with no bar.
                AtwMyBattleRoyaleRulerStatus.SELF -> {

                    binding.groupBattleRoyalRuler.visibility = View.VISIBLE
                    binding.groupGoals.visibility = View.GONE
                    binding.tvSteps.text =
                        activity?.resources?.getQuantityString(
                            R.plurals.steps,
                            battleRoyal.score,
                            battleRoyal.score.toCommaSeparated()
                        )
                    binding.pbProgress.visibility = View.GONE
                    binding.tvStepsMore.visibility = View.GONE
                    binding.tvIndicator.visibility = View.GONE
                }
                else -> {
                    binding.groupGoals.visibility = View.VISIBLE
                    binding.groupBattleRoyalRuler.visibility = View.GONE
                    binding.pbProgress.visibility = View.VISIBLE
                    binding.tvStepsMore.visibility = View.VISIBLE
                    binding.tvIndicator.visibility = View.VISIBLE
                    binding.tvGoalSteps.text = activity?.resources?.getQuantityString(
                        R.plurals.steps, battleRoyal.goal, battleRoyal.goal.toCommaSeparated()
                    )
                    // Falls back to the literal "Goal" when no ruler name is given.
                    binding.tvGoalTitle.text = battleRoyal.rulerName ?: "Goal"

                    binding.pbProgress.max = battleRoyal.goal
                    binding.pbProgress.progress = battleRoyal.score
                    // For example, score 750 and goal 1000 give 75%.
                    binding.tvIndicator.text =
                        "${((battleRoyal.score / battleRoyal.goal.toFloat()) * 100f).toInt()}%"

                    // One step beyond the goal is needed to pass the ruler: goal 1000 and score
                    // 750 give 251.
                    binding.tvStepsMore.text = getString(
                        R.string.atw_my_journey_steps_more_ruler,
                        "${(battleRoyal.goal - battleRoyal.score) + 1}"
                    )

                    val constraintLayoutPrams =
                        binding.tvIndicator.layoutParams as ConstraintLayout.LayoutParams
                    constraintLayoutPrams.apply {
                        horizontalBias =
                            binding.pbProgress.progress.toFloat() / binding.pbProgress.max.toFloat()
                    }.let {
                        binding.tvIndicator.layoutParams = constraintLayoutPrams
                    }
                }
            }

            // The restart row is shown in every battle royale, but its time text is filled only
            // when resetDate is present.
            binding.groupRestartIn.visibility = View.VISIBLE

            battleRoyal.resetDate?.let { date ->
                startCountdown(date, binding.tvRestartStepsTime)
            }

            binding.btnAction.setOnClickListener {
                navController?.navigateSafe(
                    R.id.action_atw_journey_to_atw_battle_royale_leave, Bundle().apply {
                        // The listener captures this battle royale. The leave screen gets its id,
                        // score, country and ruler, and joined is always true.
                        putParcelable(
                            "EXTRA_BATTLE_ROYALE",
                            AtwBattleRoyaleDetailMyData(
                                id = battleRoyal.id,
                                joined = true,
                                score = battleRoyal.score,
                                countryId = battleRoyal.countryId,
                                ruledBy = battleRoyal.ruledBy
                            )
                        )
                    }
                )
            }
        }
    }

    private fun startCountdown(date: Date, tvRestartStepsTime: TextView) {
        // The observer can fire many times, so a new call must stop the running timer to avoid two
        // timers writing the same text.
        restartCountdown?.cancel()

        val now = Date().time
        val startedTime = date.time

        // Milliseconds left until the reset date.
        val distance = startedTime - now
        // A reset date already past starts no countdown, so onFinish does not refetch at once.
        if (distance <= 0) return

        // Ticks once per second, for the whole remaining time.
        restartCountdown = object : CountDownTimer(distance, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining milliseconds. For example, 90061000 ms gives 1 day, 1 hour,
                // 1 minute and 1 second.
                val seconds = millisUntilFinished / 1000 % 60
                val minutes = millisUntilFinished / (1000 * 60) % 60
                val hours = millisUntilFinished / (1000 * 60 * 60) % 24
                val days = millisUntilFinished / (1000 * 60 * 60 * 24)

                // The timer can tick after the fragment is detached; resources would throw then,
                // so the text is only updated while it is added.
                if (isAdded) {
                    // Produces the plural day text followed by ", 01:01:01." for the example
                    // above.
                    val daysText =
                        resources.getQuantityString(
                            R.plurals.days,
                            days.toInt(),
                            days
                        ).plus(", %02d:%02d:%02d.".format(hours, minutes, seconds))
                    tvRestartStepsTime.text = daysText
                }
            }

            // Reload the journey once the reset time is reached
            override fun onFinish() {
                // The reloaded response may carry a new resetDate, which starts the next
                // countdown.
                atwContainerViewModel.getMyJourney()
            }
        }

        restartCountdown?.start()
    }

    /**
     * Only for team mode with a known country: it swaps to the team bar and indicator and points
     * the button at team details.
     */
    private fun handleTeamMode(journeyResponse: MyJourneyResponse) {
        journeyResponse.apply {
            if (country != null && mode == "team") {
                binding.pbProgress.visibility = View.GONE
                binding.tvIndicator.visibility = View.GONE
                binding.pbProgressTeam.visibility = View.VISIBLE
                binding.tvIndicatorTeam.visibility = View.VISIBLE
                binding.tvInfoAboutJourney.text =
                    getString(R.string.you_are_currently_visiting, country!!.name)
                binding.tvCheckPoint.text =
                    checkpoint?.name

                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.setOnClickListener {
                    navController?.navigateSafe(R.id.action_atw_journey_to_atw_team_details)
                }
                binding.btnAction.text = getString(R.string.view_team)
            }
        }
    }

    /**
     * Only for non-team users who have both a country and a checkpoint. battleRoyale is always
     * null here, because the observer returns earlier in that case.
     */
    private fun handleVisitingCheckpoint(journeyResponse: MyJourneyResponse) {
        journeyResponse.apply {
            if (checkpoint != null && country != null && mode != "team" && battleRoyale == null) {

                binding.tvInfoAboutJourney.text =
                    getString(R.string.you_are_currently_visiting, country!!.name)
                binding.tvCheckPoint.text =
                    checkpoint!!.name

                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.text = getString(R.string.generate_team)
                binding.btnAction.setOnClickListener {
                    navController?.navigateSafe(R.id.action_atw_journey_to_atw_generate_team_name)
                }
            }
        }
    }

    /**
     * Runs for every mode except team. It sets a default info text and a "visit now" button that
     * later handlers may replace.
     */
    private fun handleCheckpoint(journeyResponse: MyJourneyResponse) {
        if (journeyResponse.mode == "team") return

        binding.tvInfoAboutJourney.text =
            if (journeyResponse.checkpoint == null) getString(R.string.no_checkpoint_yet) else ""

        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.text = getString(R.string.visit_now)
        binding.btnAction.setOnClickListener {
            // Checked when the button is tapped, against the response captured when the listener
            // was set.
            if (journeyResponse.country == null) {
                navController?.navigateUp()
            } else {
                navController?.navigateSafe(
                    R.id.action_atw_journey_to_atw_country_details,
                    Bundle().apply {
                        putInt(
                            "EXTRA_COUNTRY_ID",
                            journeyResponse.country!!.challengeCountryId
                        )
                    }
                )
            }
        }
    }

    /**
     * Its text and hidden button survive only in team mode. For example, with a solo user and no
     * country, handleCheckpoint runs next and overwrites both, leaving a "visit now" button that
     * navigates up.
     */
    private fun handleCountryStatus(journeyResponse: MyJourneyResponse) {
        if (journeyResponse.country != null) return

        binding.tvInfoAboutJourney.text = getString(R.string.havent_visited_country)
        binding.btnAction.visibility = View.GONE
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }

        binding.tvIndicatorTeam.setOnClickListener {
            // Opens the SOS request only when SOS has not been sent and the last checkpoint allows
            // it.
            if (atwContainerViewModel.sosSent == false &&
                journeyResponse?.checkpoint?.sosEnabled == true
            ) {
                navController?.navigateSafe(R.id.atw_sos_send_request)
            }
        }
    }
}
