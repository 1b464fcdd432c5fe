/*
 * Validates the chosen code and number, then requests a PIN for the combined number from
 * UserInfoRepository. Each Resource state of that request flows into _changePhoneNo, from which
 * the success, failure and loading events are derived. On success the cached user gets the new
 * number and is saved. The current number is emitted once at construction for the screen to
 * prefill.
 */
package com.lantedor.newArch.features.changePhoneNo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import javax.inject.Inject

class ChangePhoneNoViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager
) : BaseViewModel() {

    /**
     * Receives every state of the PIN request, and the three public events below are derived from
     * it.
     */
    private val _changePhoneNo = MediatorLiveData<Resource<SuccessResponse>>()
    val changePhoneNoSuccess = _changePhoneNo.getSuccessEvent()
    val changePhoneNoFailure = _changePhoneNo.getFailureEvent()
    val changePhoneNoLoading = _changePhoneNo.getLoadingEvent()
    val showInvalidPhoneNo = MutableLiveData<Event<Boolean>>()
    val showCurrentPhoneNo = MutableLiveData<Event<String?>>()

    init {
        addGenericErrorHandlerFromResource(_changePhoneNo)
        // Set at construction, so the first observer sees it. The phone is null when there is no
        // current user.
        showCurrentPhoneNo.value = Event(userManager.currentUser?.phone)
    }

    fun changePhoneNo(
        phoneCode: String?,
        phoneNumber: String
    ) {
        // A missing code or empty number raises the alert event, and no request is made.
        if (phoneCode.isNullOrEmpty() || phoneNumber.isEmpty()) {
            showInvalidPhoneNo.value = Event(true)
            return
        }

        // "+60" and "123456789" become "60123456789". This plus-less form is what gets stored and
        // what the activity later reads back.
        val phoneNo = phoneCode.replace("+", "") + phoneNumber

        // Each state is forwarded so the derived events fire. On Success the cached user is
        // updated and persisted, so reopening the screen shows the new number.
        _changePhoneNo.addSource(userInfoRepository.generatePinCode(phoneNo)) {
            _changePhoneNo.value = it
            if (it is Resource.Success) {
                userManager.currentUser?.let { user ->
                    user.phone = phoneNo
                    userManager.saveUser(user)
                }
            }
        }
    }

}
