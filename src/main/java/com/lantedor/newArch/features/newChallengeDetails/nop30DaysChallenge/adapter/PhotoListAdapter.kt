/*
 * Lays out a 30-day challenge as one row per calendar day, each showing that day's lunch and
 * dinner photos. updateList builds the day keys from the start date, sorts meals into them by date
 * string, and redraws. onBind then finds a row by position in the map's insertion order. Days not
 * yet started are locked and ignore taps, while started days pass the date and its meals to the
 * listener.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemNop30ChallengePhotoBinding
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

class PhotoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by "yyyy-MM-dd" day string in challenge order, and LinkedHashMap keeps that order,
     * which onBind relies on to turn a position into a day.
     */
    val list: LinkedHashMap<String, MutableList<NewMealResponse>> = LinkedHashMap()
    var listener: PhotoListListener? = null

    var hasEnded: Boolean = false

    data class ListItem(
        var meal: NewMealResponse? = null
    )

    interface PhotoListListener {
        fun onItemClicked(meal: Pair<String, MutableList<NewMealResponse>>)
    }

    inner class ViewHolder(val binding: ItemNop30ChallengePhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            // Copies the map to a list on each bind to index by position, so row 0 is the start
            // day.
            val item = this@PhotoListAdapter.list.toList()[position]

            // Parsing gives midnight at the start of the day, so the current day counts as before
            // now and unlocks, while tomorrow stays locked.
            val isBeforeNow = SimpleDateFormat("yyyy-MM-dd").parse(item.first)?.before(Date())

            if (isBeforeNow == true) {
                binding.root.setOnClickListener {
                    listener?.onItemClicked(item)
                }

                binding.ivImage1Lock.visibility = View.GONE
                binding.ivImage1.visibility = View.VISIBLE
            } else {
                // Clearing the listener stops a recycled, previously unlocked row from still
                // reacting to taps.
                binding.root.setOnClickListener(null)
                binding.ivImage1Lock.visibility = View.VISIBLE
                binding.ivImage1.visibility = View.GONE
            }

            binding.tvDayName.text = "Day ${position+1}"
            binding.tvTitle.text = DateTimeUtilsX.switchDateFormats(item.first, "yyyy-MM-dd", "dd/MM/yyyy")

            // Only the first lunch and the first dinner of the day are shown; further meals of the
            // same type are skipped here but are still passed on click.
            Glide.with(binding.root)
                .load(item.second.firstOrNull { it.mealType == MealType.LUNCH }?.image)
                .error(R.drawable.ic_hg_food_challenge_add)
                .into(binding.ivImage1)

            Glide.with(binding.root)
                .load(item.second.firstOrNull { it.mealType == MealType.DINNER }?.image)
                .error(R.drawable.ic_hg_food_challenge_add)
                .into(binding.ivImage2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        binding = ItemNop30ChallengePhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    fun updateList(challengeStartDate: Date, meals: List<NewMealResponse>, target: Int, allowed: Int, hasEnded: Boolean) {
        list.clear()

        val c = Calendar.getInstance()
        c.time = challengeStartDate
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Creates 30 consecutive empty day buckets, beginning with the start date itself and
        // moving forward one calendar day per pass.
        for (i in 1..30) {

            list[sdf.format(c.time)] = mutableListOf()

            c.add(Calendar.DATE, 1)
        }

        // Meals with a null _date or a date outside the 30 days are dropped, and the match is by
        // exact string, so _date must use the same yyyy-MM-dd form.
        meals.forEach { meal ->
            if (meal._date != null && list.containsKey(meal._date)) {
                list[meal._date]?.add(meal)
            }
        }

        this.hasEnded = hasEnded

        notifyDataSetChanged()
    }
}
