/*
 * Footer adapter holding at most one "See all" row, meant to follow a member list. Setting
 * isVisible inserts or removes that row at position 0, and getItemCount follows the flag.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemTeamChallengeMemberFooterSeeAllBinding

/**
 * Single "See all" row under the member preview of a team profile; shown only while isVisible.
 */
class ProfileMemberSeeAllAdapter(
    private val onSeeAllClicked: () -> Unit,
) : RecyclerView.Adapter<ProfileMemberSeeAllAdapter.ViewHolder>() {

    var isVisible: Boolean = false
        set(value) {
            // Without this check, setting true twice would report a second insert while the count
            // stays 1.
            if (field == value) return
            field = value
            if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

    override fun getItemCount(): Int = if (isVisible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTeamChallengeMemberFooterSeeAllBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.btnSeeAll.setOnClickListener { onSeeAllClicked() }
    }

    class ViewHolder(val binding: ItemTeamChallengeMemberFooterSeeAllBinding) : RecyclerView.ViewHolder(binding.root)
}
