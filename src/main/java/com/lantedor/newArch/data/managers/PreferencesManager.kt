/*
 * Declares the persisted key-value settings used across the app: login state, favorites, step
 * tracking counters, and flags for screens or notices already shown. UserManagerImpl reads and
 * writes these properties and resets most login fields on logout.
 */
package com.lantedor.newArch.data.managers

import java.util.HashMap

interface PreferencesManager {
    // Cancelled appointment ids.
    var cancelledAppointments: List<String>

    // Login info
    var userEmail: String?
    fun resetStepTrackerData()
    var isLoggedInWithFacebook: Boolean
    /**
     * Set at login and cleared to null by UserManagerImpl.clearUserInfo.
     */
    var authorization: String?
    var marketPlaceUrl: String?
    var facebookUuid: String?
    var isPremiumPlusEnabled: Boolean
    var userDeviceToken: String?
    var twilioToken: String?

    // Data
    var favoritedDoctors: List<String>
    /**
     * UserManagerImpl stores 0 when the saved doctor has no location.
     */
    var favoriteDoctorLocationId: Int
    var isDoctorFavorite: Boolean

    // Preferences
    var autoLogin: Boolean
    /**
     * Nullable; UserManagerImpl exposes it as an empty string when nothing is stored.
     */
    var countryCode: String?
    var hasShownTutorial: Boolean
    var hasShownIotOnboarding: Boolean
    var hasShownCorporateActivation: Boolean
    var mealPhotoGuideDoNotShowAgain: Boolean
    var isNoMCNoticeShowed: Boolean
    var hasShownPolicyExpiringSoon: Boolean
    var hasShownHealthCoachDisclaimer: Boolean
    var hasUpdatedProfilePic: Boolean
    var isBookDocStepTrackerEnabled: Boolean
    var stepTrackerInitialStepCount: String?
    var stepTrackerLastBootTime: Long
    var stepTrackerTotalStepReduction: Long
    var stepTrackerTotalStepAddition: Long
    var stepTrackerTotalStepReductionTime: Long
    var stepTrackerTotalStepAdditionTime: Long
    var stepTrackerData: HashMap<String, Long>?
    var isPendingStepAppeal: Boolean

    // Feedbacks
    var hasShownNewFoodlogUpgradeFeedback: Boolean

    // Disclaimers
    var hasShownNopDisclaimer: Boolean

    var academyLink: String?
}
