/*
 * Shows each chat category option as a tappable text row in a RecyclerView and passes the tapped
 * item to the callback given at construction. ListAdapter compares submitted lists with an
 * IdBasedDiffUtil built from each item's id. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the item at that position to the holder's bind.
 */
package com.lantedor.newArch.features.teleconsult.chat.scanQr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemChatCategorySelectionBinding
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.lantedor.newArch.models.ChatCategorySelection

internal class ChatCategorySelectionAdapter(
    private val onClick: (ChatCategorySelection) -> Unit
) : ListAdapter<ChatCategorySelection, ChatCategorySelectionAdapter.ChatCategoryViewHolder>(
    IdBasedDiffUtil { it.id }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatCategoryViewHolder {
        val binding = ItemChatCategorySelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChatCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ChatCategoryViewHolder(
        private val binding: ItemChatCategorySelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatCategorySelection) {
            binding.root.text = item.name
            // A new listener is set on every bind, so a recycled row reports the item it shows now
            // rather than the one it held before.
            binding.root.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }
}
