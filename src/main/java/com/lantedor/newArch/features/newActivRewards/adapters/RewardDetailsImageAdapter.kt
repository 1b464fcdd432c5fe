/*
 * Shows a list of images in a RecyclerView, loading each entry's url into the row's cover view
 * with Glide and falling back to a placeholder drawable when loading fails. Callers replace the
 * whole contents through updateList, and the inner ViewHolder reads the adapter's list by position
 * when it binds.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemActivRewardDetailsImageBinding
import com.lantedor.newArch.features.newActivRewards.models.Images
import com.bumptech.glide.Glide

class RewardDetailsImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, so edits made here directly stay off screen until a notify call follows.
     */
    val list = mutableListOf<Images>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemActivRewardDetailsImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * Replaces every item and redraws all rows, since there is no per-item diff; an empty list
     * clears the view.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(data: List<Images>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inner so onBind can read the adapter's list; the bound position must lie inside that list.
     */
    inner class ViewHolder(val binding: ItemActivRewardDetailsImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val data = list[position]
            Glide.with(binding.root)
                .load(data.url)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(binding.ivCover)
        }
    }
}
