/*
 * Shows chat categories in a RecyclerView, each row drawing only the category's icon from its URL,
 * and passes the tapped category to the click callback given at construction. setChatList swaps in
 * a whole new list and redraws every row; each bind sets the image and a fresh click listener for
 * that row.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.LayoutChatCategoryItemBinding
import com.lantedor.bookdoc.newArch.models.ChatCategoryX
import com.bumptech.glide.Glide

class ChatCategoriesAdapter(
    private val onChatCategoryClicked: (ChatCategoryX) -> Unit
) : RecyclerView.Adapter<ChatCategoriesAdapter.ChatCategoriesViewHolder>() {

    /**
     * Empty until setChatList is called, so the list shows no rows at first.
     */
    private var chatCategoriesList: List<ChatCategoryX> = ArrayList()

    fun setChatList(chatCategories: List<ChatCategoryX>) {
        this.chatCategoriesList = chatCategories
        // No per-item diff is done, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatCategoriesViewHolder {
        val binding = LayoutChatCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatCategoriesViewHolder(binding)
    }

    override fun getItemCount(): Int = chatCategoriesList.size

    override fun onBindViewHolder(holder: ChatCategoriesViewHolder, position: Int) {
        holder.onBind(chatCategoriesList[position])
    }

    inner class ChatCategoriesViewHolder(private val itemBinding: LayoutChatCategoryItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(chatCategoryX: ChatCategoryX) {
            bindData(chatCategoryX)
            attachTouchListener(chatCategoryX)
        }

        private fun attachTouchListener(chatCategoryX: ChatCategoryX) {
            // Set on each bind so a recycled row reports the category it now shows.
            itemView.setOnClickListener {
                onChatCategoryClicked(chatCategoryX)
            }
        }

        private fun bindData(chatCategoryX: ChatCategoryX) {
            setThumbnailIcon(chatCategoryX.icons.iconUrl)
        }

        private fun setThumbnailIcon(iconUrl: String) {
            Glide.with(itemView.context)
                .load(iconUrl)
                .into(itemBinding.ivCategoryThumbnail)
        }
    }
}
