/*
 * Lists prize options as cards and keeps a single selection by writing the selected flag on the
 * shared PrizeOptions objects. A tap marks only matching ids as selected, reports the prize
 * through onSelected, and rebinds every row. Binding then paints selected rows in the highlight
 * colors and calls onSelected again for each of them.
 */
package com.lantedor.newArch.features.newChallengeDetails.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemPrizeOptionsBinding
import com.lantedor.newArch.data.remote.models.response.PrizeOptions

class PrizeOptionsAdapter(
    private val list: List<PrizeOptions>,
    private val selectedColor: Int = Color.parseColor("#FFF6F3"),
    private val selectedTextColor: Int = Color.parseColor("#FF725E"),
    private val onSelected: (PrizeOptions) -> (Unit)
) : RecyclerView.Adapter<PrizeOptionsAdapter.ViewHolder>() {
    inner class ViewHolder(
        private val itemBinding: ItemPrizeOptionsBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(prize: PrizeOptions) {
            itemBinding.tvName.text = prize.name

            itemView.setOnClickListener {
                selectItem(prize)
            }

            // selected is nullable, so only an explicit true counts; null and false both get the
            // dim gray text on a white card.
            if (prize.selected == true) {
                itemBinding.tvName.setTextColor(selectedTextColor)
                itemBinding.cvPrize.setCardBackgroundColor(selectedColor)
                onSelected(prize)
            } else {
                itemBinding.tvName.setTextColor(ContextCompat.getColor(itemView.context, R.color.dim_gray))
                itemBinding.cvPrize.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
            }
        }

        private fun selectItem(prize: PrizeOptions) {
            list.forEach {
                // Items whose id equals the tapped one become selected and all others are cleared,
                // so items sharing an id would stay selected together.
                it.selected = it.id == prize.id
            }
            onSelected(prize)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPrizeOptionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
