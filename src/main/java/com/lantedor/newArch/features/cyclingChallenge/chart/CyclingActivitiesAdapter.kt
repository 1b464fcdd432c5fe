/*
 * Shows a fixed list of cycling activities in a RecyclerView, one row per activity. Each view
 * holder's bind converts the raw values for display.
 */
package com.lantedor.newArch.features.cyclingChallenge.chart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.databinding.ItemCyclingActivityBinding
import com.lantedor.newArch.data.remote.models.response.CyclingActivity
import com.lantedor.newArch.utils.toThreeDecimals

import org.joda.time.DateTime

class CyclingActivitiesAdapter(
    private val activities: List<CyclingActivity>
) : RecyclerView.Adapter<CyclingActivitiesAdapter.CyclingActivityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyclingActivityViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_cycling_activity, parent, false)
        return CyclingActivityViewHolder(view)
    }

    override fun onBindViewHolder(holder: CyclingActivityViewHolder, position: Int) {
        holder.bind(activities[position])
    }

    override fun getItemCount() = activities.size

    inner class CyclingActivityViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val binding = ItemCyclingActivityBinding.bind(itemView)

        fun bind(activity: CyclingActivity) {
            binding.apply {
                // Joda parses the string as ISO 8601 and renders it as day, short month name and
                // year; a string it can't parse throws.
                tvDate.text = DateTime.parse(activity.date).toString("dd MMM yyyy")
                // m/s to km/h
                tvSpeedValue.text = (activity.averageSpeed * 3.6f).toThreeDecimals()
                // Metres to kilometres.
                tvKmValue.text = (activity.distance / 1000).toThreeDecimals()
                // With integer seconds, the duration splits into whole hours and leftover minutes
                // and drops the seconds: 5430 gives 5430/3600 = 1 hour and 1830/60 = 30 minutes.
                val hours = activity.duration / 3600
                val minutes = activity.duration % 3600 / 60
                tvHourValue.text = hours.toString()
                tvMinuteValue.text = minutes.toString()
            }
        }

    }

}
