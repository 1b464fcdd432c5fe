/*
 * Shows a single-choice list of prize options as cards. Binding colours each row by its selected
 * flag. A tap rewrites the flags on the shared list so that only the tapped option is selected,
 * then redraws every row. The onSelected callback runs on each tap and also whenever a selected
 * row is bound, so the caller can receive it more than once for one choice.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemPrizeOptionsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.PrizeOptions

/**
 * Selection state lives in the PrizeOptions objects themselves, so changes made here are visible
 * through the list the caller passed in.
 */
class PrizeOptionsAdapter(
    private val list: List<PrizeOptions>,
    private val selectedColor: Int = Color.parseColor("#FFF6F3"),
    private val selectedTextColor: Int = Color.parseColor("#FF725E"),
    private val onSelected: () -> Unit
) : RecyclerView.Adapter<PrizeOptionsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPrizeOptionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val itemBinding: ItemPrizeOptionsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(prize: PrizeOptions) {
            itemBinding.tvName.text = prize.name
            itemView.setOnClickListener {
                selectItem(prize)
            }

            // A null selected flag counts as not selected.
            if (prize.selected == true) {
                itemBinding.tvName.setTextColor(selectedTextColor)
                itemBinding.cvPrize.setCardBackgroundColor(selectedColor)
                onSelected()
            } else {
                itemBinding.tvName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.dim_gray
                    )
                )
                itemBinding.cvPrize.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            }
        }

        private fun selectItem(prize: PrizeOptions) {
            list.forEach {
                // This uses PrizeOptions.equals, so any options that compare equal to the tapped
                // one also end up selected.
                it.selected = it == prize
            }
            onSelected()
            // Every row is rebound because the previously selected row, wherever it is, must lose
            // its highlight.
            notifyDataSetChanged()
        }
    }
}
