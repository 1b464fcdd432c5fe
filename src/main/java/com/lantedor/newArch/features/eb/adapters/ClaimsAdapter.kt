/*
 * Binds paged claims to list rows showing provider, entitlement, visit date, amount and a status
 * badge styled per status. PagedListAdapter uses the shared claimsDiffUtil to compare pages by
 * claimId, and each row reports taps through the onClaimClicked callback given at construction.
 * ClaimStatus maps the lowercase status strings in JSON to enum values through Gson's
 * SerializedName.
 */
package com.lantedor.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemClaimBinding
import com.lantedor.newArch.models.Claim
import com.lantedor.newArch.utils.getString
import com.google.gson.annotations.SerializedName

class ClaimsAdapter(private val onClaimClicked: (Claim) -> Unit) :
    PagedListAdapter<Claim, ClaimsAdapter.ClaimsViewHolder>(claimsDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClaimsViewHolder(
        ItemClaimBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onClaimClicked
    )

    /**
     * getItem can return null for a position whose page has not loaded yet; the holder handles
     * that case.
     */
    override fun onBindViewHolder(holder: ClaimsViewHolder, position: Int) =
        holder.onBind(getItem(position))

    companion object {
        // Claims with equal claimId are treated as the same row, and that row is redrawn only when
        // equals reports a difference.
        val claimsDiffUtil = object : DiffUtil.ItemCallback<Claim>() {
            override fun areItemsTheSame(oldItem: Claim, newItem: Claim): Boolean =
                oldItem.claimId == newItem.claimId

            override fun areContentsTheSame(oldItem: Claim, newItem: Claim): Boolean =
                oldItem == newItem
        }
    }

    class ClaimsViewHolder(
        private val itemBinding: ItemClaimBinding, private val onClaimClicked: (Claim) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(claim: Claim?) {
            // Placeholder rows are left as they are, with no text or click listener set.
            if (claim == null) return
            itemBinding.apply {
                tvClinicLocationName.text = claim.providerName
                tvSpecialistCare.text = claim.entitlement
                tvBillDate.text = claim.visitDate
                tvTotalAmount.text = String.format(getString(R.string.amount_with_rm), claim.amount)
                // The badge text is the enum constant name, e.g. Pending, not the lowercase JSON
                // value.
                tvClaimStatus.text = claim.status.toString()
            }
            // The listener is set again on every bind, so a recycled row reports the claim it now
            // shows.
            itemView.setOnClickListener { onClaimClicked(claim) }
            // Each status sets both the text style and the background drawable, so a recycled row
            // does not keep the badge of its earlier status.
            when (claim.status) {
                ClaimStatus.Pending -> {
                    TextViewCompat.setTextAppearance(
                        itemBinding.tvClaimStatus, R.style.ItemClaimPending
                    )
                    itemBinding
                        .tvClaimStatus
                        .background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_claim_pending
                    )
                }
                ClaimStatus.Approved -> {
                    TextViewCompat.setTextAppearance(
                        itemBinding.tvClaimStatus, R.style.ItemClaimApproved
                    )
                    itemBinding
                        .tvClaimStatus
                        .background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_claim_approved
                    )
                }
                ClaimStatus.Rejected -> {
                    TextViewCompat.setTextAppearance(
                        itemBinding.tvClaimStatus, R.style.ItemClaimRejected
                    )
                    itemBinding
                        .tvClaimStatus
                        .background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_claim_rejected
                    )
                }
            }
        }
    }

    enum class ClaimStatus {
        /**
         * These names let Gson read "pending", "approved" and "rejected" from JSON into these
         * constants.
         */
        @SerializedName("pending")
        Pending,
        @SerializedName("approved")
        Approved,
        @SerializedName("rejected")
        Rejected
    }
}
