/*
 * Sends a chat session review through ChatRepository and puts each result into one
 * MediatorLiveData, which the dialog watches for loading, success and failure.
 */
package com.lantedor.newArch.features.teleconsult.chat.pendingReview

import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.SubmitChatSessionReviewResponse
import javax.inject.Inject

class PendingReviewViewModel @Inject constructor
    (private val chatRepo: ChatRepository) : BaseViewModel() {

    var submitReviewLiveData = MediatorLiveData<Resource<SubmitChatSessionReviewResponse>>()

    fun submitReview(chatId: Int, rate: Float, comment : String) {
        val result = chatRepo.submitChatSessionReview(chatId, rate, comment)
        // Each value the repository's LiveData emits is copied unchanged into
        // submitReviewLiveData.
        submitReviewLiveData.addSource(result) { submitReviewLiveData.value = it }
    }
}
