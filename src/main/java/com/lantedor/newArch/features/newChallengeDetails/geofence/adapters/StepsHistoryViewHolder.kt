/*
 * Holds an ordinary, non-final row of the steps list. It re-binds the item root as a
 * LayoutStepsHistoryBinding and hands off to the shared bind extension, just as the footer and
 * header holders do.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import android.icu.text.NumberFormat
import com.lantedor.databinding.ItemStepsHistoryBinding
import com.lantedor.databinding.LayoutStepsHistoryBinding
import java.time.format.DateTimeFormatter

class StepsHistoryViewHolder(
    private val binding: ItemStepsHistoryBinding
) : StepsHistoryVH(binding.root) {

    override fun bind(
        item: StepsHistoryItem,
        numberFormatter: NumberFormat,
        dateFormatter: DateTimeFormatter
    ) {
        binding.root.let {
            // The views are looked up under the root on every call, not cached in the holder.
            LayoutStepsHistoryBinding.bind(it).bind(
                item = item,
                numberFormatter = numberFormatter,
                dateFormatter = dateFormatter
            )
        }
    }
}
