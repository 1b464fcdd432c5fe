/*
 * Binds each ActivDetailHistory row to formatted values for one measurement. onBindViewHolder
 * passes the row and the next item in the list, which is the earlier entry. bind formats the date
 * according to dateType, fills one to three value fields and sets a trend arrow from valueOf. It
 * hides the divider on the last row and shows appeal controls only on step rows. DIFF_CALLBACK
 * identifies rows by id and date together.
 */
package com.lantedor.newArch.features.activ.details

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemActivHistoryBinding
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.activ.details.constant.AppealStatus
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import com.lantedor.newArch.features.activ.details.types.ActivDetailsFragment
import com.lantedor.oldArch.common.utils.DateTimeUtils
import java.text.DecimalFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * History rows of one measurement, newest first. The value of each row is compared with the row
 * below it (the day or month before) for the trend arrow. A row with a step appeal status shows
 * the appeal badge; the appeal button and a tap on the row call showHistoricalData with the row.
 */
class HistoryActivityAdapter(
    private val displayType: ActivDetailsDisplayType,
    private val showHistoricalData: ((ActivDetailHistory) -> Unit)? = null,
) : ListAdapter<ActivDetailHistory, HistoryActivityAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The fragment's legacy measurement type picks the display type; unknown types show steps.
     */
    constructor(fragment: ActivDetailsFragment) : this(
        ActivDetailsDisplayType.entries.firstOrNull { it.legacyFlag == fragment.measurementType }
            ?: ActivDetailsDisplayType.STEPS
    )

    /**
     * Defaults to weekly. setDateType only changes this field and triggers no rebind, so rows
     * already on screen keep the old date format until they are bound again.
     */
    private var dateType: ActivDetailsDateType = ActivDetailsDateType.Weekly

    /**
     * Grouped with no decimals for steps and calories, so 12345.6 shows as 12,346 in an English
     * locale. decimalFormatter keeps two decimals for kilometres, and oneDecimalFormatter keeps
     * one for weight and BMI.
     */
    private val stepsFormatter = DecimalFormat("#,###")
    private val decimalFormatter = DecimalFormat("#,##0.00")
    private val oneDecimalFormatter = DecimalFormat("#,##0.0")

    /**
     * Yearly lists hold one row per month, so their rows show the month instead of the day.
     */
    fun setDateType(dateType: ActivDetailsDateType) {
        this.dateType = dateType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemActivHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list runs newest first, so position + 1 holds the earlier entry; the last position
        // has no such item and receives null.
        val previous = if (position + 1 < itemCount) getItem(position + 1) else null
        holder.bind(getItem(position), previous, position == itemCount - 1)
    }

    /**
     * Picks the field the trend arrow compares. The when covers every display type, so adding a
     * type needs a new branch here and in bind.
     */
    private fun valueOf(item: ActivDetailHistory): Double? = when (displayType) {
        ActivDetailsDisplayType.DISTANCE -> item.distanceInKiloMeter
        ActivDetailsDisplayType.CALORIES -> item.calories
        ActivDetailsDisplayType.SLEEP -> item.timeInBed
        ActivDetailsDisplayType.STEPS -> item.steps
        ActivDetailsDisplayType.WEIGHT -> item.weight
        ActivDetailsDisplayType.BMI -> item.bmi
    }

    inner class ViewHolder(
        private val binding: ItemActivHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ActivDetailHistory, previous: ActivDetailHistory?, isLast: Boolean) {
            val context = itemView.context
            // MMMM gives the full month name, and dd MMM gives a two-digit day and a short month
            // name, both in the default locale.
            val pattern = if (dateType == ActivDetailsDateType.Yearly) "MMMM yyyy" else "dd MMM yyyy"
            binding.tvLastActivDate.text =
                DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(item.localDate)

            // All three strings are built for every row, with missing values counted as 0. Steps
            // rows show all three, distance rows show distance and steps, and calories rows show
            // only calories.
            val steps = "${stepsFormatter.format(item.steps ?: 0.0)} ${
                context.getString(R.string.txt_steps).lowercase()
            }"
            val distance = "${decimalFormatter.format(item.distanceInKiloMeter ?: 0.0)} ${
                context.getString(R.string.txt_km).lowercase()
            }"
            val calories = "${stepsFormatter.format(item.calories ?: 0.0)} ${
                context.getString(R.string.txt_unit_calories).lowercase()
            }"

            // The extra fields are hidden first because holders are reused; only the steps and
            // distance branches turn them back on.
            binding.tvValue2.isVisible = false
            binding.tvValue3.isVisible = false
            when (displayType) {
                ActivDetailsDisplayType.STEPS -> {
                    binding.tvValue1.text = steps
                    binding.tvValue2.text = distance
                    binding.tvValue3.text = calories
                    binding.tvValue2.isVisible = true
                    binding.tvValue3.isVisible = true
                }

                ActivDetailsDisplayType.DISTANCE -> {
                    binding.tvValue1.text = distance
                    binding.tvValue2.text = steps
                    binding.tvValue2.isVisible = true
                }

                ActivDetailsDisplayType.CALORIES -> binding.tvValue1.text = calories

                // timeInBed is truncated to an Int before it is converted to hours and minutes, so
                // any fractional part is dropped.
                ActivDetailsDisplayType.SLEEP -> binding.tvValue1.text = "${
                    DateTimeUtils.convertDurationToHoursMinutes(item.timeInBed?.toInt() ?: 0)
                } ${context.getString(R.string.txt_unit_hour).lowercase()}"

                ActivDetailsDisplayType.WEIGHT -> binding.tvValue1.text =
                    "${oneDecimalFormatter.format(item.weight ?: 0.0)} ${context.getString(R.string.txt_kg)}"

                // BMI shows without a unit, rounded to one decimal.
                ActivDetailsDisplayType.BMI -> binding.tvValue1.text =
                    oneDecimalFormatter.format(item.bmi ?: 0.0)
            }

            // The arrow compares this row with the one before it in time; the oldest row has none.
            val current = valueOf(item) ?: 0.0
            // A previous row whose field is null counts as 0, so 5,000 steps after a missing value
            // shows an up arrow. before is null only when there is no previous row.
            val before = previous?.let { valueOf(it) ?: 0.0 }
            if (before == null) {
                binding.ivTrend.isVisible = false
            } else {
                binding.ivTrend.isVisible = true
                binding.ivTrend.setImageResource(
                    when {
                        current > before -> R.drawable.ic_historical_data_trend_up
                        current < before -> R.drawable.ic_historical_data_trend_down
                        else -> R.drawable.ic_historical_data_flat_trend
                    }
                )
            }
            binding.divider.isVisible = !isLast

            // The status is matched on its raw value, and a value that matches no entry is treated
            // as having no appeal.
            val appealStatus = AppealStatus.entries.firstOrNull { it.value == item.stepAppealStatus }
            if (displayType == ActivDetailsDisplayType.STEPS && appealStatus != null) {
                // Each appeal status maps to a badge style that holds text, text colour and
                // background tint resources. The when covers every status, so a new status needs
                // its own badge here.
                val statusUi = when (appealStatus) {
                    AppealStatus.PENDING -> HistoryAppealStatusUI.PENDING
                    AppealStatus.REVIEW -> HistoryAppealStatusUI.IN_REVIEW
                    AppealStatus.APPROVED -> HistoryAppealStatusUI.APPROVED
                    AppealStatus.REJECTED -> HistoryAppealStatusUI.REJECTED
                    AppealStatus.FINAL_REJECTED -> HistoryAppealStatusUI.REJECTED_FINAL
                    AppealStatus.EXPIRED -> HistoryAppealStatusUI.EXPIRED
                }
                binding.groupAntiCheat.isVisible = true
                binding.tvAppealStatus.text = context.getString(statusUi.textRes)
                binding.tvAppealStatus.setTextColor(
                    ContextCompat.getColor(context, statusUi.textColorRes)
                )
                binding.tvAppealStatus.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, statusUi.backgroundColorRes)
                )
                // Only an appeal still open to the user (pending or rejected) can be acted on.
                binding.btnAppeal.isVisible =
                    appealStatus == AppealStatus.PENDING || appealStatus == AppealStatus.REJECTED
                binding.btnAppeal.text = context.getString(
                    if (appealStatus == AppealStatus.PENDING) R.string.label_text_appeal
                    else R.string.label_text_reappeal
                )
                // The button and a tap on the row both report the row. With no callback they do
                // nothing, and the chevron stays hidden; the secondary constructor always leaves
                // the callback null.
                binding.btnAppeal.setOnClickListener { showHistoricalData?.invoke(item) }
                binding.ivChevron.isVisible = showHistoricalData != null
                itemView.setOnClickListener { showHistoricalData?.invoke(item) }
            } else {
                // Listeners are cleared as well as the views hidden, so a reused holder keeps no
                // click handler from a previous row.
                binding.groupAntiCheat.isVisible = false
                binding.btnAppeal.isVisible = false
                binding.ivChevron.isVisible = false
                binding.btnAppeal.setOnClickListener(null)
                itemView.setOnClickListener(null)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ActivDetailHistory>() {
            // The id and the date together identify a row, so the same id on a different date
            // counts as a different row.
            override fun areItemsTheSame(
                oldItem: ActivDetailHistory,
                newItem: ActivDetailHistory
            ): Boolean = oldItem.id == newItem.id && oldItem.date == newItem.date

            override fun areContentsTheSame(
                oldItem: ActivDetailHistory,
                newItem: ActivDetailHistory
            ): Boolean = oldItem == newItem
        }
    }
}
