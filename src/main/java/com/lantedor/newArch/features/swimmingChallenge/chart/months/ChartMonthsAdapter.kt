/*
 * Shows a row of month items, each labelled with its full name or, when a year is set, with its
 * first three characters plus that year, and highlights the selected one. The month list and the
 * year are replaced as a whole through updateList and updateYear, and each call rebinds every row.
 * A tap sends the tapped item back through the onMonthClicked callback.
 */
package com.lantedor.newArch.features.swimmingChallenge.chart.months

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
    private val onMonthClicked: (chosenMonth: ChartDateItem) -> Unit,
    private var year: String
) : RecyclerView.Adapter<ChartMonthsAdapter.ChartMonthViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartMonthsAdapter.ChartMonthViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_chart_date, parent, false)
        return ChartMonthViewHolder(root)
    }

    override fun onBindViewHolder(holder: ChartMonthViewHolder, position: Int) {
        holder.bind(months[position])
    }

    override fun getItemCount(): Int {
        return months.size
    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list object changes
     * too. notifyDataSetChanged then rebinds every row.
     */
    fun updateList(newMonths: List<ChartDateItem>) {
        months.apply {
            clear()
            addAll(newMonths)
        }
        notifyDataSetChanged()
    }

    /**
     * A null year keeps the current one, so the labels keep their year when no year is selected.
     */
    fun updateYear(newYear: String?) {
        year = newYear ?: year
        notifyDataSetChanged()
    }

    inner class ChartMonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemChartDateBinding.bind(itemView)

        fun bind(dateItem: ChartDateItem) {

            // With a non-empty year, "January" becomes "Jan" followed by a space and the year.
            // Because of min, names shorter than three characters are kept whole. An empty year
            // shows the full name.
            binding.tvDateItem.text =
                if (year.isEmpty()) dateItem.dateItemName else "${dateItem.dateItemName.subSequence(0, min(3, dateItem.dateItemName.length))} $year"
            // The background is set on every bind in both cases, so a recycled holder never keeps
            // the highlight of the item it showed before.
            binding.tvDateItem.background = ContextCompat.getDrawable(
                itemView.context,
                if (dateItem.selected) R.drawable.bg_rounded_selected_20dp else R.drawable.ed_rounded
            )

            binding.tvDateItem.setOnClickListener {
                onMonthClicked(dateItem)
            }
        }
    }
}
