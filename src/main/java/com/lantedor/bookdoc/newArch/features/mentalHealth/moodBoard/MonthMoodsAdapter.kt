/*
 * Lists a month's mood entries as cards. Each card shows the date as day, short English month name
 * and year. When the entry has an id, it also shows the saved description, the mood and level text
 * and a matching icon. An entry without an id shows a placeholder text and the no-mood icon
 * instead. updateList replaces the whole list, and a tap passes the whole mood object back to
 * onMoodClicked.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemMoodboardMoodBinding
import com.lantedor.bookdoc.newArch.data.remote.models.request.MentalHealthMood
import com.lantedor.newArch.utils.getString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MonthMoodsAdapter(
    private val moods: MutableList<MentalHealthMood>,
    private val onMoodClicked: (MentalHealthMood) -> Unit
) : RecyclerView.Adapter<MonthMoodsAdapter.MonthMoodViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthMoodViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_moodboard_mood, parent, false)
        return MonthMoodViewHolder(view)
    }

    override fun getItemCount(): Int = moods.size

    override fun onBindViewHolder(holder: MonthMoodViewHolder, position: Int) {
        holder.bind(moods[position])
    }

    fun updateList(moodsList: List<MentalHealthMood>) {
        moods.clear()
        moods.addAll(moodsList)
        notifyDataSetChanged()
    }

    inner class MonthMoodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemMoodboardMoodBinding.bind(itemView)
        /**
         * One Calendar per holder, reused across binds. Only the day and month are set on it, and
         * only the month name is read back, so its year and time do not matter.
         */
        val calendar = Calendar.getInstance()
        fun bind(mood: MentalHealthMood) {
            val monthSdf = SimpleDateFormat("MMM", Locale.ENGLISH)
            // keep the day valid for every month so the month does not roll over
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // calendarDate months are 1-based while Calendar.MONTH is 0-based. For example, month
            // 3 becomes 2, which formats as "Mar". A null calendarDate or month throws here.
            calendar.set(Calendar.MONTH, mood.calendarDate?.month!! - 1)
            val month = monthSdf.format(calendar.time)
            "${mood.calendarDate?.day} $month ${mood.calendarDate?.year} ".also {
                binding.tvDate.text = it
            }
            binding.cvMood.setOnClickListener {
                onMoodClicked(mood)
            }
            // Only saved entries carry an id, so the !! on mood below runs only for them. A null
            // description leaves the text empty.
            if (mood.id != null) {//there is a mood in this day
                binding.tvMoodLevel.visibility = View.VISIBLE
                binding.tvMoodDescription.text = mood.description?.capitalize()
                binding.tvMoodLevel.text =
                    itemView.context.getString(R.string.mood_level_value, mood.mood.toString(), mood.level.toString())
                binding.icDayMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        getMoodDrawable(mood.mood!!)
                    )
                )
            } else {
                // Both branches set the visibility, the text and the icon, so a recycled card
                // never shows a value left from another day.
                binding.tvMoodLevel.visibility = View.GONE
                binding.tvMoodDescription.text = getString(R.string.no_mood_description)
                binding.icDayMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_no_mood
                    )
                )
            }
        }

        /**
         * "stressed" and any string not matched above fall through to the stressed icon.
         */
        private fun getMoodDrawable(mood: String): Int {
            return when (mood) {
                "angry" -> R.drawable.ic_angry
                "excited" -> R.drawable.ic_excited
                "sad" -> R.drawable.ic_sad
                "happy" -> R.drawable.ic_happy
                "anxious" -> R.drawable.ic_anxious
                else -> R.drawable.ic_stressed
            }
        }
    }
}
