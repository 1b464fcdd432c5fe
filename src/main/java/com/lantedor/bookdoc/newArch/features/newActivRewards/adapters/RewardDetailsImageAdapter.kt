/*
 * Shows a list of images as RecyclerView rows. Each row loads its image's url into a cover view
 * with Glide, and a placeholder drawable is shown if loading fails. updateList replaces the whole
 * contents, and getList hands back the live backing list.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemActivRewardDetailsImageBinding
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Images
import com.bumptech.glide.Glide

class RewardDetailsImageAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = mutableListOf<Images>()

    inner class ViewHolder(val binding: ItemActivRewardDetailsImageBinding): RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            // The position indexes straight into list, which stays in step with getItemCount
            // because both read the same collection.
            val data = list[position]

            binding.apply {

                // Cover Image
                Glide.with(root)
                    .load(data.url)
                    .error(R.drawable.bg_landing_placeholder_image)
                    .into(ivCover)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemActivRewardDetailsImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount(): Int = list.size

    fun updateList(data: MutableList<Images>) {
        list.apply {
            clear()
            addAll(data)
            // No diff is computed after the clear and addAll, so every visible row is rebound.
            notifyDataSetChanged()
        }
    }

    /**
     * This returns the backing list itself, so any caller that mutates it must notify the adapter.
     */
    fun getList() = list

}
