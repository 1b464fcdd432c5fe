/*
 * Pages BmiSummary.Summary entries into a RecyclerView through PagedListAdapter. That base class
 * diffs each submitted PagedList with DIFF and hands items to BmiSummaryViewHolder for binding.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.lantedor.bookdoc.databinding.ItemBmiHistoryBinding
import com.lantedor.bookdoc.newArch.models.BmiSummary

class BmiHistoryAdapter : PagedListAdapter<BmiSummary.Summary, BmiSummaryViewHolder>(DIFF){

    var dataType: Int? = null

    override fun onBindViewHolder(holder: BmiSummaryViewHolder, position: Int) {
       // getItem returns null for placeholder positions that are not loaded yet, and bind accepts
       // null.
       holder.bind(getItem(position))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmiSummaryViewHolder {
        return BmiSummaryViewHolder(
            ItemBmiHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    companion object {
        /**
         * Both checks compare only date. Two entries with the same date count as the same item
         * with unchanged contents, so a new bmi or weight for an existing date does not rebind
         * that row.
         */
        val DIFF = object : DiffUtil.ItemCallback<BmiSummary.Summary>(){
            override fun areItemsTheSame(
                oldItem: BmiSummary.Summary,
                newItem: BmiSummary.Summary
            ): Boolean {
                return oldItem.date == newItem.date
            }

            override fun areContentsTheSame(
                oldItem: BmiSummary.Summary,
                newItem: BmiSummary.Summary
            ): Boolean {
                return oldItem.date == newItem.date
            }
        }
    }

}
