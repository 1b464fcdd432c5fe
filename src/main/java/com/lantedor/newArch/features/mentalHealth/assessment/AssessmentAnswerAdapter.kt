/*
 * Renders assessment answers as clickable rows whose selected state follows each item's isSelected
 * flag. Submitted lists are diffed with the callback below, and each row reports clicks through
 * the mutable, nullable onAnswerClicked.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemChallengeQuizAnswerBinding
import com.lantedor.oldArch.common.utils.Logger

class AssessmentAnswerAdapter(var onAnswerClicked: ((answer: AssessmentAnswer) -> Unit)? = null): ListAdapter<AssessmentAnswer, AssessmentAnswerAdapter.AnswerViewHolder>(object : DiffUtil.ItemCallback<AssessmentAnswer>() {
    override fun areItemsTheSame(oldItem: AssessmentAnswer, newItem: AssessmentAnswer): Boolean {
        // Items match by title alone, so two answers sharing a title resource count as the same
        // row.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: AssessmentAnswer, newItem: AssessmentAnswer): Boolean {
        // Data class equality compares title, score and isSelected, so toggling selection rebinds
        // that row.
        return oldItem == newItem
    }
}) {
    inner class AnswerViewHolder(private val binding: ItemChallengeQuizAnswerBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(answer : AssessmentAnswer) {
            binding.root.apply {
                isSelected = answer.isSelected
                setText(answer.title)
                setOnClickListener {
                    Logger.d("AssessmentAnswerAdapter", "Answer clicked")
                    // The property is read at click time, so a callback set after binding still
                    // fires, and null makes the click only log.
                    onAnswerClicked?.invoke(answer)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        return AnswerViewHolder(ItemChallengeQuizAnswerBinding.inflate(LayoutInflater.from(parent.context),parent, false))
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
