/*
 * Lists completed quiz records, diffed by CompletedQuizDiffUtil. One percent formatter is built
 * per adapter and passed to every CompletedQuizViewHolder.bind, together with the item and the
 * current list size.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lantedor.databinding.ItemChallengeCompletedQuizBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizRecordResponse
import com.lantedor.newArch.utils.getLocale

internal class CompletedQuizAdapter :
    ListAdapter<ChallengeQuizRecordResponse, CompletedQuizViewHolder>(CompletedQuizDiffUtil()) {

    /**
     * Up to one decimal is kept, so 0.875 formats as 87.5% and 0.5 as 50%, with locale symbols.
     */
    private val percentFormatter: NumberFormat =
        DecimalFormat.getPercentInstance(getLocale()).apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedQuizViewHolder {
        val binding = ItemChallengeCompletedQuizBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompletedQuizViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompletedQuizViewHolder, position: Int) {
        holder.bind(
            item = getItem(position),
            itemCount = itemCount,
            formatter = percentFormatter
        )
    }
}
