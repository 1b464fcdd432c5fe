/*
 * Shows one country's battle royale in a dialog by combining two responses from the
 * activity-scoped AtwContainerViewModel: the battle royale detail and the user's journey. onResume
 * asks for both, each observer stores its response and calls updateViews, and nothing is drawn
 * until both have arrived. The action button joins, re-joins through an update call, or opens the
 * leave screen, and each successful join or update reloads both responses. One CountDownTimer
 * shows the time left until reset and reloads when it ends; it is cancelled on pause and replaced
 * whenever a new one starts.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwBattleRoyaleDetailBinding
import com.lantedor.newArch.features.atw.models.AtwBattleRoyaleDetails
import com.lantedor.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.toCommaSeparated
import java.util.Date

class AtwBattleRoyaleDetailFragment : BaseDialogFragmentWithDagger() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * from the !! below.
     */
    private var _binding: FragmentAtwBattleRoyaleDetailBinding? = null
    override fun getDialogTag(): String = "AtwBattleRoyaleDetailFragment"
    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)
    private val binding
        get() = _binding!!
    private var battleRoyaleDetail: AtwBattleRoyaleDetails? = null
    /**
     * Scoped to the host activity, so this instance and its LiveData outlive the dialog and are
     * shared with the activity's other fragments.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()
    /**
     * Holds at most one timer, because startCountdown cancels the previous one before creating
     * another.
     */
    var restartCountdown: CountDownTimer? = null
    private var myJourney: MyJourneyResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwBattleRoyaleDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    /**
     * Reloading on every resume refreshes the screen after returning from the leave screen or
     * after a pause stopped the countdown.
     */
    override fun onResume() {
        super.onResume()
        initViewModel()
    }

    private fun initViewModel() {
        loadDetails()
    }

    /**
     * Both requests need the arguments bundle, so without it nothing loads and updateViews never
     * draws; a missing key makes getInt return 0.
     */
    private fun loadDetails() {
        arguments?.let {
            atwContainerViewModel.loadBattleRoyaleDetails(it.getInt(EXTRA_COUNTRY_ID))
            atwContainerViewModel.getBattleRoyaleJourney()
        }
    }

    private fun initObservers() {
        // A response is used only when contentIfNotHandled yields a value; a null result is
        // ignored.
        atwContainerViewModel.battleRoyaleJourneySuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { response ->
                myJourney = response
                updateViews()
            }
        }
        atwContainerViewModel.battleRoyaleDetailSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { response ->
                battleRoyaleDetail = response
                updateViews()
            }
        }
        atwContainerViewModel.battleRoyaleDetailFailure.nonNullObserve(this) {}
        // A successful join or update changes the server state, so both the detail and the journey
        // are fetched again and redrawn.
        atwContainerViewModel.joinBattleRoyaleSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                loadDetails()
            }
        }
        atwContainerViewModel.joinBattleRoyaleFailure.nonNullObserve(this) {}
        atwContainerViewModel.updateBattleRoyaleSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                loadDetails()
            }
        }
        atwContainerViewModel.updateBattleRoyaleFailure.nonNullObserve(this) {}
    }

    /**
     * Local copies let the nullable var properties smart-cast inside the check below.
     */
    private fun updateViews() {
        val myJourney = myJourney
        val battleRoyaleDetail = battleRoyaleDetail
        // Whichever response arrives first is only stored; drawing starts when the second one
        // arrives.
        if (myJourney != null && battleRoyaleDetail != null) {
            // Only team leaders and solo players can act on the battle royale
            binding.btnConquerNow.visibility = when (myJourney.mode) {
                "team" -> {
                    if (myJourney.isLeader) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }

                "solo" -> {
                    View.VISIBLE
                }

                else -> {
                    // Any other mode, including null, hides the button but keeps its layout space.
                    View.INVISIBLE
                }
            }
            // Resets to the get-started layout and hides every other group; the branches below may
            // switch groups again.
            showViews(getStarted = true)
            val metadata = battleRoyaleDetail.metadata
            // Being joined counts only while the metadata is enabled, so a disabled battle royale
            // is always treated as not joined.
            val joined =
                metadata?.enabled == true && battleRoyaleDetail.myBattleRoyale?.joined == true
            val goal = metadata?.goal
            if (metadata?.enabled == true) {
                binding.tvErrorCheckpointNotCompleted.visibility = View.GONE
                val goalSteps = goal ?: 0
                val currentSteps = battleRoyaleDetail.myBattleRoyale?.score ?: 0
                if (joined) {
                    binding.btnConquerNow.text = getString(R.string.atw_battle_royale_leave)
                } else {
                    binding.btnConquerNow.text =
                        getString(R.string.atw_battle_royale_conquer_now)
                    binding.tvStillCounting.visibility = View.GONE
                }
                // In-progress view: the user has joined and the ruler is someone else or no one
                // (ruledBy is OTHER or null).
                if (joined && metadata.ruledBy != AtwMyBattleRoyaleRulerStatus.SELF) {
                    showViews(inProgress = true)
                    val rulerName = metadata.rulerName
                    if (rulerName.isNullOrEmpty().not()) {
                        binding.tvGoalTitle.text = rulerName
                    }
                    binding.tvGoalSteps.text =
                        activity?.resources?.getQuantityString(
                            R.plurals.steps,
                            goalSteps,
                            goalSteps.toCommaSeparated()
                        )
                    // Steps needed to pass the goal, e.g. goal 10000 and score 7500 give 2501; a
                    // null goal gives null here.
                    val remainingSteps = goal?.let {
                        it - (battleRoyaleDetail.myBattleRoyale?.score ?: 0) + 1
                    }
                    binding.tvProgressTitle.text =
                        getString(
                            R.string.atw_battle_royale_progress_steps_more,
                            remainingSteps?.toCommaSeparated()
                        )
                    binding.pbProgress.max = goalSteps
                    binding.pbProgress.progress = currentSteps
                    // Percentage from score and goal, e.g. 7500 of 10000 gives "75%".
                    binding.tvIndicator.text =
                        "${(100 * (currentSteps.toFloat() / goalSteps)).toInt()}%"
                    val params = binding.tvIndicator.layoutParams as ConstraintLayout.LayoutParams
                    // The same ratio places the label along the bar, so 0.75 puts it three
                    // quarters of the way across.
                    params.horizontalBias = currentSteps.toFloat() / goalSteps
                    binding.tvIndicator.layoutParams = params
                    metadata.resetDate?.let {
                        startCountdown(it, binding.tvRestartProgressTime)
                    }
                }
            } else {
                // Disabled metadata overrides the visibility set by mode above and shows the
                // not-completed message.
                binding.btnConquerNow.visibility = View.GONE
                binding.tvErrorCheckpointNotCompleted.visibility = View.VISIBLE
            }
            // The ruler section needs both a ruler status and a goal; otherwise only the
            // current-ruler group is hidden.
            if (metadata?.ruledBy != null && goal != null) {
                if (metadata.ruledBy == AtwMyBattleRoyaleRulerStatus.SELF) {
                    // showViews hides the get-started and in-progress groups, so this state
                    // replaces anything chosen above.
                    showViews(ruler = true)
                    binding.tvSteps.text =
                        activity?.resources?.getQuantityString(
                            R.plurals.steps,
                            goal,
                            goal.toCommaSeparated()
                        )
                    if (joined) {
                        binding.tvStillCounting.visibility = View.VISIBLE
                    }
                    metadata.resetDate?.let {
                        startCountdown(it, binding.tvRestartStepsTime)
                    }
                } else {
                    // A user who has not joined sees the ruler details on top of the get-started
                    // group, since showViews is not called again here.
                    if (!joined) {
                        binding.groupRuler.visibility = View.VISIBLE
                        binding.groupCurrentRuler.visibility = View.VISIBLE
                        binding.tvCurrentRulerName.text = "${metadata.rulerName}"
                        binding.tvSteps.text =
                            activity?.resources?.getQuantityString(
                                R.plurals.steps,
                                goal,
                                goal.toCommaSeparated()
                            )
                        metadata.resetDate?.let {
                            startCountdown(it, binding.tvRestartStepsTime)
                        }
                    }
                }
            } else {
                binding.groupCurrentRuler.visibility = View.GONE
            }
            // Runs on every draw, so the diamond and description follow the latest ruler status.
            initIvDiamond(battleRoyaleDetail)
        }
    }

    /**
     * Purple is the default when there is no ruler, green when ruledBy is SELF and blue when it is
     * OTHER; the bean variant is shown when joined. Unlike updateViews, joined here does not
     * require enabled metadata.
     */
    private fun initIvDiamond(
        battleRoyaleDetail: AtwBattleRoyaleDetails
    ) {
        val joined =
            battleRoyaleDetail.myBattleRoyale?.joined == true
        binding.tvNo1Description.text =
            getString(
                R.string.atw_battle_royale_get_started_1,
                getString(R.string.color_purple)
            )
        binding.ivDiamond.setImageResource(if (joined) R.drawable.ic_atw_battle_royale_purple_diamond_bean else R.drawable.ic_atw_battle_royale_purple_diamond)
        when (battleRoyaleDetail.metadata?.ruledBy) {
            AtwMyBattleRoyaleRulerStatus.SELF -> {
                binding.tvNo1Description.text =
                    getString(
                        R.string.atw_battle_royale_get_started_1,
                        getString(R.string.color_green)
                    )
                binding.ivDiamond.setImageResource(if (joined) R.drawable.ic_atw_battle_royale_green_diamond_bean else R.drawable.ic_atw_battle_royale_green_diamond)
            }

            AtwMyBattleRoyaleRulerStatus.OTHER -> {
                binding.tvNo1Description.text =
                    getString(
                        R.string.atw_battle_royale_get_started_1,
                        getString(R.string.color_blue)
                    )
                binding.ivDiamond.setImageResource(if (joined) R.drawable.ic_atw_battle_royale_blue_diamond_bean else R.drawable.ic_atw_battle_royale_blue_diamond)
            }

            else -> {}
        }
    }

    /**
     * In one updateViews pass the three callers need mutually exclusive states, so at most one
     * countdown starts per draw; cancelling first keeps an old timer from writing to a view that
     * is no longer shown.
     */
    private fun startCountdown(resetDate: Date, textView: TextView) {
        restartCountdown?.cancel()
        // Remaining time counts from the device clock; a reset date already in the past gives a
        // zero or negative duration, and no countdown is started then.
        val millis = resetDate.time - Date().time
        if (millis <= 0) return
        restartCountdown = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, leaving 1 h, 1 min
                // and 1 s, so the day text is followed by ", 01:01:01.".
                val second = millisUntilFinished / 1000
                val minute = second / 60
                val hour = minute / 60
                val day = hour / 24
                val remainingHours = hour % 24
                val remainingMinutes = minute % 60
                val remainingSeconds = second % 60
                // Ticks can arrive after the fragment is detached, when reading resources would
                // throw, so the text is updated only while attached.
                if (isAdded) {
                    val title = resources.getQuantityString(R.plurals.days, day.toInt(), day) +
                            String.format(
                                ", %02d:%02d:%02d.",
                                remainingHours,
                                remainingMinutes,
                                remainingSeconds
                            )
                    textView.text = title
                }
            }

            override fun onFinish() {
                // When the reset time passes, reloading brings in the new state and may start the
                // next countdown.
                loadDetails()
            }
        }
        restartCountdown?.start()
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks while the dialog is in the background; onResume reloads, and the following
        // draw starts a fresh timer.
        restartCountdown?.cancel()
    }

    /**
     * Every call sets all three groups, so any flag that is not passed hides its group, and the
     * current-ruler group is always hidden.
     */
    private fun showViews(
        getStarted: Boolean = false,
        ruler: Boolean = false,
        inProgress: Boolean = false,
    ) {
        // Each call shows at most one of these groups, in the order the flags are checked, unless
        // several flags are passed together.
        binding.groupGetStarted.visibility = if (getStarted) View.VISIBLE else View.GONE
        binding.groupRuler.visibility = if (ruler) View.VISIBLE else View.GONE
        binding.groupInProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
        binding.groupCurrentRuler.visibility = View.GONE
        if (ruler) {
            binding.tvTitleDescription.text =
                getString(R.string.atw_battle_royale_description_congratulation)
        } else {
            binding.tvTitleDescription.text = getString(R.string.atw_battle_royale_description)
        }
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener {
            // The back icon pops this destination off the nav stack instead of dismissing the
            // dialog directly.
            navController?.navigateUp()
        }
        // Clicks do nothing until the detail has loaded. With no personal record the user joins; a
        // joined record opens the leave screen; a record that is not joined is re-joined through
        // updateBattleRoyale with "join".
        binding.btnConquerNow.setOnClickListener {
            battleRoyaleDetail?.let { detail ->
                if (detail.myBattleRoyale == null) {
                    arguments?.let {
                        atwContainerViewModel.joinBattleRoyale(
                            it.getInt(
                                EXTRA_COUNTRY_ID
                            )
                        )
                    }
                } else {
                    if (detail.myBattleRoyale.joined) {
                        navController?.let { navController ->
                            val bundle = Bundle()
                            // The record is given the country id and ruler status before it is
                            // parcelled, so the leave screen receives them with it.
                            detail.myBattleRoyale.countryId = arguments?.getInt(EXTRA_COUNTRY_ID)
                            detail.myBattleRoyale.ruledBy = battleRoyaleDetail?.metadata?.ruledBy
                            bundle.putParcelable(
                                "EXTRA_BATTLE_ROYALE",
                                detail.myBattleRoyale
                            )
                            navController.navigateSafe(R.id.action_atw_battle_royale_detail_to_atw_leave_battle_royale,
                                bundle
                            )
                        }
                    } else {
                        arguments?.let {
                            // The existing record's id is sent with the country id; the success
                            // observer then reloads the screen.
                            atwContainerViewModel.updateBattleRoyale(
                                detail.myBattleRoyale.id,
                                "join",
                                it.getInt(EXTRA_COUNTRY_ID)
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Argument key for the country id read by every request; a missing key reads as 0.
         */
        const val EXTRA_COUNTRY_ID = "EXTRA_COUNTRY_ID"
    }
}
