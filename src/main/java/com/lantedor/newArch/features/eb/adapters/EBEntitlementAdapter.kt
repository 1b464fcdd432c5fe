/*
 * Shows entitlements as dashboard cards with a name, a utilization percentage, a balance and an
 * animated progress ring, and reports taps through the constructor callback. The adapter owns its
 * list: setEntitlements diffs the list against the incoming one, swaps the contents and dispatches
 * only the changed positions. EntitlementDiffUtil, which EntitlementsListAdapter also uses,
 * matches rows by id and decides rebinds with equals.
 */
package com.lantedor.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemEntitlementDashboardBinding
import com.lantedor.newArch.models.Entitlement

class EBEntitlementAdapter(private val onEntitlementClicked: (Entitlement) -> Unit) : RecyclerView.Adapter<EBEntitlementAdapter.EntitlementViewHolder>()  {
    /**
     * The backing list is changed only in setEntitlements, which keeps the item count and the
     * dispatched updates in step.
     */
    private val entitlementsList: ArrayList<Entitlement> = ArrayList()

    fun setEntitlements(entitlementsList: List<Entitlement>) {
        // The diff has to run before clear() because the callback holds this same list object; if
        // the list were cleared first, the diff would read the new contents as the old ones.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(EntitlementDiffUtil(this.entitlementsList, entitlementsList))
        this@EBEntitlementAdapter.entitlementsList.clear()
        this@EBEntitlementAdapter.entitlementsList.addAll(entitlementsList)
        // Updates are dispatched after the swap so that getItemCount and onBindViewHolder already
        // see the new list.
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntitlementViewHolder {
        val itemBinding = ItemEntitlementDashboardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EntitlementViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = entitlementsList.size

    override fun onBindViewHolder(holder: EntitlementViewHolder, position: Int) {
        val entitlement = entitlementsList[position]
        holder.onBind(entitlement, onEntitlementClicked)
    }

    class EntitlementViewHolder(private val itemBinding: ItemEntitlementDashboardBinding): RecyclerView.ViewHolder(
        itemBinding.root
    ) {

        fun onBind(entitlement: Entitlement, onEntitlementClicked: (Entitlement) -> Unit) {
            itemBinding.tvEntitlementTitle.text = entitlement.name
            itemBinding.tvEntitlementPercentage.text = String.format(
                itemView.context.getString(R.string.zero_percentage), (entitlement.utilized / entitlement.entitled) * 100
            )
            itemBinding.tvBalance.text = String.format(
                itemView.context.getString(R.string.entitlement_total_with_currency),
                entitlement.balance
            )

            itemBinding.cpbEntitlementUtilized.run {
                // Animates the ring to the utilized amount over 1000 ms; progressMax is set to the
                // entitled amount right after.
                setProgressWithAnimation(entitlement.utilized, 1_000)
            }
            itemBinding.cpbEntitlementUtilized.progressMax = entitlement.entitled

            itemView.setOnClickListener {
                onEntitlementClicked(entitlement)
            }
        }
    }

    class EntitlementDiffUtil(private val oldEntitlementList: List<Entitlement>,
                              private val newEntitlementList: List<Entitlement>) : DiffUtil.Callback() {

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
            // Uses Entitlement's equals to decide whether a row with the same id must be rebound.
            return (oldEntitlementList[oldItemPosition] == (newEntitlementList[newItemPosition]))
        }
    }
}
