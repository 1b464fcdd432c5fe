/*
 * Implements UserManager by turning each call into reads and writes on the injected
 * PreferencesManager, while the current user goes through UserFileUtils and setCurrentUser. Being
 * logged in needs both a stored email or Facebook flag and a readable user file. clearUserInfo
 * ends the service session first, then wipes identity, token and premium preferences, and finally
 * the step-tracker data.
 */
package com.lantedor.bookdoc.newArch.data.managers

import android.util.Log
import com.lantedor.bookdoc.newArch.features.main.MainActivity
import com.lantedor.bookdoc.newArch.utils.setCurrentUser
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.model.LoginInfo
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils
import javax.inject.Inject

class UserManagerImpl @Inject constructor(
    private val preferenceManager: PreferencesManager
) : UserManager {

    override fun getCountryCode() = preferenceManager.countryCode

    override fun getCancelledAppointments() = preferenceManager.cancelledAppointments

    /**
     * The stored list is copied to a mutable list, changed, then assigned back, because the
     * property only exposes a read-only List. Adding id 42 twice stores "42" twice, and removing
     * 42 then drops only the first copy.
     */
    override fun addOrRemoveCancelledAppointment(appointmentId: Int, add: Boolean) {
        val tempCancelledAppointments = getCancelledAppointments().toMutableList()
        if (add)
            tempCancelledAppointments.add(appointmentId.toString())
        else
            tempCancelledAppointments.remove(appointmentId.toString())
        preferenceManager.cancelledAppointments = tempCancelledAppointments
    }

    override fun removeCancelledAppointments() {
        preferenceManager.cancelledAppointments = listOf()
    }

    override fun getCurrentUser(): User? = UserFileUtils.readUserFromFile()

    override fun isUserLoggedIn(): Boolean {
        // Both checks must pass, so stored login info without a user file still counts as logged
        // out.
        return loadLoginInfo() != null && getCurrentUser() != null
    }

    /**
     * Rebuilds a Doctor from two preferences only. The stored id came from the doctor's location
     * id, so id here holds that location id, or 0 when none was saved.
     */
    override fun loadFavoriteDoctor(): Doctor {
        return Doctor().apply {
            id = preferenceManager.favoriteDoctorLocationId
            isFavorite = preferenceManager.isDoctorFavorite
        }
    }

    override fun loadFavoriteDoctors(): List<String> = preferenceManager.favoritedDoctors

    override fun saveFavoriteDoctors(doctorPracticeLocationId: List<String>) {
        preferenceManager.favoritedDoctors = doctorPracticeLocationId
    }

    override fun saveFavoriteDoctor(doctor: Doctor) {
        preferenceManager.favoriteDoctorLocationId = doctor.location?.id ?: 0
        preferenceManager.isDoctorFavorite = doctor.isFavorite
    }

    override fun clearUserInfo() {
        // Service logout runs first and its errors are not caught here; only clearing the current
        // user is guarded and logged.
        UserServiceImpl.getInstance().logout(null)
        try {
            UserServiceImpl.getInstance()
                .setCurrentUser(null)
        } catch (e: Exception) {
            Log.e("User Manager", e.message, e)
        }
        MainActivity.hasPoppedUpReview = false
        preferenceManager.userEmail = null
        preferenceManager.isLoggedInWithFacebook = false
        // The uuid becomes an empty string, not null, unlike the email and authorization.
        preferenceManager.facebookUuid = ""
        preferenceManager.marketPlaceUrl = null
        preferenceManager.authorization = null
        preferenceManager.isPremiumPlusEnabled = false
        preferenceManager.hasShownNewFoodlogUpgradeFeedback = false

        preferenceManager.resetStepTrackerData()
    }

    override fun saveLoginInfo(
        loginInfo: LoginInfo,
        isLoginFb: Boolean,
        authorization: String,
        uuid: String?
    ) {
        preferenceManager.userEmail = loginInfo.email
        preferenceManager.isLoggedInWithFacebook = isLoginFb
        preferenceManager.authorization = authorization
        preferenceManager.facebookUuid = uuid
    }

    override fun saveUser(user: User) {
        setCurrentUser(user)
    }

    override fun setPremiumPlusEnabled(isEnabled: Boolean) {
        preferenceManager.isPremiumPlusEnabled = isEnabled
    }

    override fun isUserPremiumPlusEnabled() = preferenceManager.isPremiumPlusEnabled

    private fun loadLoginInfo(): LoginInfo? {
        val userEmail = preferenceManager.userEmail
        val isLoggedInWithFacebook = preferenceManager.isLoggedInWithFacebook

        // Returns null only when there is no email and no Facebook login. A Facebook login without
        // an email still yields a LoginInfo with a null email and an empty second field.
        return if (userEmail.isNullOrEmpty() && !isLoggedInWithFacebook) {
            null
        } else {
            LoginInfo(userEmail, "")
        }
    }
}
