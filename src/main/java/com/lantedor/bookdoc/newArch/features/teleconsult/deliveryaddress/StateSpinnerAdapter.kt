/*
 * Supplies strings to a spinner whose closed view is a fixed layout and whose dropdown rows show
 * each item's text. The last item in the array never appears as a text row in the dropdown.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.SpinnerChatCategoryItemBinding

class StateSpinnerAdapter(val ctx: Context, val items: Array<String>) : ArrayAdapter<String?>(ctx, 0, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createDropDownView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(
        position: Int, convertView: View?, parent: ViewGroup?
    ): View {
        // A new layout is inflated on every call and no item text is set, so the closed spinner
        // looks the same for every selection.
        val view: View = LayoutInflater.from(ctx).inflate(R.layout.spinner_chat_category_view, parent, false)
        return view
    }

    private fun createDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        val binding = SpinnerChatCategoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // The last position is hidden: with 5 items, position 4 shows no row. Visible rows carry
        // their item text as the view tag.
        if (position == count - 1) {
            binding.txtDropDownItem.visibility = View.GONE
        } else {
            binding.txtDropDownItem.visibility = View.VISIBLE
            binding.txtDropDownItem.text = getItem(position)
            binding.root.tag = getItem(position)
        }
        return binding.root
    }
}
