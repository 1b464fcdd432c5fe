/*
 * Shows landing page banners, each with an image and a title, and forwards taps to
 * `LandingPageBannerListener`. `setData` replaces the private list and redraws it. The click
 * handler is attached once per holder and looks the item up by the holder's current adapter
 * position when tapped, so it follows moves in the list without being rebound.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemLandingPageBannerBinding
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPageBanner
import com.bumptech.glide.Glide

class LandingPageBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list = mutableListOf<LandingPageBanner>()

    /**
     * Optional; while it is null, taps are ignored.
     */
    var listener: LandingPageBannerListener?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LandingPageBannerViewHolder(
            itemBinding = ItemLandingPageBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LandingPageBannerViewHolder).onBind(position)
    }

    override fun getItemCount() = list.size

    fun setData(it: List<LandingPageBanner>) {
        list.clear()
        list.addAll(it)
        notifyDataSetChanged()
    }

    inner class LandingPageBannerViewHolder(private val itemBinding: ItemLandingPageBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.container.setOnClickListener {
                // `NO_POSITION` occurs while the holder is being removed or during a pending list
                // update, so the tap is dropped instead of indexing with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) listener?.onItemClicked(list[adapterPosition])
            }
        }

        fun onBind(position: Int) {
            val item = list[position]

            // There is no placeholder, so the recycled view shows its previous image until the
            // load finishes or fails.
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(itemBinding.ivBanner)

            itemBinding.tvTitle.text = item.name
        }
    }
}
