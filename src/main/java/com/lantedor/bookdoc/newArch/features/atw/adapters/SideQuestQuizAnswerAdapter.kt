/*
 * Shows quiz answers in a RecyclerView and tracks one selected answer, whose card is drawn bronze
 * while every other card is white. Tapping a card makes it the selection, rebinds the old and new
 * rows, then passes the answer to the constructor callback. setQuizAnswerList replaces the whole
 * list and redraws every row, but it keeps the current selection.
 */
package com.lantedor.bookdoc.newArch.features.atw.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemSideQuestQuizAnswerBinding
import com.lantedor.bookdoc.newArch.features.atw.models.QuizAnswer

class SideQuestQuizAnswerAdapter(
    private val context: Context,
    private val onViewDetailsClicked: (QuizAnswer) -> Unit
) :
    RecyclerView.Adapter<SideQuestQuizAnswerAdapter.SideQuestsQuizAnswerViewHolder>() {

    /**
     * Backing list owned by the adapter; positions index into it, and only setQuizAnswerList
     * replaces its contents.
     */
    private val answers = ArrayList<QuizAnswer>()

    /**
     * Null until the first tap; setQuizAnswerList does not clear it, so an equal answer in a new
     * list stays highlighted.
     */
    private var selectedAnswer: QuizAnswer? = null

    class SideQuestsQuizAnswerViewHolder(
        private val itemBinding: ListItemSideQuestQuizAnswerBinding,
        private val onViewDetailsClicked: (QuizAnswer) -> Unit
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBindItem(item: QuizAnswer, selectedAnswer: QuizAnswer?) {
            itemBinding.tvQuizAnswer.text = item.content
            // Compared with ==, so equals decides the highlight, and a null selection matches no
            // item.
            if (item == selectedAnswer) {
                itemBinding.cardQuizBackground.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.activ_bronze
                    )
                )
            } else {
                itemBinding.cardQuizBackground.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.white
                    )
                )

            }
            // The listener is set on every bind, so a recycled holder always reports the item it
            // shows now.
            itemBinding.cardQuizBackground.setOnClickListener {
                onViewDetailsClicked.invoke(item)
            }
        }
    }

    //region Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideQuestsQuizAnswerViewHolder {
        // The holder gets a wrapping callback that notifies the old selection's row, updates
        // selectedAnswer, notifies the new row, then calls the outer callback. Example: with row 2
        // selected, tapping row 5 queues rebinds of rows 2 and 5, which read the new selection and
        // turn white and bronze.
        return SideQuestsQuizAnswerViewHolder(
            ListItemSideQuestQuizAnswerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onViewDetailsClicked = {
                val previousItemIndex = answers.indexOf(selectedAnswer)
                notifyItemChanged(previousItemIndex)
                selectedAnswer = it
                val itemIndex = answers.indexOf(selectedAnswer)
                notifyItemChanged(itemIndex)
                onViewDetailsClicked.invoke(it)
            })
    }

    override fun onBindViewHolder(holder: SideQuestsQuizAnswerViewHolder, position: Int) {
        val item = answers[position]
        holder.onBindItem(item, selectedAnswer)
    }

    override fun getItemCount(): Int {
        return answers.size
    }
    //endregion

    fun setQuizAnswerList(newList: List<QuizAnswer>) {
        this.answers.clear()
        this.answers.addAll(newList)
        notifyDataSetChanged()
    }
}
