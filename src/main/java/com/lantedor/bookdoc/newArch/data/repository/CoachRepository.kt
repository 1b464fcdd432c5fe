package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource

/**
 * The response type itself is nullable inside Resource, so a successful result can still carry no
 * body.
 */
interface CoachRepository {
    fun sendMessage(message:String,messages:List<CoachMessageRequest>):LiveData<Resource<CoachResponse?>>

    fun getAskAbe(): LiveData<Resource<AskAbeResponse?>>
}
