/*
 * Item callback for DiffUtil over LandingPageHealthData lists; it reports no two items as
 * matching, so each new list replaces every old row.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.models.request.LandingPageHealthData

internal class HealthDataDiffUtil : DiffUtil.ItemCallback<LandingPageHealthData>() {

    override fun areItemsTheSame(
        oldItem: LandingPageHealthData,
        newItem: LandingPageHealthData
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: LandingPageHealthData,
        newItem: LandingPageHealthData
    ): Boolean {
        return false
    }
}
