/*
 * Serves chat sessions, session details and tokens by delegating to TwilioDataSource. Rx streams
 * are turned into LiveData of Resource by the inherited convertToLiveData, while the token list is
 * mapped by mapToResource. Both token methods check a held value first.
 */
package com.lantedor.newArch.data.repository.chat

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.chat.TwilioDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.TwilioToken
import com.lantedor.newArch.utils.mapToResource
import com.lantedor.newArch.utils.toLiveData
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class TwilioChatRepositoryImpl @Inject constructor(
    private val twilioDataSource: TwilioDataSource
) : RxToLiveDataConverterRepository(), TwilioChatRepository {

    override fun getTwilioSessions(): LiveData<Resource<TwilioChatSessionIdsResponse>> =
        convertToLiveData(twilioDataSource.getTwilioSessions())

    override fun getSessionDetails(twilioSessionId: String): LiveData<Resource<ChatSessionDetailsResponse>> =
        convertToLiveData(twilioDataSource.getSessionDetails(twilioSessionId))

    private var twilioToken: String? = null
    override fun getTwilioToken(): LiveData<Resource<String>> {
        // An empty string is treated like null and goes to the data source; otherwise the held
        // token is emitted as success through a one-item Observable turned into LiveData.
        return if (twilioToken.isNullOrEmpty()) {
            convertToLiveData(twilioDataSource.getTwilioToken())
        } else {
            Observable.just(Resource.success(twilioToken!!)).toLiveData()
        }
    }

    private var twilioTokens: List<TwilioToken>? = null
    override suspend fun getTwilioTokens(): Resource<List<TwilioToken>> {
        // A null or empty list queries the data source; a non-empty list returns as success
        // without a remote call.
        return if (twilioTokens.isNullOrEmpty()) {
            twilioDataSource.getTwilioTokens().mapToResource()
        } else Resource.success(twilioTokens!!)
    }
}
