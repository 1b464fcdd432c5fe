/*
 * Binds a list of activity records to rows of the cycling activity item layout for the swimming
 * chart. Each row shows the date, speed, distance and a duration split into hours and minutes. The
 * unit labels are set to metre units on every bind.
 */
package com.lantedor.newArch.features.swimmingChallenge.chart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.databinding.ItemCyclingActivityBinding
import com.lantedor.newArch.data.remote.models.response.CyclingActivity
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.newArch.utils.toDouble

import org.joda.time.DateTime

class SwimmingActivitiesAdapter(
    private val activities: List<CyclingActivity>
) : RecyclerView.Adapter<SwimmingActivitiesAdapter.CyclingActivityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyclingActivityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cycling_activity, parent, false)
        return CyclingActivityViewHolder(view)
    }

    override fun onBindViewHolder(holder: CyclingActivityViewHolder, position: Int) {
        // The position must be within the list given to the constructor. The list is read as is
        // and never changed here.
        holder.bind(activities[position])
    }

    override fun getItemCount(): Int = activities.size

    inner class CyclingActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemCyclingActivityBinding.bind(itemView)

        fun bind(activity: CyclingActivity) = with(binding) {
            // The stored date string is parsed by Joda-Time and reformatted, for example as "05
            // Mar 2021". A string it cannot parse throws during binding.
            tvDate.text = DateTime.parse(activity.date).toString("dd MMM yyyy")
            tvSpeedValue.text = activity.averageSpeed.toDouble(2).toString()
            // The distance is cut to a whole number before the separators are added, so 1234.9 is
            // shown as 1,234.
            tvKmValue.text = activity.distance.toInt().toCommaSeparated()

            // The duration is split as seconds. For 5430, hours is 5430 / 3600 = 1 and minutes is
            // (5430 % 3600) / 60 = 1830 / 60 = 30. The remaining seconds are not shown.
            val hours = activity.duration / 3600
            val minutes = (activity.duration % 3600) / 60
            tvHourValue.text = hours.toString()
            tvMinuteValue.text = minutes.toString()

            // These labels are set on each bind, so recycled rows always show metre units.
            tvSpeedTitle.text = "m/s"
            tvKmTitle.text = "m"
        }
    }
}
