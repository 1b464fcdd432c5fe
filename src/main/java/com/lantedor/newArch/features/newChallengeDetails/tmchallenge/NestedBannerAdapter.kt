/*
 * Wraps a list of challenge banners into a single row that hosts a horizontal, snapping carousel.
 * setData replaces the banner list and redraws. On bind, the row builds a fresh
 * LandingHeaderAdapter, maps each ChallengeBanner to a LandingPageTopBanner and hands that list to
 * it. Clicks on a carousel item come back through the listener and go to onBannerClick.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemNestedChallengeBannerBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeBanner
import com.lantedor.newArch.features.landing.LandingHeaderAdapter
import com.lantedor.newArch.features.landing.LandingHeaderListener
import com.lantedor.newArch.models.userinfo.LandingPageTopBanner
import com.lantedor.newArch.models.userinfo.TopBannerType
import com.lantedor.newArch.ui.PercentageWidthLayoutManager
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator

/**
 * setData clears and refills banners in place, so a list passed in here is changed by later
 * setData calls.
 */
class NestedBannerAdapter(
    private val isPetronasUser: Boolean,
    private val banners: MutableList<ChallengeBanner> = mutableListOf(),
    val onBannerClick: (LandingPageTopBanner) -> Unit
) :
    RecyclerView.Adapter<NestedBannerAdapter.NestedBannerViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NestedBannerViewHolder {
        val binding = ItemNestedChallengeBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NestedBannerViewHolder(binding)
    }


    override fun onBindViewHolder(holder: NestedBannerViewHolder, position: Int) {
        holder.onBind()
    }

    /**
     * There is one row for the whole carousel, not one per banner, and an empty list shows
     * nothing.
     */
    override fun getItemCount(): Int {
        return if (banners.isNotEmpty()) 1 else 0
    }

    fun setData(topBanners: List<ChallengeBanner>) {
        this.banners.clear()
        this.banners.addAll(topBanners)
        notifyDataSetChanged()
    }

    inner class NestedBannerViewHolder(private val binding: ItemNestedChallengeBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var snapHelper: PagerSnapHelper? = null

        fun onBind() {
            val adapter = LandingHeaderAdapter(isPetronasUser).apply {
                listener = (object : LandingHeaderListener {
                    override fun onMicrositeClicked(topBanner: LandingPageTopBanner) {
                        onBannerClick(topBanner)
                    }
                })
            }
            binding.rvBanners.adapter = adapter
            binding.rvBanners.addItemDecoration(HorizontalMarginItemDecorator(10))
            binding.rvBanners.layoutManager =
                PercentageWidthLayoutManager(itemView.context, adapter)
            binding.rvBanners.adapter = adapter

            attachSnapHelper(binding.rvBanners)

            // The type comes from matching each TopBannerType value against options?.type. When no
            // entry's value is equal, DEFAULT_TYPE is used.
            val mappedBanners = banners.map {
                LandingPageTopBanner(
                    imageUrl = it.imageUrl,
                    link = it.options?.link,
                    type = TopBannerType.entries.find { type -> type.value == it.options?.type }
                        ?: TopBannerType.DEFAULT_TYPE,
                )
            }
            adapter.setData(mappedBanners)
        }

        private fun attachSnapHelper(recyclerView: RecyclerView) {
            // A RecyclerView takes only one fling listener, so the helper from an earlier bind is
            // detached before a new one is attached.
            snapHelper?.attachToRecyclerView(null)
            snapHelper = object : PagerSnapHelper() {
                override fun calculateDistanceToFinalSnap(
                    layoutManager: RecyclerView.LayoutManager,
                    targetView: View
                ): IntArray? {
                    // Middle items snap so that their center lines up with the RecyclerView's
                    // center, while the first and last items use PagerSnapHelper's default
                    // distance. For example, a list 1080 px wide with a target at left 700 and
                    // width 800 gives 700 + 400 - 540 = 560 px to scroll.
                    val position = recyclerView.getChildAdapterPosition(targetView)
                    // The cast assumes the layout manager is a LinearLayoutManager.
                    return if (position == 0 || position == (layoutManager as LinearLayoutManager).itemCount - 1) {
                        super.calculateDistanceToFinalSnap(
                            layoutManager,
                            targetView
                        )
                    } else {
                        intArrayOf(
                            targetView.left + targetView.width / 2 - (recyclerView.width / 2),
                            0
                        )
                    }
                }
            }.also { it.attachToRecyclerView(recyclerView) }
        }
    }

}
