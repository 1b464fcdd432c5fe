/*
 * Shows entitlements as plain rows with a name and a balance, and reports a tapped row through the
 * constructor callback. Assigning entitlements diffs the new list against the previous one with
 * EBEntitlementAdapter's diff callback and dispatches only the changed positions.
 */
package com.lantedor.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.EntitlementListItemBinding
import com.lantedor.newArch.models.Entitlement
import kotlin.properties.Delegates

class EntitlementsListAdapter(private val onEntitlementClicked: (Entitlement) -> Unit) : RecyclerView.Adapter<EntitlementsListAdapter.EntitlementListViewHolder>() {

    /**
     * Starts empty. The observable callback runs after the new value is stored, so when updates
     * are dispatched, getItemCount and onBindViewHolder already read the new list.
     */
    var entitlements: List<Entitlement> by Delegates.observable(listOf()) {
            _, oldList, newList ->
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(EBEntitlementAdapter.EntitlementDiffUtil(oldList, newList))
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntitlementListViewHolder {
        val itemBinding = EntitlementListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntitlementListViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = entitlements.size

    override fun onBindViewHolder(holder: EntitlementListViewHolder, position: Int) {
        val entitlement = entitlements[position]
        holder.onBind(entitlement, onEntitlementClicked)
    }

    class EntitlementListViewHolder(private val itemBinding: EntitlementListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(entitlement: Entitlement, onEntitlementClicked: ((Entitlement) -> Unit)?) {
            itemBinding.run {
                txtEntitlement.text = entitlement.name
                txtEntitlementBalance.text = String.format(itemView.context.getString(R.string.entitlement_total_with_currency), entitlement.balance)
            }
            // The callback is invoked only when it is non-null; with null, tapping the row does
            // nothing.
            itemView.setOnClickListener { onEntitlementClicked?.invoke(entitlement) }
        }
    }
}
