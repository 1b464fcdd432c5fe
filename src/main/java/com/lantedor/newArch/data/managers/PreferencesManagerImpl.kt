/*
 * Keeps user session values, one-time screen flags and step tracker counters in two
 * SharedPreferences stores, and exposes each one as a property of PreferencesManager. Every
 * property is delegated to an extension from utils (bool, string, int, long, stringList or gson)
 * bound to one store and one key. Reads and assignments go through that extension, and the class
 * keeps no state beyond the two store handles. resetStepTrackerData clears a subset of the step
 * tracker properties in one call.
 */
package com.lantedor.newArch.data.managers

import android.content.Context
import androidx.preference.PreferenceManager
import com.lantedor.newArch.utils.bool
import com.lantedor.newArch.utils.gson
import com.lantedor.newArch.utils.int
import com.lantedor.newArch.utils.long
import com.lantedor.newArch.utils.string
import com.lantedor.newArch.utils.stringList
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PreferencesManagerImpl @Inject constructor(context: Context) : PreferencesManager {

	companion object {
		/**
		 * Changing this name opens a different preferences file, so values saved under the old
		 * name would no longer be read.
		 */
		const val APP_SHARED_PREFS_NAME = "tutorial_shared_preference"
	}

	/**
	 * The string values, not the constant names, are the keys written to disk, and some differ
	 * from their names: KEY_HAS_SHOWN_NOP30_DISCLAIMER stores under
	 * "KEY_HAS_SHOWN_NOP_DISCLAIMER". Editing a value leaves data saved under the old key unread.
	 */
	object AppKeys {
		const val KEY_SHOWN_APP_TUTORIAL = "SHOWN_APP_TUTORIAL"
		const val KEY_HAS_SHOWN_HEALTH_COACH_DISCLAIMER = "KEY_HAS_SHOWN_HEALTH_COACH_DISCLAIMER"
		const val KEY_SHOWN_CHAT_DISCLAIMER = "SHOWN_CHAT_DISCLAIMER"
		const val KEY_MEAL_PHOTO_GUIDE_DO_NOT_SHOW_AGAIN = "KEY_MEAL_PHOTO_GUIDE_DO_NOT_SHOW_AGAIN"
		const val KEY_HAS_SHOWN_NEW_FOODLOG_UPGRADE_NOW = "KEY_HAS_SHOWN_NEW_FOODLOG_UPGRADE_NOW"

		const val KEY_HAS_SHOWN_POLICY_EXPIRING_SOON = "KEY_HAS_SHOWN_POLICY_EXPIRING_SOON"
		const val KEY_HAS_SHOWN_NOP30_DISCLAIMER = "KEY_HAS_SHOWN_NOP_DISCLAIMER"
		const val KEY_STEP_TRACKER_TOTAL_STEPS = "KEY_STEP_TRACKER_TOTAL_STEPS"
		const val KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION = "KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION"
		const val KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION_TIME = "KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION_TIME"
		const val KEY_STEP_TRACKER_LAST_BOOT_TIME = "KEY_STEP_TRACKER_LAST_BOOT_TIME"
		const val KEY_STEP_TRACKER_TOTAL_STEP_TIME = "KEY_STEP_TRACKER_TOTAL_STEP_TIME"
		const val KEY_STEP_TRACKER_INITIAL_STEP_COUNT = "KEY_STEP_TRACKER_INITIAL_STEP_COUNT"
		const val KEY_STEP_TRACKER_DATA = "KEY_STEP_TRACKER_DATA"
		const val KEY_PREMIUM_PLUS_ENABLED = "KEY_PREMIUM_PLUS_ENABLED"

	}

	/**
	 * Constant names and stored strings differ here too: KEY_FAVORITE_DOCTOR_ID writes
	 * "KEY_ACTIVE_DOCTOR_ID" and KEY_APPOINTMENT_ID writes "KEY_ACTIVE_APPOINTMENT_ID".
	 * KEY_FAVORITED_DOCTORS is used with appSharedPreferences, not the user store.
	 */
	private object UserKeys {
		const val KEY_EMAIL = "Email"
		const val KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN"
		const val KEY_FB_UUID = "FB_UUID"
		const val KEY_AUTHORIZATION = "authorization"
		const val KEY_COUNTRY_CODE = "COUNTRY_CODE"
		const val KEY_LOGGED_IN_WITH_FB = "LogedInFacebook"
		const val KEY_AUTO_LOGIN = "AUTO_LOGIN"
		const val KEY_FAVORITE_DOCTOR_ID = "KEY_ACTIVE_DOCTOR_ID"
		const val KEY_DOCTOR_IS_FAVORITE = "KEY_ACTIVE_DOCTOR_FAVORITE"
		const val KEY_FAVORITED_DOCTORS = "KEY_FAVORITED_DOCTORS"
		const val KEY_APPOINTMENT_ID = "KEY_ACTIVE_APPOINTMENT_ID"
		const val KEY_HAS_UPDATED_PROFILE_PIC = "KEY_HAS_UPDATED_PROFILE_PIC"
		const val KEY_TWILIO_TOKEN = "KEY_TWILIO_TOKEN"
		const val KEY_HAS_SHOWN_IOT_ONBOARDING = "KEY_HAS_SHOWN_IOT_ONBOARDING"
		const val KEY_MARKETPLACE_URL = "MARKETPLACE_URL"
		const val KEY_HAS_SHOWN_CORPORATE_ACTIVATION = "KEY_CORPORATE_ACTIVATION"
		const val KEY_BOOKDOC_STEP_TRACKER_ENABLED = "KEY_BOOKDOC_STEP_TRACKER_ENABLED"
		const val KEY_ACADEMY_LINK = "KEY_ACADEMY_LINK"
		const val KEY_PENDING_STEP_APPEAL = "KEY_PENDING_STEP_APPEAL"
		const val KEY_NO_MC_NOTICE_SHOWED = "KEY_NO_MC_NOTICE_SHOWED"
	}

	/**
	 * The default store holds the user keys and also the AppKeys entries for the NOP disclaimer,
	 * premium plus and step tracker. The named private store holds the other app flags and
	 * favoritedDoctors. Moving a property to the other store makes it read from a file that lacks
	 * its saved value.
	 */
	private val userSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
	private val appSharedPreferences = context.getSharedPreferences(APP_SHARED_PREFS_NAME, Context.MODE_PRIVATE)

	override var hasShownPolicyExpiringSoon by appSharedPreferences.bool(key = AppKeys.KEY_HAS_SHOWN_POLICY_EXPIRING_SOON)
	override var hasShownNewFoodlogUpgradeFeedback by appSharedPreferences.bool(key = AppKeys.KEY_HAS_SHOWN_NEW_FOODLOG_UPGRADE_NOW)
	override var favoritedDoctors by appSharedPreferences.stringList(key = UserKeys.KEY_FAVORITED_DOCTORS)

	override var hasShownTutorial by appSharedPreferences.bool(key = AppKeys.KEY_SHOWN_APP_TUTORIAL)
	override var hasShownHealthCoachDisclaimer by appSharedPreferences.bool(key = AppKeys.KEY_HAS_SHOWN_HEALTH_COACH_DISCLAIMER)
	override var mealPhotoGuideDoNotShowAgain by appSharedPreferences.bool(key = AppKeys.KEY_MEAL_PHOTO_GUIDE_DO_NOT_SHOW_AGAIN)

	override var userEmail by userSharedPreferences.string(key = UserKeys.KEY_EMAIL)
	override var userDeviceToken by userSharedPreferences.string(key = UserKeys.KEY_DEVICE_TOKEN)
	override var facebookUuid by userSharedPreferences.string(key = UserKeys.KEY_FB_UUID)
	override var authorization by userSharedPreferences.string(key = UserKeys.KEY_AUTHORIZATION)
	override var countryCode by userSharedPreferences.string(key = UserKeys.KEY_COUNTRY_CODE)
	override var isLoggedInWithFacebook by userSharedPreferences.bool(key = UserKeys.KEY_LOGGED_IN_WITH_FB)
	override var autoLogin by userSharedPreferences.bool(key = UserKeys.KEY_AUTO_LOGIN)
	override var favoriteDoctorLocationId by userSharedPreferences.int(key = UserKeys.KEY_FAVORITE_DOCTOR_ID)
	override var isDoctorFavorite by userSharedPreferences.bool(key = UserKeys.KEY_DOCTOR_IS_FAVORITE)
	/**
	 * Holds a list of strings under the key "KEY_ACTIVE_APPOINTMENT_ID".
	 */
	override var cancelledAppointments by userSharedPreferences.stringList(key = UserKeys.KEY_APPOINTMENT_ID)
	override var hasUpdatedProfilePic by userSharedPreferences.bool(key = UserKeys.KEY_HAS_UPDATED_PROFILE_PIC)
	override var twilioToken by userSharedPreferences.string(key = UserKeys.KEY_TWILIO_TOKEN)
	override var hasShownIotOnboarding by userSharedPreferences.bool(key = UserKeys.KEY_HAS_SHOWN_IOT_ONBOARDING)
	override var marketPlaceUrl by userSharedPreferences.string(key = UserKeys.KEY_MARKETPLACE_URL)
	override var hasShownNopDisclaimer by userSharedPreferences.bool(key = AppKeys.KEY_HAS_SHOWN_NOP30_DISCLAIMER)
	/**
	 * The delegate name and the property name differ: this reduction total is stored under
	 * KEY_STEP_TRACKER_TOTAL_STEPS, and its time under KEY_STEP_TRACKER_TOTAL_STEP_TIME.
	 */
	override var stepTrackerTotalStepReduction by userSharedPreferences.long(key = AppKeys.KEY_STEP_TRACKER_TOTAL_STEPS)
	override var stepTrackerTotalStepAddition by userSharedPreferences.long(key = AppKeys.KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION)
	override var stepTrackerTotalStepAdditionTime by userSharedPreferences.long(key = AppKeys.KEY_STEP_TRACKER_TOTAL_STEPS_ADDITION_TIME)
	override var stepTrackerLastBootTime by userSharedPreferences.long(key = AppKeys.KEY_STEP_TRACKER_LAST_BOOT_TIME)
	override var stepTrackerTotalStepReductionTime by userSharedPreferences.long(key = AppKeys.KEY_STEP_TRACKER_TOTAL_STEP_TIME)
	override var stepTrackerInitialStepCount by userSharedPreferences.string(key = AppKeys.KEY_STEP_TRACKER_INITIAL_STEP_COUNT)
	/**
	 * The anonymous TypeToken subclass keeps the full HashMap<String, Long> type, which generic
	 * erasure would otherwise lose. Gson needs it to rebuild the map with these key and value
	 * types.
	 */
	override var stepTrackerData by userSharedPreferences.gson<HashMap<String, Long>>(key = AppKeys.KEY_STEP_TRACKER_DATA, type = object : TypeToken<HashMap<String, Long>>() {}.type)
	override var hasShownCorporateActivation by userSharedPreferences.bool(key = UserKeys.KEY_HAS_SHOWN_CORPORATE_ACTIVATION)
	override var isPremiumPlusEnabled by userSharedPreferences.bool(key = AppKeys.KEY_PREMIUM_PLUS_ENABLED)
	override var isBookDocStepTrackerEnabled by userSharedPreferences.bool(key = UserKeys.KEY_BOOKDOC_STEP_TRACKER_ENABLED)
	/**
	 * This is one of the two properties given an explicit default. It is used when the key has no
	 * stored value.
	 */
	override var academyLink by userSharedPreferences.string(key = UserKeys.KEY_ACADEMY_LINK, defaultValue = "academy.clinicapp.example")
	override var isPendingStepAppeal by userSharedPreferences.bool(key = UserKeys.KEY_PENDING_STEP_APPEAL)
	/**
	 * The default of false is passed explicitly here. The other bool properties rely on the
	 * delegate's own default.
	 */
	override var isNoMCNoticeShowed by userSharedPreferences.bool(key = UserKeys.KEY_NO_MC_NOTICE_SHOWED, defaultValue = false)

	/**
	 * Sets the initial count and the stored map to null, and sets the reduction total, reduction
	 * time and last boot time to 0. The addition total and addition time are not touched, so they
	 * keep their values across a reset.
	 */
	override fun resetStepTrackerData() {
		this.stepTrackerInitialStepCount = null
		this.stepTrackerTotalStepReduction = 0
		this.stepTrackerTotalStepReductionTime = 0
		this.stepTrackerLastBootTime = 0
		this.stepTrackerData = null
	}

}
