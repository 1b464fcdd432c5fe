/*
 * Shows mental-health emotions as RecyclerView rows, each with a remotely loaded icon, a localized
 * label and a selected or unselected background. Lists come in through ListAdapter and are
 * compared by MoodDiffUtil. onCreateViewHolder inflates a row, and onBindViewHolder passes the
 * current item to the holder's bind, which also sets the click callback. The adapter stores no
 * selection itself, so changing the highlight needs a list with updated items.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemMoodTypeBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotion
import com.bumptech.glide.Glide

class MoodTypeAdapter(val onItemClick: (MentalHealthEmotion) -> Unit) :
    ListAdapter<MentalHealthEmotion, MoodTypeAdapter.MoodViewHolder>(MoodDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        // Passing false leaves attaching the row to RecyclerView.
        val binding = ItemMoodTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so each row can reach the adapter's onItemClick.
     */
    inner class MoodViewHolder(val binding: ItemMoodTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(moodType: MentalHealthEmotion) {
            Glide.with(itemView).load(moodType.iconUrl)
                .placeholder(R.drawable.ic_placeholder_photo_icon)
                .into(binding.ivMood)
            // Names matching a MoodTypeString value get a localized label; any other name is shown
            // exactly as received.
            binding.tvMood.text = when (moodType.name) {
                MoodTypeString.HAPPY.string -> binding.root.context.getString(R.string.label_mental_health_insights_happy)
                MoodTypeString.EXCITED.string -> binding.root.context.getString(R.string.label_mental_health_insights_excited)
                MoodTypeString.ANGRY.string -> binding.root.context.getString(R.string.label_mental_health_insights_angry)
                MoodTypeString.SAD.string -> binding.root.context.getString(R.string.label_mental_health_insights_sad)
                MoodTypeString.STRESS.string -> binding.root.context.getString(R.string.label_mental_health_insights_stress)
                MoodTypeString.CALM.string -> binding.root.context.getString(R.string.label_mental_health_insights_calm)
                else -> moodType.name
            }

            binding.root.apply {
                // Background and tint are set on every bind because holders are recycled. Without
                // this, a reused row would keep the previous item's highlight.
                setBackgroundResource(if (moodType.isSelected) R.drawable.bg_rounded_rect_8_selected else R.drawable.bg_rounded_rect_8)
                backgroundTintList = if (moodType.isSelected) null else ColorStateList.valueOf(
                    Color.WHITE
                )
            }
            // The listener is replaced on each bind so a click reports the item currently bound,
            // not an earlier one.
            binding.root.setOnClickListener {
                onItemClick(moodType)
            }
        }
    }
}
