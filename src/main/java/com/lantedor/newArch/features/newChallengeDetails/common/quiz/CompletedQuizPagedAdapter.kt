/*
 * Pages completed quiz records into the same binding and view holder as CompletedQuizAdapter, with
 * the same diff callback. PagingDataAdapter items can be null until their page loads.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.lantedor.databinding.ItemChallengeCompletedQuizBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizRecordResponse

class CompletedQuizPagedAdapter :
    PagingDataAdapter<ChallengeQuizRecordResponse, CompletedQuizViewHolder>(CompletedQuizDiffUtil()) {

    /**
     * The binding is inflated without attaching to parent, because RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedQuizViewHolder {
        val binding = ItemChallengeCompletedQuizBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompletedQuizViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompletedQuizViewHolder, position: Int) {
    }

}
