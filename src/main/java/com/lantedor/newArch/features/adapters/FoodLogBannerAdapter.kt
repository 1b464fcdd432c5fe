/*
 * Shows a list of food log banners. Each image loads with Glide, or a local placeholder is shown
 * when there is no URL, and taps are forwarded with the tapped Banner. ListAdapter diffs submitted
 * lists using the callback below.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemFoodLogBannerBinding
import com.lantedor.newArch.models.Banner
import com.bumptech.glide.Glide

class FoodLogBannerAdapter(private val onItemClicked: (banner: Banner) -> Unit) :
  ListAdapter<Banner, FoodLogBannerAdapter.BannerViewHolder>(object :
    DiffUtil.ItemCallback<Banner>() {
    /**
     * A banner keeps its row identity while priority and link stay the same. Contents compare with
     * equals, so any differing field rebinds it.
     */
    override fun areItemsTheSame(
      oldItem: Banner,
      newItem: Banner
    ) = oldItem.priority == newItem.priority && oldItem.link == newItem.link

    override fun areContentsTheSame(
      oldItem: Banner,
      newItem: Banner
    ) = oldItem == newItem
  }) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
    return BannerViewHolder(
      ItemFoodLogBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
    holder.onBind(getItem(position))
  }


  inner class BannerViewHolder(private val binding: ItemFoodLogBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: Banner) {
      binding.root.setOnClickListener { onItemClicked(item) }
      // For a null or blank URL, the Glide request on the view is cleared so that a load started
      // for a banner shown earlier in this recycled view cannot replace the placeholder.
      if (item.imageUrl.isNullOrBlank()) {
        Glide.with(itemView.context).clear(binding.ivBanner)
        binding.ivBanner.setImageResource(R.drawable.bg_landing_placeholder_image)
      } else {
        Glide.with(itemView.context)
          .load(item.imageUrl)
          .centerCrop()
          .into(binding.ivBanner)
      }
    }

  }
}
