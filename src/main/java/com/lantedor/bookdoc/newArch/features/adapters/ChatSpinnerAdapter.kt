/*
 * Feeds a Spinner from a fixed array of SpinnerItem using two layouts. The closed view shows the
 * constant title above the chosen item's title, and each drop-down row shows only its own item's
 * title. Both views bind a recycled row when one is given and otherwise inflate a new one, and
 * both copy the item id onto the root view. getItemId and getPositionById convert between
 * positions and item ids.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.lantedor.bookdoc.databinding.SpinnerChatCategoryItemBinding
import com.lantedor.bookdoc.databinding.SpinnerChatCategoryViewBinding
import com.lantedor.bookdoc.newArch.models.SpinnerItem

class ChatSpinnerAdapter(
    val ctx: Context,
    val items: Array<SpinnerItem>,
    val title: String
) : ArrayAdapter<SpinnerItem>(ctx, 0, items) {

    /**
     * Rows with an empty title are set to GONE, so they take no space in the open list but still
     * keep their position.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = (convertView?.let { SpinnerChatCategoryItemBinding.bind(it) }
            ?: SpinnerChatCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
        val itemTitle = this.items[position].title
        itemView.root.visibility = if (itemTitle.isNotEmpty()) View.VISIBLE else View.GONE
        itemView.txtDropDownItem.text = itemTitle
        itemView.root.id = this.items[position].id
        return itemView.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView =
            convertView?.let { SpinnerChatCategoryViewBinding.bind(it) } ?: (SpinnerChatCategoryViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
        itemView.txtTitle.text = title
        itemView.txtItem.text = this.items[position].title
        itemView.root.tag = this.items[position].id
        itemView.root.id = this.items[position].id
        return itemView.root
    }

    override fun getItemId(position: Int): Long {
        return this.items[position].id.toLong()
    }

    /**
     * Scans in order and returns the first position whose id matches, so with duplicate ids the
     * earliest one wins; returns -1 when no item matches.
     */
    fun getPositionById(id: Int): Int {

        for (i  in this.items.indices) {
            if (this.items[i].id == id) {
                return i
            }
        }

        return -1
    }
}
