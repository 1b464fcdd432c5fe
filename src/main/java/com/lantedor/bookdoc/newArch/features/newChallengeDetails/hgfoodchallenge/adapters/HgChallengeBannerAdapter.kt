/*
 * Shows challenge banner images in a RecyclerView and reports taps on them to a listener. setData
 * replaces the whole backing list and redraws every row. Each row loads its banner's imageUrl with
 * Glide. A tap hands the banner at that row's bound position to the listener, if one is set.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemHgChallengeBannerBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeBanner
import com.bumptech.glide.Glide

class HgChallengeBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, so editing it directly skips the redraw that setData triggers and leaves
     * the rows out of step with the data.
     */
    var newList: MutableList<ChallengeBanner> = mutableListOf()

    var listener: HgChallengeBannerListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All rows share one layout and view type, so every holder created here is a
        // MicrositeViewHolder.
        return MicrositeViewHolder(
            binding = ItemHgChallengeBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MicrositeViewHolder).onBind(
            position = position
        )
    }

    override fun getItemCount(): Int {
        return newList.size
    }

    fun setData(topBanners: List<ChallengeBanner>) {
        newList.clear()
        newList.addAll(topBanners)
        // With no diffing, every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

    inner class MicrositeViewHolder(val binding: ItemHgChallengeBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            position: Int
        ) {
            val banner = newList[position]
            Glide.with(itemView.context)
                .load(banner.imageUrl)
                .into(binding.ivBanner)

            // The click reads newList again at the position captured during binding, so it sends
            // whichever banner sits at that index when tapped.
            binding.clContainer.setOnClickListener {
                if (position != -1) {
                    listener?.onItemClicked(newList[position])
                }
            }
        }
    }
}
