/*
 * A StepsHistoryVH for the header layout. Its root is re-bound as a LayoutStepsHistoryBinding, so
 * it fills the same day, date, target, count and ranking fields through the shared bind extension.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.adapters

import android.icu.text.NumberFormat
import com.lantedor.databinding.ItemStepsHistoryHeaderBinding
import com.lantedor.databinding.LayoutStepsHistoryBinding
import java.time.format.DateTimeFormatter

class StepsHistoryHeaderViewHolder(
    private val binding: ItemStepsHistoryHeaderBinding
) : StepsHistoryVH(binding.root) {

    override fun bind(
        item: StepsHistoryItem,
        numberFormatter: NumberFormat,
        dateFormatter: DateTimeFormatter
    ) {
        binding.root.let {
            // The views are looked up again under the root on each bind call.
            LayoutStepsHistoryBinding.bind(it).bind(
                item = item,
                numberFormatter = numberFormatter,
                dateFormatter = dateFormatter
            )
        }
    }
}
