/*
 * Adapts an array of strings for a spinner, using one item layout for both the closed view and the
 * dropdown rows. Each getter either re-binds a recycled view and rewrites its text, or inflates a
 * fresh row through inflateNewView. The resource id passed to ArrayAdapter is 0 because these
 * overrides do all inflation themselves.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.paidJoining.entryConfirmation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lantedor.bookdoc.databinding.ItemPaidEntryTshirtSizeBinding

class TshirtSizeSpinnerAdapter(
    val ctx: Context,
    val items: Array<String>
) : ArrayAdapter<String>(ctx, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view gets the item text set again. New rows get it when inflated.
        return convertView?.also { ItemPaidEntryTshirtSizeBinding.bind(it).tvText.text = items[position] }
            ?: this.inflateNewView(parent, items[position])
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Dropdown rows follow the same reuse-or-inflate rule as getView, so both show the same
        // layout.
        return convertView?.also { ItemPaidEntryTshirtSizeBinding.bind(it).tvText.text = items[position] }
            ?: this.inflateNewView(parent, items[position])
    }

    private fun inflateNewView(parent: ViewGroup, text: String): View {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving the spinner to add the row itself.
        val view = ItemPaidEntryTshirtSizeBinding.inflate(
            LayoutInflater.from(ctx), parent, false
        )

        view.tvText.text = text

        return view.root
    }
}
