/*
 * Shows a leaderboard for one month at a time: a top-three podium, a ranked list, and a card for
 * the current user. onCreate builds the views, then wires the back button, list, month arrows and
 * observers, and only then asks the view model to load. A loading event clears the list and hides
 * the podium. A success event fills the list, podium and user card, and switches to an error panel
 * when the top list is null or empty. The view model's streams set the month label, the arrows'
 * enabled state and the error panel's wording, and a lifecycle-bound feature-flag flow shows a
 * dialog when it emits false.
 */
package com.lantedor.newArch.features.leaderboard

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.ActivityLeaderboardBinding
import com.lantedor.newArch.features.adapters.LeaderboardAdapter
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.models.Leaderboard
import com.lantedor.newArch.utils.failureEvent
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.loadingEvent
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.successEvent
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import java.util.Date
import kotlinx.coroutines.launch

class LeaderboardActivity : BaseNavActivityWithDagger() {

    private val viewModel by lazy {
        getViewModelWithParams(LeaderboardViewModel::class.java)
    }

    private lateinit var binding: ActivityLeaderboardBinding

    /**
     * Assigned in initRvLeaderboard, which must run before initObservers, because the loading and
     * success handlers call adapter.updateData.
     */
    private lateinit var adapter: LeaderboardAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing puts content behind the system bars, so the two inset listeners
        // below add that space back as padding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)
        // getInsetsIgnoringVisibility keeps the top padding even while the bars are hidden, so the
        // content does not jump. The insets are returned rather than consumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val navigationBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Bottom padding is the system-bar bottom inset plus 16 dp converted to pixels.
            v.updatePadding(bottom = navigationBars.bottom + ViewUtils.convertDpToPx(16))
            insets
        }


        // The order matters: loadLeaderboard is called last so every observer is registered before
        // the first load event.
        initExtras()
        initToolbar()
        initRvLeaderboard()
        initDatePicker()
        initObservers()

        viewModel.loadLeaderboard()
    }

    private fun initExtras() {
        intent?.let {
            // The extra is cast straight to Date, so a Serializable of any other type throws
            // ClassCastException. minDate is set before loadLeaderboard runs.
            it.getSerializableExtra(EXTRA_START_DATE)?.let {
                viewModel.minDate = it as Date
            }
        }

        val data = intent.data
        // Logging happens only when the launching URI matches the leaderboard deeplink; a null
        // data URI skips it.
        if (data != null && data.isMatching(Deeplink.LEADERBOARD)) {
            logDeeplinkAccess(data)
        }
    }

    private fun initDatePicker() {
        binding.ivCaretLeft.setOnClickListener {
            viewModel.onPrevMonthClicked()
        }
        binding.ivCaretRight.setOnClickListener {
            viewModel.onNextMonthClicked()
        }
    }

    private fun initObservers() {
        with(viewModel.getLeaderboard) {
            successEvent.observeEventIfNotHandled(this@LeaderboardActivity) {
                binding.groupTopViews.isVisible = true
                binding.layoutViewProgressBar.loadingChatProgressbar.isVisible = false

                adapter.updateData(it)
                updateTopThree(it)

                val isTopRankingNotEmpty = !it.topInLeaderboard.isNullOrEmpty()
                if (isTopRankingNotEmpty) {
                    binding.groupErrorState.isVisible = false
                } else {
                    binding.groupErrorState.isVisible = true
                    binding.groupTopViews.isInvisible = true
                }

                val currentRanking = it.currentRanking
                if (currentRanking != null) {
                    binding.cvContainer.isVisible = true
                    Glide.with(this@LeaderboardActivity)
                        .load(currentRanking.avatar?.fullsize?.url)
                        .error(R.drawable.ic_avatar_placeholder)
                        .into(binding.ivAvatar)

                    binding.tvRankNo.text = currentRanking.rank
                    // totalPoints is a string; a non-numeric value, or one beyond Int range such
                    // as "3000000000", makes toIntOrNull return null and leaves the text empty.
                    binding.tvTotalSteps.text = currentRanking.totalPoints?.toIntOrNull()?.toCommaSeparated()
                    binding.tvName.text = currentRanking.name
                } else {
                    binding.cvContainer.isVisible = false
                }
            }

            loadingEvent.nonNullObserve(this@LeaderboardActivity) {
                // peekContent reads the flag without consuming it. Only true is acted on; hiding
                // the spinner is left to the success and failure handlers.
                if (it.peekContent()) {
                    binding.layoutViewProgressBar.loadingChatProgressbar.isVisible = true
                    binding.groupTopViews.isInvisible = true

                    // An empty Leaderboard clears the rows of the previous month while the new one
                    // loads.
                    adapter.updateData(Leaderboard(null, null))
                }
            }

            // Failure only stops the spinner; the podium stays invisible from the loading handler.
            failureEvent.nonNullObserve(this@LeaderboardActivity) {
                binding.layoutViewProgressBar.loadingChatProgressbar.isVisible = false
            }
        }

        // This sets only the icon and wording of the error panel; whether the panel is visible is
        // decided in the success handler.
        viewModel.showCalculationInProgress.observeEventIfNotHandled(this) { isInProgress ->

            if (isInProgress) {
                binding.ivErrorIcon.setImageResource(R.drawable.ic_leaderboard_calculation_in_progress)
                binding.tvErrorTitle.text = getString(R.string.leaderboard_calculation_in_progress)
                binding.tvErrorMessage.text = getString(R.string.leaderboard_calculation_in_progress_message)
            } else {
                binding.ivErrorIcon.setImageResource(R.drawable.ic_leaderboard_not_found)
                binding.tvErrorTitle.text = getString(R.string.leaderboard_no_results_found)
                binding.tvErrorMessage.text = getString(R.string.leaderboard_not_found_message)
            }
        }



        viewModel.isPrevMonthDisabled.observeEventIfNotHandled(this) {
            // The flag is inverted for isEnabled, so a disabled arrow ignores clicks, and its icon
            // switches to the greyed drawable.
            binding.ivCaretLeft.isEnabled = !it
            if (!it) {
                binding.ivCaretLeft.setImageResource(R.drawable.ic_leaderboard_caret_left)
            } else {
                binding.ivCaretLeft.setImageResource(R.drawable.ic_leaderboard_caret_left_disabled)
            }
        }

        viewModel.isNextMonthDisabled.observeEventIfNotHandled(this) {
            binding.ivCaretRight.isEnabled = !it
            if (!it) {
                binding.ivCaretRight.setImageResource(R.drawable.ic_leaderboard_caret_right)
            } else {
                binding.ivCaretRight.setImageResource(R.drawable.ic_leaderboard_caret_right_disabled)
            }
        }

        viewModel.showCurrentDate.observeEventIfNotHandled(this) {
            // The pattern gives the full month name, a comma, and a four-digit year.
            binding.tvDate.text = DateTimeUtilsX.formatDateIntoString(it, "MMMM, yyyy")
        }

        // flowWithLifecycle stops collecting below STARTED and restarts on return, so a flow that
        // replays its value can show the dialog again. A null value is ignored because the check
        // is == false.
        lifecycleScope.launch {
            val featureEnabledFlow = viewModel.featureEnabledUsecase.isFeatureEnabled
                .flowWithLifecycle(lifecycle)
            featureEnabledFlow.collect {
                if(it == false) ViewUtilsKt.showFeatureDisabledDialog(this@LeaderboardActivity)
            }
        }


    }

    /**
     * Podium slots map to indices 0, 1 and 2 of topInLeaderboard. With two entries, gold and
     * silver are shown and bronze is made invisible. A null list hides all three.
     */
    private fun updateTopThree(leaderboard: Leaderboard) {
        val goldRanking = leaderboard.topInLeaderboard?.firstOrNull()
        if (goldRanking != null) {
            binding.groupGold.isVisible = true

            // When the URL is null or the load fails, the error placeholder avatar is shown.
            Glide.with(this@LeaderboardActivity)
                .load(goldRanking.avatar?.fullsize?.url)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivAvatarGold)

            binding.tvGoldName.text = goldRanking.name
            binding.tvGoldStepsCount.text =
                goldRanking.totalPoints?.toIntOrNull()?.toCommaSeparated()
        } else {
            binding.groupGold.isInvisible = true
        }

        val silverRanking = leaderboard.topInLeaderboard?.getOrNull(1)
        if (silverRanking != null) {
            binding.groupSilver.isVisible = true

            Glide.with(this@LeaderboardActivity)
                .load(silverRanking.avatar?.fullsize?.url)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivAvatarSilver)

            binding.tvSilverName.text = silverRanking.name
            binding.tvSilverStepsCount.text =
                silverRanking.totalPoints?.toIntOrNull()?.toCommaSeparated()
        } else {
            binding.groupSilver.isInvisible = true
        }

        val bronzeRanking = leaderboard.topInLeaderboard?.getOrNull(2)
        if (bronzeRanking != null) {
            binding.groupBronze.isVisible = true

            Glide.with(this@LeaderboardActivity)
                .load(bronzeRanking.avatar?.fullsize?.url)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivAvatarBronze)

            binding.tvBronzeName.text = bronzeRanking.name
            binding.tvBronzeStepsCount.text =
                bronzeRanking.totalPoints?.toIntOrNull()?.toCommaSeparated()
        } else {
            binding.groupBronze.isInvisible = true
        }
    }

    /**
     * The cast requires the spinner's background to be an AnimationDrawable; otherwise it throws
     * ClassCastException. The animation is started once here and is then only shown or hidden.
     */
    private fun initRvLeaderboard() {
        (binding.layoutViewProgressBar.loadingChatProgressbar.background as AnimationDrawable).start()

        adapter = LeaderboardAdapter()
        with(binding.rvLeaderboard) {
            // The this@ qualifier is needed because inside with, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@LeaderboardActivity.adapter
        }
    }

    private fun initToolbar() {
        binding.ivBack.setOnClickListener {
            // If up navigation is not handled, the activity simply finishes.
            if (!onSupportNavigateUp()) {
                finish()
            }
        }
    }

    companion object {
        /**
         * Key for the Date extra read in initExtras, which becomes the view model's minDate.
         */
        const val EXTRA_START_DATE = "EXTRA_START_DATE"
    }
}
