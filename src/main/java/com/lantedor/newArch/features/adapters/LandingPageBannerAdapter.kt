/*
 * Shows landing page banners in one of two layouts, chosen once by isWhiteStyle. The adapter owns
 * its own copy of the data, filled by setData. Both holders bind by position from that list and
 * look the item up again by adapter position when tapped, passing it to the listener. The sealed
 * base type lets onBindViewHolder dispatch on the two holder kinds.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemLandingPageBannerBinding
import com.lantedor.databinding.ItemLandingPageBannerWhiteBinding
import com.lantedor.newArch.models.userinfo.LandingPageBanner
import com.bumptech.glide.Glide

class LandingPageBannerAdapter(
    private val isWhiteStyle: Boolean = false,
    private val listener: LandingPageBannerListener
) :
    RecyclerView.Adapter<LandingPageBannerAdapter.LandingPageBannerViewHolder>() {

    /**
     * Replaced as a whole by setData. Holders and getItemCount read it directly.
     */
    private val list: MutableList<LandingPageBanner> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LandingPageBannerAdapter.LandingPageBannerViewHolder {
        // viewType is ignored. Every row uses the layout picked by the constructor flag, which
        // defaults to the non-white layout.
        return if (isWhiteStyle) {
            WhiteHolder(
                ItemLandingPageBannerWhiteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            V1Holder(
                ItemLandingPageBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: LandingPageBannerAdapter.LandingPageBannerViewHolder,
        position: Int
    ) {
        when (holder) {
            is V1Holder -> {
                holder.onBind(position)
            }
            is WhiteHolder -> {
                holder.onBind(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Copies the given items, so later changes to the caller's list do not reach the adapter. The
     * full refresh rebinds every row because no diff is computed.
     */
    fun setData(it: List<LandingPageBanner>) {
        list.clear()
        list.addAll(it)
        notifyDataSetChanged()
    }

    inner class WhiteHolder(
        private val binding: ItemLandingPageBannerWhiteBinding
    ) : LandingPageBannerViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The listener is attached once per holder. adapterPosition is read at tap time,
                // so a recycled holder reports its current item. NO_POSITION, seen while a holder
                // is being removed or right after a data reset, is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onItemClicked(list[adapterPosition])
            }
        }

        /**
         * A failed image load falls back to the landing placeholder; no placeholder is set for the
         * time while the image loads.
         */
        fun onBind(position: Int) {
            val data = list[position]
            Glide.with(itemView.context)
                .load(data.imageUrl)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(binding.ivBanner)
            binding.tvTitle.text = data.name
        }
    }

    inner class V1Holder(
        private val itemBinding: ItemLandingPageBannerBinding
    ) : LandingPageBannerViewHolder(itemBinding.root) {
        init {
            // Unlike the white layout, taps are taken on the container view rather than the root.
            itemBinding.container.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onItemClicked(list[adapterPosition])
            }
        }

        fun onBind(position: Int) {
            val data = list[position]
            Glide.with(itemView.context)
                .load(data.imageUrl)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(itemBinding.ivBanner)
            itemBinding.tvTitle.text = data.name
        }
    }

    sealed class LandingPageBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
