/*
 * Checks a change-password form on the device and, only when every check passes, sends the change
 * through the user repository. A failed check sets one of five boolean LiveData flags and stops
 * there. The request result is forwarded into updatePasssword, which the base class also watches
 * for errors. On success, the stored login info is replaced with the returned user's email and
 * auth token.
 */
package com.lantedor.bookdoc.newArch.features.settings.password

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.oldArch.common.model.LoginInfo
import com.lantedor.bookdoc.oldArch.common.model.User

import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    val userInfoRepository: UserInfoRepository
) : BaseViewModel()  {

    /**
     * A MediatorLiveData is used so that each repository result can be attached as a source and
     * passed on.
     */
    val updatePasssword = MediatorLiveData<Resource<User>>()

    /**
     * This class only ever sets these flags to true.
     */
    val showErrorPasswordEmpty = MutableLiveData(false)
    val showErrorPasswordTooShort = MutableLiveData(false)
    val showErrorNewPasswordEmpty = MutableLiveData(false)
    val showErrorNewPasswordTooShort = MutableLiveData(false)
    val showErrorNewPasswordNotMatched = MutableLiveData(false)

    init {
        addGenericErrorHandlerFromResource(updatePasssword, true, true, false)
    }

    fun updatePassword(
        password: String?,
        newPassword: String?,
        confirmNewPassword: String?
    ) {

        // Checks run in a fixed order and stop at the first failure, so at most one flag is raised
        // per call. For example, new "abc" with confirm "abd" reports a mismatch, not a too-short
        // password.
        if(password.isNullOrBlank()) {
            showErrorPasswordEmpty.value = true
            return
        } else if(password.length < 6) {
            showErrorPasswordTooShort.value = true
            return
        } else if(newPassword.isNullOrBlank()) {
            showErrorNewPasswordEmpty.value = true
            return
        } else if(newPassword != confirmNewPassword) {
            showErrorNewPasswordNotMatched.value = true
            return
        } else if(newPassword.length < 6) {
            showErrorNewPasswordTooShort.value = true
            return
        }

        // The !! operators cannot throw here, because the earlier branches returned on null or
        // blank input.
        updatePasssword.addSource(userInfoRepository.updatePassword(password!!, newPassword!!)) {
            updatePasssword.value = it

            // Only a successful result updates the stored login. A missing auth token is saved as
            // an empty string.
            if(it is Resource.Success) {
                val user = it.data
                BookDocApp.sUserManager.saveLoginInfo(
                    LoginInfo(user?.email, ""),
                    false,
                    user?.authToken ?: "",
                    ""
                )
            }
        }

    }

}
