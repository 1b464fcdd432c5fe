/*
 * Shows one fixed row of two buttons, sending their clicks to the listeners given at construction.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemMhAssessmentActionContainerBinding

class AssessmentActionAdapter(
    private val onHealthCoachBtnClick: View.OnClickListener,
    private val onBefrienderBtnClick: View.OnClickListener,
) : RecyclerView.Adapter<AssessmentActionAdapter.ActionViewHolder>() {

    inner class ActionViewHolder(private val binding: ItemMhAssessmentActionContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding = ItemMhAssessmentActionContainerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        /**
         * Listeners are set once at inflation, because no per-position data exists for
         * onBindViewHolder to apply.
         */
        binding.container.btnHealthCoach.setOnClickListener(onHealthCoachBtnClick)
        binding.container.btnBefriender.setOnClickListener(onBefrienderBtnClick)

        return ActionViewHolder(binding)
    }

    /**
     * Exactly one row, whatever the data, so the list always shows one action container.
     */
    override fun getItemCount(): Int = 1

    /**
     * Left empty because the row content is static and its clicks are already wired in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {

    }
}
