/*
 * Lists month names in a RecyclerView and shows the selected one in bold. A tap reports the row's
 * position to the callback and then rebinds every row so the bold state is redrawn. Selection is
 * never changed here; whoever handles the callback must update the selected flags on the MonthItem
 * objects.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemMonthBinding
import com.lantedor.bookdoc.newArch.features.mentalHealth.MonthItem

class MonthsAdapter(
    private val months: MutableList<MonthItem>,
    private val onMonthClicked: (Int) -> Unit
) : RecyclerView.Adapter<MonthsAdapter.MonthViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false)

        return MonthViewHolder(view)
    }

    override fun getItemCount() = months.size

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(months[position], position)
    }

    /**
     * Refills the adapter's own list in place and redraws every row, since no diff is computed.
     */
    fun updateList(monthsList: List<MonthItem>) {
        months.clear()
        months.addAll(monthsList)
        notifyDataSetChanged()
    }

    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemMonthBinding.bind(itemView)

        fun bind(month: MonthItem, position: Int) {
            binding.apply {
                tvMonth.text = month.name

                tvMonth.setOnClickListener {
                    // The position is captured at bind time; the rebind after this call shows
                    // whatever selection the callback set.
                    onMonthClicked(position)
                    notifyDataSetChanged()
                }

                tvMonth.typeface = if (month.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }
}
