/*
 * Shows the itemized lines of a medical bill, each with its name and fee, in a plain list with no
 * header. addMedicalBillItems replaces the whole list, diffs it against the previous one and lets
 * RecyclerView animate only the rows that changed. Adapter positions equal list indices one to
 * one.
 */
package com.lantedor.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemLayoutMedicalBillItemBinding
import com.lantedor.newArch.models.Item
import com.lantedor.newArch.utils.getString

class MedicalBillsItemizedAdapter :
    RecyclerView.Adapter<MedicalBillsItemizedAdapter.MedicalBillsItemizedViewHolder>() {

    private val medicalBillItems = ArrayList<Item>()

    fun addMedicalBillItems(medicalBillItems: List<Item>) {
        val calculatedDiff =
            DiffUtil.calculateDiff(MedicalBillItemsDiffUtil(this.medicalBillItems, medicalBillItems))
        // The callback's old list is this same ArrayList, so the diff must be computed before the
        // contents are replaced.
        this.medicalBillItems.clear()
        this.medicalBillItems.addAll(medicalBillItems)
        // The adapter itself receives the updates. This works because there is no offset between
        // list indices and adapter positions, and it runs after the swap so rebinds see the new
        // items.
        calculatedDiff.dispatchUpdatesTo(this)
    }

    class MedicalBillItemsDiffUtil(
        private val oldList: List<Item>,
        private val newList: List<Item>
    ) :
        DiffUtil.Callback() {
        /**
         * Entries with equal ids count as the same line, so a fee change on one id shows as a
         * change rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

    class MedicalBillsItemizedViewHolder(
        private val itemBinding: ItemLayoutMedicalBillItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: Item) {
            itemBinding.tvItemName.text = item.name
            itemBinding.tvItemPrice.text =
                getString(R.string.amount_with_rm).format(item.fee.toFloat())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MedicalBillsItemizedViewHolder {
        val binding =
            ItemLayoutMedicalBillItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedicalBillsItemizedViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return medicalBillItems.size
    }

    override fun onBindViewHolder(holder: MedicalBillsItemizedViewHolder, position: Int) {
        val medicalBillItem = medicalBillItems[position]
        holder.onBind(medicalBillItem)
    }
}
