/*
 * Loads one article by id and exposes its success and loading states. It also derives the
 * article's chat category and finds that category's name in the chat configuration. Calling
 * loadArticle sets the id, which drives a chain of switchMaps: article, then category id, then
 * chat config; the name flow combines the last two. The overridden getUiAction makes any error
 * popup close the screen once dismissed. Landing page data for the current user's employer is
 * fetched on its own path.
 */
package com.lantedor.newArch.features.eventsAndNews.articleDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getLoadingState
import com.lantedor.newArch.utils.getSuccessState
import com.lantedor.newArch.utils.UiAction
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class ArticleDetailsViewModel @Inject constructor(
    private val healthInfoRepository: HealthInfoRepository,
    private val chatRepository: ChatRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager,
) : BaseViewModel() {

    private val articleIdLiveData = MutableLiveData<Int?>()
    /**
     * A null or negative id maps to a liveData block that never emits, so no request is made; an
     * id of 0 still loads.
     */
    private val getArticleRequest = articleIdLiveData.switchMap {
        if (it != null && it >= 0) healthInfoRepository.loadArticle(it) else liveData<Resource<BookdocDoctorArticle>> { }
    }
    val articleSuccess = getArticleRequest.getSuccessState()
    val articleLoading = getArticleRequest.getLoadingState()

    private val _chatCategoryId = articleSuccess.map { it.chatCategoryId }

    val chatCategoryId: LiveData<Int?> = _chatCategoryId

    /**
     * Config is requested only for a category id above 0. Returning null from switchMap leaves
     * _chatConfig without a value, so the name flow below keeps waiting.
     */
    private val _chatConfig = chatCategoryId.switchMap {
        if (it != null && it > 0) chatRepository.chatConfig() else null
    }

    /**
     * Both inputs drop nulls, so no name appears until a config and a category id both exist;
     * until then the value is an empty string. A config that is not Success, or an id that matches
     * no category, yields null.
     */
    val chatCategoryName: StateFlow<String?> =
        combine(_chatConfig.asFlow().filterNotNull(), chatCategoryId.asFlow().filterNotNull()) { chatConfig, categoryId ->
            (chatConfig as? Resource.Success)?.data?.chat_categories?.find { it.id == categoryId }?.name
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    private val _closeViewEvent = MutableLiveData<Event<Boolean>>()
    val closeViewEvent: LiveData<Event<Boolean>> = _closeViewEvent

    fun loadArticle(id: Int) {
        // postValue delivers the id on the main thread later, so the switchMap above runs after
        // this call returns.
        articleIdLiveData.postValue(id)
        addGenericErrorHandlerFromResource(getArticleRequest, true)
    }

    override fun getUiAction(
        networkError: NetworkError?,
        showPopupForOtherErrors: Boolean,
        showPopupForUnknownError: Boolean,
        showPopupForUnauthorized: Boolean
    ): UiAction? {
        var uiAction = super.getUiAction(
            networkError,
            showPopupForOtherErrors,
            showPopupForUnknownError,
            showPopupForUnauthorized
        )
        // Only popup actions are rewrapped; any other action, or null, is returned as the base
        // class built it.
        if (uiAction is UiAction.ShowPopupAction) {
            // Close the screen once the error popup is acted upon
            uiAction = uiAction.copy(onDismissListener = { _closeViewEvent.postValue(Event(true)) })
        }
        return uiAction
    }

    companion object {
        private const val TAG = "ArticleDetailsViewModel"
    }

    /**
     * With no current user or employer the id falls back to 0, and "0" is requested. The user is
     * read once, when this view model is built, and the flow starts in the loading state.
     */
    val landingConfig = userInfoRepository.getLatestLandingPage((userManager.currentUser?.employer?.id ?: 0).toString()).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())
}
