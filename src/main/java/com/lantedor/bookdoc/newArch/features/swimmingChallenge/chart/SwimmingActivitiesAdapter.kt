/*
 * Shows a fixed list of CyclingActivity records as rows of item_cycling_activity, one row per
 * entry, for the swimming screen. Each holder formats the date, speed, distance and duration of
 * its record. The unit labels are overwritten with m/s and m, replacing whatever the row layout
 * shows.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemCyclingActivityBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingActivity
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.newArch.utils.toDouble

import org.joda.time.DateTime

class SwimmingActivitiesAdapter(private val activities: List<CyclingActivity>) :
    RecyclerView.Adapter<SwimmingActivitiesAdapter.CyclingActivityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyclingActivityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_cycling_activity,
            parent,
            false,
        )
        return CyclingActivityViewHolder(view)
    }

    override fun onBindViewHolder(holder: CyclingActivityViewHolder, position: Int) {
        holder.bind(activities[position])
    }

    override fun getItemCount(): Int = activities.size

    inner class CyclingActivityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCyclingActivityBinding.bind(view)
        fun bind(activity: CyclingActivity) {
            // Joda parses the stored date as an ISO string, so a malformed or null date throws
            // here while the row is being bound.
            binding.tvDate.text = DateTime.parse(activity.date).toString("dd MMM yyyy")
            binding.tvSpeedValue.text = activity.averageSpeed.toDouble(2).toString()
            // toInt truncates any fraction before grouping, so 1234.9 metres is shown as 1234.
            binding.tvKmValue.text = activity.distance.toInt().toCommaSeparated()
            // When the duration is in whole seconds, 7384 gives 2 hours and 3 minutes (7384 % 3600
            // = 184, and 184 / 60 = 3). The leftover seconds are not shown.
            val hours = activity.duration / 3600
            val minutes = activity.duration % 3600 / 60
            binding.tvHourValue.text = hours.toString()
            binding.tvMinuteValue.text = minutes.toString()
            // These titles are set on every bind, so recycled rows never keep other labels from
            // the layout.
            binding.tvSpeedTitle.text = "m/s"
            binding.tvKmTitle.text = "m"
        }
    }
}
