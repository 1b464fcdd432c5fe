/*
 * Implements CoachRepository by passing each call straight to CoachRemoteDataSource and turning
 * the result into LiveData through convertToLiveData, with no state of its own.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.CoachRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.utils.convertToLiveData
import javax.inject.Inject

class CoachRepositoryImpl @Inject constructor(
    val coachRemoteDataSource: CoachRemoteDataSource
) : CoachRepository {
    override fun sendMessage(message:String,
        messages: List<CoachMessageRequest>
    ): LiveData<Resource<CoachResponse?>> {
        // The new message and the history list go to the data source unchanged and in the same
        // order.
        return coachRemoteDataSource.sendMessage(message,messages).convertToLiveData()
    }

    override fun getAskAbe(): LiveData<Resource<AskAbeResponse?>> {
        return coachRemoteDataSource.getAskAbe().convertToLiveData()
    }
}
