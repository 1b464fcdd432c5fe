/*
 * Binds one points record row and picks its background from the row's place in the list, so
 * adjacent rows read as one rounded card.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemPointLogBinding
import java.time.format.DateTimeFormatter

class RecordViewHolder(private val binding: ItemPointLogBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int, itemCount: Int, item: PointsRecord, formatter: DateTimeFormatter) {
        // Example: with 3 items, row 0 gets the top-rounded shape, row 2 the bottom one and row 1
        // plain white; a lone item is rounded on all sides.
        binding.root.background = when {
            itemCount <= 1 -> ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_rounded_rect_8
            )
            position == 0 -> ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_rounded_rect_top_8
            )
            position == itemCount - 1 -> ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_rounded_rect_bottom_8
            )
            else -> ColorDrawable().apply { color = Color.WHITE }
        }
        binding.tvTitle.text = item.title
        binding.tvSubtitle.text = formatter.format(item.createdAt)
        // item.points both selects the plural form and fills its count, and a plus sign is
        // prefixed.
        binding.tvPoints.text =
            "+" + itemView.resources.getQuantityString(R.plurals.points, item.points, item.points)
    }

}
