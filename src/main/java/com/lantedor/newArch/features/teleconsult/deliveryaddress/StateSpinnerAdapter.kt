/*
 * Supplies the views for a spinner backed by a string array. The closed spinner always inflates a
 * fixed layout and does not bind the selected text into it. Each drop-down row is inflated through
 * a view binding and filled with its item, except the last item, which is hidden. Neither path
 * reuses convertView, so every call inflates a fresh view.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.lantedor.R
import com.lantedor.databinding.SpinnerChatCategoryItemBinding

class StateSpinnerAdapter(val ctx: Context,
                          val items: Array<String>) : ArrayAdapter<String>(ctx,0,items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createDropDownView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    /**
     * Ignores both position and convertView, so the collapsed spinner shows only the layout's own
     * content, whichever item is chosen.
     */
    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.spinner_chat_category_view, parent, false)
        return view
    }

    private fun createDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding =SpinnerChatCategoryItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false)

        // The last entry is kept out of sight in the drop-down list
        if (position == count - 1)
            binding.txtDropDownItem.visibility = View.GONE
        else {
            binding.txtDropDownItem.visibility = View.VISIBLE
            binding.txtDropDownItem.text = getItem(position)
            // Only visible rows carry their item string as the root's tag. The hidden last row
            // keeps a null tag and empty text, for example the third row when count is 3.
            binding.root.tag = getItem(position)
        }
        return binding.root

    }

}
