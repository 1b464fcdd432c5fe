/*
 * Contract for the coach chat: send a message together with a list of message requests, and fetch
 * the coach data. Results stay raw Retrofit responses.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.newArch.data.repository.AskAbeResponse
import com.lantedor.newArch.data.repository.CoachMessageRequest
import com.lantedor.newArch.data.repository.CoachResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface CoachDataSource {
    fun sendMessage(message: String, messages:List<CoachMessageRequest>): Single<Response<CoachResponse>>
    fun getAskAbe(): Single<Response<AskAbeResponse>>

}
