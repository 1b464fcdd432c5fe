/*
 * Lists a doctor's chat session reviews, with a separator under every row except the last.
 * updateList ignores a null list and keeps the current rows; otherwise it replaces all reviews and
 * redraws. Each row reads its review by adapterPosition when it is bound, not by the position
 * passed to onBindViewHolder.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemDoctorReviewBinding
import com.lantedor.newArch.models.ChatSessionReview

class ChatReviewsAdapter : RecyclerView.Adapter<ChatReviewsAdapter.ViewHolder>() {
    private val list = mutableListOf<ChatSessionReview>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemDoctorReviewBinding>(
            LayoutInflater.from(parent.context), R.layout.item_doctor_review, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()
    }

    fun updateList(newList: List<ChatSessionReview>?) {
        if (newList == null) return
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemDoctorReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind() {
            val review = list[adapterPosition]
            binding.review = review
            // With three reviews, rows 0 and 1 get a separator and row 2 does not; because
            // updateList redraws every row, the former last row gains its separator when the list
            // grows.
            binding.showSeparator = adapterPosition != list.size - 1
        }
    }
}
