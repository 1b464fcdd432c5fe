/*
 * Declares the coach chat calls: one sends a new message along with the earlier message list, and
 * one fetches an opening message with suggested questions. Both return LiveData Resources with
 * nullable payloads.
 */
package com.lantedor.bookdoc.newArch.data.repository


import com.lantedor.newArch.data.repository.AskAbeResponse
import com.lantedor.newArch.data.repository.CoachMessageRequest
import com.lantedor.newArch.data.repository.CoachResponse
import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource

interface CoachRepository {
    fun sendMessage(message:String,messages:List<CoachMessageRequest>):LiveData<Resource<CoachResponse?>>

    fun getAskAbe(): LiveData<Resource<AskAbeResponse?>>
}
