/*
 * Shows a submitted mood assessment as a scrolling list of question and answer rows. ListAdapter
 * diffs each new list with MoodAnswerDiffUtil and rebinds only the rows that changed.
 * onCreateViewHolder inflates the answer row layout, and onBindViewHolder passes each item and its
 * adapter position to MoodViewHolder.bind. bind fills in the question, a sequence label and the
 * formatted answer text.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemMoodQuestionAnswerBinding
import com.lantedor.databinding.ItemMoodQuestionTitleBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodAnswer
import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodQaData
import com.lantedor.newArch.data.remote.mentalHealth.data.toDisplayedAnswer
import com.lantedor.newArch.models.BodyParts

class MoodAnswerAdapter :
    ListAdapter<MentalHealthMoodAnswer, MoodAnswerAdapter.MoodViewHolder>(MoodAnswerDiffUtil()) {

    inner class MoodViewHolder(private val binding: ItemMoodQuestionAnswerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MentalHealthMoodAnswer, position: Int) {
            // The title views live inside the answer item's layout
            val titleBinding = ItemMoodQuestionTitleBinding.bind(binding.root)
            titleBinding.tvQuestionTitle.text = item.question
            // The sequence text is built from a 1-based index and the current item count; the
            // third row of a five-item list gets 3 and 5.
            titleBinding.tvQuestionSequence.text =
                binding.root.context.getString(
                    R.string.mental_health_assessment_question_sequence,
                    position + 1,
                    itemCount
                )
            titleBinding.dividerTitle.visibility = View.GONE
            // The cast requires every item to be a MentalHealthMoodQaData; any other
            // MentalHealthMoodAnswer subtype throws ClassCastException here. FULL asks
            // toDisplayedAnswer for the full body part format.
            binding.tvQuestionAnswer.text = (item as MentalHealthMoodQaData).toDisplayedAnswer(
                itemView.context,
                BodyParts.OrganFormat.FULL
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemMoodQuestionAnswerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        // The position is passed along because bind needs it for the row's sequence number.
        holder.bind(getItem(position), position)
    }
}
