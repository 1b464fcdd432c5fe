/*
 * Shows a user's achievement for one month and lets them page to earlier or later months. View
 * creation and each month change format the chosen month as a label and ask the presenter for that
 * month's achievement. The presenter later calls getAchievementSuccess with the result. The
 * binding lives in a state flow so that a late result waits for a live, started view and renders
 * into it once. The next button is disabled whenever the displayed label matches the month shown
 * at view creation.
 */
package com.lantedor.bookdoc.newArch.features.achievements

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAchievementBinding
import com.lantedor.bookdoc.oldArch.base.BaseFragment
import com.lantedor.bookdoc.oldArch.common.model.AchievementResponse
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.util.Calendar
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("PrivatePropertyName")
class AchievementFragment : BaseFragment(), View.OnClickListener,
  AchievementView {
  /**
   * A state flow lets getAchievementSuccess wait for a non-null binding. It is null before
   * onCreateView and after onDestroyView, and during those times the binding getter below would
   * throw.
   */
  private val _binding = MutableStateFlow<FragmentAchievementBinding?>(null)
  private val bindingFlow = _binding.asStateFlow()
  private val binding get() = _binding.value!!

  private var mCurrentDateTime: String? = null
  private var mCalendar: Calendar? = null
  /**
   * The layout's original congratulations text, saved at inflation so a later render can restore
   * it after the try-harder text has replaced it.
   */
  private var mCongratulationsText: CharSequence? = null
  /**
   * Created with the fragment itself as the view, so presenter callbacks reach this instance.
   */
  private val mPresenter: AchievementPresenter = AchievementPresenterImpl(this)

  companion object {
    private val TAG = AchievementFragment::class.java.simpleName
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding.update { FragmentAchievementBinding.inflate(inflater, container, false) }
    mCongratulationsText = binding.tvCongratulations.text
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding.update { null }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mCalendar = Calendar.getInstance()

    DateTimeUtils.getLastMonthStartByCurrentMonth(mCalendar)
    val dateTimeFormatCurrent: String = DateTimeUtils.convertCalendarToFormat(mCalendar)
    val month: Int = DateTimeUtils.getMonthNumberByCalendar(mCalendar)
    val year: Int = DateTimeUtils.getYearNumberByCalendar(mCalendar)
    mPresenter.getAchievementByMonth(month, year)

    binding.btnNextCalendar.setOnClickListener(this)
    binding.btnPreviousCalendar.setOnClickListener(this)

    binding.txtMonthYear.text = dateTimeFormatCurrent
    // The starting month label; both click branches compare against it to decide whether the next
    // button stays enabled.
    mCurrentDateTime = dateTimeFormatCurrent
    if (dateTimeFormatCurrent.equals(dateTimeFormatCurrent, ignoreCase = true)) {
      binding.btnNextCalendar.setColorFilter(Color.parseColor("#D6D6D6"))
      binding.btnNextCalendar.isClickable = false
    } else {
      binding.btnNextCalendar.setColorFilter(Color.parseColor("#868E96"))
      binding.btnNextCalendar.isClickable = true
    }
    binding.btnPreviousCalendar.setColorFilter(Color.parseColor("#868E96"))
    binding.btnPreviousCalendar.isClickable = true
  }

  override fun onClick(view: View) {
    when (view.id) {
      R.id.btn_next_calendar -> {

        val nextCalendar = DateTimeUtils.getNextMonthStartByCurrentMonth(mCalendar)
        val currentDateFormatNext: String = DateTimeUtils.convertCalendarToFormat(nextCalendar)
        // Disables next once the new label equals the starting month, so paging forward stops
        // there; for any other month it stays enabled.
        if (mCurrentDateTime.equals(currentDateFormatNext, ignoreCase = true)) {
          binding.btnNextCalendar.setColorFilter(Color.parseColor("#D6D6D6"))
          binding.btnNextCalendar.isClickable = false
        } else {
          binding.btnNextCalendar.setColorFilter(Color.parseColor("#868E96"))
          binding.btnNextCalendar.isClickable = true
        }
        binding.txtMonthYear.text = currentDateFormatNext
        val month: Int = DateTimeUtils.getMonthNumberByCalendar(nextCalendar)
        val year: Int = DateTimeUtils.getYearNumberByCalendar(nextCalendar)
        mPresenter.getAchievementByMonth(month, year)
      }

      R.id.btn_previous_calendar -> {

        val calendar = DateTimeUtils.getLastMonthStartByCurrentMonth(mCalendar)

        val dateTimeFormatCurrent: String = DateTimeUtils.convertCalendarToFormat(calendar)
        binding.txtMonthYear.text = dateTimeFormatCurrent
        // Next is enabled again whenever the shown label differs from the starting month label.
        if (mCurrentDateTime.equals(dateTimeFormatCurrent, ignoreCase = true)) {
          binding.btnNextCalendar.setColorFilter(Color.parseColor("#D6D6D6"))
          binding.btnNextCalendar.isClickable = false
        } else {
          binding.btnNextCalendar.setColorFilter(Color.parseColor("#868E96"))
          binding.btnNextCalendar.isClickable = true
        }
        val month: Int = DateTimeUtils.getMonthNumberByCalendar(calendar)
        val year: Int = DateTimeUtils.getYearNumberByCalendar(calendar)
        mPresenter.getAchievementByMonth(month, year)
      }

      else -> {}
    }
  }

  override fun getAchievementSuccess(response: AchievementResponse?) {
    // Fallback for responses with zero points; a non-zero response overwrites it with the award
    // name or the no-tier string.
    var status = mActivity.resources.getString(R.string.txt_status_no_tier)
    lifecycleScope.launch {
      // flowWithLifecycle collects only while the lifecycle is at least STARTED, and filterNotNull
      // skips the null binding between views, so a result arriving while the view is gone waits
      // for the next view instead of crashing.
      bindingFlow.flowWithLifecycle(lifecycle).filterNotNull().collectLatest {
        // Hidden first so that a timestamp from a previously shown month does not linger when this
        // response has no createdAt.
        it.txtCalculatedAt.visibility = View.GONE
        if (response != null) {
          // Zero points counts as no achievement: the rank layout is hidden and status keeps the
          // no-tier fallback.
          if (response.totalPoint == 0) {
            it.layoutUserRank.visibility = View.GONE
            it.groupNoPastAchievement.visibility = View.VISIBLE
          } else {
            it.layoutUserRank.visibility = View.VISIBLE
            it.groupNoPastAchievement.visibility = View.GONE
            status = response.award?.name ?: mActivity.getString(R.string.user_achievement_no_tier)

            // Restored because an earlier render may have swapped in the try-harder text.
            it.tvCongratulations.text = mCongratulationsText
            // Matching ignores case, so an award name of "Gold" or "GOLD" picks the gold medal.
            // Any other name, including the no-tier fallback, gets the no-tier icon and the
            // try-harder text.
            if (status.equals("bronze", ignoreCase = true)) {
              it.ivMedal.setImageResource(R.drawable.ic_activ_achievement_bronze)
            } else if (status.equals("silver", ignoreCase = true)) {
              it.ivMedal.setImageResource(R.drawable.ic_activ_achievement_silver)
            } else if (status.equals("gold", ignoreCase = true)) {
              it.ivMedal.setImageResource(R.drawable.ic_activ_achievement_gold)
            } else if (status.equals("platinum", ignoreCase = true)) {
              it.ivMedal.setImageResource(R.drawable.ic_activ_achievement_platinum)
            } else {
              it.ivMedal.setImageResource(R.drawable.ic_achievement_no_tier)
              it.tvCongratulations.setText(R.string.activ_past_achievement_try_harder)
            }

            if (response.createdAt != null) {
              it.txtCalculatedAt.visibility = View.VISIBLE
              // The pattern uses a 12-hour clock followed by an AM/PM marker.
              it.txtCalculatedAt.text = mActivity.getString(
                R.string.reward_achievement_calculated_at,
                DateTimeUtilsX.formatDateIntoString(response.createdAt, "yyyy-MM-dd hh:mmaa")
              )
            }
          }
          // Written for zero-point responses too, so the point count and fallback status still
          // show when the rank layout is hidden.
          it.txtAvgSteps.text = response.totalPoint.toString()
          it.txtStatus.text = status
        } else {
          it.layoutUserRank.visibility = View.GONE
          it.groupNoPastAchievement.visibility = View.VISIBLE
        }
        // Only the first available binding is rendered; stop the launched coroutine afterwards
        cancel()
      }
    }
  }
}
