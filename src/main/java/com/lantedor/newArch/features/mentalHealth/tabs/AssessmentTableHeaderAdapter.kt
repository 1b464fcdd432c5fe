/*
 * Provides a single fixed header row for the assessment table; the row is inflated per holder and
 * never bound to data. InsightsTabFragment places it before AssessmentTableAdapter in a
 * ConcatAdapter.
 */
package com.lantedor.newArch.features.mentalHealth.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemTableAssessmentHeaderBinding

internal class AssessmentTableHeaderAdapter : RecyclerView.Adapter<AssessmentTableHeaderAdapter.EmptyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder {
        val binding = ItemTableAssessmentHeaderBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return EmptyViewHolder(binding)
    }

    /**
     * Always exactly one row, whether or not any assessments exist.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: EmptyViewHolder, position: Int) {

    }

    inner class EmptyViewHolder(binding: ItemTableAssessmentHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
