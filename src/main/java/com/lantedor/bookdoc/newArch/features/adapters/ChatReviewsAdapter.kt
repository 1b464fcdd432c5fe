/*
 * Shows chat session reviews through data binding, adding a separator below every row except the
 * last. Holders read adapterPosition instead of the position argument passed to onBindViewHolder.
 * updateList ignores null, and otherwise replaces the contents and redraws all rows, which also
 * keeps the last-row separator flag current.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemDoctorReviewBinding
import com.lantedor.bookdoc.newArch.models.ChatSessionReview

class ChatReviewsAdapter : RecyclerView.Adapter<ChatReviewsAdapter.ViewHolder>() {
    private val list: MutableList<ChatSessionReview> = mutableListOf()

    inner class ViewHolder(
        val binding: ItemDoctorReviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind() {
            val item = list[adapterPosition]
            binding.review = item
            // With three reviews, positions 0 and 1 show the separator and position 2 does not.
            binding.showSeparator = adapterPosition != (list.size - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDoctorReviewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_doctor_review,
                parent,
                false
            )
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ChatReviewsAdapter.ViewHolder, position: Int) {
        holder.onBind()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(data: List<ChatSessionReview>?) {
        // Null leaves the current reviews in place, while an empty list clears them.
        if (data == null) return
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }
}
