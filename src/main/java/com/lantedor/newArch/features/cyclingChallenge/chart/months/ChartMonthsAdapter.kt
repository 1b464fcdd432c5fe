/*
 * Lists month items as clickable rows, highlights the selected one and reports clicks to the
 * caller's callback. The adapter owns a mutable list that updateList replaces in place and a year
 * label that updateYear changes, and both trigger a full rebind. Each bind reads the current year,
 * so changing it relabels every row.
 */
package com.lantedor.newArch.features.cyclingChallenge.chart.months

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.databinding.ItemChartDateBinding
import com.lantedor.newArch.features.cyclingChallenge.ChartDateItem

import kotlin.math.min

class ChartMonthsAdapter(
    private val months: MutableList<ChartDateItem>,
    private val onMonthClicked: (ChartDateItem) -> Unit,
    private var year: String
) : RecyclerView.Adapter<ChartMonthsAdapter.ChartMonthViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartMonthViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_chart_date, parent, false)
        return ChartMonthViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChartMonthViewHolder, position: Int) {
        holder.bind(months[position])
    }

    override fun getItemCount() = months.size

    /**
     * Clears and refills the list given to the constructor, so the caller's list object changes
     * too. Passing that same list as newMonths clears it first and leaves it empty.
     */
    fun updateList(newMonths: List<ChartDateItem>) {
        months.clear()
        months.addAll(newMonths)
        notifyDataSetChanged()
    }

    fun updateYear(newYear: String?) {
        // A null year keeps the current one, but the rows still rebind.
        newYear?.let { year = it }
        notifyDataSetChanged()
    }

    inner class ChartMonthViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val binding = ItemChartDateBinding.bind(itemView)

        fun bind(dateItem: ChartDateItem) {
            binding.apply {
                // Abbreviated month name followed by the year, when a year is set
                tvDateItem.text =
                    if (year.isEmpty()) dateItem.dateItemName
                    else dateItem.dateItemName.subSequence(0, min(3, dateItem.dateItemName.length)).toString() + " $year"
                // Chooses the highlighted or plain drawable from the item's selected flag.
                tvDateItem.background = ContextCompat.getDrawable(
                    itemView.context,
                    if (dateItem.selected) R.drawable.bg_rounded_selected_20dp else R.drawable.ed_rounded
                )
                tvDateItem.setOnClickListener {
                    onMonthClicked.invoke(dateItem)
                }
            }
        }

    }

}
