/*
 * Shows entitlements as simple rows of name and formatted balance, with an optional tap callback.
 * Assigning entitlements diffs the old list against the new one with
 * EBEntitlementAdapter.EntitlementDiffUtil and dispatches the changes, so callers replace the
 * whole list rather than mutate it.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.EntitlementListItemBinding
import com.lantedor.bookdoc.newArch.models.Entitlement
import kotlin.properties.Delegates

class EntitlementsListAdapter : RecyclerView.Adapter<EntitlementsListAdapter.EntitlementListViewHolder>() {

    /**
     * Read at bind time and captured by each row's click listener. Rows bound before this is set
     * keep a null callback and ignore taps until they are rebound.
     */
    var onEntitlementClicked: ((Entitlement) -> Unit)? = null

    /**
     * The observable delegate runs after the new value is stored, so getItemCount already returns
     * the new size when updates are dispatched. Every assignment runs a diff, even when the new
     * list is equal to the old one.
     */
    var entitlements: List<Entitlement> by Delegates.observable(emptyList()){
        _, oldValue, newValue ->
        val result = DiffUtil.calculateDiff(EBEntitlementAdapter.EntitlementDiffUtil(oldValue, newValue))
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntitlementListViewHolder {
        val binding = EntitlementListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntitlementListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return entitlements.size
    }

    override fun onBindViewHolder(holder: EntitlementListViewHolder, position: Int) {
        holder.onBind(entitlements[position], onEntitlementClicked)
    }

    class EntitlementListViewHolder(
        private val itemBinding: EntitlementListItemBinding
    ): RecyclerView.ViewHolder(itemBinding.root){
        fun onBind(entitlement: Entitlement, onEntitlementClicked: ((Entitlement) -> Unit)?){
            itemBinding.apply {
                txtEntitlement.text = entitlement.name
                txtEntitlementBalance.text = String.format(itemView.context.getString(R.string.entitlement_total_with_currency), entitlement.balance)

                itemView.setOnClickListener {
                    onEntitlementClicked?.invoke(entitlement)
                }
            }
        }
    }
}
