/*
 * Serves Twilio chat data (session ids, session details, a token string and a token list) as
 * LiveData of Resource by forwarding each request to the injected TwilioDataSource. The two token
 * getters first check an in-memory field and answer from it when it holds a value, skipping the
 * data source. Only the token list takes a different conversion path, through mapToResource and
 * toLiveData instead of the inherited convertToLiveData.
 */
package com.lantedor.bookdoc.newArch.data.repository.chat

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.chat.TwilioDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.TwilioChatSessionIdsResponse
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.models.ChatSessionDetailsResponse
import com.lantedor.bookdoc.newArch.models.TwilioToken
import com.lantedor.bookdoc.newArch.utils.mapToResource
import com.lantedor.bookdoc.newArch.utils.toLiveData
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class TwilioChatRepositoryImpl @Inject constructor(private val twilioDataSource: TwilioDataSource) :
    RxToLiveDataConverterRepository(), TwilioChatRepository {
    private var twilioToken: String? = null
    private var twilioTokens: List<TwilioToken>? = null

    override fun getTwilioSessions(): LiveData<Resource<TwilioChatSessionIdsResponse>> {
        return convertToLiveData(twilioDataSource.getTwilioSessions())
    }

    override fun getSessionDetails(twilioSessionId: String): LiveData<Resource<ChatSessionDetailsResponse>> {
        return convertToLiveData(twilioDataSource.getSessionDetails(twilioSessionId))

    }

    override fun getTwilioToken(): LiveData<Resource<String>> {
        // An empty string counts as absent just like null, so a blank token still triggers a data
        // source call; a non-empty one is emitted once as a success through Observable.just.
        return if (twilioToken.isNullOrEmpty()) {
            convertToLiveData(twilioDataSource.getTwilioToken())
        } else {
            Observable.just(Resource.success(twilioToken)).toLiveData()
        }
    }

    override fun getTwilioTokens(): LiveData<Resource<List<TwilioToken>>> {
        // A held list with zero tokens is treated like null and refetched, so only a list with at
        // least one TwilioToken is served from memory.
        return if (twilioTokens.isNullOrEmpty()) {
            twilioDataSource.getTwilioTokens().mapToResource().toLiveData()
        } else {
            Observable.just(Resource.success(twilioTokens)).toLiveData()
        }
    }
}
