/*
 * Declares the app-wide state that screens read and write: foreground status and the current
 * activity, the device token and app version, and one-time flags that decide whether tutorials,
 * onboarding, notices and dialogs still need showing. The onXFinished and dismiss methods set the
 * stored values behind the read-only shouldShow flags. checkForceUpdate returns an observable
 * remote version check.
 */
package com.lantedor.newArch.data.managers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AppVersionResponse
import java.util.ArrayList
import java.util.Locale

interface AppManager {
    val isForeground: Boolean
    var maxMonitoringSize: Int
    var userAPIActivityMonitoringList: ArrayList<String>
    var requiredUserActivityMonitoring: Boolean
    var shouldCheckEmployer: Boolean
    var deviceToken: String?
    val currentAppVersion: String?
    val currentActivity: AppCompatActivity?
    fun needUpdateNewVersion(version: String): Boolean
    val locale : Locale
    val shouldShowAppTutorial: Boolean
    val shouldShowUpdateProfile: Boolean
    val shouldShowIotOnboarding: Boolean
    val shouldShowCorporateActivation: Boolean
    var marketplaceUrl: String?
    var hasShownPolicyExpiringSoon: Boolean
    var hasShownNewFoodlogUpgradeFeedback: Boolean
    var hasShownHealthCoachDisclaimer: Boolean
    var mealPhotoGuideDoNotShowAgain: Boolean

    fun onAppTutorialFinished()
    fun onIotOnboardingFinished()
    fun onCorporateCheckFinished()
    fun dismissShowProfilePicDialogAgain()
    fun checkForceUpdate(): LiveData<Resource<AppVersionResponse>>
    var isBookdocStepTrackerEnabled: Boolean
    var isNoMCNoticeShowed: Boolean
}
