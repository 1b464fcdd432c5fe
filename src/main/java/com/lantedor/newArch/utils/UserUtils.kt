/*
 * Persists the current user and validates phone numbers. It also resolves a user's wearable to the
 * credentials and identifier used by that provider's integration. The wearable lookups first go
 * through `getWearableProvider`, which matches the user's wearable type name to a
 * `WearableProvider` label. If nothing matches, or the user has no wearable, each lookup returns
 * null before any resource is read.
 */
package com.lantedor.newArch.utils

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import com.lantedor.R
import com.lantedor.oldArch.activ.WearableProvider
import com.lantedor.oldArch.activ.WearableProvider.*
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.utils.UserFileUtils
import com.lantedor.oldArch.common.utils.Utils
import com.google.gson.GsonBuilder

/**
 * This file contain extension function which handle
 * different user's situations in app
 **/

const val PHONE_NUMBER_MAX_LENGTH = 15
const val PHONE_NUMBER_MIN_LENGTH = 9

/**
 * `Date` fields are written only as `yyyy-MM-dd`, so any time of day is lost in the stored JSON.
 */
fun setCurrentUser(user: User) {
  GsonBuilder().setDateFormat("yyyy-MM-dd").create()
    .toJson(user)
    .also { UserFileUtils.writeUserToFile(it) }
}

/**
 * Both bounds are inclusive and count every character, including `+` or spaces. For example, `"+60
 * 12 345 678"` (14 characters) passes, while an 8-character string fails.
 */
fun isPhoneNumberLengthValid(phoneNumber: String): Boolean =
  !TextUtils.isEmpty(phoneNumber) &&
          (phoneNumber.length <= PHONE_NUMBER_MAX_LENGTH) &&
          (phoneNumber.length >= PHONE_NUMBER_MIN_LENGTH)

/**
 * A null or empty value short-circuits to false. `matches()` requires the whole string to fit
 * `Patterns.PHONE`, not just a part of it.
 */
fun isPhoneNumberValid(phoneNumber: String?) = !phoneNumber.isNullOrEmpty() && Patterns.PHONE.matcher(
  phoneNumber
).matches()

/**
 * Returns the first entry whose label equals the wearable type name. The result is null if the
 * user has no wearable, the wearable has no type, or no label matches.
 */
private fun getWearableProvider(user: User): WearableProvider? {
  return WearableProvider.entries.find {
    it.label == user.wearable?.wearableType?.name
  }
}

/**
 * The `when` has no `else` branch, so adding a `WearableProvider` entry requires adding a branch
 * here. `APPLE_HEALTH` deliberately yields null.
 */
fun Context.getWearableAppId(user: User): String? {
  val provider = getWearableProvider(user) ?: return null
  return when (provider) {
    S_HEALTH -> getString(R.string.SHEALTH_APP_ID)
    GOOGLE_FIT -> getString(R.string.GOOGLE_FIT_APP_ID)
    HEALTH_CONNECT -> getString(R.string.HEALTH_CONNECT_APP_ID)
    BOOKDOC -> getString(R.string.bookdoc_app_id)
    HUAWEI_HEALTH -> getString(R.string.huwaei_app_id)
    GARMIN -> "YOUR_GARMIN_APP_ID"
    STRAVA -> getString(R.string.CONSUMER_KEY_STRAVA)
    COROS -> getString(R.string.COROS_APP_ID)
    NOKIA_HEALTH -> getString(R.string.CONSUMER_KEY_NOKIA_HEALTH)
    FITBIT -> getString(R.string.FITBIT_CLIENT_ID)
    APPLE_HEALTH -> null
    GOOGLE_HEALTH -> getString(R.string.GOOGLE_HEALTH_APP_ID)
  }
}

/**
 * Uses the same provider resolution as `getWearableAppId`, but maps each provider to its secret
 * resource instead.
 */
fun Context.getWearableAppSecret(user: User): String? {
  val provider = getWearableProvider(user) ?: return null
  return when (provider) {
    S_HEALTH -> getString(R.string.SHEALTH_APP_SECRET)
    GOOGLE_FIT -> getString(R.string.GOOGLE_FIT_APP_SECRET)
    HEALTH_CONNECT -> getString(R.string.HEALTH_CONNECT_APP_SECRET)
    BOOKDOC -> getString(R.string.bookdoc_app_secret)
    HUAWEI_HEALTH -> getString(R.string.huwaei_app_secret)
    GARMIN -> "YOUR_GARMIN_APP_SECRET"
    STRAVA -> getString(R.string.CONSUMER_SECRET_STRAVA)
    COROS -> getString(R.string.COROS_APP_SECRET)
    NOKIA_HEALTH -> getString(R.string.CONSUMER_SECRET_NOKIA_HEALTH)
    FITBIT -> getString(R.string.FITBIT_CLIENT_SECRET)
    APPLE_HEALTH -> null
    GOOGLE_HEALTH -> getString(R.string.GOOGLE_HEALTH_APP_SECRET)
  }
}

/**
 * The first group always uses the device id. The second prefers the wearable's stored uuid and
 * falls back to the device id. `FITBIT` uses only the stored uuid, so it returns null when none is
 * saved.
 */
fun getWearableUuid(user: User): String? {
  val wearableProvider = getWearableProvider(user) ?: return null
  return when (wearableProvider) {
      S_HEALTH, GOOGLE_FIT, HEALTH_CONNECT, BOOKDOC, HUAWEI_HEALTH, GOOGLE_HEALTH -> Utils.getDeviceId()
      GARMIN, STRAVA, COROS, NOKIA_HEALTH, APPLE_HEALTH -> user.wearable?.uuid ?: Utils.getDeviceId()
      FITBIT -> user.wearable?.uuid
  }
}
