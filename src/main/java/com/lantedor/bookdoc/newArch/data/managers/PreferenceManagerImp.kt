/*
 * Persists app settings and session values in two SharedPreferences files and exposes each value
 * as a property of PreferencesManager, with reads and writes going through delegate helpers keyed
 * by fixed strings. The default preferences file holds most values, including login data, tokens
 * and step tracker counters. A separate private file named by APP_SHARED_PREFS_NAME holds a few
 * one-time flags and the favorited doctor list. The file a value lives in is set by the receiver
 * of its delegate, not by whether its key comes from UserKeys or AppKeys. resetStepTrackerData
 * clears a subset of the step tracker values in one call.
 */
package com.lantedor.bookdoc.newArch.data.managers

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.lantedor.bookdoc.newArch.utils.bool
import com.lantedor.bookdoc.newArch.utils.gson
import com.lantedor.bookdoc.newArch.utils.int
import com.lantedor.bookdoc.newArch.utils.long
import com.lantedor.bookdoc.newArch.utils.string
import com.lantedor.bookdoc.newArch.utils.stringList
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PreferenceManagerImp @Inject constructor(
    context: Context,
) : PreferencesManager {
    /**
     * This is the context's default preferences file, and it backs every property delegated from
     * userSharedPreferences below.
     */
    private val userSharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * This is a separate private file, so clearing one of the two files leaves the other file's
     * entries in place.
     */
    private val appSharedPreferences: SharedPreferences =
        context.getSharedPreferences(APP_SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * These are the stored key strings, and the constant names do not always match them:
     * KEY_APPOINTMENT_ID stores under "KEY_ACTIVE_APPOINTMENT_ID". Changing a string makes values
     * saved under the old one unreachable.
     */
    private object UserKeys {
        const val KEY_APPOINTMENT_ID = "KEY_ACTIVE_APPOINTMENT_ID"
        const val KEY_EMAIL = "Email"
        const val KEY_AUTHORIZATION = "authorization"
        const val KEY_DOCTOR_IS_FAVORITE = "KEY_ACTIVE_DOCTOR_FAVORITE"
        const val KEY_FAVORITE_DOCTOR_ID = "KEY_ACTIVE_DOCTOR_ID"
        const val KEY_AUTO_LOGIN = "AUTO_LOGIN"
        const val KEY_LOGGED_IN_WITH_FB = "LogedInFacebook"
        const val KEY_FB_UUID = "FB_UUID"
        const val KEY_COUNTRY_CODE = "COUNTRY_CODE"
        const val KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN"
        const val KEY_BMI_REMINDER_HAD_SHOWN_BEFORE = "KEY_BMI_REMINDER_HAD_SHOWN_BEFORE"
        const val KEY_HAS_UPDATED_PROFILE_PIC = "KEY_HAS_UPDATED_PROFILE_PIC"
        const val KEY_FAVORITED_DOCTORS = "KEY_FAVORITED_DOCTORS"
        const val KEY_TWILIO_TOKEN = "KEY_TWILIO_TOKEN"
        const val KEY_HAS_SHOWN_IOT_ONBOARDING = "KEY_HAS_SHOWN_IOT_ONBOARDING"
        const val KEY_MARKETPLACE_URL = "MARKETPLACE_URL"
        const val KEY_HAS_SHOWN_CORPORATE_ACTIVATION = "KEY_CORPORATE_ACTIVATION"
        const val KEY_BOOKDOC_STEP_TRACKER_ENABLED = "KEY_BOOKDOC_STEP_TRACKER_ENABLED"
    }

    /**
     * Unlike UserKeys, this object is public. Several of these keys are written to the default
     * file rather than the app file, for instance KEY_HAS_SHOWN_NOP30_DISCLAIMER,
     * KEY_PREMIUM_PLUS_ENABLED and every step tracker key.
     */
    object AppKeys {
        const val KEY_SHOWN_APP_TUTORIAL = "SHOWN_APP_TUTORIAL"
        const val KEY_HAS_SHOWN_HEALTH_COACH_DISCLAIMER =
            "KEY_HAS_SHOWN_HEALTH_COACH_DISCLAIMER"
        const val KEY_HAS_SHOWN_POLICY_EXPIRING_SOON =
            "KEY_HAS_SHOWN_POLICY_EXPIRING_SOON"
        const val KEY_HAS_SHOWN_NEW_FOODLOG_UPGRADE_NOW =
            "KEY_HAS_SHOWN_NEW_FOODLOG_UPGRADE_NOW"

        const val KEY_HAS_SHOWN_NOP30_DISCLAIMER = "KEY_HAS_SHOWN_NOP_DISCLAIMER"
        const val KEY_STEP_TRACKER_TOTAL_STEPS = "KEY_STEP_TRACKER_TOTAL_STEPS"
        const val KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION = "KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION"
        const val KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION_TIME =
            "KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION_TIME"
        const val KEY_STEP_TRACKER_LAST_BOOT_TIME = "KEY_STEP_TRACKER_LAST_BOOT_TIME"
        const val KEY_STEP_TRACKER_TOTAL_STEP_TIME = "KEY_STEP_TRACKER_TOTAL_STEP_TIME"
        const val KEY_STEP_TRACKER_INITIAL_STEP_COUNT = "KEY_STEP_TRACKER_INITIAL_STEP_COUNT"
        const val KEY_STEP_TRACKER_DATA = "KEY_STEP_TRACKER_DATA"
        const val KEY_SHOWN_CHAT_DISCLAIMER = "SHOWN_CHAT_DISCLAIMER"
        const val KEY_PREMIUM_PLUS_ENABLED = "KEY_PREMIUM_PLUS_ENABLED"
    }

    override var hasShownPolicyExpiringSoon: Boolean
            by appSharedPreferences.bool(AppKeys.KEY_HAS_SHOWN_POLICY_EXPIRING_SOON)
    override var hasShownNewFoodlogUpgradeFeedback: Boolean
            by appSharedPreferences.bool(AppKeys.KEY_HAS_SHOWN_NEW_FOODLOG_UPGRADE_NOW)
    /**
     * The key comes from UserKeys, yet the list is kept in the app file because the delegate is
     * taken on appSharedPreferences.
     */
    override var favoritedDoctors: List<String>
            by appSharedPreferences.stringList(UserKeys.KEY_FAVORITED_DOCTORS)
    override var hasShownTutorial: Boolean
            by appSharedPreferences.bool(AppKeys.KEY_SHOWN_APP_TUTORIAL)
    override var hasShownHealthCoachDisclaimer: Boolean
            by appSharedPreferences.bool(
                AppKeys.KEY_HAS_SHOWN_HEALTH_COACH_DISCLAIMER
            )
    /**
     * The login, token and profile values from here on are all delegated from the default file.
     */
    override var userEmail: String? by userSharedPreferences.string(UserKeys.KEY_EMAIL)
    override var userDeviceToken: String?
            by userSharedPreferences.string(UserKeys.KEY_DEVICE_TOKEN)
    override var facebookUuid: String?
            by userSharedPreferences.string(UserKeys.KEY_FB_UUID)
    override var authorization: String?
            by userSharedPreferences.string(UserKeys.KEY_AUTHORIZATION)
    override var countryCode: String?
            by userSharedPreferences.string(UserKeys.KEY_COUNTRY_CODE)
    override var isLoggedInWithFacebook: Boolean
            by userSharedPreferences.bool(UserKeys.KEY_LOGGED_IN_WITH_FB)
    override var autoLogin: Boolean by userSharedPreferences.bool(UserKeys.KEY_AUTO_LOGIN)
    override var favoriteDoctorLocationId: Int
            by userSharedPreferences.int(UserKeys.KEY_FAVORITE_DOCTOR_ID)
    override var isDoctorFavorite: Boolean
            by userSharedPreferences.bool(UserKeys.KEY_DOCTOR_IS_FAVORITE)
    /**
     * The key's name suggests a single appointment id, but the value is read and written as a
     * string list.
     */
    override var cancelledAppointments: List<String>
            by userSharedPreferences.stringList(UserKeys.KEY_APPOINTMENT_ID)
    override var bmiReminderHadShownBefore: Boolean
            by userSharedPreferences.bool(UserKeys.KEY_BMI_REMINDER_HAD_SHOWN_BEFORE)
    override var hasUpdatedProfilePic: Boolean
            by userSharedPreferences.bool(UserKeys.KEY_HAS_UPDATED_PROFILE_PIC)
    override var twilioToken: String?
            by userSharedPreferences.string(UserKeys.KEY_TWILIO_TOKEN)

    override var hasShownIotOnboarding: Boolean
            by userSharedPreferences.bool(UserKeys.KEY_HAS_SHOWN_IOT_ONBOARDING)
    override var marketPlaceUrl: String?
            by userSharedPreferences.string(UserKeys.KEY_MARKETPLACE_URL)
    override var hasShownNopDisclaimer: Boolean
            by userSharedPreferences.bool(AppKeys.KEY_HAS_SHOWN_NOP30_DISCLAIMER)
    /**
     * The reduction is stored under "KEY_STEP_TRACKER_TOTAL_STEPS" and its time under
     * "KEY_STEP_TRACKER_TOTAL_STEP_TIME", so the stored strings do not mention reduction.
     */
    override var stepTrackerTotalStepReduction: Long
            by userSharedPreferences.long(AppKeys.KEY_STEP_TRACKER_TOTAL_STEPS)
    override var stepTrackerTotalStepAddition: Long
            by userSharedPreferences.long(AppKeys.KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION)
    override var stepTrackerTotalStepAdditionTime: Long
            by userSharedPreferences.long(
                AppKeys.KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION_TIME
            )
    override var stepTrackerLastBootTime: Long
            by userSharedPreferences.long(AppKeys.KEY_STEP_TRACKER_LAST_BOOT_TIME)
    override var stepTrackerTotalStepReductionTime: Long
            by userSharedPreferences.long(AppKeys.KEY_STEP_TRACKER_TOTAL_STEP_TIME)
    /**
     * This is a nullable String rather than a number, and resetStepTrackerData sets it to null.
     */
    override var stepTrackerInitialStepCount: String?
            by userSharedPreferences.string(AppKeys.KEY_STEP_TRACKER_INITIAL_STEP_COUNT)
    /**
     * The value is serialized through the gson delegate. The TypeToken carries the full generic
     * type HashMap<String, Long>, so deserialized values come back as Long rather than the Double
     * numbers Gson yields for an untyped map.
     */
    override var stepTrackerData: HashMap<String, Long>?
            by userSharedPreferences.gson(
                AppKeys.KEY_STEP_TRACKER_DATA,
                object : TypeToken<HashMap<String, Long>>() {}.type
            )
    /**
     * Each assignment writes through its own delegate in turn: the initial count and the step data
     * become null, and the reduction, reduction time and last boot time become 0.
     * stepTrackerTotalStepAddition and stepTrackerTotalStepAdditionTime are not touched, so they
     * keep their stored values after a reset.
     */
    override fun resetStepTrackerData() {
        stepTrackerInitialStepCount = null
        stepTrackerTotalStepReduction = 0
        stepTrackerTotalStepReductionTime = 0
        stepTrackerLastBootTime = 0
        stepTrackerData = null
    }

    override var hasShownCorporateActivation: Boolean
            by userSharedPreferences.bool(UserKeys.KEY_HAS_SHOWN_CORPORATE_ACTIVATION)
    override var isPremiumPlusEnabled: Boolean
            by userSharedPreferences.bool(AppKeys.KEY_PREMIUM_PLUS_ENABLED)
    /**
     * This is the only delegate in the class given a second argument, true; every other bool
     * delegate is called with the key alone.
     */
    override var isBookDocStepTrackerEnabled: Boolean
            by userSharedPreferences.bool(UserKeys.KEY_BOOKDOC_STEP_TRACKER_ENABLED, true)

    /**
     * APP_SHARED_PREFS_NAME is public, so code outside this class can open the same file that
     * appSharedPreferences uses.
     */
    companion object {
        const val APP_SHARED_PREFS_NAME = "tutorial_shared_preference"
    }
}
