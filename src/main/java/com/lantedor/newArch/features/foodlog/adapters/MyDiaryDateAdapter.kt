/*
 * Renders a strip of diary days, each with day of month, short weekday, colored dots for green,
 * red or yellow counts, and a highlight for the selected day. As a ListAdapter it diffs submitted
 * lists by date and equality, then hands each applied list to onListLoaded. Clicking an enabled
 * row passes its date to onItemClickListener and rebinds all rows; days after dateToday are dimmed
 * and disabled.
 */
package com.lantedor.newArch.features.foodlog.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemNewFoodlogMydiaryDateBinding
import com.lantedor.newArch.data.remote.models.response.MealsActivityData
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * dateToday defaults to the date at construction, so a long-lived adapter keeps that day as its
 * cutoff for future days.
 */
class MyDiaryDateAdapter(
    private val onItemClickListener: (LocalDate) -> Unit,
    private val onListLoaded: (MutableList<MealsActivityData>) -> Unit,
    private val dateToday: LocalDate = LocalDate.now()
) : ListAdapter<MealsActivityData, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<MealsActivityData>() {
    /**
     * Rows match by date alone; two items with the same date, two null dates included, count as
     * the same row.
     */
    override fun areItemsTheSame(oldItem: MealsActivityData, newItem: MealsActivityData): Boolean =
        oldItem.date == newItem.date

    override fun areContentsTheSame(oldItem: MealsActivityData, newItem: MealsActivityData): Boolean =
        oldItem == newItem
}) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemNewFoodlogMydiaryDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ViewHolder).onBind(currentList[position])
    }

    inner class ViewHolder(val binding: ItemNewFoodlogMydiaryDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder; the item is looked up at click time by bindingAdapterPosition,
            // so recycling needs no new handler.
            binding.root.setOnClickListener {
                // The clicked row's date is passed on; a row without a date ignores the click.
                val date = currentList.getOrNull(bindingAdapterPosition)?.date
                // With no position, bindingAdapterPosition is -1 and getOrNull returns null, so
                // that click is ignored as well.
                if (date != null) {
                    onItemClickListener.invoke(date)
                    // Rebinds every row after the callback so any selected flags it changed are
                    // redrawn.
                    notifyDataSetChanged()
                }
            }
        }

        fun onBind(item: MealsActivityData) {
            // A null count counts as 0; a dot shows only for a count above 0, e.g. green 2 shows
            // the green dot.
            binding.ivDotGreen.visibility = if ((item.green ?: 0) > 0) View.VISIBLE else View.GONE
            binding.ivDotRed.visibility = if ((item.red ?: 0) > 0) View.VISIBLE else View.GONE
            binding.ivDotYellow.visibility = if ((item.yellow ?: 0) > 0) View.VISIBLE else View.GONE

            // A null date renders the day of month as the text "null" and leaves the weekday empty.
            binding.tvCurrentDayOfMonth.text = item.date?.dayOfMonth.toString()
            // EEE gives the short weekday name in the default locale.
            val formatter = DateTimeFormatter.ofPattern("EEE")
            binding.tvCurrentDayOfWeek.text = item.date?.let { formatter.format(it) } ?: ""


            // Both branches set all three colors so a recycled row keeps none of the other state's
            // styling.
            if(item.selected){
                binding.llContainer.setBackgroundColor(Color.parseColor("#FF725E"))
                binding.tvCurrentDayOfMonth.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvCurrentDayOfWeek.setTextColor(Color.parseColor("#FFFFFF"))
            }else{
                binding.llContainer.setBackgroundColor(Color.parseColor("#FFF6F3"))
                binding.tvCurrentDayOfMonth.setTextColor(Color.parseColor("#FF725E"))
                binding.tvCurrentDayOfWeek.setTextColor(Color.parseColor("#FF725E"))
            }

            //disable future dates selection
            val isFutureDay = item.date?.isAfter(dateToday) ?: false
            // A day after dateToday, e.g. tomorrow, is drawn at 40% opacity; today, past days and
            // null dates stay fully opaque and enabled.
            if(isFutureDay) binding.llContainer.alpha = .4f else binding.llContainer.alpha = 1f
            // A disabled root does not perform clicks, so the init listener never fires for future
            // days.
            binding.root.isEnabled = ! isFutureDay


        }

    }


    override fun onCurrentListChanged(
        previousList: MutableList<MealsActivityData>,
        currentList: MutableList<MealsActivityData>
    ) {
        // Called after a submitted list is applied; the callback receives that new list on every
        // change, an empty one included.
        onListLoaded.invoke(currentList)
    }
}
