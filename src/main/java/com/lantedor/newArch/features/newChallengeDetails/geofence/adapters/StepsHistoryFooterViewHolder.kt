/*
 * Holds the last row of the steps list. It re-binds the footer root as a LayoutStepsHistoryBinding
 * and hands off to the shared bind extension, so it shows the same fields as ordinary rows.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import android.icu.text.NumberFormat
import com.lantedor.databinding.ItemStepsHistoryFooterBinding
import com.lantedor.databinding.LayoutStepsHistoryBinding
import java.time.format.DateTimeFormatter

class StepsHistoryFooterViewHolder(
    private val binding: ItemStepsHistoryFooterBinding
) : StepsHistoryVH(binding.root) {

    override fun bind(
        item: StepsHistoryItem,
        numberFormatter: NumberFormat,
        dateFormatter: DateTimeFormatter
    ) {
        binding.root.let {
            // A new binding is built on every bind call by looking up the views under the root.
            LayoutStepsHistoryBinding.bind(it).bind(
                item = item,
                numberFormatter = numberFormatter,
                dateFormatter = dateFormatter
            )
        }
    }
}
