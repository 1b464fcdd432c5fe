/*
 * Adapts an array of SpinnerItem for a spinner. The closed spinner shows the fixed title above the
 * selected item's title, and each drop-down row shows one item's title. Each item's id is also
 * used as the view id and the adapter item id, and getPositionById turns an id back into its
 * index.
 */
package com.lantedor.newArch.features.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lantedor.databinding.SpinnerChatCategoryItemBinding
import com.lantedor.databinding.SpinnerChatCategoryViewBinding
import com.lantedor.newArch.models.SpinnerItem

class ChatSpinnerAdapter(val ctx: Context, val items: Array<SpinnerItem>, val title: String) :
    ArrayAdapter<SpinnerItem>(ctx, 0, items) {


    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        // A recycled row is re-bound and not inflated again. A new row is inflated without being
        // attached, because the spinner attaches it itself.
        val binding = if (convertView != null) {
            SpinnerChatCategoryItemBinding.bind(convertView)
        } else {
            SpinnerChatCategoryItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        }

        // A row with an empty title is hidden with GONE but keeps its position, so row indexes
        // still match the items array.
        binding.root.visibility = if (items[position].title.isNotEmpty())  View.VISIBLE else View.GONE
        binding.txtDropDownItem.text = items[position].title
        binding.root.id = items[position].id

        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val binding = if (convertView != null) {
            SpinnerChatCategoryViewBinding.bind(convertView)
        } else {
            SpinnerChatCategoryViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        }

        binding.txtTitle.text = title
        binding.txtItem.text = items[position].title

        // The item id is stored both as the tag and as the view id of the closed view.
        binding.root.tag = items[position].id
        binding.root.id = items[position].id


        return binding.root
    }

    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }


    /**
     * Scans in order and returns the first match, or -1 when no item has the id. For example, with
     * ids [5, 9, 9], asking for 9 returns 1.
     */
    fun getPositionById(id: Int): Int {
        for (i in items.indices) {
            if (items[i].id == id)
                return i
        }
        return -1
    }

}
