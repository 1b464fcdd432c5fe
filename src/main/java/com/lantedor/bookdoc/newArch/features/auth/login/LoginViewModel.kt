/*
 * Runs the login screen and the forgot-password request. Each call checks input locally, then
 * hands the repository's LiveData to a MediatorLiveData that the UI observes. A successful login
 * saves the user before the result is published. Invalid input is reported only through the two
 * one-shot Event fields, so loginliveData gets nothing for a rejected form.
 */
package com.lantedor.bookdoc.newArch.features.auth.login

import android.text.TextUtils
import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.managers.AppManager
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
import com.lantedor.bookdoc.oldArch.common.model.LoginInfo
import com.lantedor.bookdoc.oldArch.common.model.User

import javax.inject.Inject

class LoginViewModel @Inject constructor(
    val userInfoRepository: UserInfoRepository,
    val userManager: UserManager,
    val appManager: AppManager
) : BaseViewModel() {

    /**
     * Gets every Resource from each login call that passes validation, in the order the repository
     * emits them.
     */
    val loginliveData = MediatorLiveData<Resource<User>>()

    val loginPasswordInvalid = MediatorLiveData<Event<Boolean>>()
    val loginEmailInvalid = MediatorLiveData<Event<Boolean>>()

    val forgotPasswordLiveData = MediatorLiveData<Resource<SuccessResponse>>()

    /**
     * These three streams are built from forgotPasswordLiveData by the utils extensions, so they
     * only change when forgotPassword relays a value.
     */
    val forgotPasswordSuccess: LiveData<Event<SuccessResponse>> = forgotPasswordLiveData.getSuccessEvent()
    val forgotPasswordFailed: LiveData<Event<NetworkError>> = forgotPasswordLiveData.getFailureEvent()
    val forgotPasswordLoading: LiveData<Event<Boolean>> = forgotPasswordLiveData.getLoadingEvent()

    /**
     * The handlers are attached at construction, before any request can put a value into either
     * LiveData.
     */
    init {
        addGenericErrorHandlerFromResource(liveData = loginliveData, onUnauthorized = true, onFailure = true, false)
        addGenericErrorHandlerFromResource(forgotPasswordLiveData)
    }

    fun forgotPassword(email: String) {
        // Each repository emission is passed on unchanged. Unlike login, there is no local check
        // on the email.
        forgotPasswordLiveData.addSource(userInfoRepository.forgotPassword(email)) {
            forgotPasswordLiveData.value = it
        }
    }

    fun login(email: String, password: String) {
        // A rejected form returns before the repository is called.
        if (validateLogin(email, password).not()) {
            return
        }

        loginliveData.addSource(userInfoRepository.login(email, password)) {
            if (it is Resource.Success) {
                val user = it.data
                // A Success whose data is null throws NullPointerException here, before any value
                // is published.
                userManager.saveUser(it.data!!)
                // The login info is stored with the user's email and auth token. The second
                // LoginInfo field and the last argument are empty strings.
                BookDocApp.sUserManager.saveLoginInfo(
                        LoginInfo(user!!.email, ""),
                        false, user.authToken, ""
                )
            }
            // This is set after the saves, so an observer that sees Success can rely on the user
            // already being stored.
            loginliveData.value = it
        }
    }


    /**
     * Check if the input form is valid or invalid and post the Event to the respective livedata
     *
     * @return true if everything is valid otherwise return false
     */
    private fun validateLogin(email: String, password: String): Boolean {

        val inValidPassword = password.length < 6
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            loginEmailInvalid.postValue(Event(true))
            return false
        } else if (inValidPassword) {
            loginPasswordInvalid.postValue(Event(true))
            return false
        }
        return true
    }
}
