/*
 * Lets list adapters diff LineItems, matching items by name alone, so two items that share a name
 * are treated as one.
 */
package com.lantedor.newArch.features.mentalHealth

import androidx.recyclerview.widget.DiffUtil

/** Diff callback for lists of [LineItem]s. */
internal class LineItemDiffUtil : DiffUtil.ItemCallback<LineItem>() {
    override fun areItemsTheSame(oldItem: LineItem, newItem: LineItem): Boolean =
        oldItem.name == newItem.name

    /**
     * Data-class equality also compares longName and the result list, which the field-wise
     * fallback ignores.
     */
    override fun areContentsTheSame(oldItem: LineItem, newItem: LineItem): Boolean =
        if (oldItem is AssessmentItem && newItem is AssessmentItem) oldItem == newItem
        else oldItem.name == newItem.name &&
                oldItem._date == newItem._date &&
                oldItem.iconUrl == newItem.iconUrl
}
