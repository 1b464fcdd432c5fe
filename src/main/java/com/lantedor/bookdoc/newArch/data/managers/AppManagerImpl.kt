/*
 * Implements AppManager as an injected object whose constructor registers itself for activity
 * lifecycle callbacks, starts an asynchronous Firebase token fetch, reads the installed version
 * name, logs signing-key hashes and turns auto-login on. Activity callbacks keep currentActivity
 * and isForeground current, while most flags are direct reads and writes of PreferencesManager.
 * The device token and marketplace URL are instead cached in private fields that are loaded lazily
 * from preferences and written through to them on assignment. The only network work is the
 * force-update check, which is delegated to RemoteService.
 */
package com.lantedor.bookdoc.newArch.data.managers

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.AppVersionResponse
import com.lantedor.bookdoc.newArch.utils.convertToLiveData
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.google.firebase.messaging.FirebaseMessaging
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.inject.Inject

class AppManagerImpl @Inject constructor(
    val application: Application,
    val remoteService: RemoteService,
    val preferencesManager: PreferencesManager
) : AppManager, Application.ActivityLifecycleCallbacks {

    companion object {
        const val TAG = "AppManager"
        val SUPPORTED_LANGUAGES = listOf(
            Locale.ENGLISH.toString(),
            Locale.SIMPLIFIED_CHINESE.toString(),
            Locale.TRADITIONAL_CHINESE.toString(),
            Locale("th", "TH").toString(),
            Locale("ms", "MY").toString()
        )
    }

    /**
     * Stays null if the package lookup in updateVersionName fails; needUpdateNewVersion then
     * passes null on to Utils.compareVersion.
     */
    override var currentAppVersion: String? = null
        private set
    /**
     * Cache for deviceToken. Null means not yet loaded, so the getter keeps asking preferences on
     * each read until a non-null value is found or one is set.
     */
    private var _deviceToken: String? = null

    override var deviceToken: String?
        get() {
            if (_deviceToken == null) {
                _deviceToken = preferencesManager.getUserDeviceToken()
            }
            return _deviceToken
        }
        set(value) {
            preferencesManager.setUserDeviceToken(value)
            _deviceToken = value
        }

    /**
     * Replaced on every resume with the resumed activity, or with null if that activity is not an
     * AppCompatActivity. Pauses and destroys do not clear it, so it keeps pointing at the last
     * resumed activity.
     */
    override var currentActivity: AppCompatActivity? = null
        private set

    /**
     * Worked case: switching from activity A to B runs A's onActivityPaused before B's
     * onActivityResumed, so this value is briefly false between the two calls.
     */
    override var isForeground = false
        private set

    /**
     * Lazy cache for marketplaceUrl, filled and written the same way as _deviceToken.
     */
    private var _maketplaceUrl: String? = null

    override var marketplaceUrl: String?
        get() {
            if (_maketplaceUrl == null) {
                _maketplaceUrl = preferencesManager.getMarketPlaceUrl()
            }
            return _maketplaceUrl
        }
        set(value) {
            preferencesManager.setMarketPlaceUrl(value)
            _maketplaceUrl = value
        }

    /**
     * These monitoring fields live only in memory with the defaults below, unlike the
     * preference-backed flags, so each new instance starts from false, false, an empty list and
     * 20.
     */
    override var requiredUserActivityMonitoring = false

    override var shouldCheckEmployer: Boolean = false
    override var userAPIActivityMonitoringList: ArrayList<String> = arrayListOf<String>()
    override var maxMonitoringSize: Int = 20

    /**
     * Runs once per instance. Callback registration comes first so that later activity resumes are
     * seen. The token fetch only starts here, and its result arrives later through the success
     * listener.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        registerDeviceToken()
        updateVersionName()
        updateSignatures()
        // Every construction sets auto-login to true, overwriting any earlier stored value.
        preferencesManager.setAutoLogin(true)
    }

    /**
     * Reads preferences on each access and becomes false only after onAppTutorialFinished stores
     * true; the IoT, corporate and profile flags pair with their own finished or dismiss methods
     * in the same way.
     */
    override val shouldShowAppTutorial get() = !preferencesManager.getHasShownTutorial()

    /**
     * Returns the negated stored flag, like the other shouldShow properties.
     */
    override val shouldShowUpdateProfile get() = !preferencesManager.getHasUpdatedProfilePic()

    override val shouldShowIotOnboarding: Boolean
        get() = !preferencesManager.getHasShownIotOnboarding()

    override val shouldShowCorporateActivation: Boolean
        get() = !preferencesManager.getHasShownCorporateActivation()

    /**
     * These hasShown properties read and write preferences directly on each access, with no
     * in-memory copy.
     */
    override var hasShownPolicyExpiringSoon: Boolean
        get() = preferencesManager.getHasShownPolicyExpiringSoon()
        set(value) {
            preferencesManager.setHasShownPolicyExpiringSoon(value)
        }

    override var hasShownHealthCoachDisclaimer: Boolean
        get() = preferencesManager.getHasShownHealthCoachDisclaimer()
        set(value) {
            preferencesManager.setHasShownHealthCoachDisclaimer(value)
        }

    override var hasShownNewFoodlogUpgradeFeedback: Boolean
        get() = preferencesManager.getHasShownNewFoodlogUpgradeFeedback()
        set(value) {
            preferencesManager.setHasShownNewFoodlogUpgradeFeedback(value)
        }

    override var isBookdocStepTrackerEnabled: Boolean
        get() = preferencesManager.isBookDocStepTrackerEnabled()
        set(value) = preferencesManager.setBookDocStepTrackerEnabled(value)

    override fun needUpdateNewVersion(version: String): Boolean {
        return Utils.compareVersion(currentAppVersion, version)
    }

    /**
     * Flag 0 requests no extra package data, because only versionName is needed.
     */
    private fun updateVersionName() {
        try {
            val pckManager = application.packageManager
            val packageInfo =
                pckManager.getPackageInfo(application.packageName, 0)
            currentAppVersion = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d(TAG, e.message ?: "")
        }
    }

    /**
     * Asynchronous. On success the token goes through the deviceToken setter, which already stores
     * it, and is then stored again. No failure listener is attached, so the cached or stored token
     * stays in place on failure.
     */
    private fun registerDeviceToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                deviceToken = token
                preferencesManager.setUserDeviceToken(token)
                Log.d(TAG, "Refreshed token")
            }
    }

    override fun onAppTutorialFinished() {
        preferencesManager.setHasShownTutorial(true)
    }

    override fun onIotOnboardingFinished() {
        preferencesManager.setHasShownIotOnboarding(true)
    }

    override fun onCorporateCheckFinished() {
        preferencesManager.setHasShownCorporateActivation(true)
    }

    override fun dismissShowProfilePicDialogAgain() {
        preferencesManager.setHasUpdatedProfilePic(true)
    }

    /**
     * Calls remoteService.checkForceUpdate() on every invocation, so each call starts from a fresh
     * remote request, and wraps the result with convertToLiveData.
     */
    override fun checkForceUpdate(): LiveData<Resource<AppVersionResponse>> {
       return convertToLiveData(remoteService.checkForceUpdate())
    }


    /**
     * Computes a SHA digest of each signing certificate, Base64-encodes it and only logs it;
     * nothing is stored or returned. A missing package or digest algorithm is logged and otherwise
     * ignored.
     */
    private fun updateSignatures() {
        try {
            val info: PackageInfo = application.packageManager.getPackageInfo(
                application.packageName,
                PackageManager.GET_SIGNATURES
            )
            val signatures = info.signatures
            if (signatures != null) {
                for (signature in signatures) {
                    val md: MessageDigest = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    val token = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                    Log.d(TAG, "KeyHash: $token")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d(TAG, e.message ?: "")
        } catch (e: NoSuchAlgorithmException) {
            Log.d(TAG, e.message ?: "")
        }
    }

    override fun onActivityPaused(activity: Activity) {
        isForeground = false
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity as? AppCompatActivity
        isForeground = true
    }

    /**
     * Reads the first locale of the system-wide configuration rather than the app's resources, and
     * changes nothing.
     */
    override fun updateLocale(): Locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!

    /**
     * The remaining lifecycle callbacks are required by the interface but have no effect here.
     */
    override fun onActivityStopped(activity: Activity) { }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }

    override fun onActivityStarted(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityDestroyed(activity: Activity) { }

}
