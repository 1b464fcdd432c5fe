/*
 * Validates a phone code and number from the screen, requests a pin code for the joined number
 * through the repository, and stores that number on the cached current user once the request
 * succeeds. Each repository result goes into one mediator, from which the success, failure and
 * loading event streams are derived. The current phone number is emitted once at construction so
 * the screen can show it.
 */
package com.lantedor.bookdoc.newArch.features.changePhoneNo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

class ChangePhoneNoViewModel @Inject constructor(

    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager
): BaseViewModel() {

    //region Livedata

    private val _changePhoneNo = MediatorLiveData<Resource<SuccessResponse>>()
    val changePhoneNoSuccess: LiveData<Event<SuccessResponse>> = _changePhoneNo.getSuccessEvent()
    val changePhoneNoFailure: LiveData<Event<NetworkError>> = _changePhoneNo.getFailureEvent()
    val changePhoneNoLoading: LiveData<Event<Boolean>> = _changePhoneNo.getLoadingEvent()
    val showInvalidPhoneNo = MutableLiveData<Event<Boolean>>()
    val showCurrentPhoneNo = MutableLiveData<Event<String?>>()

    //endregion

    init {
        addGenericErrorHandlerFromResource(_changePhoneNo)
        showCurrentPhoneNo.value = Event(userManager.currentUser?.phone)
    }

    fun changePhoneNo(phoneCode: String?, phoneNumber: String) {
        // A null or empty code, or an empty number, only emits the invalid event, and no request
        // is made.
        if (phoneCode.isNullOrEmpty() || phoneNumber.isEmpty()) {
            showInvalidPhoneNo.value = Event(true)
            return
        }
        // Only plus signs are stripped from the code, so "+1" and "555" give "1555", which is both
        // sent and saved.
        val sum = phoneCode.replace("+", "") + phoneNumber
        _changePhoneNo.addSource(userInfoRepository.generatePinCode(sum)) {
            _changePhoneNo.value = it
            // Only a Success result updates the user; other states just pass through to the
            // mediator.
            if (it is Resource.Success) {
                val updatedUser = userManager.currentUser?.apply {
                    phone = sum
                }
                // If no user is cached, nothing is saved.
                if (updatedUser != null) {
                    userManager.saveUser(updatedUser)
                }
            }
        }
    }
}
