/*
 * Sends a chat session review through the repository and exposes the result as one
 * MediatorLiveData. The dialog splits that live data into loading, success and failure events.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.pendingReview

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.SubmitChatSessionReviewResponse
import javax.inject.Inject

class PendingReviewViewModel @Inject constructor(private val chatRepo: ChatRepository): BaseViewModel() {

    var submitReviewLiveData: MediatorLiveData<Resource<SubmitChatSessionReviewResponse>> = MediatorLiveData()

    fun submitReview(chatId: Int, rate: Float, comment: String){
        // Every repository emission is copied straight into submitReviewLiveData; sources added by
        // earlier calls stay attached.
        submitReviewLiveData.addSource(chatRepo.submitChatSessionReview(chatId, rate, comment)) {
            submitReviewLiveData.value = it
        }
    }
}
