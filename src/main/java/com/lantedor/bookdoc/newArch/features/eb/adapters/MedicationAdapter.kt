/*
 * Shows a list of medications as expandable cards, each with name, unit and total price in RM,
 * quantity, optional remarks, a nested list of instruction strings and a pricing group that can be
 * hidden. addMedication diffs the incoming list against the held copy before replacing it, so only
 * changed rows rebind. setPricingVisible flips one adapter-wide flag and forces every row to
 * rebind. Each bind pushes that flag into the holder first, then fills the views and installs the
 * header's expand/collapse click listener.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemLayoutMedicationBinding
import com.lantedor.bookdoc.newArch.models.Medication
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency

class MedicationAdapter : RecyclerView.Adapter<MedicationAdapter.MedicationViewHolder>() {
    /**
     * The adapter's own copy of the rows; addMedication clears and refills it rather than keeping
     * the caller's list.
     */
    private val medicationList = arrayListOf<Medication>()

    /**
     * Adapter-wide flag; each holder keeps a copy that onBindViewHolder refreshes.
     */
    private var isPricingVisible: Boolean = false

    fun addMedication(medicationList: List<Medication>) {
        // The diff runs before the held list is cleared, since the callback reads the old entries
        // from this same list object.
        val result = DiffUtil.calculateDiff(MedicationDiffUtil(this.medicationList, medicationList))

        this.medicationList.clear()
        this.medicationList.addAll(medicationList)
        // Dispatched after the list holds the new items, so rebinds triggered by the updates read
        // the new entries.
        result.dispatchUpdatesTo(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPricingVisible(isVisible: Boolean) {
        this.isPricingVisible = isVisible
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationViewHolder {
        val binding = ItemLayoutMedicationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The current pricing flag is passed to the holder; later setPricingVisible calls reach it
        // on rebind.
        return MedicationViewHolder(binding, isPricingVisible)
    }

    override fun getItemCount(): Int {
        return medicationList.size
    }

    override fun onBindViewHolder(holder: MedicationViewHolder, position: Int) {
        // Set before onBind, which reads the flag both for grpPricing and inside the click
        // listener.
        holder.updatePricingVisible(isPricingVisible)
        holder.onBind(medicationList[position])
    }

    class MedicationViewHolder(private val itemBinding: ItemLayoutMedicationBinding, private var isPricingVisible: Boolean) : RecyclerView.ViewHolder(itemBinding.root) {
        fun updatePricingVisible(isVisible: Boolean) {
            isPricingVisible = isVisible
        }

        fun onBind(medication: Medication) = with(itemBinding){
            bgMedicationName.setOnClickListener {
                // Whether the instructions list is visible stands for the expanded state: a click
                // on a visible list collapses the card, otherwise it expands. Example: with the
                // list shown, isExpand is true, so remarks, pricing, instructions and title hide,
                // the icon becomes plus and the collapsed border appears.
                val isExpand = rvInstructions.visibility == View.VISIBLE
                // On expand, remarks reappear only when there is text.
                groupRemarks.isVisible = !isExpand && !medication.remarks.isNullOrEmpty()
                grpPricing.isVisible = !isExpand && isPricingVisible
                rvInstructions.isVisible = !isExpand
                tvInstructionsTitle.isVisible = !isExpand
                ivExpandable.setImageResource(if (isExpand) R.drawable.ic_plus else R.drawable.ic_minus)
                borderCollapsed.isVisible = isExpand
            }
            tvMedicationName.text = medication.displayedName
            tvUnitValue.text = root.context.getPriceWithCurrency("RM", medication.unitPrice.toFloat())
            tvQuantityValue.text = medication.quantity.toString()
            tvTotalValue.text = root.context.getPriceWithCurrency("RM", medication.amount?.toFloat())
            groupRemarks.isVisible = !medication.remarks.isNullOrEmpty()
            tvRemarks.text = medication.remarks
            // Each bind with instructions builds a fresh nested adapter and shows the list, so a
            // freshly bound card starts expanded.
            if (medication.consumptionReportList.isNotEmpty()){
                val adapter = MedicationInstructionAdapter()
                adapter.updateData(medication.consumptionReportList)
                rvInstructions.isVisible = true
                rvInstructions.adapter = adapter
            } else {
                rvInstructions.isVisible = false
                rvInstructions.adapter = null
            }
            // Reapplied on every bind, so pricing follows the adapter flag whatever the card's
            // earlier expand state.
            grpPricing.isVisible = isPricingVisible
        }
    }

    class MedicationDiffUtil(
        private val oldList: List<Medication>,
        private val newList: List<Medication>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by medicine id; when both medicine values are null, the ids compare
            // equal.
            return oldList[oldItemPosition].medicine?.id == newList[newItemPosition].medicine?.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses Medication equality, so a row whose data changed is rebound in place.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }
}
