/*
 * Checks the current, new and confirmation passwords in the fields that drive the error messages,
 * then asks the repository to change the password. The repository's result is relayed through
 * updatePasssword, and on success the returned user's login data is saved. Base error handling is
 * attached to updatePasssword when the object is built, so it covers the results of every later
 * call.
 */
package com.lantedor.newArch.features.settings.password

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.model.LoginInfo
import com.lantedor.oldArch.common.model.User
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    val userInfoRepository: UserInfoRepository
) : BaseViewModel() {

    val updatePasssword = MediatorLiveData<Resource<User>>()


    val showErrorNewPasswordEmpty = MutableLiveData(false)
    val showErrorNewPasswordNotMatched = MutableLiveData(false)
    val showErrorNewPasswordTooShort = MutableLiveData(false)
    val showErrorPasswordEmpty = MutableLiveData(false)
    val showErrorPasswordTooShort = MutableLiveData(false)


    /**
     * The checks run in a fixed order and stop at the first failure, so one call sets at most one
     * error flag. For example, a new password "abc" with confirmation "abcd" raises the
     * not-matched flag rather than the too-short flag, because matching is checked before length.
     */
    fun updatePassword(password: String?, newPassword: String?, confirmNewPassword: String?) {


        if (password.isNullOrBlank()) {
            showErrorPasswordEmpty.value = true
            return
        }

        // Passwords must have at least 6 characters
        if (password.length < 6) {
            showErrorPasswordTooShort.value = true
            return
        }

        if (newPassword.isNullOrBlank()) {
            showErrorNewPasswordEmpty.value = true
            return
        }

        if (newPassword != confirmNewPassword) {
            showErrorNewPasswordNotMatched.value = true
            return
        }

        if (newPassword.length < 6) {
            showErrorNewPasswordTooShort.value = true
            return
        }


        // This point is reached only when the current password has at least 6 characters and the
        // new password is not blank, matches the confirmation and has at least 6 characters.
        val resourceLiveData = userInfoRepository.updatePassword(password, newPassword)

        updatePasssword.addSource(resourceLiveData) {
            updatePasssword.value = it

            // On success, the user's email is stored with an empty second field, together with the
            // returned auth token. An empty string is used when the user or its token is null.
            if (it is Resource.Success) {
                val user = it.data
                val info = LoginInfo(user?.email, "")
                val authToken = user?.authToken ?: ""
                BookDocApp.sUserManager.saveLoginInfo(info, false, authToken, "")
            }

        }
    }


    init {
        addGenericErrorHandlerFromResource(updatePasssword, true, true, false)
    }
}
