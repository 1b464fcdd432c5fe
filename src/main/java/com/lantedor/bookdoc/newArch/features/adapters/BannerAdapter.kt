/*
 * Shows banner images loaded by Glide and forwards the tapped Banner to listener. setData replaces
 * newList with a copy sorted by ascending priority and redraws every row. Holders read newList
 * directly, both to load the image and to pick the item passed on click.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemBannerBinding
import com.lantedor.bookdoc.newArch.models.Banner
import com.bumptech.glide.Glide

class BannerAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var newList: MutableList<Banner> = mutableListOf()
    var listener: BannerListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount(): Int {
        return newList.size
    }

    fun setData(topBanners: List<Banner>) {
        newList.clear()
        // sortedBy is stable, so priorities 3, 1, 2 display as 1, 2, 3, and banners with equal
        // priority keep their input order.
        newList.addAll(topBanners.sortedBy { it.priority})
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val banner = newList[position]
            Glide.with(itemView.context).load(banner.imageUrl).into(binding.ivBanner)
            binding.clContainer.setOnClickListener {
                // -1 is RecyclerView's NO_POSITION value. The callback is skipped for it.
                if (position != -1)
                    listener?.onItemClicked(newList[position])
            }
        }

    }
}
