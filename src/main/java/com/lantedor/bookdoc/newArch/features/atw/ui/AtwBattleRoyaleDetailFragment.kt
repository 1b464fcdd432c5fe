/*
 * Shows one battle royale entry, keyed by the country id in the fragment arguments, and lets the
 * player join, rejoin or leave it. On every resume it asks the shared AtwContainerViewModel for
 * the details and for the player's journey. Observers cache each result and call updateViews,
 * which draws nothing until both are cached. updateViews decides the button, the view groups, the
 * progress bar and the diamond from the enabled flag, the joined flag and ruledBy. A
 * CountDownTimer counts down to the reset date, reloads when it finishes, and is cancelled on
 * pause.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwBattleRoyaleDetailBinding
import com.lantedor.bookdoc.newArch.features.atw.models.AtwBattleRoyaleDetails
import com.lantedor.bookdoc.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import java.util.Date

class AtwBattleRoyaleDetailFragment : BaseDialogFragmentWithDagger() {

    companion object {
        const val EXTRA_COUNTRY_ID = "EXTRA_COUNTRY_ID"
    }

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentAtwBattleRoyaleDetailBinding? = null

    override fun getViewModels(): List<BaseViewModel> = listOf(atwContainerViewModel)

    private val binding get() = _binding!!

    /**
     * Created on first use, which is getViewModels or initObservers, whichever the base class
     * calls first.
     */
    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModel(AtwContainerViewModel::class.java)
    }

    /**
     * Latest cached responses; updateViews needs both, so whichever arrives second triggers the
     * first full draw.
     */
    private var battleRoyaleDetail: AtwBattleRoyaleDetails? = null
    private var myJourney: MyJourneyResponse? = null
    /**
     * At most one timer runs, because startCountdown cancels the previous one before creating
     * another.
     */
    var restartCountdown: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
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

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onViewCreated fetches fresh data on every return to the
        // foreground, such as coming back from the leave screen.
        initViewModel()
    }

    private fun initViewModel() {
        loadDetails()
    }

    private fun loadDetails() {
        // The safe call only guards missing arguments; when arguments exist without the key,
        // getInt returns 0 and that id is requested.
        arguments?.getInt(EXTRA_COUNTRY_ID)?.let {
            atwContainerViewModel.loadBattleRoyaleDetails(it)
            atwContainerViewModel.getBattleRoyaleJourney()
        }
    }

    private fun initObservers() {

        atwContainerViewModel.battleRoyaleJourneySuccess.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                myJourney = it
                updateViews()
            }
        }

        atwContainerViewModel.battleRoyaleDetailSuccess.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let { response ->
                battleRoyaleDetail = response
                updateViews()
            }
        }

        atwContainerViewModel.battleRoyaleDetailFailure.nonNullObserve(this) {

        }

        // A successful join is followed by a fresh fetch of details and journey, so the screen
        // redraws with the new joined state.
        atwContainerViewModel.joinBattleRoyaleSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let {
                loadDetails()
            }
        }

        atwContainerViewModel.joinBattleRoyaleFailure.nonNullObserve(this) {

        }

        atwContainerViewModel.updateBattleRoyaleSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let {
                loadDetails()
            }
        }

        atwContainerViewModel.updateBattleRoyaleFailure.nonNullObserve(this) {

        }
    }

    private fun updateViews() {
        // Either response alone is not enough to draw; arrival order does not matter.
        val journey = myJourney ?: return
        val detail = battleRoyaleDetail ?: return

        // join button
        binding.btnConquerNow.visibility =
            if (journey.mode == "team" && journey.isLeader) {
                View.VISIBLE
            } else if (journey.mode == "solo") {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }


        // Resets to the base state: only the get-started group is shown, the current-ruler group
        // is hidden and the title is the default text. Later branches override parts of this.
        showViews(getStarted = true)

        val enabled = detail.metadata?.enabled == true
        // Joined can only be true when the entry is enabled.
        val joined = enabled && detail.myBattleRoyale?.joined == true

        if (detail.metadata?.enabled == true) {

            binding.tvErrorCheckpointNotCompleted.visibility = View.GONE
            // Missing goal or score count as 0 for the bar and plural text.
            val goal = detail.metadata.goal ?: 0
            val score = detail.myBattleRoyale?.score ?: 0

            if (joined)
                binding.btnConquerNow.text = getString(R.string.atw_battle_royale_leave)
            else {
                binding.btnConquerNow.text = getString(R.string.atw_battle_royale_conquer_now)
                binding.tvStillCounting.visibility = View.GONE
            }


            // The in-progress layout is used only when the player has joined and is not the ruler.
            if (joined && detail.metadata.ruledBy != AtwMyBattleRoyaleRulerStatus.SELF) {
                //player is in progress
                showViews(inProgress = true)

                //update ruler name
                val rulerName = detail.metadata.rulerName
                if (rulerName.isNullOrEmpty().not()) {
                    binding.tvGoalTitle.text = rulerName
                }

                //update goal steps and steps left to be ruler
                binding.tvGoalSteps.text = activity?.resources?.getQuantityString(
                    R.plurals.steps,
                    goal,
                    goal.toCommaSeparated()
                )

                // Steps still needed to pass the goal, e.g. goal 10000 and score 7500 give 10000 −
                // 7500 + 1 = 2501. A null goal leaves this null.
                val left =
                    detail.metadata.goal?.minus((detail.myBattleRoyale?.score ?: 0))?.plus(1)
                binding.tvProgressTitle.text = getString(
                    R.string.atw_battle_royale_progress_steps_more,
                    left?.toCommaSeparated()
                )
                binding.pbProgress.max = goal
                binding.pbProgress.progress = score

                // Fraction of the goal reached, e.g. 7500 / 10000 = 0.75, shown as "75%" and used
                // as the indicator's horizontal bias so it sits three quarters along.
                val percentage = (score.toFloat() / goal)
                binding.tvIndicator.text = "${(percentage * 100).toInt()}%"
                (binding.tvIndicator.layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = percentage
                    // Assigning the params back makes the view request a new layout, so the
                    // changed bias takes effect.
                    binding.tvIndicator.layoutParams = this
                }

                detail.metadata.resetDate?.let { resetDate ->
                    startCountdown(resetDate, binding.tvRestartProgressTime)
                }
            }

        } else {
            // Disabled entries hide the button, overriding the visibility chosen above, and show
            // the checkpoint error.
            binding.btnConquerNow.visibility = View.GONE
            binding.tvErrorCheckpointNotCompleted.visibility = View.VISIBLE
        }

        // The ruler section needs both ruledBy and goal; otherwise only the current-ruler group is
        // hidden.
        if (detail.metadata?.ruledBy != null && detail.metadata.goal != null) {
            // The player is the ruler: the ruler group replaces get-started, and the steps text
            // shows the goal.
            if (detail.metadata.ruledBy == AtwMyBattleRoyaleRulerStatus.SELF) {
                showViews(ruler = true)
                binding.tvSteps.text = activity?.resources?.getQuantityString(
                    R.plurals.steps,
                    detail.metadata.goal ?: 0,
                    detail.metadata.goal.toCommaSeparated()
                )

                // Still-counting is shown only for a ruler who is still joined; the not-joined
                // branch above hid it.
                if (joined) {
                    binding.tvStillCounting.visibility = View.VISIBLE
                }

                detail.metadata.resetDate?.let { resetDate ->
                    startCountdown(resetDate, binding.tvRestartStepsTime)
                }

            } else if (joined) {
                //in progress
            } else { //ruled by other
                // Ruled by someone else and the player has not joined: the ruler and current-ruler
                // groups are shown next to the get-started group.
                binding.groupRuler.visibility = View.VISIBLE
                binding.groupCurrentRuler.visibility = View.VISIBLE

                binding.tvCurrentRulerName.text = "${detail.metadata.rulerName}"
                binding.tvSteps.text = activity?.resources?.getQuantityString(
                    R.plurals.steps,
                    detail.metadata.goal ?: 0,
                    detail.metadata.goal.toCommaSeparated()
                )

                detail.metadata.resetDate?.let { resetDate ->
                    startCountdown(resetDate, binding.tvRestartStepsTime)
                }
            }
        } else {
            binding.groupCurrentRuler.visibility = View.GONE
        }

        initIvDiamond(detail)
    }

    /**
     * Starts from purple text and image, then switches to green when the player rules or blue when
     * someone else rules; the bean drawable is used whenever the player has joined.
     */
    private fun initIvDiamond(response: AtwBattleRoyaleDetails) {

        val hasJoined: Boolean = if (response.myBattleRoyale == null) false else
            response.myBattleRoyale.joined

        binding.tvNo1Description.text = getString(
            R.string.atw_battle_royale_get_started_1,
            getString(R.string.color_purple)
        )
        binding.ivDiamond.apply {
            setImageResource(
                if (hasJoined)
                    R.drawable.ic_atw_battle_royale_purple_diamond_bean else R.drawable.ic_atw_battle_royale_purple_diamond
            )
        }

        when (response.metadata?.ruledBy) {
            AtwMyBattleRoyaleRulerStatus.SELF -> {
                binding.tvNo1Description.text = getString(
                    R.string.atw_battle_royale_get_started_1,
                    getString(R.string.color_green)
                )

                binding.ivDiamond.apply {
                    setImageResource(
                        if (hasJoined)
                            R.drawable.ic_atw_battle_royale_green_diamond_bean else R.drawable.ic_atw_battle_royale_green_diamond
                    )
                }
            }
            AtwMyBattleRoyaleRulerStatus.OTHER -> {
                binding.tvNo1Description.text = getString(
                    R.string.atw_battle_royale_get_started_1,
                    getString(R.string.color_blue)
                )

                binding.ivDiamond.apply {
                    setImageResource(
                        if (hasJoined)
                            R.drawable.ic_atw_battle_royale_blue_diamond_bean else R.drawable.ic_atw_battle_royale_blue_diamond
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Counts down to resetDate on the given label; on finish the data is reloaded, which starts a
     * new countdown only if the new reset date is in the future.
     */
    private fun startCountdown(resetDate: Date, textView: TextView) {
        restartCountdown?.cancel()

        // A reset date already in the past makes this zero or negative, and no countdown is
        // started then.
        val time = resetDate.time - Date().time
        if (time <= 0) return

        // Ticks once per second for the remaining milliseconds.
        restartCountdown = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                loadDetails()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time, e.g. 90061000 ms gives 90061 s, 1501 min, 25 h, so 1
                // day, 1 hour, 1 minute and 1 second, shown as the days plural followed by ",
                // 01:01:01.".
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24
                val hoursLeft = hours % 24
                val minutesLeft = minutes % 60
                val secondsLeft = seconds % 60

                // Fragment resources throw when the fragment is not attached, so ticks after
                // detaching are skipped.
                if (!isAdded)
                    return

                val sb = StringBuilder()
                sb.append(resources.getQuantityString(R.plurals.days, days.toInt(), days))
                sb.append(String.format(", %02d:%02d:%02d.", hoursLeft, minutesLeft, secondsLeft))
                textView.text = sb.toString()
            }
        }
        restartCountdown?.start()
    }

    override fun onPause() {
        super.onPause()
        // The timer stops while paused; onResume reloads, and updateViews can start it again.
        restartCountdown?.cancel()
    }

    /**
     * Each flag shows or hides one group; the current-ruler group is always hidden here. The title
     * switches to the congratulation text only when ruler is true.
     */
    private fun showViews(
        getStarted: Boolean = false,
        ruler: Boolean = false,
        inProgress: Boolean = false
    ) {
        binding.groupGetStarted.visibility = if (getStarted) View.VISIBLE else View.GONE
        binding.groupRuler.visibility = if (ruler) View.VISIBLE else View.GONE
        binding.groupInProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
        binding.groupCurrentRuler.visibility = View.GONE

        if (ruler) {
            binding.tvTitleDescription.text =
                getString(R.string.atw_battle_royale_description_congratulation)
        } else {
            binding.tvTitleDescription.text =
                getString(R.string.atw_battle_royale_description)
        }
    }

    /**
     * Wires back navigation and the main button.
     */
    private fun initLayout() {

        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }

        binding.btnConquerNow.setOnClickListener {
            battleRoyaleDetail?.let { detail ->

                if (detail.myBattleRoyale == null) {
                    //you have not joined battle royale
                    arguments?.getInt(EXTRA_COUNTRY_ID)?.let { countryId ->
                        atwContainerViewModel.joinBattleRoyale(countryId)
                    }
                } else if (detail.myBattleRoyale.joined) {
                    //leave

                    navController?.let {
                        // The apply changes the cached myBattleRoyale object itself, setting its
                        // countryId and ruledBy before it goes into the bundle; countryId is null
                        // when there are no arguments.
                        val extras = bundleOf(
                            "EXTRA_BATTLE_ROYALE" to detail.myBattleRoyale.apply {
                                countryId = arguments?.getInt(EXTRA_COUNTRY_ID)
                                ruledBy = battleRoyaleDetail?.metadata?.ruledBy
                            }
                        )
                        it.navigateSafe(
                            R.id.action_atw_battle_royale_detail_to_atw_leave_battle_royale,
                            extras
                        )
                    }

                } else {

                    arguments?.getInt(EXTRA_COUNTRY_ID)?.let { countryId ->
                        atwContainerViewModel.updateBattleRoyale(
                            detail.myBattleRoyale.id,
                            "join",
                            countryId
                        )
                    }
                }

            }
        }
    }
}
