/*
 * Feeds questionnaire pages to a ViewPager2, creating one QuestionaireItemFragment for each
 * NopQuestion in list. Each entry in list has a stable id in itemIds at the same index, so
 * addData, removeData and updateData change both lists together before notifying. Each page's
 * clicks pass through a wrapper that records the answer in result and forwards the call to the
 * outer listener along with the page's current index.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.newArch.data.remote.models.response.NopQuestion

class QuestionnaireAdapter(fragment: Fragment) : FragmentStateAdapter(
    fragment.childFragmentManager,
    fragment.viewLifecycleOwner.lifecycle
) {

    val list = mutableListOf<NopQuestion>()

    var listener: QuestionnaireItemListener? = null

    var maxQuestion = 0
    var result = HashMap<Int, Int>()
    var quizId: Int? = null

    /**
     * Ids come from nextItemId, which only grows and is not reset by updateData, so a removed or
     * replaced question never shares an id with a new one and FragmentStateAdapter drops its old
     * fragment.
     */
    private val itemIds = mutableListOf<Long>()
    private var nextItemId = 0L

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        val itemId = itemIds[position]
        // Example: after updateData with size 4, the page at position 4 gets "Done" and every
        // other page gets "Next".
        val nextText = if (position == maxQuestion) "Done" else "Next"
        return QuestionaireItemFragment.newInstance(
            position,
            list[position],
            nextText,
            object : QuestionnaireItemListener {
                override fun onBackClicked() {
                    listener?.onBackClicked()
                }

                override fun onNextClicked(
                    question: NopQuestion,
                    answerId: Int,
                    nextPosition: Int
                ) {
                    question.id?.let {
                        // A later answer for the same question id overwrites the earlier one; a
                        // question with a null id is not recorded.
                        result[it] = answerId
                    }
                    // The index is looked up by the page's stable id at click time, so it stays
                    // correct after pages are inserted or removed before it; it is -1 if the page
                    // itself was removed.
                    listener?.onNextClicked(question, answerId, itemIds.indexOf(itemId))
                }

            },
            isLanguageSelection
        )
    }

    var isLanguageSelection = false

    fun removeData(index: Int) {
        list.removeAt(index)
        itemIds.removeAt(index)
        notifyItemRemoved(index)
    }

    fun addData(questions: List<NopQuestion>, index: Int? = null) {
        if (questions.isEmpty()) {
            return
        }
        if (index == null) {
            list.addAll(questions)
            itemIds.addAll(questions.map { nextItemId++ })
        } else {
            list.addAll(index, questions)
            itemIds.addAll(index, questions.map { nextItemId++ })
        }
        // When appending, the inserted range starts at the old size: 3 items plus 2 new gives a
        // size of 5 and a start of 3.
        notifyItemRangeInserted(index ?: (list.size - questions.size), questions.size)
    }

    fun updateData(data: List<NopQuestion>, id: Int?, size: Int) {
        this.quizId = id
        this.maxQuestion = size
        list.clear()
        list.addAll(data)
        itemIds.clear()
        itemIds.addAll(data.map { nextItemId++ })
        notifyDataSetChanged()
    }
}
