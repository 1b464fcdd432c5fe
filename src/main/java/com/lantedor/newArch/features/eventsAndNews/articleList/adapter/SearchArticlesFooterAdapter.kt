/*
 * Shows either no row or a single footer row, depending on the flag set through setVisible. On
 * each bind, the row's consult button and consult circle are wired to the two callbacks passed to
 * the constructor, and the adapter keeps no other data.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemSearchArticlesFooterBinding

class SearchArticlesFooterAdapter(
    private val onConsultClicked: () -> Unit,
    private val onCircleButtonClicked: () -> Unit,
) : RecyclerView.Adapter<SearchArticlesFooterAdapter.ItemSearchArticlesFooterViewHolder>() {
    /**
     * Read by getItemCount: false means the footer row does not exist. It starts false, so nothing
     * shows until setVisible(true).
     */
    private var isVisible: Boolean = false

    inner class ItemSearchArticlesFooterViewHolder(private val binding: ItemSearchArticlesFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            // Both listeners are set again on every bind, replacing earlier ones, so a recycled
            // holder always calls this adapter's callbacks.
            binding.btnConsultWithExpert.setOnClickListener { onConsultClicked() }
            binding.ivConsultCircle.setOnClickListener { onCircleButtonClicked() }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemSearchArticlesFooterViewHolder {
        val binding = ItemSearchArticlesFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemSearchArticlesFooterViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ItemSearchArticlesFooterViewHolder,
        position: Int
    ) {
        holder.onBind()
    }

    /**
     * There is at most one row, so onBindViewHolder can ignore position: only position 0 can ever
     * be bound.
     */
    override fun getItemCount(): Int = if (isVisible) 1 else 0

    fun setVisible(visible: Boolean) {
        // An unchanged value returns early, so calling setVisible(true) twice refreshes the list
        // only once.
        if (isVisible == visible) {
            return
        }
        isVisible = visible
        notifyDataSetChanged()
    }

}
