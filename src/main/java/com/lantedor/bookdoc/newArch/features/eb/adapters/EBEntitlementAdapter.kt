/*
 * Shows entitlements as dashboard cards with name, usage percentage, balance and an animated
 * circular progress bar, and reports a tapped card through the constructor callback. The adapter
 * keeps its own copy of the list. setEntitlements diffs the old copy against the new list with
 * EntitlementDiffUtil, replaces the copy, then dispatches the changes so the RecyclerView updates
 * only the affected cards. EntitlementsListAdapter uses the same EntitlementDiffUtil.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemEntitlementDashboardBinding
import com.lantedor.bookdoc.newArch.models.Entitlement

class EBEntitlementAdapter(
    private val onEntitlementClicked: (Entitlement) -> Unit
): RecyclerView.Adapter<EBEntitlementAdapter.EntitlementViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder. Only setEntitlements replaces its
     * contents.
     */
    private val entitlementsList = arrayListOf<Entitlement>()

    fun setEntitlements(entitlementsList: List<Entitlement>){
        // The diff is computed while this list still holds the old items. It is dispatched only
        // after the list holds the new ones, because the notifications make the RecyclerView read
        // counts and rebind rows from it. calculateDiff finishes before the clear, so the callback
        // no longer needs the old contents.
        val result = DiffUtil.calculateDiff(EntitlementDiffUtil(this.entitlementsList, entitlementsList))
        this.entitlementsList.clear()
        this.entitlementsList.addAll(entitlementsList)
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntitlementViewHolder {
        val binding = ItemEntitlementDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntitlementViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return entitlementsList.size
    }

    override fun onBindViewHolder(holder: EntitlementViewHolder, position: Int) {
        holder.onBind(entitlementsList[position], onEntitlementClicked)
    }

    class EntitlementViewHolder(
        private val itemBinding: ItemEntitlementDashboardBinding
    ): RecyclerView.ViewHolder(itemBinding.root){
        fun onBind(entitlement: Entitlement, onEntitlementClicked: (Entitlement) -> Unit){
            itemBinding.apply {
                tvEntitlementTitle.text = entitlement.name
                // The percentage is utilized divided by entitled, multiplied by 100, and formatted
                // with the zero_percentage string.
                tvEntitlementPercentage.text = String.format(itemView.context.getString(R.string.zero_percentage), (entitlement.utilized/entitlement.entitled)*100)
                tvBalance.text = String.format(itemView.context.getString(R.string.entitlement_total_with_currency), entitlement.balance)

                // Animates the bar to the utilized amount over 1000 ms, and the bar's maximum is
                // the entitled amount.
                cpbEntitlementUtilized.setProgressWithAnimation(entitlement.utilized, 1000)
                cpbEntitlementUtilized.progressMax = entitlement.entitled

                itemView.setOnClickListener {
                    onEntitlementClicked(entitlement)
                }
            }
        }
    }

    class EntitlementDiffUtil(
        private val oldEntitlementList: List<Entitlement>,
        private val newEntitlementList: List<Entitlement>):
        DiffUtil.Callback(){

        /**
         * Items are matched by id. A matched item counts as unchanged when Entitlement's equals
         * says so, and that decides whether its row is rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldEntitlementList[oldItemPosition].id == newEntitlementList[newItemPosition].id
        }

        override fun getOldListSize(): Int {
            return oldEntitlementList.size
        }

        override fun getNewListSize(): Int {
            return newEntitlementList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldEntitlementList[oldItemPosition] == newEntitlementList[newItemPosition]
        }

    }

}
