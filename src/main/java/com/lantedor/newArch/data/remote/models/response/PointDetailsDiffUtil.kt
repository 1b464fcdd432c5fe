package com.lantedor.newArch.data.remote.models.response

import androidx.recyclerview.widget.DiffUtil

/**
 * Point breakdown rows have no id; the name identifies a row and the points are its content.
 */
class PointDetailsDiffUtil : DiffUtil.ItemCallback<PointsDetails>() {

    override fun areItemsTheSame(oldItem: PointsDetails, newItem: PointsDetails): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: PointsDetails, newItem: PointsDetails): Boolean {
        return oldItem == newItem
    }
}
