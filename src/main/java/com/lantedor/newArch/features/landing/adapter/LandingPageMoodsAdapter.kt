/*
 * Shows mood emotions as RecyclerView items, each with a Glide-loaded icon and a label. As a
 * ListAdapter, it takes rows from lists that callers submit, and MoodDiffUtil decides which rows
 * change. Each bind maps the item's name to a localized label and wires the tap to onItemClick.
 */
package com.lantedor.newArch.features.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemLandingMoodBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotion
import com.bumptech.glide.Glide

class LandingPageMoodsAdapter(
    val onItemClick: (item: MentalHealthEmotion) -> Unit,
) :  ListAdapter<MentalHealthEmotion, LandingPageMoodsAdapter.MoodViewHolder>(MoodDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder =
        MoodViewHolder(
            ItemLandingMoodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) =
        holder.bind(getItem(position))


    inner class MoodViewHolder(val binding: ItemLandingMoodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MentalHealthEmotion) {
            // The placeholder drawable shows while the icon is loading.
            Glide.with(this.itemView)
                .load(item.iconUrl)
                .placeholder(R.drawable.ic_placeholder_photo_icon)
                .into(binding.ivMood)
            // Names are matched exactly against the MoodTypeString values, case included. Any
            // other name, such as "Bored", is shown as received, untranslated.
            binding.tvMood.text = when(item.name){
                MoodTypeString.HAPPY.string -> binding.root.context.getString(R.string.label_mental_health_insights_happy)
                MoodTypeString.EXCITED.string -> binding.root.context.getString(R.string.label_mental_health_insights_excited)
                MoodTypeString.ANGRY.string -> binding.root.context.getString(R.string.label_mental_health_insights_angry)
                MoodTypeString.SAD.string -> binding.root.context.getString(R.string.label_mental_health_insights_sad)
                MoodTypeString.STRESS.string -> binding.root.context.getString(R.string.label_mental_health_insights_stress)
                MoodTypeString.CALM.string -> binding.root.context.getString(R.string.label_mental_health_insights_calm)
                else -> item.name
            }

            // The listener captures this bind's item, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
