/*
 * Shows a fixed strip of eight water slots: filled slots for the servings logged, then a plus
 * slot, then empty slots. Tapping a filled slot reports a removal, and tapping the plus slot or an
 * empty slot reports an addition. The adapter does not change its own count when tapped; the owner
 * calls updateServings, which redraws every slot. Turning isEnabled off sets the count to zero and
 * removes the plus and empty slots' click handlers.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemWaterIntakeBinding

class WaterIntakeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var servingSize = 0
    private val MAX_LIST_SIZE = 8
    var listener: Listener? = null
    /**
     * Setting false resets the servings to zero and redraws through updateServings. Setting true
     * only stores the flag, and rows pick it up the next time they are bound.
     */
    var isEnabled = true
        set(value) {
            field = value
            if (!value)
                updateServings(0)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWaterIntakeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding);
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    fun updateServings(servings: Int) {
        // A negative count is stored as zero.
        servingSize = if (servings < 0) 0 else servings
        notifyDataSetChanged()
    }

    override fun getItemCount() = MAX_LIST_SIZE

    inner class ViewHolder(val binding: ItemWaterIntakeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // Slots below servingSize are filled. For example, 3 servings fill slots 0 to 2.
            if (position < servingSize) {
                binding.ivWaterIntake.setImageResource(R.drawable.ic_new_foodlog_water_filled)
                // The label is cleared first because recycled rows may still show an old total.
                binding.tvLiter.text = ""
                binding.ivWaterIntake.setOnClickListener {
                    listener?.onRemoveClicked()
                }
                if (position == servingSize - 1)
                    // Only the last filled slot shows the total, at a quarter litre per serving.
                    // For example, 3 servings put "0.75L" on slot 2.
                    binding.tvLiter.text = "${(servingSize).times(0.25)}L"
            } else if (position == servingSize && isEnabled) {
                binding.ivWaterIntake.setImageResource(R.drawable.ic_new_foodlog_water_plus)
                binding.ivWaterIntake.setOnClickListener {
                    listener?.onAddClicked()
                }
                binding.tvLiter.text = ""
            } else {
                binding.ivWaterIntake.setImageResource(R.drawable.ic_new_foodlog_water_empty)
                // When disabled, the empty slots have no click listener.
                if (isEnabled) {
                    binding.ivWaterIntake.setOnClickListener {
                        listener?.onAddClicked()
                    }
                } else {
                    // The handler is cleared because a recycled view may still hold an add
                    // listener.
                    binding.ivWaterIntake.setOnClickListener(null)
                }
                binding.tvLiter.text = ""
            }
        }
    }

    /**
     * Implemented by the owner, which is expected to change the count and call updateServings.
     */
    interface Listener {
        fun onAddClicked()
        fun onRemoveClicked()
    }
}
