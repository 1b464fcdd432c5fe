/*
 * A single-row adapter whose one view is the inflated steps history header layout.
 * onBindViewHolder is empty, so the header shows only what its layout defines and never changes
 * with data.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.LayoutStepsHistoryHeaderBinding

class StepsHistoryHeaderAdapter : RecyclerView.Adapter<StepsHistoryHeaderAdapter.HeaderViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HeaderViewHolder {
        val binding = LayoutStepsHistoryHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HeaderViewHolder(binding)
    }

    /**
     * There is always exactly one row, so the header is present even when no steps rows exist.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
    }

    inner class HeaderViewHolder(binding: LayoutStepsHistoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
