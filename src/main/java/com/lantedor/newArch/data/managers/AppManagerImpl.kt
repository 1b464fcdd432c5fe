/*
 * Implements AppManager as one object that also receives activity lifecycle callbacks, so it can
 * track the resumed activity and whether the app is in the foreground. Construction registers that
 * listener, reads the installed version name, logs signing-key hashes and turns auto-login on.
 * Most flags pass straight through to PreferencesManager with no in-memory copy, while the device
 * token also keeps a cached copy that preferences back.
 */
package com.lantedor.newArch.data.managers

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AppVersionResponse
import com.lantedor.newArch.utils.convertToLiveData
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.Utils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class AppManagerImpl @Inject constructor(
    val application: Application,
    val remoteService: RemoteService,
    val remoteServiceV2: RemoteServiceV2,
    val preferencesManager: PreferencesManager
) : AppManager, Application.ActivityLifecycleCallbacks {
    companion object {
        const val TAG = "AppManager"

        /**
         * Locale toString form gives en, zh_CN, zh_TW, th_TH and ms_MY; Builder is used because
         * Locale has no constants for the Thai and Malay regional locales.
         */
        val SUPPORTED_LANGUAGES = listOf(
            Locale.ENGLISH.toString(),
            Locale.SIMPLIFIED_CHINESE.toString(),
            Locale.TRADITIONAL_CHINESE.toString(),
            Locale.Builder().setLanguage("th").setRegion("TH").build().toString(),
            Locale.Builder().setLanguage("ms").setRegion("MY").build().toString()
        )
    }

    /**
     * Set only in onActivityResumed and not cleared on pause or destroy, so it holds the last
     * resumed activity, or null if that one was not an AppCompatActivity.
     */
    override var currentActivity: AppCompatActivity? = null
        private set

    /**
     * Cache for deviceToken; null means preferences have not been read yet or held no token.
     */
    private var _deviceToken: String? = null
    override var deviceToken: String?
        get() = _deviceToken ?: preferencesManager.userDeviceToken.also {
            this._deviceToken = it
        }
        set(value) {
            // Preferences are written before the cache, so the cache always matches the value a
            // later instance will load.
            preferencesManager.userDeviceToken = value
            this._deviceToken = value
        }

    /**
     * Volatile so a write from a lifecycle callback is visible to reads from any thread.
     */
    @Volatile
    override var isForeground: Boolean = false
        private set

    /**
     * These monitoring fields live only in memory and start as false, false, an empty list and 20
     * on each construction.
     */
    override var requiredUserActivityMonitoring: Boolean = false
    override var shouldCheckEmployer: Boolean = false
    override var userAPIActivityMonitoringList: ArrayList<String> = arrayListOf()


    override var maxMonitoringSize: Int = 20
    override var currentAppVersion: String? = null
        private set


    /**
     * Reads true until onAppTutorialFinished stores true in preferences.
     */
    override val shouldShowAppTutorial: Boolean
        get() = !preferencesManager.hasShownTutorial

    /**
     * Like the other shouldShow flags, this returns the stored value negated.
     */
    override val shouldShowUpdateProfile: Boolean
        get() = !preferencesManager.hasUpdatedProfilePic

    override val shouldShowIotOnboarding: Boolean
        get() = !preferencesManager.hasShownIotOnboarding

    override val shouldShowCorporateActivation: Boolean
        get() = !preferencesManager.hasShownCorporateActivation

    /**
     * This and the flags below have no backing field, so every get and set goes to
     * PreferencesManager and values survive a restart.
     */
    override var marketplaceUrl: String?
        get() = preferencesManager.marketPlaceUrl
        set(value) {
            preferencesManager.marketPlaceUrl = value
        }

    override var hasShownPolicyExpiringSoon: Boolean
        get() = preferencesManager.hasShownPolicyExpiringSoon
        set(value) {
            preferencesManager.hasShownPolicyExpiringSoon = value
        }

    override var hasShownNewFoodlogUpgradeFeedback: Boolean
        get() = preferencesManager.hasShownNewFoodlogUpgradeFeedback
        set(value) {
            preferencesManager.hasShownNewFoodlogUpgradeFeedback = value
        }

    override var hasShownHealthCoachDisclaimer: Boolean
        get() = preferencesManager.hasShownHealthCoachDisclaimer
        set(value) {
            preferencesManager.hasShownHealthCoachDisclaimer = value
        }

    override var mealPhotoGuideDoNotShowAgain: Boolean
        get() = preferencesManager.mealPhotoGuideDoNotShowAgain
        set(value) {
            preferencesManager.mealPhotoGuideDoNotShowAgain = value
        }

    override var isBookdocStepTrackerEnabled: Boolean
        get() = preferencesManager.isBookDocStepTrackerEnabled
        set(value) {
            preferencesManager.isBookDocStepTrackerEnabled = value
        }

    override var isNoMCNoticeShowed: Boolean
        get() = preferencesManager.isNoMCNoticeShowed
        set(value) {
            preferencesManager.isNoMCNoticeShowed = value
        }

    /**
     * Callbacks are registered first so the first resumed activity is caught, and autoLogin is set
     * to true on every construction.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        registerDeviceToken()
        updateVersionName()
        updateSignatures()

        preferencesManager.autoLogin = true
    }

    /**
     * Passes the installed version first and the candidate second; currentAppVersion is null if
     * the package lookup failed.
     */
    override fun needUpdateNewVersion(version: String): Boolean {
        return Utils.compareVersion(
            currentAppVersion,
            version
        )
    }

    private fun updateVersionName() {
        try {
            currentAppVersion = application.packageManager
                .getPackageInfo(application.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // On failure currentAppVersion keeps its null default and only a debug log is written.
            Log.d(TAG, e.message ?: "")
        }
    }

    private fun registerDeviceToken() {
    }

    private fun refreshDeviceToken(appManagerImpl: AppManagerImpl, token: String) {
        appManagerImpl.deviceToken = token
        appManagerImpl.preferencesManager.let {
            it.userDeviceToken = deviceToken
        }
        Log.d(TAG, "Refreshed token: ${deviceToken}")
    }

    override fun onAppTutorialFinished() {
        preferencesManager.hasShownTutorial = true
    }

    override fun onIotOnboardingFinished() {
        preferencesManager.hasShownIotOnboarding = true
    }

    override fun onCorporateCheckFinished() {
        preferencesManager.hasShownCorporateActivation = true
    }

    override fun dismissShowProfilePicDialogAgain() {
        // Stores the flag as if the picture were updated, which turns shouldShowUpdateProfile
        // false whether or not a picture changed.
        preferencesManager.hasUpdatedProfilePic = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) { }

    /**
     * Each call invokes remoteService.checkForceUpdate() again and passes the result to
     * convertToLiveData.
     */
    override fun checkForceUpdate(): LiveData<Resource<AppVersionResponse>> = convertToLiveData(remoteService.checkForceUpdate())

    override fun onActivityResumed(activity: Activity) {
        // A plain Activity fails the safe cast and sets currentActivity to null rather than
        // throwing.
        currentActivity = activity as? AppCompatActivity
        isForeground = true
    }

    override fun onActivityPaused(activity: Activity) {
        // Android pauses the old activity before resuming the next, so isForeground briefly reads
        // false while switching screens.
        isForeground = false
    }

    override fun onActivityStopped(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityDestroyed(activity: Activity) { }

    /**
     * Computed through getLocale on every read, so it is not fixed at construction.
     */
    override val locale: Locale
        get() = getLocale()


    private fun updateSignatures() {
        try {
            val signatureArray = application.packageManager.getPackageInfo(application.packageName,
                PackageManager.GET_SIGNATURES
            ).signatures
            // PackageInfo.signatures may be null, in which case nothing is logged.
            if (signatureArray != null) {
                for (signature in signatureArray) {
                    // A new digest per certificate, so no bytes carry from one signature into the
                    // next hash.
                    val md: MessageDigest = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    val keyHash: String = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                    Log.d(TAG, "KeyHash: $keyHash")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d(TAG, e.message ?: "")
        } catch (e: NoSuchAlgorithmException) {
            // Like a missing package, a missing digest algorithm only produces a debug log.
            Log.d(TAG, e.message ?: "")
        }
    }
}
