/*
 * Shows reward rows from a paging stream, with items diffed by their id so that updates keep each
 * row matched to its reward. Each row is bound through ActivRewardItemViewHolder, and clicks are
 * forwarded to the onItemClick lambda given to the constructor.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.lantedor.databinding.ItemActivRewardsRewardBinding
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse

class RewardsPagingAdapter(
    private val ignoreEligibility: Boolean = false,
    private val onItemClick: (ActivRewardResponse) -> Unit
) : PagingDataAdapter<ActivRewardResponse, ActivRewardItemViewHolder>(
    IdBasedDiffUtil { it.id }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivRewardItemViewHolder {
        val view = ItemActivRewardsRewardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ActivRewardItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActivRewardItemViewHolder, position: Int) {
        // PagingDataAdapter.getItem returns null for placeholders that have not loaded, so the
        // holder may receive null.
        val item = getItem(position)
        holder.onBind(
            item = item,
            listener = {
                onItemClick(it)
            },
            ignoreEligibility = ignoreEligibility
        )
    }

}
