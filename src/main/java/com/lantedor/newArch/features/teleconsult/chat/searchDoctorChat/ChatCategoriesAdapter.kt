/*
 * Shows chat categories as a RecyclerView list of icons and reports taps through the callback
 * given to the constructor. setChatList swaps in the whole list and redraws every row; each bound
 * holder loads its icon with Glide and wires a click that passes its item back.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.databinding.LayoutChatCategoryItemBinding
import com.lantedor.newArch.models.ChatCategoryX
import com.bumptech.glide.Glide

class ChatCategoriesAdapter(private val onChatCategoryClicked: (ChatCategoryX) -> Unit) :
    RecyclerView.Adapter<ChatCategoriesAdapter.ChatCategoriesViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setChatList is called.
     */
    private var chatCategoriesList: List<ChatCategoryX> = mutableListOf()

    /**
     * Keeps the caller's list reference itself, so later changes to that list appear only after
     * another notify call.
     */
    fun setChatList(chatCategories: List<ChatCategoryX>) {
        chatCategoriesList = chatCategories
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ChatCategoriesAdapter.ChatCategoriesViewHolder {
        val binding = LayoutChatCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChatCategoriesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return chatCategoriesList.size
    }

    override fun onBindViewHolder(
        holder: ChatCategoriesAdapter.ChatCategoriesViewHolder, position: Int
    ) {
        holder.onBind(chatCategoriesList[position])
    }

    inner class ChatCategoriesViewHolder(private val itemBinding: LayoutChatCategoryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Holders are recycled, so the listener is set again on each bind; otherwise a reused row
         * would report its earlier item.
         */
        fun onBind(chatCategoryX: ChatCategoryX) {
            bindData(chatCategoryX)
            attachTouchListener(chatCategoryX)
        }

        private fun attachTouchListener(chatCategoryX: ChatCategoryX) {
            itemView.setOnClickListener {
                onChatCategoryClicked(chatCategoryX)
            }
        }

        private fun bindData(chatCategoryX: ChatCategoryX) {
            setThumbnailIcon(chatCategoryX.icons.iconUrl)
        }

        /**
         * Glide loads the image asynchronously, tied to the view's context.
         */
        private fun setThumbnailIcon(iconUrl: String) {
            Glide.with(itemView.context).load(iconUrl).into(itemBinding.ivCategoryThumbnail)
        }
    }
}
