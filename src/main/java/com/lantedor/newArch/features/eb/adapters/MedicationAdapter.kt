/*
 * Shows medications in a RecyclerView, each row with name, unit price, quantity, total, remarks
 * and a nested list of instructions, and each row collapses or expands when its name is tapped.
 * addMedication diffs the incoming list against the held copy, swaps the contents, then dispatches
 * the diff. setPricingVisible stores a flag that onBindViewHolder copies into each holder on every
 * bind, then rebinds all rows.
 */
package com.lantedor.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemLayoutMedicationBinding
import com.lantedor.newArch.models.Medication
import com.lantedor.newArch.ui.getPriceWithCurrency

class MedicationAdapter : RecyclerView.Adapter<MedicationAdapter.MedicationViewHolder>() {
    private var isPricingVisible = false
    private val medicationList = arrayListOf<Medication>()

    fun addMedication(medicationList: List<Medication>) {
        // The callback keeps a reference to this.medicationList itself, so the diff must be
        // computed before clear(); afterwards the old list would already hold the new items.
        val diffCallback = MedicationDiffUtil(this.medicationList, medicationList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.medicationList.clear()
        this.medicationList.addAll(medicationList)

        // Dispatched only after the contents are replaced, so getItemCount and onBindViewHolder
        // already see the new list when RecyclerView applies the updates.
        diffResult.dispatchUpdatesTo(this)
    }

    fun setPricingVisible(isVisible: Boolean) {
        isPricingVisible = isVisible
        // The flag affects every row, so all rows are redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationViewHolder {
        val view = ItemLayoutMedicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the current pricing flag; onBindViewHolder passes later values on.
        return MedicationViewHolder(view, isPricingVisible)
    }

    override fun getItemCount(): Int {
        return medicationList.size
    }

    override fun onBindViewHolder(holder: MedicationViewHolder, position: Int) {
        // A recycled holder may still carry an older flag, so it is refreshed before binding.
        holder.isPricingVisible = isPricingVisible
        holder.onBind(medicationList[position])
    }

    class MedicationViewHolder(private val itemBinding: ItemLayoutMedicationBinding, var isPricingVisible: Boolean) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(medication: Medication) {
            with(itemBinding) {

                // Toggles the item between its collapsed and expanded state
                bgMedicationName.setOnClickListener {
                    // Expanded state is read from the instructions list's visibility. For example,
                    // a row bound with instructions starts expanded, and a tap hides remarks,
                    // pricing and instructions, shows the plus icon and the collapsed border.
                    val isExpanded = itemBinding.rvInstructions.isVisible

                    groupRemarks.isVisible = !isExpanded && !medication.remarks.isNullOrEmpty()
                    grpPricing.isVisible = !isExpanded && isPricingVisible
                    rvInstructions.isVisible = !isExpanded
                    tvInstructionsTitle.isVisible = !isExpanded
                    ivExpandable.setImageResource(if (isExpanded) R.drawable.ic_plus else R.drawable.ic_minus)
                    borderCollapsed.isVisible = isExpanded
                }


                tvMedicationName.text = medication.displayedName
                // Both prices are formatted with the "RM" currency; amount may be null and is
                // passed on as null.
                tvUnitValue.text = getPriceWithCurrency(root.context, "RM", medication.unitPrice.toFloat())
                tvQuantityValue.text = medication.quantity.toString()
                tvTotalValue.text = getPriceWithCurrency(root.context, "RM", medication.amount?.toFloat())

                groupRemarks.isVisible = !medication.remarks.isNullOrEmpty()
                tvRemarks.text = medication.remarks

                // Each bind builds a fresh instruction adapter; with no instructions the list is
                // hidden and its adapter cleared, so a recycled row shows nothing from its
                // previous item.
                if (medication.consumptionReportList.isNotEmpty()) {
                    val adapter = MedicationInstructionAdapter()
                    adapter.updateData(medication.consumptionReportList)
                    itemBinding.rvInstructions.isVisible = true
                    itemBinding.rvInstructions.adapter = adapter
                } else {
                    itemBinding.rvInstructions.isVisible = false
                    itemBinding.rvInstructions.adapter = null
                }

                // Pricing follows the flag at every bind, whatever the row's collapsed state was
                // before.
                grpPricing.isVisible = isPricingVisible
            }
        }
    }

    class MedicationDiffUtil(private val oldList: List<Medication>, private val newList: List<Medication>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows match by medicine id; two medications whose medicine or id is null also count as
         * the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].medicine?.id == newList[newItemPosition].medicine?.id

        /**
         * Uses Medication's equals, so any changed field rebinds the row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
    }
}
