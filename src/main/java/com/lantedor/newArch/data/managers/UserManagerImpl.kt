/*
 * Implements UserManager mostly as a thin layer over PreferencesManager, with the user object kept
 * in a file through UserFileUtils. Being logged in requires both a stored login (email or Facebook
 * flag) and a readable stored user. clearUserInfo resets the legacy user service, preference
 * fields and a review flag, then notifies the Flutter side. Cancelled appointments are read,
 * copied, changed and written back as a whole list.
 */
package com.lantedor.newArch.data.managers

import android.util.Log
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.utils.setCurrentUser
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.LoginInfo
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.service.user.UserServiceImpl
import com.lantedor.oldArch.common.utils.UserFileUtils
import javax.inject.Inject

class UserManagerImpl @Inject constructor(
    private val preferenceManager: PreferencesManager,
) : UserManager {

    override val countryCode: String
        get() =
            preferenceManager.countryCode.orEmpty()

    override val cancelledAppointments: List<String>
        get() = preferenceManager.cancelledAppointments

    override fun addOrRemoveCancelledAppointment(appointmentId: Int, add: Boolean) {
        // Copies the stored list so the change is persisted by writing back a new list rather than
        // mutating the stored one.
        val newList = this.cancelledAppointments.toMutableList()

        if (add) {
            // Duplicates are not checked: adding 5 to ["5"] gives ["5", "5"], and one removal of 5
            // then leaves ["5"], because remove drops only the first match.
            newList.add(appointmentId.toString())
        } else {
            newList.remove(appointmentId.toString())
        }
        preferenceManager.cancelledAppointments = newList
    }

    override fun removeCancelledAppointments() {
        preferenceManager.cancelledAppointments = emptyList()
    }

    /**
     * Read from the file on every access, not cached.
     */
    override val currentUser: User?
        get() = UserFileUtils.readUserFromFile()

    private fun loadLoginInfo(): LoginInfo? {
        val loginEmail = preferenceManager.userEmail
        val loggedInWithFb = preferenceManager.isLoggedInWithFacebook

        // A Facebook login counts even with no stored email; only a missing email with the
        // Facebook flag off means no login.
        return if (loginEmail.isNullOrEmpty() && !loggedInWithFb) {
            null
        } else {
            LoginInfo(loginEmail, "")
        }
    }

    override fun isUserLoggedIn(): Boolean {
        // Both checks must pass, so a stored email without a readable user file still reports
        // logged out.
        return loadLoginInfo() != null && currentUser != null
    }

    override fun loadFavoriteDoctors(): List<String> {
        return preferenceManager.favoritedDoctors
    }

    override fun saveFavoriteDoctors(doctorPracticeLocationId: List<String>) {
        preferenceManager.favoritedDoctors = doctorPracticeLocationId
    }

    override fun saveFavoriteDoctor(doctor: AppointmentDoctor) {
        // Falls back to 0 when the doctor has no location.
        preferenceManager.favoriteDoctorLocationId = doctor.getLocation()?.id ?: 0
        preferenceManager.isDoctorFavorite = doctor.isFavorite
    }

    override fun clearUserInfo() {
        UserServiceImpl.getInstance().logout(null)
        // Any exception here is logged and does not stop the rest of the reset.
        try {
            UserServiceImpl.getInstance().currentUser = null
        } catch (e: Exception) {
            Log.e("User Manager", e.message, e)
        }
        MainActivity.hasPoppedUpReview = false
        preferenceManager.userEmail = null
        preferenceManager.isLoggedInWithFacebook = false
        preferenceManager.facebookUuid = ""
        preferenceManager.marketPlaceUrl = null
        preferenceManager.authorization = null
        preferenceManager.isPremiumPlusEnabled = false
        preferenceManager.hasShownNewFoodlogUpgradeFeedback = false
        preferenceManager.resetStepTrackerData()
        // Runs last, after all local session state has been cleared.
        FlutterManager.notifyLogout()
    }

    override fun saveLoginInfo(
        loginInfo: LoginInfo,
        isLoginFb: Boolean,
        authorization: String?,
        uuid: String?,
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

    override fun isUserPremiumPlusEnabled(): Boolean {
        return preferenceManager.isPremiumPlusEnabled
    }
}
