/*
 * Lists quiz answer choices. Each row is a single view whose label and selected state come from a
 * ChallengeQuizAnswer. A click only calls onAnswerClicked, so selection changes show up only when
 * the caller submits a new list, which QuizAnswerDiff compares.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemChallengeQuizAnswerBinding

class QuizAnswerAdapter(
    private val onAnswerClicked: (ChallengeQuizAnswer) -> Unit
) : ListAdapter<ChallengeQuizAnswer, QuizAnswerAdapter.AnswerViewHolder>(QuizAnswerDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = ItemChallengeQuizAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnswerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * It is an inner class so each holder can reach the adapter's onAnswerClicked.
     */
    inner class AnswerViewHolder(private val binding: ItemChallengeQuizAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChallengeQuizAnswer) {
            with(binding.root) {
                // The root view is the whole row, and isSelected drives its selected-state
                // drawing.
                isSelected = item.isSelected
                text = item.label
                setOnClickListener {
                    onAnswerClicked(item)
                }
            }
        }
    }
}
