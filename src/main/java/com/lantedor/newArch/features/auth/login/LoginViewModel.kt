/*
 * Drives the login screen: credentials are validated locally, then login and password-reset
 * requests go to the user info repository, and their Resource results are exposed as LiveData. A
 * successful login stores the user in both the injected user manager and the application-wide one
 * before observers see the result. Remote config is fetched on its own, and its outcome is
 * announced on a shared flow.
 */
package com.lantedor.newArch.features.auth.login

import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.LoginInfo
import com.lantedor.oldArch.common.model.User
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(val userInfoRepository: UserInfoRepository, val userManager: UserManager, val appManager: AppManager) : BaseViewModel() {
    /**
     * Each login call that passes validation adds another repository source to this mediator, and
     * every value it emits is forwarded here.
     */
    val loginliveData = MediatorLiveData<Resource<User>>()
    val loginPasswordInvalid = MediatorLiveData<Event<Boolean>>()
    val loginEmailInvalid = MediatorLiveData<Event<Boolean>>()

    val forgotPasswordLiveData = MediatorLiveData<Resource<SuccessResponse>>()
    val forgotPasswordSuccess = forgotPasswordLiveData.getSuccessEvent()
    val forgotPasswordFailed = forgotPasswordLiveData.getFailureEvent()
    val forgotPasswordLoading = forgotPasswordLiveData.getLoadingEvent()

    /**
     * Created with no replay, so a value emitted while nothing is collecting is not kept for later
     * collectors.
     */
    private val _remoteConfigComplete = MutableSharedFlow<Boolean>()
    val remoteConfigComplete: SharedFlow<Boolean> = _remoteConfigComplete.asSharedFlow()

    init {
        addGenericErrorHandlerFromResource(loginliveData, true, true, false)
        addGenericErrorHandlerFromResource(forgotPasswordLiveData)
    }

    fun forgotPassword(email: String) {
        forgotPasswordLiveData.addSource(userInfoRepository.forgotPassword(email = email)){
            forgotPasswordLiveData.value = it
        }
    }

    fun login(email: String, password: String) {
        if (validateLogin(email, password)) {
            loginliveData.addSource(userInfoRepository.login(email, password)) {
                if (it is Resource.Success) {
                    val user = it.data as User
                    // Both saves happen before loginliveData is set, so an observer reacting to
                    // Success already finds the user stored; the login info keeps only the email
                    // and token, with empty strings for the other fields.
                    userManager.saveUser(it.data!!)
                    BookDocApp.sUserManager.saveLoginInfo(LoginInfo(user.email, ""), false, user.authToken, "")

                }
                @Suppress("UNCHECKED_CAST")
                loginliveData.value = it.let { resource -> resource as Resource<User> }
            }
        }
    }


    fun loadRemoteConfig(){
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {task->
            if (task.isSuccessful) {
                Log.d("Login View Model", "Load Firebase remote config successfully")
            }
            // The complete listener runs whether or not the task succeeded, so this emission
            // happens on every completion.
            viewModelScope.launch {
                _remoteConfigComplete.emit(true)
            }
        }.addOnFailureListener {
            Log.d("Login View Model", "Load Firebase remote config failed")
            viewModelScope.launch {
                _remoteConfigComplete.emit(false)
            }
        }
    }

    private fun validateLogin(email: String, password: String): Boolean {
        // Passwords of at least six characters pass, so "abc12" fails and "abc123" passes.
        val invalidPassword = password.length < 6
        // The email is checked first, so when both fields are invalid only loginEmailInvalid is
        // posted and the login request is not made.
        return if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            loginEmailInvalid.postValue(Event(true))
            false
        } else if (invalidPassword) {
            loginPasswordInvalid.postValue(Event(true))
            false
        } else {
            true
        }
    }
}
