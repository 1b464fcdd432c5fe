/*
 * Lists point details, one row per entry with its name and point count. The display type chosen at
 * construction picks one of two row layouts in onCreateViewHolder. ViewHolder.bind then checks the
 * binding's concrete class to fill the row, so both places must change together when a layout is
 * added. An optional colour resource paints every row's background, and PointDetailsDiffUtil
 * compares rows.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lantedor.R
import com.lantedor.databinding.ItemChallengePointBreakdownBinding
import com.lantedor.databinding.ItemChallengePointBreakdownWithUnitBinding
import com.lantedor.newArch.data.remote.models.response.PointDetailsDiffUtil
import com.lantedor.newArch.data.remote.models.response.PointsDetails

/**
 * Point breakdown of a team or member profile: one row per point type with its points. With
 * WITH_POINTS the value carries the points unit; bgColorResource, when given, colours each row.
 */
class ProfilePointBreakdownAdapter(
    private val displayType: DisplayType,
    @ColorRes private val bgColorResource: Int? = null,
) : ListAdapter<PointsDetails, ProfilePointBreakdownAdapter.ViewHolder>(PointDetailsDiffUtil()) {

    /**
     * Fixed per adapter, so every row uses the same layout and the adapter reports no separate
     * view types.
     */
    enum class DisplayType {
        WITH_POINTS,
        WITHOUT_POINTS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (displayType) {
            DisplayType.WITH_POINTS -> ItemChallengePointBreakdownWithUnitBinding.inflate(inflater, parent, false)
            DisplayType.WITHOUT_POINTS -> ItemChallengePointBreakdownBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Holds the common ViewBinding type so one holder serves both layouts; bind branches on the
     * concrete type.
     */
    inner class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PointsDetails) {
            val context = binding.root.context
            // A missing point count shows as 0 so every row has a number.
            val points = item.points ?: 0
            when (binding) {
                is ItemChallengePointBreakdownWithUnitBinding -> {
                    binding.tvTitle.text = item.name
                    // The count both picks the plural form and fills in the number, so 1 and 12
                    // can read with different forms of the points string.
                    binding.tvValue.text = context.resources.getQuantityString(R.plurals.points, points, points)
                }
                is ItemChallengePointBreakdownBinding -> {
                    binding.tvTitle.text = item.name
                    binding.tvValue.text = points.toString()
                }
            }
            // Only applied when a colour was given; with null the background is never set here and
            // stays as the layout defines it.
            bgColorResource?.let { binding.root.setBackgroundColor(ContextCompat.getColor(context, it)) }
        }
    }
}
