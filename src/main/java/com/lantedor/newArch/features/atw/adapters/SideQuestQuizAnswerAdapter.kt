/*
 * Shows quiz answers as cards and highlights the one the user last tapped. The adapter holds the
 * answer list and the current selection. Each holder gets a callback, built in onCreateViewHolder,
 * that moves the selection, redraws the old and new cards and then passes the tapped answer on to
 * onViewDetailsClicked. Binding compares each answer with the selection to choose between the
 * highlight and the white card colour.
 */
package com.lantedor.newArch.features.atw.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemSideQuestQuizAnswerBinding
import com.lantedor.newArch.data.remote.models.response.QuizAnswer

class SideQuestQuizAnswerAdapter(
    private val context: Context,
    private val onViewDetailsClicked: (QuizAnswer) -> Unit
) : RecyclerView.Adapter<SideQuestQuizAnswerAdapter.SideQuestsQuizAnswerViewHolder>() {
    private val answers: ArrayList<QuizAnswer> = ArrayList()
    /**
     * Null until the first tap, and not reset by setQuizAnswerList.
     */
    private var selectedAnswer: QuizAnswer? = null

    class SideQuestsQuizAnswerViewHolder(
        private val itemBinding: ListItemSideQuestQuizAnswerBinding,
        private val onViewDetailsClicked: (QuizAnswer) -> Unit
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBindItem(item: QuizAnswer, selectedAnswer: QuizAnswer?) {
            itemBinding.tvQuizAnswer.text = item.content

            // Matches by QuizAnswer equality, so two equal answers in the list would both be
            // highlighted.
            if (item == selectedAnswer) {
                itemBinding.cardQuizBackground.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.activ_bronze
                    )
                )
            } else {
                itemBinding.cardQuizBackground.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            }

            itemBinding.cardQuizBackground.setOnClickListener {
                onViewDetailsClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SideQuestsQuizAnswerViewHolder {
        val binding = ListItemSideQuestQuizAnswerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // The holder receives this wrapper, not the outer callback, so every tap updates the
        // selection first. The old index is looked up before selectedAnswer is reassigned.
        // Otherwise the previous card would never be redrawn and would keep its highlight.
        return SideQuestsQuizAnswerViewHolder(binding) {
            notifyItemChanged(answers.indexOf(selectedAnswer)) // Redraw previously selected answer
            selectedAnswer = it
            notifyItemChanged(answers.indexOf(selectedAnswer)) // Redraw newly selected answer
            onViewDetailsClicked(it)
        }
    }

    /**
     * Replaces all answers and redraws them. The selection is kept, so an answer equal to the
     * earlier choice stays highlighted.
     */
    fun setQuizAnswerList(newList: List<QuizAnswer>) {
        answers.clear()
        answers.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return answers.size
    }

    override fun onBindViewHolder(holder: SideQuestsQuizAnswerViewHolder, position: Int) {
        holder.onBindItem(answers[position], selectedAnswer)
    }
}
