package com.lantedor.newArch.features.newActivRewards.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.lantedor.databinding.ItemActivRewardsRewardBinding

/**
 * Footer of the paged reward lists: a skeleton reward row, shown while the next page loads.
 */
class RewardsLoadStateAdapter : LoadStateAdapter<ActivRewardLoaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = ActivRewardLoaderViewHolder(
        ItemActivRewardsRewardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: ActivRewardLoaderViewHolder, loadState: LoadState) = holder.onBind()
}
