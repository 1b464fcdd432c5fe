/*
 * Shows one fixed footer row holding a leave-team button that calls the given callback.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemTeamProfileFooterContentBinding

internal class TeamProfileFooterAdapter(
    private val onLeaveTeamClicked: () -> Unit
) : RecyclerView.Adapter<TeamProfileFooterAdapter.FooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val binding = ItemTeamProfileFooterContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Set once when the view is created. No per-position data is bound, so a recycled view
        // keeps this listener.
        binding.btnLeaveTeam.setOnClickListener { onLeaveTeamClicked() }
        return FooterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        // No dynamic binding needed for static content
    }

    /**
     * Always one row, whatever the state.
     */
    override fun getItemCount() = 1


    inner class FooterViewHolder(private val binding: ItemTeamProfileFooterContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
