/*
 * Renders each dashboard Resource emission into the DashboardTabFragment's views. Loading and
 * Failure only toggle the progress indicator. Success hides it, then writes the day counter,
 * today's steps, the achieved-target count and the stamp, steps-history and gift summaries, and
 * rebinds the gift card click. The collector keeps no state of its own; on each emission it reads
 * and writes the fragment's binding, numberFormat and navController.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse
import com.lantedor.oldArch.common.utils.Logger
import kotlin.math.max
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for dashboard data.
 *
 * This collector handles all UI updates for the dashboard tab:
 * - Progress indicators (show/hide)
 * - Numeric displays (day, steps, achieved targets)
 * - Formatted text displays (stamps, gifts, steps history)
 * - Gift redemption click navigation
 */
internal class DashboardResourceCollector(
    private val fragment: DashboardTabFragment
) : FlowCollector<Resource<AeonDashboardResponse>> {

    @SuppressLint("SetTextI18n")
    override suspend fun emit(value: Resource<AeonDashboardResponse>) {
        // Failure leaves the earlier text in place, so only a Success emission changes the
        // displayed values.
        when (value) {
            is Resource.Loading -> fragment.showProgress()
            is Resource.Failure -> fragment.hideProgress()
            is Resource.Success -> {
                fragment.hideProgress()
                val res = value.data
                Logger.d(tag = "DashboardTabFragment", message = "res = $res")
                fragment.binding.grpDailyProgressDayCount.visibility = if (res?.day != null) View.VISIBLE else View.GONE
                // The group is hidden when day is null, but the text is still set; max turns a
                // null, zero or negative day into "Day 1".
                fragment.binding.tvDailyProgressDayCount.text = "Day ${max(res?.day ?: 0, 1)}"

                fragment.binding.tvOngoingSteps.text = fragment.numberFormat.format(res?.today_actual_steps ?: 0)
                // A negative count is shown as 0.
                fragment.binding.tvTargetAchievedCount.text = max(res?.goaled_day ?: 0, 0).toString()

                // apply runs even when stamps is null, so each read falls back to 0 and the text
                // becomes "0/0 stamps collected".
                res?.stamps.apply {
                    val spannableString = SpannableString("${this?.total_collected ?: 0}/${this?.total_count ?: 0} stamps collected")
                    // Bold and 1.64x size cover only the collected count. For 12/30 the span ends
                    // at index 2, the length of "12".
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, (this?.total_collected ?: 0).toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(RelativeSizeSpan(1.64f), 0, (this?.total_collected ?: 0).toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    fragment.binding.tvStampCollectionCount.text = SpannedString.valueOf(spannableString)
                }

                // Null logs give a total of 0, and a log with null steps adds 0.
                val totalSteps = res?.logs?.sumOf { it.steps ?: 0 }
                val parsedTotalSteps = fragment.numberFormat.format(totalSteps ?: 0)
                val spannableString2 = SpannableString("$parsedTotalSteps total steps")
                // The span uses the length of the formatted string, so grouping separators count:
                // 12345 formatted as "12,345" spans 6 characters.
                spannableString2.setSpan(StyleSpan(Typeface.BOLD), 0, parsedTotalSteps.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString2.setSpan(RelativeSizeSpan(1.64f), 0, parsedTotalSteps.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fragment.binding.tvStepsHistoryCount.text = spannableString2

                res?.gifts.apply {
                    val spannableString3 = SpannableString("${this?.total_redeemed ?: 0}/${this?.total_count ?: 0} gift redeemed")
                    spannableString3.setSpan(StyleSpan(Typeface.BOLD), 0, (this?.total_redeemed ?: 0).toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString3.setSpan(RelativeSizeSpan(1.64f), 0, (this?.total_redeemed ?: 0).toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    fragment.binding.tvGiftRedemptionCount.text = SpannedString.valueOf(spannableString3)
                    // The listener is replaced on each Success, so the latest eligibility decides
                    // where the click goes. A null navController makes the click do nothing.
                    if (this?.is_eligible == true) fragment.binding.clGiftRedemption.setOnClickListener {
                        fragment.navController?.navigate(R.id.geofence_gift_redemption_fragment)
                    }
                    else fragment.binding.clGiftRedemption.setOnClickListener {
                        fragment.navController?.navigate(R.id.geofence_gift_redemption_unavailable_dialog)
                    }
                }
            }
        }
    }
}
