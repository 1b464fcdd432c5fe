/*
 * Declares the settings contract that UserManagerImpl consumes. It has mutable properties for
 * login identity, tokens, favourite doctors, cancelled appointments, step-tracker counters and
 * shown-once flags, plus a reset for step-tracker data. No storage logic lives here.
 */
package com.lantedor.bookdoc.newArch.data.managers

import java.util.HashMap

interface PreferencesManager {
    var isDoctorFavorite: Boolean
    var favoriteDoctorLocationId: Int

    var userEmail: String?
    var stepTrackerData: HashMap<String, Long>
    var isLoggedInWithFacebook: Boolean
    var isBookDocStepTrackerEnabled: Boolean
    var stepTrackerTotalStepAddition: Long
    var stepTrackerTotalStepReductionTime: Long
    var stepTrackerTotalStepReduction: Long
    var stepTrackerTotalStepAdditionTime: Long
    var stepTrackerLastBootTime: Long
    var stepTrackerInitialStepCount: String?
    var hasShownTutorial: Boolean
    var hasShownPolicyExpiringSoon: Boolean
    var userDeviceToken: String?
    var twilioToken: String?
    var facebookUuid: String?
    var cancelledAppointments: List<String>
    var authorization: String?
    var countryCode: String?
    var favoritedDoctors: List<String>
    var marketPlaceUrl: String?
    var isPremiumPlusEnabled: Boolean
    var hasShownNewFoodlogUpgradeFeedback: Boolean
    var hasShownNopDisclaimer: Boolean
    var hasShownCorporateActivation: Boolean
    var hasShownHealthCoachDisclaimer: Boolean
    var bmiReminderHadShownBefore: Boolean
    var hasShownIotOnboarding: Boolean
    var autoLogin: Boolean
    var hasUpdatedProfilePic: Boolean
    /**
     * UserManagerImpl.clearUserInfo calls this as its last step during logout.
     */
    fun resetStepTrackerData()
}
