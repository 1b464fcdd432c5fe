/*
 * Shows one month as a list of day cells. Each cell shows the weekday abbreviation, worked out
 * from the mood's date, and a day number equal to its position plus one. Selected cells get a
 * background tinted by mood and white text, while the others are reset to plain black text. A
 * click only reports the position back through onDayClicked. Any change in selection must come
 * back through updateList, which replaces the list and redraws every cell.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemMonthlyBoardBinding
import com.lantedor.bookdoc.newArch.features.mentalHealth.DayItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The adapter keeps and edits the very list passed in, so updateList changes that caller-owned
 * list too.
 */
class DaysAdapter(private val days: MutableList<DayItem>, private val onDayClicked: (Int) -> Unit) :
    RecyclerView.Adapter<DaysAdapter.DayViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_monthly_board, parent, false)
        return DayViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.bind(days[position], position)
    }

    override fun getItemCount(): Int {
        return days.size
    }

    /**
     * The list is cleared and refilled in place, with no diffing, so every visible cell is bound
     * again.
     */
    fun updateList(daysList : List<DayItem>){
        days.clear()
        days.addAll(daysList)
        notifyDataSetChanged()
    }

    inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemMonthlyBoardBinding.bind(itemView)
        /**
         * The day number is taken from the position, so the list must start at day 1 and hold one
         * item per day in order; for example, position 0 shows "1". mood.date must be non-null and
         * in yyyy-MM-dd form, or the !! or parse throws.
         */
        fun bind(day: DayItem, position: Int) {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val date = format.parse(day.mood.date!!)
            // Locale.US keeps weekday abbreviations such as "Mon" in English whatever the device
            // language.
            val dayName = SimpleDateFormat("EEE", Locale.US).format(date)
            binding.name.text = dayName
            binding.number.text = (position + 1).toString()

            if(day.selected){
                val color = getMoodColor(day.mood.mood)
                // A recycled holder may have had its background set to null by an unselected bind,
                // so the drawable is restored before it is tinted.
                if(binding.root.background == null){
                    binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_item_month)
                }
                // Only gradient, shape and color drawables are tinted, and each exposes its color
                // in a different way. Any other drawable type keeps its own color.
                binding.root.background.let {
                    if(it is GradientDrawable){
                        it.setColor(ContextCompat.getColor(binding.root.context, color))
                    }else if(it is ShapeDrawable){
                        it.paint.color = ContextCompat.getColor(binding.root.context, color)
                    }else if(it is ColorDrawable){
                        it.setColor(ContextCompat.getColor(binding.root.context, color))
                    }
                }
                binding.number.background = ContextCompat.getDrawable(binding.root.context, R.drawable.white_circle)
                binding.name.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            }else{
                binding.root.background = null
                binding.number.background = null
                binding.name.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            }
            binding.root.setOnClickListener {
                // The position is captured at bind time. This stays correct because every list
                // change redraws all cells.
                onDayClicked(position)
            }
        }

        /**
         * Returns a color resource ID, which is resolved later by ContextCompat.getColor. A null
         * mood or an unknown string falls back to granite.
         */
        private fun getMoodColor(mood: String?): Int {
            return when (mood) {
                "happy" -> R.color.golden_tainoi
                "anxious" -> R.color.contessa
                "sad" -> R.color.monte_carlo
                "stressed" -> R.color.persian_pink
                "angry" -> R.color.flamingo
                "excited" -> R.color.pantone
                else -> R.color.granite
            }
        }
    }
}
