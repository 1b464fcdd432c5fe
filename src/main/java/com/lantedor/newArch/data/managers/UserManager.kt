/*
 * Describes user session operations: login state, the stored user, favorite doctors, cancelled
 * appointments and the premium plus flag.
 */
package com.lantedor.newArch.data.managers

import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.LoginInfo
import com.lantedor.oldArch.common.model.User

interface UserManager {
    val currentUser: User?
    fun isUserLoggedIn(): Boolean
    fun loadFavoriteDoctors(): List<String>
    fun saveFavoriteDoctors(doctorPracticeLocationId: List<String>)
    fun saveFavoriteDoctor(doctor: AppointmentDoctor)
    fun clearUserInfo()
    val countryCode: String
    fun saveLoginInfo(
        loginInfo: LoginInfo,
        isLoginFb: Boolean,
        authorization: String?,
        uuid: String?,
    )

    fun saveUser(user: User)
    val cancelledAppointments: List<String>
    fun removeCancelledAppointments()
    /**
     * The add flag selects between adding and removing the id, which is stored as a string.
     */
    fun addOrRemoveCancelledAppointment(appointmentId: Int, add: Boolean)
    fun setPremiumPlusEnabled(isEnabled: Boolean)
    fun isUserPremiumPlusEnabled(): Boolean
}
