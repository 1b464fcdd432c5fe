/*
 * Supplies exactly one header row whose text comes from an optional string resource.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemArticleHeaderBinding

class ArticlesHeaderAdapter constructor(
    private val titleRes: Int? = null
) : RecyclerView.Adapter<ArticlesHeaderAdapter.HeaderViewHolder>() {

    /**
     * Always one row, even when titleRes is null; the header is then shown with the text already
     * on the view.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding =
            ItemArticleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) = holder.onBind()

    /**
     * Declared inner so the holder can read the enclosing adapter's titleRes.
     */
    inner class HeaderViewHolder(
        private val binding: ItemArticleHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind() {
            titleRes?.let {
                // binding.root is used directly as the text view, so the layout root must be a
                // TextView.
                binding.root.text = itemView.context.getString(it)
            }
        }
    }
}
