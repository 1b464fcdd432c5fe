/*
 * A comparator that orders Question objects by ascending sequence value, using compareValues on
 * the two sequences.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details

import com.lantedor.newArch.features.newActivRewards.models.Question

class ActivRewardDetailsActivityShowQuestionaireDialogSortedBy1 : Comparator<Question> {
    override fun compare(first: Question, second: Question) = compareValues(first.sequence, second.sequence)
}
