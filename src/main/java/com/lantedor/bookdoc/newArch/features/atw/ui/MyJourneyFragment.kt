/*
 * Shows the user's journey screen. Each resume asks the container view model for the journey, and
 * each successful response is rendered in one of two ways: battle royale mode, or checkpoint
 * progress. In battle royale mode the layout switches between a ruler view and a goal progress
 * bar. A countdown to the reset date ticks every second and requests the journey again when it
 * ends. Otherwise four handlers run in a fixed order, and later ones overwrite the info text and
 * action button set by earlier ones when their conditions match. A failure opens an error screen.
 * The binding and timer exist only between view creation and destruction.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwMyJourneyBinding
import com.lantedor.bookdoc.newArch.features.atw.models.AtwBattleRoyaleDetailMyData
import com.lantedor.bookdoc.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import java.util.Date

class MyJourneyFragment :
    BaseNavFragmentWithDagger(R.layout.fragment_atw_my_journey) {
    private var _binding: FragmentAtwMyJourneyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Resolved on first use and returned from getViewModels to the base class.
     */
    private val atwContainerViewModel by lazy { getSharedViewModelWithParams(AtwContainerViewModel::class.java) }
    override fun getViewModels(): List<BaseViewModel> =
        listOf(atwContainerViewModel)

    /**
     * Timer counting down to the battle royale reset. It is cancelled before a new one starts and
     * when the view is destroyed.
     */
    private var restartCountdown: CountDownTimer? = null
    /**
     * Last successful response, also read by handleBattleRoyale and by the SOS click listener set
     * in initLayout.
     */
    var journeyResponse: MyJourneyResponse? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAtwMyJourneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops further ticks from writing into a destroyed view's TextView, and
        // stops onFinish from requesting another reload.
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
        // Runs on every resume, including when returning from screens this fragment navigates to,
        // so the journey is reloaded each time.
        atwContainerViewModel.getMyJourney()
    }

    private fun initObservers() {
        // Success reads the event with peekContent, while failure below uses contentIfNotHandled.
        atwContainerViewModel.myJourneySuccess.nonNullObserve(this) {
            it.peekContent()?.let { response ->
                journeyResponse = response
                binding.tvScore.text = getString(R.string.my_score, response.points)
                // Local copy of the property, used for the battle royale null check.
                val journeyResponse = journeyResponse
                if (journeyResponse?.battleRoyale != null) {
                    handleBattleRoyale()
                } else {
                    binding.groupBattleRoyalRuler.visibility = GONE
                    binding.groupGoals.visibility = GONE
                    binding.groupRestartIn.visibility = GONE
                    binding.pbProgress.visibility = VISIBLE
                    binding.tvIndicator.visibility = VISIBLE
                    binding.tvStepsMore.visibility = VISIBLE
                    // Remaining steps are goal minus score, with a missing checkpoint counted as
                    // 0. For example, goal 5000 and score 3200 give 1800. The result goes negative
                    // if the score exceeds the goal.
                    binding.tvStepsMore.text = getString(
                        R.string.steps_to_complete,
                        (response.checkpoint?.goal ?: 0) - (response.checkpoint?.score ?: 0)
                    )
                    // Without a checkpoint both bars get max 100 and progress 0.
                    binding.pbProgress.max = response.checkpoint?.goal ?: 100
                    binding.pbProgressTeam.max = response.checkpoint?.goal ?: 100
                    binding.pbProgress.progress = response.checkpoint?.score ?: 0
                    binding.pbProgressTeam.progress = response.checkpoint?.score ?: 0

                    // Percentage, for example 3200 / 5000 * 100 = 64 shown as "64%". With no
                    // checkpoint it is 0 / 1, giving "0%".
                    binding.tvIndicator.text =
                        "${((response.checkpoint?.score?.toFloat() ?: 0f) / (response.checkpoint?.goal?.toFloat()
                            ?: 1f) * 100).toInt()}%"

                    binding.tvIndicatorTeam.text =
                        "${((response.checkpoint?.score?.toFloat() ?: 0f) / (response.checkpoint?.goal?.toFloat()
                            ?: 1f) * 100).toInt()}%"


                    (binding.tvIndicator.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Bias is progress over max, 0.64 in the example above, so the label
                        // slides along the bar. Reassigning layoutParams makes the view apply the
                        // new bias.
                        horizontalBias =
                            binding.pbProgress.progress.toFloat() / binding.pbProgress.max
                        binding.tvIndicator.layoutParams = this
                    }

                    (binding.tvIndicatorTeam.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Uses the personal bar's progress over the team bar's max. Both were set
                        // from the same checkpoint values just above.
                        horizontalBias =
                            binding.pbProgress.progress.toFloat() / binding.pbProgressTeam.max
                        binding.tvIndicatorTeam.layoutParams = this
                    }
                    // Order matters: handleCheckpoint runs after handleCountryStatus, so in
                    // non-team mode it replaces that method's info text and button visibility.
                    // handleVisitingCheckpoint then replaces handleCheckpoint's button when a
                    // checkpoint and a country exist.
                    handleTeamMode(response)
                    handleCountryStatus(response)
                    handleCheckpoint(response)
                    handleVisitingCheckpoint(response)
                    // With SOS enabled the team label reads "SOS" on a red background, and sosSent
                    // is reset so the label's click in initLayout can open the SOS request.
                    if (response.checkpoint?.sosEnabled == true) {
                        binding.tvIndicatorTeam.text = "SOS"
                        binding.tvIndicatorTeam.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_atw_indicator_red)
                        binding.tvSosMessage.visibility = VISIBLE
                        atwContainerViewModel.sosSent = false
                    } else {
                        binding.tvIndicatorTeam.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_atw_indicator)
                        binding.tvSosMessage.visibility = GONE
                    }
                }
            }
        }


        // A failure opens the error screen once, passing the error message under
        // EXTRA_ERROR_MESSAGE.
        atwContainerViewModel.myJourneyFailure.nonNullObserve(this) {
            it.contentIfNotHandled?.let { error ->
                navController?.navigateSafe(
                    R.id.action_atw_journey_to_atw_error,
                    bundleOf("EXTRA_ERROR_MESSAGE" to error.errorMessageString)
                )
            }
        }
    }

    private fun handleBattleRoyale() {
        // Only reached after the observer has checked battleRoyale for null, so the !! holds.
        val battleRoyale = journeyResponse?.battleRoyale!!
        // Leave button shows for a team leader or in solo mode, and is hidden for other team
        // members and any other mode.
        if (journeyResponse?.mode == "team" && journeyResponse?.isLeader == true) {
            binding.btnAction.visibility = VISIBLE
        } else if (journeyResponse?.mode == "solo") {
            binding.btnAction.visibility = VISIBLE
        } else {
            binding.btnAction.visibility = GONE
        }
        binding.tvInfoAboutJourney.text = getString(R.string.atw_my_journey_currently_in_battle_royale)
        binding.tvCheckPoint.text = battleRoyale.countryName
        binding.btnAction.text = getString(R.string.atw_battle_royale_leave)


        // When the user rules, only the total score is shown, and the progress bar and its labels
        // are hidden.
        if (battleRoyale.ruledBy == AtwMyBattleRoyaleRulerStatus.SELF) {
            binding.groupBattleRoyalRuler.visibility = VISIBLE
            binding.groupGoals.visibility = GONE
            binding.tvSteps.text =
                activity?.resources?.getQuantityString(
                    R.plurals.steps,
                    battleRoyale.score,
                    battleRoyale.score.toCommaSeparated()
                )
            binding.pbProgress.visibility = GONE
            binding.tvStepsMore.visibility = GONE
            binding.tvIndicator.visibility = GONE
        } else {
            binding.groupGoals.visibility = VISIBLE
            binding.groupBattleRoyalRuler.visibility = GONE
            binding.pbProgress.visibility = VISIBLE
            binding.tvStepsMore.visibility = VISIBLE
            binding.tvIndicator.visibility = VISIBLE
            binding.tvGoalSteps.text = activity?.resources?.getQuantityString(
                R.plurals.steps,
                battleRoyale.goal,
                battleRoyale.goal.toCommaSeparated()
            )
            // Falls back to "Goal" when no ruler name is present.
            binding.tvGoalTitle.text = battleRoyale.rulerName ?: "Goal"
            binding.pbProgress.max = battleRoyale.goal
            binding.pbProgress.progress = battleRoyale.score
            // For example, score 750 and goal 1000 give "75%".
            binding.tvIndicator.text =
                "${((battleRoyale.score.toFloat() / battleRoyale.goal.toFloat()) * 100).toInt()}%"
            // Goal minus score plus one: goal 1000 and score 750 give 251.
            binding.tvStepsMore.text = getString(
                R.string.atw_my_journey_steps_more_ruler,
                ((battleRoyale.goal - battleRoyale.score + 1)).toString()
            )

            (binding.tvIndicator.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias =
                    binding.pbProgress.progress.toFloat() / binding.pbProgress.max
                binding.tvIndicator.layoutParams = this
            }
        }

        // The restart row is always shown in battle royale mode, but the countdown only starts
        // when a reset date exists.
        binding.groupRestartIn.visibility = VISIBLE
        battleRoyale.resetDate?.let {
            startCountdown(it, binding.tvRestartStepsTime)
        }

        // Opens the leave screen with the battle royale id, a true flag, the score, the country id
        // and the ruler status.
        binding.btnAction.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_atw_journey_to_atw_battle_royale_leave,
                Bundle().apply {
                    putParcelable(
                        "EXTRA_BATTLE_ROYALE",
                        AtwBattleRoyaleDetailMyData(battleRoyale.id, true, battleRoyale.score, battleRoyale.countryId, battleRoyale.ruledBy)
                    )
                }
            )
        }
    }

    private fun startCountdown(resetDate: Date, textView: TextView) {
        // Cancels any earlier timer so repeated responses do not stack countdowns.
        restartCountdown?.cancel()
        val diff = resetDate.time - Date().time
        // A reset date already passed starts no timer and leaves the text unchanged.
        if (diff <= 0) return
        restartCountdown = object : CountDownTimer(diff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 93,784,000 ms gives 93784 s, 1563 min, 26 h and 1 day. The remainders
                // are 2 h, 3 min and 4 s, so the text ends with ", 02:03:04."
                val totalSeconds = millisUntilFinished / 1000
                val totalMinutes = totalSeconds / 60
                val totalHours = totalMinutes / 60
                val days = totalHours / 24

                val remainingHours = totalHours % 24
                val remainingMinutes = totalMinutes % 60
                val remainingSeconds = totalSeconds % 60
                // Skips the update when the fragment is detached, since resources is not available
                // then.
                if (isAdded) {
                    textView.text =
                        resources.getQuantityString(
                            R.plurals.days,
                            days.toInt(),
                            days
                        ) +
                                String.format(
                                    ", %02d:%02d:%02d.",
                                    remainingHours,
                                    remainingMinutes,
                                    remainingSeconds
                                )
                }
            }

            // Reloading the journey re-renders the screen and may start a countdown to the next
            // reset date.
            override fun onFinish() {
                atwContainerViewModel.getMyJourney()
            }
        }
        restartCountdown?.start()
    }

    /**
     * Team mode with a country swaps the personal bar for the team bar and makes the button open
     * team details.
     */
    private fun handleTeamMode(journeyResponse: MyJourneyResponse) {
        if (journeyResponse.country != null && journeyResponse.mode == "team") {
            binding.pbProgress.visibility = GONE
            binding.tvIndicator.visibility = GONE
            binding.pbProgressTeam.visibility = VISIBLE
            binding.tvIndicatorTeam.visibility = VISIBLE
            binding.tvInfoAboutJourney.text = getString(
                R.string.you_are_currently_visiting,
                journeyResponse.country.name
            )
            binding.tvCheckPoint.text = journeyResponse.checkpoint?.name
            binding.btnAction.visibility = VISIBLE
            binding.btnAction.setOnClickListener {
                navController?.navigateSafe(R.id.action_atw_journey_to_atw_team_details)
            }
            binding.btnAction.text = getString(R.string.view_team)
        }
    }


    /**
     * In non-team mode with both a checkpoint and a country, the button becomes "generate team",
     * replacing "visit now" set just before.
     */
    private fun handleVisitingCheckpoint(journeyResponse: MyJourneyResponse) {
        if (journeyResponse.checkpoint != null && journeyResponse.country != null && journeyResponse.mode != "team") {
            if (journeyResponse.battleRoyale != null) return
            binding.tvInfoAboutJourney.text = getString(
                R.string.you_are_currently_visiting,
                journeyResponse.country.name
            )
            binding.tvCheckPoint.text = journeyResponse.checkpoint.name
            binding.btnAction.visibility = VISIBLE
            binding.btnAction.text = getString(R.string.generate_team)
            binding.btnAction.setOnClickListener {
                navController?.navigateSafe(R.id.action_atw_journey_to_atw_generate_team_name)
            }
        }
    }

    /**
     * Skipped in team mode. Otherwise the info text reads "no checkpoint yet" or is cleared, and
     * the button becomes "visit now".
     */
    private fun handleCheckpoint(journeyResponse: MyJourneyResponse) {
        if (journeyResponse.mode == "team")
            return
        else {
            binding.tvInfoAboutJourney.text =
                if (journeyResponse.checkpoint == null) getString(R.string.no_checkpoint_yet) else ""
            binding.btnAction.visibility = VISIBLE
            binding.btnAction.text = getString(R.string.visit_now)
            binding.btnAction.setOnClickListener {
                // Uses the country from this response. Without a country the button just navigates
                // back; with one it opens that country's details by challengeCountryId.
                if (journeyResponse.country == null) {
                    navController?.navigateUp()
                } else {
                    navController?.navigateSafe(
                        R.id.action_atw_journey_to_atw_country_details,
                        Bundle().apply {
                            putInt(
                                "EXTRA_COUNTRY_ID",
                                journeyResponse.country.challengeCountryId
                            )
                        }
                    )

                }
            }
        }
    }

    /**
     * Only acts when there is no country. In team mode its text and hidden button stay, because
     * handleCheckpoint returns early there.
     */
    private fun handleCountryStatus(journeyResponse: MyJourneyResponse) {
        if (journeyResponse.country != null) return
        binding.tvInfoAboutJourney.text = getString(R.string.havent_visited_country)
        binding.btnAction.visibility = GONE
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }

        binding.tvIndicatorTeam.setOnClickListener {
            // Opens the SOS request only if none was sent and the last response's checkpoint has
            // SOS enabled.
            if (!atwContainerViewModel.sosSent && journeyResponse != null && journeyResponse?.checkpoint?.sosEnabled == true) {
                navController?.navigateSafe(R.id.atw_sos_send_request)
            }
        }
    }
}
