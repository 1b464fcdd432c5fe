/*
 * Contract for user session work: saving and clearing login data and the current user,
 * premium-plus status, cancelled appointment ids and favourite doctors. UserManagerImpl fulfils it
 * over PreferencesManager and a user file.
 */
package com.lantedor.bookdoc.newArch.data.managers

import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.model.LoginInfo
import com.lantedor.bookdoc.oldArch.common.model.User

interface UserManager {
    fun clearUserInfo()
    fun saveUser(user: User)
    fun isUserPremiumPlusEnabled(): Boolean
    fun setPremiumPlusEnabled(isEnabled: Boolean)
    fun isUserLoggedIn(): Boolean
    /**
     * When add is true the id is appended, and when it is false one occurrence of it is removed.
     */
    fun addOrRemoveCancelledAppointment(appointmentId: Int, add: Boolean)
    fun removeCancelledAppointments()
    fun getCurrentUser(): User?

    fun saveLoginInfo(
        loginInfo: LoginInfo,
        isLoginFb: Boolean,
        authorization: String,
        uuid: String?
    )

    fun getCountryCode(): String?
    fun getCancelledAppointments(): List<String>
    fun loadFavoriteDoctor(): Doctor?
    fun loadFavoriteDoctors(): List<String>?
    fun saveFavoriteDoctors(doctorPracticeLocationId: List<String>)
    fun saveFavoriteDoctor(doctor: Doctor)
}
