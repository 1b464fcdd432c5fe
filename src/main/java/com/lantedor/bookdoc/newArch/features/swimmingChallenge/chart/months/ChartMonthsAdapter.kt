/*
 * Renders a list of ChartDateItem entries as clickable labels, each styled by its selected flag
 * and, when a year is set, cut to three characters plus that year. The adapter owns both the list
 * and the year as mutable state. updateList refills the list in place and updateYear swaps the
 * year, and both rebind every row. A click passes the bound item to the supplied callback.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.months

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemChartDateBinding
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.ChartDateItem

class ChartMonthsAdapter(
    private val months: MutableList<ChartDateItem>,
    private val onMonthClicked: (ChartDateItem) -> Unit,
    private var year: String
) : RecyclerView.Adapter<ChartMonthsAdapter.ChartMonthViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartMonthViewHolder {
        return ChartMonthViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chart_date, parent, false))
    }

    override fun onBindViewHolder(holder: ChartMonthViewHolder, position: Int) {
        holder.bind(months[position])
    }

    override fun getItemCount() = months.size

    /**
     * Refills the list the adapter owns and rebinds every row, since no diff is computed.
     */
    fun updateList(newMonths: List<ChartDateItem>) {
        months.clear()
        months.addAll(newMonths)
        notifyDataSetChanged()
    }

    /**
     * A null year keeps the current one, but every row is still rebound.
     */
    fun updateYear(newYear: String?) {
        if (newYear != null) {
            year = newYear
        }
        notifyDataSetChanged()
    }

    inner class ChartMonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemChartDateBinding.bind(itemView)
        fun bind(dateItem: ChartDateItem) {
            with(binding) {
                // An empty year shows the full name. Otherwise at most three characters are kept,
                // so "September" becomes "Sep" plus a space and the year, and a two-character name
                // stays whole.
                tvDateItem.text = if (year.isEmpty()) {
                    dateItem.dateItemName
                } else {
                    val shortenedMonthName = dateItem.dateItemName.subSequence(0, 3.coerceAtMost(dateItem.dateItemName.length))
                    "$shortenedMonthName $year"
                }
                tvDateItem.background = ContextCompat.getDrawable(
                    itemView.context,
                    if (dateItem.selected) {
                        R.drawable.bg_rounded_selected_20dp
                    } else {
                        R.drawable.ed_rounded
                    }
                )
                // The lambda captures this row's item, so a recycled holder gets a new listener on
                // each bind.
                tvDateItem.setOnClickListener { onMonthClicked.invoke(dateItem) }
            }
        }
    }
}
