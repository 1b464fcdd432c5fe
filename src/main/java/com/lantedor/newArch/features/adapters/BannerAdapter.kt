/*
 * Displays banners in ascending priority order, each image loaded by Glide and center-cropped. A
 * tapped banner goes to the optional listener. setData replaces the list and redraws every row.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemBannerBinding
import com.lantedor.newArch.models.Banner
import com.bumptech.glide.Glide

class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When this is null, taps on banners are ignored.
     */
    var listener: BannerListener? = null

    /**
     * Holds the banners already sorted; getItemCount and the row clicks read from it.
     */
    var newList = mutableListOf<Banner>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount() = newList.size

    fun setData(topBanners: List<Banner>) {
        newList.clear()
        // Sorted copy: priorities 3, 1, 2 show as 1, 2, 3. sortedBy is stable, so ties keep their
        // input order.
        newList.addAll(topBanners.sortedBy { it.priority })
        notifyDataSetChanged()
    }

    inner class ViewHolder (
        private val binding: ItemBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val banner = newList[position]
            Glide.with(itemView.context)
                .load(banner.imageUrl)
                .centerCrop()
                .into(binding.ivBanner)

            // The banner is looked up by the bind-time position, which stays valid because setData
            // redraws all rows.
            binding.cvContainer.setOnClickListener {
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onItemClicked(newList[position])
                }
            }
        }
    }
}
