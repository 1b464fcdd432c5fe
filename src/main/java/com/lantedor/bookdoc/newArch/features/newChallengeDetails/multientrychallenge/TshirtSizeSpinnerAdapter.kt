/*
 * Binds an array of size labels to a spinner, inflating ItemPaidEntryTshirtSizeBinding for both
 * the closed view and each dropdown row and showing items[position] in tvText. Passing 0 as the
 * layout resource to ArrayAdapter works only because both getView and getDropDownView are
 * overridden and never fall back to a default layout.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge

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
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createDropDownView(position, convertView, parent)
    }

    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemPaidEntryTshirtSizeBinding.inflate(LayoutInflater.from(ctx), parent, false)

        // items is the same array given to ArrayAdapter, so every position the spinner asks for is
        // within its bounds.
        binding.tvText.text = items[position]

        return binding.root
    }

    /**
     * Uses the same layout and text as createItemView, so open dropdown rows look like the closed
     * selection.
     */
    private fun createDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemPaidEntryTshirtSizeBinding.inflate(LayoutInflater.from(ctx), parent, false)
            .apply {
                tvText.text = items[position]
            }

        return binding.root
    }
}
