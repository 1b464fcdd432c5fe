/*
 * Backs the article details screen by turning a posted article id into a repository request and
 * exposing its success and loading states as LiveData. loadArticle drives the whole chain, so
 * nothing loads until it is called. Any error popup produced through getUiAction closes the screen
 * when the user dismisses it. Chat configuration and mental-health dialog info are loaded
 * separately, for redirecting into a chat category.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.lantedor.bookdoc.newArch.data.local.models.MentalHealthInfo
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.data.repository.healthInfo.HealthInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.ChatConfigurations
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getLoadingState
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessState
import com.lantedor.bookdoc.newArch.utils.UiAction

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class ArticleDetailsViewModel @Inject constructor(
    private val healthInfoRepository: HealthInfoRepository,
    private val chatRepository: ChatRepository,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel() {
    private val articleIdLiveData = MutableLiveData<Int>()

    var chatCategoryId = 0
    var chatCategoryName = ""

    /**
     * This reruns for every posted id. A negative id, such as the -1 from a bad deep link, maps to
     * null, so the result LiveData stays empty and no request is made.
     */
    private val getArticleRequest = articleIdLiveData.switchMap { id ->
        if (id != null && id >= 0) {
            healthInfoRepository.loadArticle(id)
        } else {
            null
        }
    }

    /**
     * Mirrors each Resource emitted by chatConfig(); redirectChatCategorySuccess exposes only its
     * successful values as events.
     */
    private val _redirectChatCategory = MediatorLiveData<Resource<ChatConfigurations>>()
    val redirectChatCategorySuccess = _redirectChatCategory.getSuccessEvent()

    /**
     * Both fields read from the same switchMap result, so they always describe the latest
     * requested id.
     */
    var articleString = getArticleRequest.getSuccessState()
    var articleLoading = getArticleRequest.getLoadingState()

    private val _closeViewEvent = MutableLiveData<Event<Boolean>>()
    val closeViewEvent: LiveData<Event<Boolean>> get() = _closeViewEvent

    override fun getUiAction(
        networkError: NetworkError?,
        showPopupForOtherErrors: Boolean,
        showPopupForUnknownError: Boolean,
        showPopupForUnauthorized: Boolean
    ): UiAction {
        val uiAction = super.getUiAction(
            networkError,
            showPopupForOtherErrors,
            showPopupForUnknownError,
            showPopupForUnauthorized
        )
        if (uiAction is UiAction.ShowPopupAction) {
            // Closing only happens on dismissal, so the user sees the error before the screen goes
            // away.
            uiAction.setOnDismissListener {
                _closeViewEvent.postValue(Event(true))
            }
        }
        return uiAction
    }

    fun loadArticle(id: Int) {
        // postValue delivers the id on the main thread later, so switchMap sees it asynchronously
        // rather than during this call.
        articleIdLiveData.postValue(id)
        addGenericErrorHandlerFromResource(getArticleRequest, true)
    }

    fun loadChatCategoryName() {
        _redirectChatCategory.addSource(chatRepository.chatConfig()) {
            _redirectChatCategory.postValue(it)
        }
    }

    /**
     * Because of lazy, the repository flow is only created on first access. Eagerly then collects
     * it in viewModelScope until the view model is cleared, and the value is an empty
     * MentalHealthInfo() until the first emission.
     */
    val mentalHealthInfo: StateFlow<MentalHealthInfo> by lazy {
        userInfoRepository.getMentalHealthDialogInfo().stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            MentalHealthInfo()
        )
    }

    companion object {
        private const val TAG = "ArticleDetailsViewModel"
    }
}
