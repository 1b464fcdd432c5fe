/*
 * Binds one carnival card. The banner image loads with the same placeholder shown while loading
 * and on failure. A tap converts the response to a Carnival model at tap time, then passes it to
 * the listener.
 */
package com.lantedor.newArch.features.adapters

import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemHealthCarnivalBinding
import com.lantedor.newArch.data.remote.models.response.CarnivalResponse
import com.bumptech.glide.Glide

class HealthCarnivalViewHolder(private val binding: ItemHealthCarnivalBinding) :
  RecyclerView.ViewHolder(binding.root) {
  fun onBind(item: CarnivalResponse, listener: HealthCarnivalListener) {
    Glide.with(binding.root.context)
      .load(item.banner)
      .placeholder(R.drawable.bg_landing_placeholder_image)
      .error(R.drawable.bg_landing_placeholder_image)
      .into(binding.ivImage)
    binding.root.setOnClickListener { listener.onItemClicked(item.toModel()) }
  }
}
