/*
 * Shows the same challenge cards from Paging 3 data: pages submitted as PagingData are diffed by
 * challenge id through `IdBasedDiffUtil`, so this adapter needs no manual loader row or duplicate
 * check. Binding goes through the shared `commonBind`.
 */
package com.lantedor.newArch.features.cyclingChallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemCyclingMyChallengesBinding
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.utils.getDateTimeFormatter

class PagingMyChallengesAdapter(private val onChallengeClick: CyclingMyChallengesItemAdapter.ChallengeClickListener) : PagingDataAdapter<ChallengeResponse, PagingMyChallengesAdapter.MyChallengeViewHolder>(IdBasedDiffUtil { it.id }) {

    // Created once on first use and shared by every holder of this adapter.
    private val dateFormatter by lazy { getDateTimeFormatter("dd MMM yyyy") }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChallengeViewHolder =
        MyChallengeViewHolder(ItemCyclingMyChallengesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyChallengeViewHolder, position: Int) {
        // `getItem` also tells the paging source which items are being viewed, which lets it load
        // more; it returns null for placeholder rows, and those rows are left unbound.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    inner class MyChallengeViewHolder(private val binding: ItemCyclingMyChallengesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChallengeResponse) {
            item.let { challengeDetail ->
                commonBind(binding, challengeDetail, dateFormatter, onChallengeClick)
            }
        }

    }
}
