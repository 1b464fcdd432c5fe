/*
 * Shows a paged list of medical bills, one row per bill, and passes a tapped bill to the callback
 * given to the constructor. The paging base class hands each position's item to the view holder,
 * which fills the row's text views and attaches the click handler. The shared diff callback lets
 * paged updates touch only the rows whose bill identity or contents differ.
 */
package com.lantedor.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemMedicalBillBinding
import com.lantedor.newArch.models.MedicalBill
import com.lantedor.newArch.utils.getString

class MedicalBillsAdapter(private val onMedicalBillClicked: (MedicalBill) -> Unit) :
    PagedListAdapter<MedicalBill, MedicalBillsAdapter.MedicalBillsViewHolder>(
        medicalBillDiffUtil
    ) {

    companion object {
        /**
         * Two bills are the same row when their ids match; if the ids match but equals finds a
         * difference, the row is redrawn in place rather than removed and inserted.
         */
        val medicalBillDiffUtil = object : DiffUtil.ItemCallback<MedicalBill>() {
            override fun areItemsTheSame(oldItem: MedicalBill, newItem: MedicalBill): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MedicalBill, newItem: MedicalBill): Boolean {
                return oldItem == newItem
            }
        }
    }

    class MedicalBillsViewHolder(
        private val itemBinding: ItemMedicalBillBinding,
        private val onMedicalBillClicked: (MedicalBill) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(medicalBill: MedicalBill?) {
            // getItem can return null for placeholder positions not yet loaded, so the row is
            // filled only when a bill is present.
            medicalBill?.let {
                itemBinding.tvClinicLocationName.text = medicalBill.practiceLocation
                itemBinding.tvTotalAmount.text =
                    getString(R.string.amount_with_rm).format(medicalBill.totalAmount ?: 0.0f)
                itemBinding.tvBillDate.text = medicalBill.date
                itemBinding.tvClaimantType.text = medicalBill.beneficiaryType

                // The listener is set again on every bind, so a recycled row reports the bill it
                // now shows.
                itemView.setOnClickListener {
                    onMedicalBillClicked.invoke(medicalBill)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicalBillsViewHolder {
        val binding =
            ItemMedicalBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedicalBillsViewHolder(binding, onMedicalBillClicked)
    }

    override fun onBindViewHolder(holder: MedicalBillsViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
