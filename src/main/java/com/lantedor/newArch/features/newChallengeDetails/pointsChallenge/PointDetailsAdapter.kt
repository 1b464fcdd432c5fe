/*
 * Shows a list of named point values in a RecyclerView, one row per PointsDetails item.
 * ListAdapter diffs submitted lists with PointDetailsDiffUtil, onCreateViewHolder inflates a row
 * binding, and onBindViewHolder hands the item at that position to the holder, which fills and
 * colours both text views.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.databinding.ItemChallengeActivityPointDetailsBinding
import com.lantedor.newArch.data.remote.models.response.PointDetailsDiffUtil
import com.lantedor.newArch.data.remote.models.response.PointsDetails

class PointDetailsAdapter (
    private val isWhiteText: Boolean
): ListAdapter<PointsDetails, PointDetailsAdapter.PointDetailsViewHolder>(PointDetailsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointDetailsViewHolder {
        val binding = ItemChallengeActivityPointDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointDetailsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class PointDetailsViewHolder(private val binding: ItemChallengeActivityPointDetailsBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PointsDetails) {
            binding.tvLabel.text = data.name
            // A null points value is shown as 0, so the value view is never left blank by missing
            // points.
            binding.tvValue.text = (data.points ?: 0).toString()
            
            val color = if (isWhiteText) {
                Color.WHITE
            } else {
                Color.parseColor("#4E4E4E")
            }
            
            binding.tvLabel.setTextColor(color)
            binding.tvValue.setTextColor(color)
        }
    }
}
