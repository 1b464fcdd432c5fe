/*
 * Lists paged claims, one row per Claim, showing provider, entitlement, visit date, formatted
 * amount and a colored status badge. PagedListAdapter compares successive lists with
 * claimsDiffUtil, matching rows by claimId and rebinding them when the claims are unequal. Each
 * holder receives the click callback when it is created and wires it to the row on every bind,
 * passing the bound Claim.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemClaimBinding
import com.lantedor.bookdoc.newArch.models.Claim
import com.lantedor.bookdoc.newArch.utils.getString
import com.google.gson.annotations.SerializedName

class ClaimsAdapter(
    private val onClaimClicked: ((Claim) -> Unit)
) : PagedListAdapter<Claim, ClaimsAdapter.ClaimsViewHolder>(claimsDiffUtil) {

    companion object {
        /**
         * Shared by all instances: claimId decides whether a row is the same item, and full
         * equality decides whether its views need rebinding.
         */
        val claimsDiffUtil = object : DiffUtil.ItemCallback<Claim>() {
            override fun areItemsTheSame(oldItem: Claim, newItem: Claim): Boolean {
                return oldItem.claimId == newItem.claimId
            }

            override fun areContentsTheSame(oldItem: Claim, newItem: Claim): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimsViewHolder {
        return ClaimsViewHolder(
            ItemClaimBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClaimClicked,
        )
    }

    override fun onBindViewHolder(holder: ClaimsViewHolder, position: Int) {
        // getItem returns null for a position whose page has not loaded when placeholders are
        // enabled, and onBind accepts that.
        holder.onBind(getItem(position))
    }

    class ClaimsViewHolder(
        private val itemBinding: ItemClaimBinding,
        private val onClaimClicked: ((Claim) -> Unit)
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(claim: Claim?) {
            // A null claim binds nothing and sets no click listener.
            claim?.let {
                itemBinding.tvClinicLocationName.text = claim.providerName
                itemBinding.tvSpecialistCare.text = claim.entitlement
                itemBinding.tvBillDate.text = claim.visitDate
                // The amount_with_rm resource supplies the format pattern, and claim.amount fills
                // its placeholder.
                itemBinding.tvTotalAmount.text = String.format(
                    getString(R.string.amount_with_rm),
                    claim.amount
                )
                // Shows the enum constant name, such as Approved, not the lowercase value given in
                // @SerializedName.
                itemBinding.tvClaimStatus.text = claim.status.toString()

                itemView.setOnClickListener { onClaimClicked.invoke(claim) }

                // Each status branch sets both the text appearance and the background, replacing
                // whatever styling a recycled badge carried.
                when(claim.status) {
                    ClaimStatus.Approved -> {
                        TextViewCompat.setTextAppearance(itemBinding.tvClaimStatus, R.style.ItemClaimApproved)
                        itemBinding.tvClaimStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_claim_approved)
                    }
                    ClaimStatus.Pending -> {
                        TextViewCompat.setTextAppearance(itemBinding.tvClaimStatus, R.style.ItemClaimPending)
                        itemBinding.tvClaimStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_claim_pending)
                    }
                    ClaimStatus.Rejected -> {
                        TextViewCompat.setTextAppearance(itemBinding.tvClaimStatus, R.style.ItemClaimRejected)
                        itemBinding.tvClaimStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_claim_rejected)
                    }
                }
            }
        }
    }

    enum class ClaimStatus {
        @SerializedName("pending")
        Pending,

        @SerializedName("approved")
        Approved,

        @SerializedName("rejected")
        Rejected
    }
}
