/*
 * Binds quiz answers to rows whose root view shows the label and the selected state. The adapter
 * keeps no selection of its own. A tap goes to the callback, and a new selection shows only once a
 * new list is submitted and AnswerDiff finds the changed item.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemChallengeQuizAnswerBinding
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.ChallengeQuizAnswer

/**
 * Answer choices of a WAMM quiz question. A tap reports the answer; the selection changes once the
 * caller submits a new list.
 */
class WammQuizAnswerAdapter(
    private val onAnswerClicked: (ChallengeQuizAnswer) -> Unit
) : ListAdapter<ChallengeQuizAnswer, WammQuizAnswerAdapter.AnswerViewHolder>(AnswerDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = ItemChallengeQuizAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnswerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AnswerViewHolder(private val binding: ItemChallengeQuizAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChallengeQuizAnswer) {
            with(binding.root) {
                // Set on every bind so a recycled row does not keep an earlier answer's state.
                isSelected = item.isSelected
                text = item.label
                // The listener captures this bind's item, so a tap reports the answer as it was
                // when bound, including its old isSelected.
                setOnClickListener { onAnswerClicked(item) }
            }
        }
    }

    private class AnswerDiff : DiffUtil.ItemCallback<ChallengeQuizAnswer>() {
        /**
         * Same answer when ids match; a changed field such as isSelected makes the contents differ
         * and rebinds the row.
         */
        override fun areItemsTheSame(oldItem: ChallengeQuizAnswer, newItem: ChallengeQuizAnswer) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ChallengeQuizAnswer, newItem: ChallengeQuizAnswer) =
            oldItem == newItem
    }
}
