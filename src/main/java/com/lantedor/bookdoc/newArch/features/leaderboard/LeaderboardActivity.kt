/*
 * Shows a month-by-month leaderboard screen and leaves all month state to LeaderboardViewModel,
 * which the activity only forwards caret clicks to and renders from. onCreate inflates the layout,
 * reads an optional start date from the intent, wires the carets and observers, and only then asks
 * the view model to load. Loading, success and failure events toggle the progress animation, the
 * top-three group and the empty-state group. Success also refills the adapter and the three podium
 * slots, while other observed events change the empty-state text, caret states and the month
 * label.
 */
package com.lantedor.bookdoc.newArch.features.leaderboard

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityLeaderboardBinding
import com.lantedor.bookdoc.newArch.features.adapters.LeaderboardAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.models.Leaderboard
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.logDeeplinkAccess
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.bumptech.glide.Glide
import java.util.Date

class LeaderboardActivity : BaseNavActivityWithDagger() {

    companion object {
        /**
         * Read in initExtras and cast straight to Date, so a caller must put a Date as this
         * serializable extra.
         */
        const val EXTRA_START_DATE = "EXTRA_START_DATE"
    }

    private lateinit var binding: ActivityLeaderboardBinding

    /**
     * Lazy, so the view model is first created inside onCreate after super.onCreate has run.
     */
    protected val viewModel by lazy { getViewModelWithParams(LeaderboardViewModel::class.java) }
    private lateinit var adapter: LeaderboardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModels.add(viewModel)

        // Order matters: the start date reaches the view model before loadLeaderboard runs, and
        // the adapter exists before any observer can call it.
        initExtras()
        initToolbar()
        initRvLeaderboard()
        initDatePicker()
        initObservers()

        viewModel.loadLeaderboard()
    }

    private fun initExtras() {
        intent?.let {
            // A missing extra leaves the view model's minimum date unset; only a present value is
            // forwarded.
            it.getSerializableExtra(EXTRA_START_DATE)?.let { startDate ->
                viewModel.setMinDate(startDate as Date)
            }
        }
        intent.data?.run{
            logDeeplinkAccess(this)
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
        // The callback returns early when getContentIfNotHandled yields null, so nothing is
        // redrawn in that case.
        viewModel.getLeaderboard.getSuccessEvent().nonNullObserve(this) { leaderboard ->
            val leaderboard = leaderboard?.getContentIfNotHandled() ?: return@nonNullObserve

            // The podium is shown first and hidden again just below when there are no top entries,
            // while the list still gets updated.
            binding.groupTopViews.visibility = View.VISIBLE
            binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.GONE

            adapter.updateData(leaderboard)
            updateTopThree(leaderboard)

            // A null or empty top list counts as no results and shows the empty-state group.
            if (leaderboard.topInLeaderboard.isNullOrEmpty()) {
                binding.groupErrorState.visibility = View.VISIBLE
                binding.groupTopViews.visibility = View.INVISIBLE
            } else {
                binding.groupErrorState.visibility = View.GONE
            }
        }

        viewModel.getLeaderboard.getLoadingEvent().nonNullObserve(this) {
            // peekContent reads the flag without consuming it; a false value changes nothing here.
            if (it.peekContent()) {
                binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.VISIBLE
                binding.groupTopViews.visibility = View.INVISIBLE

                // Clears the list with an empty Leaderboard so rows from the previous month are
                // gone while the next month loads.
                adapter.updateData(Leaderboard(currentResults = null, topInLeaderboard = null))
            }
        }
        viewModel.getLeaderboard.getFailureEvent().nonNullObserve(this) {
            // Failure only stops the spinner, so the podium stays as the loading event left it.
            binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.GONE
        }

        // Only swaps the icon and texts of the empty-state group; whether that group is visible is
        // decided by the success observer.
        viewModel.showCalculationInProgress.nonNullObserve(this) { showCalculationInProgress ->
            showCalculationInProgress?.getContentIfNotHandled()?.let {
                if (it) {
                    binding.ivErrorIcon.setImageResource(R.drawable.ic_leaderboard_calculation_in_progress)
                    binding.tvErrorTitle.text = getString(R.string.leaderboard_calculation_in_progress)
                    binding.tvErrorMessage.text = getString(R.string.leaderboard_calculation_in_progress_message)
                } else {
                    binding.ivErrorIcon.setImageResource(R.drawable.ic_leaderboard_not_found)
                    binding.tvErrorTitle.text = getString(R.string.leaderboard_no_results_found)
                    binding.tvErrorMessage.text = getString(R.string.leaderboard_not_found_message)
                }
            }
        }

        // Disabling the view also stops its click listener from reaching onPrevMonthClicked, and
        // the dimmed icon signals it.
        viewModel.isPrevMonthDisabled.nonNullObserve(this) { isDisabled ->
            isDisabled?.getContentIfNotHandled()?.let { isDisabled ->
                binding.ivCaretLeft.isEnabled = !isDisabled
                if (!isDisabled) {
                    binding.ivCaretLeft.setImageResource(R.drawable.ic_leaderboard_caret_left)
                } else {
                    binding.ivCaretLeft.setImageResource(R.drawable.ic_leaderboard_caret_left_disabled)
                }
            }
        }
        viewModel.isNextMonthDisabled.nonNullObserve(this) { isDisabled ->
            isDisabled?.getContentIfNotHandled()?.let { isDisabled ->
                binding.ivCaretRight.isEnabled = !isDisabled
                if (!isDisabled) {
                    binding.ivCaretRight.setImageResource(R.drawable.ic_leaderboard_caret_right)
                } else {
                    binding.ivCaretRight.setImageResource(R.drawable.ic_leaderboard_caret_right_disabled)
                }
            }
        }

        viewModel.showCurrentDate.nonNullObserve(this) { currentDate ->
            currentDate?.getContentIfNotHandled()?.let {
                // The pattern gives the full month name, a comma, and the four-digit year.
                binding.tvDate.text = DateTimeUtilsX.formatDateIntoString(it, "MMMM, yyyy")
            }
        }
    }

    /**
     * Slots map to list positions 0, 1 and 2; for example a list of two entries fills gold and
     * silver and hides bronze.
     */
    private fun updateTopThree(it: Leaderboard) {
        it.topInLeaderboard?.firstOrNull()?.let { gold ->
            binding.groupGold.visibility = View.VISIBLE
            Glide.with(this@LeaderboardActivity)
                .load(gold.avatar?.fullsize?.url)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivAvatarGold)
            binding.tvGoldName.text = gold.name
            // totalPoints is a string: a value like "12345" becomes "12,345" through
            // toCommaSeparated, while text that is not a whole Int number leaves the label empty.
            binding.tvGoldStepsCount.text = gold.totalPoints?.toIntOrNull()?.toCommaSeparated()
        } ?: run {
            // INVISIBLE rather than GONE keeps the slot's space in the layout.
            binding.groupGold.visibility = View.INVISIBLE
        }

        it.topInLeaderboard?.getOrNull(index = 1)?.let { silver ->
            binding.groupSilver.visibility = View.VISIBLE
            Glide.with(this@LeaderboardActivity)
                .load(silver.avatar?.fullsize?.url)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivAvatarSilver)
            binding.tvSilverName.text = silver.name
            binding.tvSilverStepsCount.text = silver.totalPoints?.toIntOrNull()?.toCommaSeparated()
        } ?: run {
            binding.groupSilver.visibility = View.INVISIBLE
        }

        it.topInLeaderboard?.getOrNull(index = 2)?.let { bronze ->
            binding.groupBronze.visibility = View.VISIBLE
            Glide.with(this@LeaderboardActivity)
                .load(bronze.avatar?.fullsize?.url)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivAvatarBronze)
            binding.tvBronzeName.text = bronze.name
            binding.tvBronzeStepsCount.text = bronze.totalPoints?.toIntOrNull()?.toCommaSeparated()
        } ?: run {
            binding.groupBronze.visibility = View.INVISIBLE
        }
    }

    private fun initRvLeaderboard() {
        (binding.layoutViewProgressBar.loadingChatProgressbar.background as AnimationDrawable).start()
        adapter = LeaderboardAdapter()
        binding.rvLeaderboard.adapter = adapter
    }

    private fun initToolbar() {
        val contentView: View = findViewById(android.R.id.content)

        // The window now draws behind the system bars, so the listener below must add the bottom
        // inset itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Keep the content above the system navigation bar
        contentView.setOnApplyWindowInsetsListener { v, insets ->
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            // Sets, not adds, the bottom margin each time insets arrive, so repeated callbacks do
            // not stack the margin.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, insets.systemWindowInsetBottom)
            insets
        }

        binding.ivBack.setOnClickListener {
            // Closes the screen and returns to whatever launched it.
            finish()
        }
    }
}
