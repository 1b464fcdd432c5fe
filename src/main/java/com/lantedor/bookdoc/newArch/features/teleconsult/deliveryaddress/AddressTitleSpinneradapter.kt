/*
 * Supplies address categories to a spinner. The closed view is always the same inflated layout,
 * while drop-down rows show each category's name and carry its value as the row's tag. The last
 * category in the list is counted out, so it never appears as a row.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.SpinnerChatCategoryItemBinding
import com.lantedor.bookdoc.newArch.models.address.AddressCategory

class AddressTitleSpinneradapter(val ctx: Context, val items: List<AddressCategory>) : ArrayAdapter<AddressCategory>(ctx, 0, items) {


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createDropDownView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }


    /**
     * With four categories, three rows are offered.
     */
    override fun getCount() = super.getCount() - 1


    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View{
        // Ignores position and convertView, inflating a fresh view on each call.
        return LayoutInflater.from(ctx).inflate(R.layout.spinner_chat_category_view, parent, false)
    }

    private fun createDropDownView(position: Int, convertView: View?, parent: ViewGroup): View{
       return SpinnerChatCategoryItemBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            txtDropDownItem.text = getItem(position)?.name
            this.root.tag = getItem(position)?.value
        }.root
    }

}
