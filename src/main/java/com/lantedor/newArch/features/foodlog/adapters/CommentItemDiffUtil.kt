/*
 * Tells DiffUtil that two meal comments are the same row when their ids match, and that the row
 * needs redrawing only when the comment no longer equals the old one.
 */
package com.lantedor.newArch.features.foodlog.adapters

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.models.response.MealCommentResponse

/**
 * Identity is the comment id; contents are the whole comment.
 */
internal class CommentItemDiffUtil : DiffUtil.ItemCallback<MealCommentResponse>() {
    /**
     * Two comments with the same id but different text count as one row that is updated in place,
     * not removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: MealCommentResponse,
        newItem: MealCommentResponse
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: MealCommentResponse,
        newItem: MealCommentResponse
    ): Boolean = oldItem == newItem
}
