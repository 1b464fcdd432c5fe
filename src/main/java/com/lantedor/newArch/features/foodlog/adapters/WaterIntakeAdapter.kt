/*
 * Draws a fixed row of eight water glasses, each standing for 0.25 L, filled up to the current
 * serving count. Callers set the count through updateServings and receive taps through Listener.
 * The adapter never changes the count on a tap itself; it only reports add or remove requests. The
 * first empty glass shows a plus icon, and the last filled one shows the total in litres.
 */
package com.lantedor.newArch.features.foodlog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemWaterIntakeBinding

class WaterIntakeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var servingSize: Int = 0
    /**
     * Setting this to false also calls updateServings(0), which empties every glass, redraws, and
     * stops empty glasses from reporting adds.
     */
    var isEnabled: Boolean = true
        set(value) {
            field = value
            if (isEnabled.not()) {
                updateServings(0)
            }
        }
    var listener: Listener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
          return ViewHolder(
            ItemWaterIntakeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    fun updateServings(servings: Int) {
        // Negative counts are clamped to zero; there is no upper clamp, so counts of eight or more
        // fill every glass.
        servingSize = if (servings < 0) 0 else servings
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 8
    }

    interface Listener {
        fun onAddClicked()
        fun onRemoveClicked()
    }

    inner class ViewHolder(val binding: ItemWaterIntakeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // The litre label appears only under the last filled glass: with servingSize 3 it sits
            // at position 2 and reads 0.75L, and with 0 no position matches.
            binding.tvLiter.text = if (position == servingSize - 1) {
                "${servingSize * 0.25}L"
            } else {
                ""
            }

            // Any filled glass, not just the last one, asks the listener to remove a serving.
            if (position < servingSize) {
                binding.ivWaterIntake.setImageResource(R.drawable.ic_new_foodlog_water_filled)
                binding.ivWaterIntake.setOnClickListener {
                    listener?.onRemoveClicked()
                }
            } else if (position == servingSize && isEnabled) {
                binding.ivWaterIntake.setImageResource(R.drawable.ic_new_foodlog_water_plus)
                binding.ivWaterIntake.setOnClickListener {
                    listener?.onAddClicked()
                }
            } else {
                binding.ivWaterIntake.setImageResource(R.drawable.ic_new_foodlog_water_empty)
                // Empty glasses beyond the plus slot also report an add when enabled; when
                // disabled, the click listener is cleared because recycled holders may still carry
                // an earlier one.
                if (isEnabled) {
                    binding.ivWaterIntake.setOnClickListener {
                        listener?.onAddClicked()
                    }
                } else {
                    binding.ivWaterIntake.setOnClickListener(null)
                }
            }
        }
    }
}
