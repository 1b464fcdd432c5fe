package com.lantedor.newArch.features.healthManagement.dataentry

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemWeightDayBinding
import com.lantedor.newArch.features.healthManagement.dataentry.viewmodel.DayItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Horizontal strip of days on the health data entry screen. A tap on a selectable day reports its
 * date; the selection itself comes back with the next list from the view model.
 */
class HealthDataEntryDayAdapter(
    private val onItemSelected: (LocalDate) -> Unit,
    private val onLoadFinished: (List<DayItem>) -> Unit
) : ListAdapter<DayItem, HealthDataEntryDayAdapter.ViewHolder>(DayItemDiffUtil()) {

    private val dayOfWeekFormatter = DateTimeFormatter.ofPattern("EEE")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWeightDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Called after each submitted list is committed, so the callback sees the list now shown.
     */
    override fun onCurrentListChanged(previousList: MutableList<DayItem>, currentList: MutableList<DayItem>) {
        super.onCurrentListChanged(previousList, currentList)
        onLoadFinished(currentList)
    }

    inner class ViewHolder(private val binding: ItemWeightDayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DayItem) {
            binding.tvCurrentDayOfMonth.text = item.date.dayOfMonth.toString()
            binding.tvCurrentDayOfWeek.text = dayOfWeekFormatter.format(item.date)

            if (item.isSelected) {
                binding.llContainer.setBackgroundColor(Color.parseColor("#FF725E"))
                binding.tvCurrentDayOfMonth.setTextColor(Color.WHITE)
                binding.tvCurrentDayOfWeek.setTextColor(Color.WHITE)
            } else {
                binding.llContainer.setBackgroundColor(Color.parseColor("#FFF6F3"))
                binding.tvCurrentDayOfMonth.setTextColor(Color.parseColor("#FF725E"))
                binding.tvCurrentDayOfWeek.setTextColor(Color.parseColor("#FF725E"))
            }

            // Days that cannot be chosen (for example future days) are dimmed and take no taps.
            binding.llContainer.alpha = if (item.selectable) 1f else .4f
            binding.root.isEnabled = item.selectable
            binding.root.setOnClickListener {
                if (item.selectable) onItemSelected(item.date)
            }
        }
    }

    private class DayItemDiffUtil : DiffUtil.ItemCallback<DayItem>() {
        override fun areItemsTheSame(oldItem: DayItem, newItem: DayItem): Boolean = oldItem.date == newItem.date

        override fun areContentsTheSame(oldItem: DayItem, newItem: DayItem): Boolean = oldItem == newItem
    }
}
