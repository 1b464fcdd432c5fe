/*
 * Declares the app-wide state contract: the foreground activity and lifecycle, the app version and
 * force-update check, the push device token, the marketplace URL, tutorial and onboarding flags,
 * and API activity monitoring settings. Callers read a shouldShow property to decide whether to
 * present a screen, then call the matching finished or dismiss method so it is not offered again.
 */
package com.lantedor.bookdoc.newArch.data.managers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.AppVersionResponse
import java.util.Locale

interface AppManager {

    val currentActivity: AppCompatActivity?

    val currentAppVersion: String?

    var deviceToken: String?

    var marketplaceUrl: String?

    fun needUpdateNewVersion(version: String): Boolean

    val shouldShowAppTutorial: Boolean

    val shouldShowUpdateProfile: Boolean

    val shouldShowCorporateActivation: Boolean

    var requiredUserActivityMonitoring: Boolean

    var shouldCheckEmployer: Boolean

    var maxMonitoringSize: Int

    var userAPIActivityMonitoringList: ArrayList<String>

    val isForeground: Boolean

    var hasShownPolicyExpiringSoon: Boolean

    var hasShownHealthCoachDisclaimer: Boolean

    var hasShownNewFoodlogUpgradeFeedback: Boolean

    /**
     * Despite its name, this returns the device's primary locale without changing anything.
     */
    fun updateLocale(): Locale

    val shouldShowIotOnboarding : Boolean

    fun onAppTutorialFinished()

    fun onIotOnboardingFinished()

    fun onCorporateCheckFinished()

    fun dismissShowProfilePicDialogAgain()

    fun checkForceUpdate(): LiveData<Resource<AppVersionResponse>>

    var isBookdocStepTrackerEnabled : Boolean

}
