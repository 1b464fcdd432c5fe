/*
 * Shows challenge banners as a list of images loaded with Glide and passes a tapped banner to the
 * optional listener. setData swaps the contents of newList and redraws every row. Each holder
 * reads newList at bind time and again when tapped, so rows and clicks stay in step only when the
 * list is replaced through setData.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemHgChallengeBannerBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeBanner
import com.bumptech.glide.Glide

class HgChallengeBannerAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row; getItemCount and both reads in the holder use it directly.
     */
    var newList: MutableList<ChallengeBanner> = arrayListOf()
    var listener: HgChallengeBannerListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemHgChallengeBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

        return MicrositeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as MicrositeViewHolder).onBind(position)
    }

    override fun getItemCount() = newList.size

    inner class MicrositeViewHolder(val binding: ItemHgChallengeBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val item = newList[position]

            Glide.with(itemView.context).load(item.imageUrl)
                .into(binding.ivBanner)


            // The click reads newList[position] when tapped, using the position captured at bind.
            binding.clContainer.setOnClickListener {
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onItemClicked(newList[position])
                }

            }

        }
    }

    fun setData(topBanners: List<ChallengeBanner>) {

        newList.clear()
        newList.addAll(topBanners)
        notifyDataSetChanged()
    }
}
