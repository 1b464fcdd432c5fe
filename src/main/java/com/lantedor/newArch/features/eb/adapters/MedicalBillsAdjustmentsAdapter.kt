/*
 * Lists the adjustments of a medical bill below one fixed header row. Adapter position 0 is always
 * the header, and adapter position n shows adjustments[n - 1], so every count, bind and change
 * notification shifts list indices by one. New data arrives only through addAdjustment, which
 * diffs the old list against the new one by id and equality and then notifies the shifted
 * positions.
 */
package com.lantedor.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemLayoutAdjustmentBinding
import com.lantedor.newArch.models.MedicalBillAdjustment
import com.lantedor.newArch.utils.getString
import com.lantedor.newArch.utils.inflateLayout

class MedicalBillsAdjustmentsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adjustments = ArrayList<MedicalBillAdjustment>()

    fun addAdjustment(adjustments: List<MedicalBillAdjustment>) {
        // The diff runs on the list indices only; the header offset is added when it is dispatched.
        val calculatedDiff =
            DiffUtil.calculateDiff(MedicalBillAdjustmentsDiffUtil(this.adjustments, adjustments))
        // The diff has to be computed before this clear, because the callback holds this same
        // ArrayList as its old list; clearing first would make the old list look empty.
        this.adjustments.clear()
        this.adjustments.addAll(adjustments)
        // Dispatching after the swap keeps rebinds reading the new contents; each notified
        // position is moved one down, past the header, to the row it means.
        calculatedDiff.dispatchUpdatesTo(object : ListUpdateCallback {
            // Example: old [A, B] and new [A, C, B] give an insert at list index 1, which is sent
            // as an insert at adapter position 2, just below A at position 1.
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
        })
    }

    /**
     * Compares two snapshots by list index: ids decide whether an old entry and a new entry are
     * the same row, and equals decides whether that row needs rebinding.
     */
    class MedicalBillAdjustmentsDiffUtil(
        private val oldList: List<MedicalBillAdjustment>,
        private val newList: List<MedicalBillAdjustment>
    ) :
        DiffUtil.Callback() {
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

    class MedicalBillsAdjustmentViewHolder(private val itemBinding: ItemLayoutAdjustmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: MedicalBillAdjustment) {
            itemBinding.tvRemarks.text = item.remark
            itemBinding.tvPrice.text =
                getString(R.string.amount_with_rm).format(item.amount.toFloat())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_HEADER) {
            val itemView =
                parent.inflateLayout(R.layout.item_layout_adjustment_header)
            return HeaderViewHolder(itemView)
        }

        val binding =
            ItemLayoutAdjustmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedicalBillsAdjustmentViewHolder(binding)
    }

    /**
     * The extra one is the header, so an empty list still shows one row.
     */
    override fun getItemCount(): Int {
        return adjustments.size + 1
    }

    class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)


    /**
     * Header rows have nothing to bind. Item rows subtract one to skip the header, so position 1
     * reads adjustments[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MedicalBillsAdjustmentViewHolder) {
            holder.onBind(adjustments[position - 1])
        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_HEADER
        }
        return VIEW_TYPE_ITEM
    }
}
