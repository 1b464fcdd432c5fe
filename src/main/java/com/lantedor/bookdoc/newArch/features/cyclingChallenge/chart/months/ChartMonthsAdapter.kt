/*
 * Lists month chips for the chart. The caller changes the list and the year through updateList and
 * updateYear, and each call redraws every row. A row shows a three-letter month plus the year, or
 * the full name when the year is empty. It picks a selected or plain background from the item's
 * flag and reports taps to the callback.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.months

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemChartDateBinding
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.ChartDateItem

import kotlin.math.min

class ChartMonthsAdapter(
    private val months: MutableList<ChartDateItem>,
    private val onMonthClicked: (ChartDateItem) -> Unit,
    private var year: String,
) : RecyclerView.Adapter<ChartMonthsAdapter.ChartMonthViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartMonthViewHolder =
        ChartMonthViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chart_date, parent, false)
        )

    override fun onBindViewHolder(holder: ChartMonthViewHolder, position: Int) {
        holder.bind(months[position])
    }

    override fun getItemCount(): Int = months.size

    /**
     * Replaces the contents in place, so the list passed to the constructor is mutated.
     */
    fun updateList(newMonths: List<ChartDateItem>) {
        months.clear()
        months.addAll(newMonths)
        notifyDataSetChanged()
    }

    /**
     * A null year keeps the current year but still redraws all rows.
     */
    fun updateYear(newYear: String?) {
        if (newYear != null) year = newYear
        notifyDataSetChanged()
    }

    inner class ChartMonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemChartDateBinding.bind(itemView)
        fun bind(dateItem: ChartDateItem) = with(binding) {
            // The cut is capped at the name's length, so a name shorter than three characters
            // stays whole.
            tvDateItem.text = if (year.isEmpty()) {
                dateItem.dateItemName
            } else {
                // Short month name followed by the year
                dateItem.dateItemName.subSequence(0, min(3, dateItem.dateItemName.length)).toString() + " " + year
            }
            tvDateItem.background = ContextCompat.getDrawable(
                itemView.context,
                if (dateItem.selected) R.drawable.bg_rounded_selected_20dp else R.drawable.ed_rounded
            )
            tvDateItem.setOnClickListener { onMonthClicked(dateItem) }
        }
    }
}
