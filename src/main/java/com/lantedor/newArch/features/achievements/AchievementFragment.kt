/*
 * Shows one month's achievement for the user and lets them step between months with previous and
 * next buttons. When the view is created it reads a month from mCalendar, labels it and asks the
 * presenter for that month's achievement. Each click derives a neighbouring month, relabels the
 * screen and requests that month again. The presenter answers through getAchievementSuccess, which
 * waits on bindingFlow until a non-null binding exists and the lifecycle is at least STARTED. It
 * then fills in rank, medal, points and calculation time once and stops. The binding lives in a
 * MutableStateFlow so a response that arrives while no view exists waits instead of touching a
 * destroyed view.
 */
package com.lantedor.newArch.features.achievements

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentAchievementBinding
import com.lantedor.oldArch.base.BaseFragment
import com.lantedor.oldArch.common.model.AchievementResponse
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.util.Calendar
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AchievementFragment : BaseFragment(), View.OnClickListener, AchievementView {
    /**
     * Set in onViewCreated; onClick dereferences it with !!, so clicks depend on onViewCreated
     * having run first.
     */
    private var mCalendar: Calendar? = null
    /**
     * Label of the month shown first. Each click compares the newly derived label with it,
     * ignoring case, to decide whether the next button is enabled.
     */
    private var mCurrentDateTime: String? = null
    private val mPresenter: AchievementPresenter = AchievementPresenterImpl(this)
    /**
     * Original congratulations text from the layout, kept so a tiered result can put it back after
     * a no-tier result replaced it with the try-harder string.
     */
    private var mCongratulationsText: CharSequence? = null
    /**
     * Null outside onCreateView..onDestroyView; exposed as a flow so getAchievementSuccess can
     * suspend until a binding is present.
     */
    private val _binding = MutableStateFlow<FragmentAchievementBinding?>(null)
    /**
     * Throws IllegalStateException if read while no view exists.
     */
    private val binding get() = checkNotNull(_binding.value)
    private val bindingFlow = _binding.asStateFlow()

    companion object {
        private const val TAG = "AchievementFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding.value = FragmentAchievementBinding.inflate(inflater, container, false)
        // Captured at inflation, before any result can overwrite the text.
        mCongratulationsText = binding.tvCongratulations.text
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it drops the old view tree, and pending collectors skip it through
        // filterNotNull.
        _binding.value = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        mCalendar = Calendar.getInstance()
        mCalendar?.let { DateTimeUtils.getLastMonthStartByCurrentMonth(it) }
        // The label, month number and year number are all read from the same mCalendar, so the
        // request and the label describe one month.
        val currentDateTime = DateTimeUtils.convertCalendarToFormat(mCalendar!!)
        val lastMonthNumber = DateTimeUtils.getMonthNumberByCalendar(mCalendar!!)
        val lastYearNumber = DateTimeUtils.getYearNumberByCalendar(mCalendar!!)

        // The request is sent before the click listeners are attached. The reply is applied
        // through bindingFlow, so it does not matter whether it arrives before or after the rest
        // of this method.
        mPresenter.getAchievementByMonth(lastMonthNumber, lastYearNumber)

        binding.btnNextCalendar.setOnClickListener(this)
        binding.btnPreviousCalendar.setOnClickListener(this)

        binding.txtMonthYear.text = currentDateTime
        mCurrentDateTime = currentDateTime
        if (currentDateTime.equals(currentDateTime, ignoreCase = true)) {
            binding.btnNextCalendar.setColorFilter(Color.parseColor("#D6D6D6"))
            binding.btnNextCalendar.isClickable = false
        } else {
            binding.btnNextCalendar.setColorFilter(Color.parseColor("#868E96"))
            binding.btnNextCalendar.isClickable = true
        }
        // Only the next button is ever disabled; onClick never changes the previous button, so it
        // stays tinted and clickable.
        binding.btnPreviousCalendar.setColorFilter(Color.parseColor("#868E96"))
        binding.btnPreviousCalendar.isClickable = true
    }

    /**
     * Both branches run the same steps: derive a month from mCalendar, format it, show it, enable
     * or disable next by comparing with mCurrentDateTime, then request that month. For example, if
     * the derived next label equals the starting label, next gets the disabled tint and becomes
     * unclickable.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_next_calendar -> {
                val calendar = DateTimeUtils.getNextMonthStartByCurrentMonth(mCalendar!!)
                val nextDateTime = DateTimeUtils.convertCalendarToFormat(calendar)
                // This is plain string equality of formatted labels, so it relies on
                // convertCalendarToFormat giving identical text for the same month.
                if (mCurrentDateTime.equals(nextDateTime, ignoreCase = true)) {
                    binding.btnNextCalendar.setColorFilter(Color.parseColor("#D6D6D6"))
                    binding.btnNextCalendar.isClickable = false
                } else {
                    binding.btnNextCalendar.setColorFilter(Color.parseColor("#868E96"))
                    binding.btnNextCalendar.isClickable = true
                }
                binding.txtMonthYear.text = nextDateTime

                val monthNumber = DateTimeUtils.getMonthNumberByCalendar(calendar)
                val yearNumber = DateTimeUtils.getYearNumberByCalendar(calendar)

                mPresenter.getAchievementByMonth(monthNumber, yearNumber)
            }

            R.id.btn_previous_calendar -> {
                val calendar = DateTimeUtils.getLastMonthStartByCurrentMonth(mCalendar!!)
                val lastDateTime = DateTimeUtils.convertCalendarToFormat(calendar)
                binding.txtMonthYear.text = lastDateTime
                // Stepping back re-enables next unless the derived label equals the starting
                // label.
                if (mCurrentDateTime.equals(lastDateTime, ignoreCase = true)) {
                    binding.btnNextCalendar.setColorFilter(Color.parseColor("#D6D6D6"))
                    binding.btnNextCalendar.isClickable = false
                } else {
                    binding.btnNextCalendar.setColorFilter(Color.parseColor("#868E96"))
                    binding.btnNextCalendar.isClickable = true
                }

                val monthNumber = DateTimeUtils.getMonthNumberByCalendar(calendar)
                val yearNumber = DateTimeUtils.getYearNumberByCalendar(calendar)

                mPresenter.getAchievementByMonth(monthNumber, yearNumber)
            }
        }
    }

    /**
     * The update runs in lifecycleScope. flowWithLifecycle pauses collection below STARTED, and
     * filterNotNull skips the cleared binding. collectLatest restarts the block if a new binding
     * arrives mid-pass, and cancel() ends the coroutine after one full pass.
     */
    override fun getAchievementSuccess(response: AchievementResponse?) {
        // Default status text; it is replaced only in the non-zero-points branch. With totalPoint
        // 0, txtStatus therefore shows this no-tier string.
        var userRank = mActivity.resources.getString(R.string.txt_status_no_tier)
        lifecycleScope.launch {
            bindingFlow
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collectLatest { binding ->
                    binding.txtCalculatedAt.visibility = View.GONE
                    // A null response gets the same empty state as zero points, but points and
                    // status text are left as they were.
                    if (response != null) {
                        // Zero points hides the rank layout, yet the points and status lines after
                        // this block still run.
                        if (response.totalPoint == 0) {
                            binding.layoutUserRank.visibility = View.GONE
                            binding.groupNoPastAchievement.visibility = View.VISIBLE
                        } else {
                            binding.layoutUserRank.visibility = View.VISIBLE
                            binding.groupNoPastAchievement.visibility = View.GONE
                            // Falls back to user_achievement_no_tier when the award or its name is
                            // missing.
                            userRank =
                                if (response.award != null && response.award.name != null) response.award.name else mActivity.getString(
                                    R.string.user_achievement_no_tier
                                )
                            // Restored before the medal check because the no-tier branch
                            // overwrites it.
                            binding.tvCongratulations.text = mCongratulationsText
                            // The medal is matched by name ignoring case, so "Gold" and "GOLD"
                            // both pick the gold icon. Any other name, including the fallback
                            // string, gets the no-tier icon and the try-harder text.
                            if (userRank.equals("bronze", ignoreCase = true)) {
                                binding.ivMedal.setImageResource(R.drawable.ic_activ_achievement_bronze)
                            } else if (userRank.equals("silver", ignoreCase = true)) {
                                binding.ivMedal.setImageResource(R.drawable.ic_activ_achievement_silver)
                            } else if (userRank.equals("gold", ignoreCase = true)) {
                                binding.ivMedal.setImageResource(R.drawable.ic_activ_achievement_gold)
                            } else if (userRank.equals("platinum", ignoreCase = true)) {
                                binding.ivMedal.setImageResource(R.drawable.ic_activ_achievement_platinum)
                            } else {
                                binding.ivMedal.setImageResource(R.drawable.ic_achievement_no_tier)

                                binding.tvCongratulations.setText(R.string.activ_past_achievement_try_harder)
                            }
                            // txtCalculatedAt was hidden at the start of this pass and is shown
                            // again only when createdAt is present. The pattern prints a 12-hour
                            // clock with an AM/PM marker.
                            if (response.createdAt != null) {
                                binding.txtCalculatedAt.visibility = View.VISIBLE
                                binding.txtCalculatedAt.text = mActivity.getString(
                                    R.string.reward_achievement_calculated_at,
                                    DateTimeUtilsX.formatDateIntoString(
                                        response.createdAt,
                                        "yyyy-MM-dd hh:mmaa"
                                    )
                                )
                            }
                        }
                        binding.txtAvgSteps.text = response.totalPoint.toString()
                        binding.txtStatus.text = userRank
                    } else {
                        binding.layoutUserRank.visibility = View.GONE
                        binding.groupNoPastAchievement.visibility = View.VISIBLE
                    }
                    // Stop collecting after the first binding has been filled in
                    cancel()
                }
        }
    }
}
