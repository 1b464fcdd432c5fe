/*
 * Renders t-shirt size strings in a spinner, using one inflated item layout for both the closed
 * view and the dropdown rows.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.lantedor.databinding.ItemPaidEntryTshirtSizeBinding

class TshirtSizeSpinnerAdapter(
    val ctx: Context,
    val items: Array<String>
) :
    ArrayAdapter<String>(ctx, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (convertView == null) {
            createNewView(position, parent)
        } else {
            // A recycled view is rebound, not reinflated, which assumes every convertView came
            // from this adapter's own item layout.
            convertView.also { ItemPaidEntryTshirtSizeBinding.bind(it).tvText.text = items[position] }
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (convertView == null) {
            createNewView(position, parent)
        } else {
            convertView.also { ItemPaidEntryTshirtSizeBinding.bind(it).tvText.text = items[position] }
        }
    }

    /**
     * Inflates without attaching to the parent, as adapter views must be, then sets the text for
     * the given position.
     */
    private fun createNewView(position: Int, parent: ViewGroup): View {
        val binding = ItemPaidEntryTshirtSizeBinding.inflate(
            LayoutInflater.from(ctx),
            parent, false
        )
        binding.tvText.text = items[position]
        return binding.root
    }
}
