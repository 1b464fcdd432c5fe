/*
 * Shows a fixed list of cycling activities as rows, converting each record's raw values into
 * display units when a row is bound.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemCyclingActivityBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingActivity
import com.lantedor.bookdoc.newArch.utils.toThreeDecimals

import org.joda.time.DateTime

class CyclingActivitiesAdapter(private val activities: List<CyclingActivity>) :
    RecyclerView.Adapter<CyclingActivitiesAdapter.CyclingActivityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CyclingActivityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cycling_activity, parent, false)
        return CyclingActivityViewHolder(view)
    }

    override fun onBindViewHolder(holder: CyclingActivityViewHolder, position: Int) {
        holder.bind(activities[position])
    }

    override fun getItemCount(): Int = activities.size

    inner class CyclingActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemCyclingActivityBinding.bind(itemView)
        fun bind(activity: CyclingActivity) = with(binding) {
            // Parses the date string with Joda, and an unparseable string throws while the row is
            // binding.
            tvDate.text = DateTime.parse(activity.date).toString("dd MMM yyyy")
            // Multiplying by 3.6 turns metres per second into km/h, so 5 m/s becomes 18.
            tvSpeedValue.text = (activity.averageSpeed * 3.6f).toThreeDecimals()
            // Converts metres to kilometres.
            tvKmValue.text = (activity.distance / 1000).toThreeDecimals()
            // Duration is read as seconds. For 5430, 5430 / 3600 gives 1 hour, and 5430 % 3600 =
            // 1830, / 60 gives 30 minutes. Leftover seconds are dropped.
            tvHourValue.text = (activity.duration / 3600L).toString()
            tvMinuteValue.text = (activity.duration % 3600L / 60).toString()
        }
    }
}
