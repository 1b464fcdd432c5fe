/*
 * DiffUtil item callback that `StepAppealDetailsAdapter` hands to `ListAdapter` for comparing old
 * and new appeal history rows; both checks below return false for every pair of items.
 */
package com.lantedor.newArch.features.stepappeal.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.features.stepappeal.viewmodel.StepAppealDetailsViewModel

internal class HistoryDiffUtil :
    DiffUtil.ItemCallback<StepAppealDetailsViewModel.ViewDataItem>() {

    override fun areItemsTheSame(
        oldItem: StepAppealDetailsViewModel.ViewDataItem,
        newItem: StepAppealDetailsViewModel.ViewDataItem
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: StepAppealDetailsViewModel.ViewDataItem,
        newItem: StepAppealDetailsViewModel.ViewDataItem
    ): Boolean {
        return false
    }
}
