/*
 * Helpers around the stored user and phone input. The current user is serialized to JSON and
 * written to file, and phone numbers are checked either by length or by Android's phone pattern. A
 * user's wearable type name selects the app id, app secret and device identifier for that
 * integration. The three wearable lookups use the same switch on wearable?.wearableType?.name and
 * return null when the user has no wearable or the name matches no branch.
 */
package com.lantedor.bookdoc.newArch.utils

import android.text.TextUtils
import android.util.Patterns
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.google.gson.Gson
import com.google.gson.GsonBuilder

const val PHONE_NUMBER_MAX_LENGTH = 15
const val PHONE_NUMBER_MIN_LENGTH = 9

fun setCurrentUser(user: User) {
    // Date fields are written as yyyy-MM-dd only, so any time of day on them is not kept in the
    // file.
    val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd").create()
    val userJson = gson.toJson(user)
    UserFileUtils.writeUserToFile(userJson)
}


/**
 * Accepts lengths 9 to 15 inclusive: a 10-character string passes and 8 or 16 characters fail. The
 * characters themselves are not checked.
 */
fun isPhoneNumberLengthValid(phoneNumber: String) =
    !TextUtils.isEmpty(phoneNumber)
            && phoneNumber.length <= PHONE_NUMBER_MAX_LENGTH
            && phoneNumber.length >= PHONE_NUMBER_MIN_LENGTH

/**
 * Null or empty input returns false before the matcher runs, and this pattern check does not apply
 * the length bounds above.
 */
fun isPhoneNumberValid(phoneNumber: String?): Boolean {
    return !phoneNumber.isNullOrEmpty() && Patterns.PHONE.matcher(phoneNumber).matches()
}

fun getWearableAppId(user: User): String? {
    var appId: String? = null

    // Matching is exact and case-sensitive, so an unknown or differently spelled name leaves appId
    // null.
    when (user.wearable?.wearableType?.name) {
        "BookDoc Step Tracker" -> appId =
            BookDocApp.getContext().getString(R.string.bookdoc_app_id)
        "Huawei Health" -> appId =
            BookDocApp.getContext().getString(R.string.huwaei_app_id)
        "Samsung Health" -> appId =
            BookDocApp.getContext().getString(R.string.SHEALTH_APP_ID)

        "Google Fit" -> appId =
            BookDocApp.getContext().getString(R.string.GOOGLE_FIT_APP_ID)

        "Fitbit" -> appId = BookDocApp.getContext().getString(R.string.FITBIT_CLIENT_ID)
        "Garmin" -> appId = "GARMIN_APP_ID_PLACEHOLDER"
        "Coros" -> appId = BookDocApp.getContext().getString(R.string.COROS_APP_ID)
    }

    return appId
}

fun getWearableAppSecret(user: User): String? {
    var appSecret: String? = null

    // Uses the same type names as getWearableAppId, so each supported type gets its id and secret
    // from the same branch.
    when (user.wearable?.wearableType?.name) {
        "BookDoc Step Tracker" -> appSecret =
            BookDocApp.getContext().getString(R.string.bookdoc_app_secret)
        "Huawei Health" -> appSecret =
            BookDocApp.getContext().getString(R.string.huwaei_app_secret)
        "Samsung Health" -> appSecret =
            BookDocApp.getContext().getString(R.string.SHEALTH_APP_SECRET)


        "Google Fit" -> appSecret =
            BookDocApp.getContext().getString(R.string.GOOGLE_FIT_APP_SECRET)

        "Fitbit" ->appSecret = BookDocApp.getContext().getString(R.string.FITBIT_CLIENT_SECRET)
        "Garmin" -> appSecret = "GARMIN_APP_SECRET_PLACEHOLDER"
        "Coros" -> appSecret = BookDocApp.getContext().getString(R.string.COROS_APP_SECRET)
    }

    return appSecret
}

fun getWearableUuid(user: User): String? {
    var deviceId: String? = null

    // BookDoc Step Tracker, Huawei Health, Samsung Health and Google Fit use this device's id, and
    // Fitbit uses the uuid stored on the user's wearable. Every other type, Garmin and Coros
    // included, yields null.
    when (user.wearable?.wearableType?.name) {
        "BookDoc Step Tracker",
        "Huawei Health",
        "Samsung Health",
        "Google Fit" ->
            deviceId = Utils.getDeviceId()

        "Fitbit" ->
            deviceId = user.wearable?.uuid
    }

    return deviceId
}
