/*
 * Holds the main screen's state as LiveData: force and optional update prompts, employer info, an
 * academy link and a one-shot employee-benefit event. The repositories are injected from the app
 * component in init. On each resume, as a lifecycle observer, it requests the version check into
 * forceUpdateMediator, and two mapped streams derive the update prompts from that result. Employer
 * info and the academy link each feed a private mediator that is exposed only through
 * success-filtered views.
 */
package com.lantedor.bookdoc.newArch.features.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.managers.AppManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.AppVersionResponse
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessState
import com.lantedor.bookdoc.oldArch.common.model.EmployerResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel(), LifecycleObserver {

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var chatRepository: ChatRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    var showEmployeeBenefit = false

    private val _employeeSuccessLiveData = MediatorLiveData<Event<Boolean>>()
    val employeeSuccessLiveData: LiveData<Event<Boolean>> get() = _employeeSuccessLiveData

    private val forceUpdateMediator = MediatorLiveData<Resource<AppVersionResponse>>()

    /**
     * Gives Event(true) when the parsed minimum version exceeds the fixed threshold. A missing
     * version counts as 0, giving false, and any non-success resource maps to null.
     */
    val requireForceUpdate = Transformations.map(forceUpdateMediator) {
        if (it is Resource.Success) {
            val read = (it.data?.minRequiredVersion?.readVersionName() ?: 0) > 2012364274
            return@map Event(read)
        }
        return@map null
    }

    val requireOptionalUpdate = Transformations.map(forceUpdateMediator) {
        // Reads requireForceUpdate's current value, which a map only sets while it has an active
        // observer. An optional prompt needs the minimum at or below the threshold and the latest
        // version above it.
        if (it is Resource.Success && requireForceUpdate.value?.peekContent() != true) {
            val min = (it.data?.minRequiredVersion?.readVersionName()
                ?: 0) <= 2012364274
            val new = (it.data?.version?.readVersionName()
                ?: 0) > 2012364274
            return@map Event(min && new)
        }
        return@map null
    }

    private val _employerInfo = MediatorLiveData<Resource<EmployerResponse>>()
    val employerInfoSuccess: LiveData<EmployerResponse> = _employerInfo.getSuccessState()

    private val _academyLink = MediatorLiveData<Resource<AcademyLinkResponse>>()
    val academyLinkSuccess = _academyLink.getSuccessEvent()

    init {
        (BookDocApp.appComponent).inject(this)
        addGenericErrorHandlerFromResource(_employerInfo)
    }

    /**
     * Each call adds another source, so sources added by earlier calls keep forwarding their
     * updates into _employerInfo.
     */
    fun getEmployerInfo() {
        _employerInfo.addSource(userInfoRepository.getEmployerInfo()) {
            _employerInfo.value = it
        }
    }

    fun getAcademyLink() {
        // Loading is posted before the coroutine starts, and the fetched response later replaces
        // it.
        _academyLink.postValue(Resource.loading())
        viewModelScope.launch {
            val response = userInfoRepository.getAcademyLink()
            _academyLink.postValue(response)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Each resume adds the LiveData returned by checkForceUpdate() as another source.
        forceUpdateMediator.addSource(appManager.checkForceUpdate()) { forceUpdateMediator.value = it }
    }

    fun onEmployeeBenefitSuccess() {
        _employeeSuccessLiveData.postValue(Event(true))
    }

    // Strips any <...> markup and parses what remains as an integer.
    private fun String.readVersionName(): Int {
        // The match is non-greedy, so "<b>42</b>" becomes "42" and then 42. Any other leftover
        // text makes toInt() throw NumberFormatException.
        return this.replace("\\<.*?\\>".toRegex(), "").toInt()
    }

}
