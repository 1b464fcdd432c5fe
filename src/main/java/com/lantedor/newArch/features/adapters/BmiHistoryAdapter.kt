/*
 * Paged list of BMI records. Each row shows the BMI value and its range label, a weight and a
 * date. Each row's corners are rounded according to its place in the list. The weight comes from
 * the record; when the record has none, it is computed from the BMI and the adapter's height. A
 * row is clickable only when its record has a date, and the tap passes that record back.
 */
package com.lantedor.newArch.features.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemBmiRecordBinding
import com.lantedor.newArch.features.activ.bmi.BmiRange
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.utils.getLocale
import java.math.RoundingMode
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.math.pow

class BmiHistoryAdapter(
    private val onBmiRecordClick: (BmiSummary.Summary) -> Unit
) : PagingDataAdapter<BmiSummary.Summary, BmiHistoryAdapter.BmiSummaryViewHolder>(BmiHistoryDiffUtil()) {

    /**
     * Height in centimetres, set by the caller and used only to derive weight. Setting it does not
     * rebind rows already on screen, and while it is null only stored weights appear.
     */
    var height: Float? = null
    private val locale = getLocale()
    /**
     * One decimal, truncated toward zero: a BMI of 24.99 shows as 24.9, not 25.0.
     */
    private val numberFormat = NumberFormat.getNumberInstance(locale).apply {
        maximumFractionDigits = 1
        roundingMode = RoundingMode.DOWN
    }
    private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(locale)

    override fun onBindViewHolder(holder: BmiSummaryViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmiSummaryViewHolder {
        return BmiSummaryViewHolder(
            ItemBmiRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class BmiSummaryViewHolder(
        private val itemBinding: ItemBmiRecordBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            summary: BmiSummary.Summary?,
            position: Int
        ) {
            // A lone row gets all corners rounded, the first row its top corners and the last row
            // its bottom ones. Middle rows get a plain white fill. itemCount covers the whole
            // paged list, including placeholders.
            itemBinding.root.background = when {
                itemCount <= 1 -> ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_rounded_rect_8
                )
                position == 0 -> ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_rounded_rect_top_8
                )
                position == itemCount - 1 -> ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_rounded_rect_bottom_8
                )
                else -> ColorDrawable().apply { setColor(Color.WHITE) }
            }

            // A null BMI leaves the value and label empty.
            itemBinding.tvBmiValue.text = null
            itemBinding.tvBmiLabel.text = null
            // The label comes from BmiRange.getFromBmi, which maps the raw, unrounded BMI to a
            // range resource.
            summary?.bmi?.let {
                itemBinding.tvBmiValue.text = numberFormat.format(it)
                BmiRange.getFromBmi(it).also { bmiRange ->
                    itemBinding.tvBmiLabel.text = itemView.context.getString(bmiRange.label)
                }
            }

            // Without a stored weight, derive it from the BMI and the height in centimetres
            val mass = summary?.weight
                ?: if (summary?.bmi != null && height != null) {
                    // Example: a BMI of 22.5 and a height of 170 give 22.5 × 1.7² = 65.025 for the
                    // weight.
                    summary.bmi * (height!! / 100f).pow(2)
                } else null

            // Reset first, because holders are recycled and a record without any weight must not
            // show the previous one.
            itemBinding.tvMass.text = null
            mass?.let {
                itemBinding.tvMass.text = itemView.context.getString(R.string.weigt_details, it)
            }

            // Removing the listener and clickability first keeps a recycled row from staying
            // clickable for an undated record. Setting a listener below makes the row clickable
            // again.
            itemBinding.root.setOnClickListener(null)
            itemBinding.root.isClickable = false
            summary?.date?.let { date ->
                itemBinding.tvDate.text = dateFormat.format(date)
                itemBinding.root.setOnClickListener { onBmiRecordClick(summary) }
            }
        }
    }
}
