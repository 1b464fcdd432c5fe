/*
 * Sends app analytics to Firebase through one shared instance. Callers get it with getInstance or
 * instance, then call a track or fire method, which fills a Bundle with string, int or boolean
 * parameters and passes it to sendFirebaseEvent. sendFirebaseEvent shortens the event name to 40
 * characters before logging it. The Firebase client is built from the app context on first use.
 * The login, sign-up, sign-out and guest methods first copy the user's profile onto Firebase user
 * properties, then log their event.
 */
package com.lantedor.oldArch.common.analytics

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.lantedor.BookDocApp
import com.lantedor.newArch.utils.isDeeplinkHost
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import kotlin.jvm.JvmStatic

class FirebaseAnalyticsUtils private constructor() {
    /**
     * Lazy, so the app context is read only when the first event or property is logged, not when
     * the singleton is built.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(BookDocApp.getContext())
    }

    companion object {
        /**
         * These are the user property keys written by fireUserPropertiesEvent. Renaming one
         * changes the key its values are stored under.
         */
        private const val USER_EMAIL = "Email"
        private const val USER_FIRST_NAME = "First_Name"
        private const val USER_LAST_NAME = "Last_Name"
        private const val USER_BIRTH_DATE = "Date_Of_Birth"
        private const val USER_SEX = "Sex"
        private const val USER_PHONE_NUMBER = "Phone_Number"
        private const val USER_SIGNUP_METHOD = "Sign_Up_With"
        private const val USER_CORPORATE = "Corporate"

        private val TAG = FirebaseAnalyticsUtils::class.java.name
        /**
         * Set by the first getInstance call and never reset in this class, so every caller shares
         * one instance.
         */
        private var singleton: FirebaseAnalyticsUtils? = null

        @JvmStatic
        fun getInstance(): FirebaseAnalyticsUtils {
            // The first call creates the instance. Each later call returns that same object.
            if (singleton == null) {
                singleton = FirebaseAnalyticsUtils()
            }
            return singleton!!
        }

        /** Property form of [getInstance]. */
        val instance: FirebaseAnalyticsUtils
            /**
             * The JVM name "instance" keeps this getter from clashing with the getInstance()
             * function above, whose JVM signature it would otherwise share.
             */
            @JvmName("instance") get() = getInstance()
    }

    fun trackGuest() {
        // User properties are set only when the app has a current user, but the guest event is
        // sent either way.
        BookDocApp.getUser()?.let {
            fireUserPropertiesEvent(it)
        }
        sendFirebaseEvent("User_is_a_guest_visit")
    }

    fun trackUserAfterLogin(user: User?) {
        val payload = Bundle()
        // Properties are set before the event is logged, and the event itself carries an empty
        // payload.
        fireUserPropertiesEvent(user)
        sendFirebaseEvent("User_Logged_In", payload)
    }

    fun fireSignUpEvent(user: User?, signUpWith: String?) {
        val payload = Bundle()
        // An explicit null signUpWith overrides the "Email" default, so null is what reaches the
        // sign-up method property.
        fireUserPropertiesEvent(user, signUpWith)
        sendFirebaseEvent("User_Signed_Up", payload)
    }

    fun fireSignOutEvent(user: User?) {
        val payload = Bundle()
        fireUserPropertiesEvent(user)
        sendFirebaseEvent("User_Logged_Out", payload)
    }


    /**
     * Does nothing for a null user. authenticationMethod defaults to "Email" only when the caller
     * omits it.
     */
    fun fireUserPropertiesEvent(user: User?, authenticationMethod: String? = "Email") {
        if (user != null) {
            firebaseAnalytics.apply {
                // The Firebase user id comes from getFriendlyId, so events after this call are
                // tied to that id.
                setUserId(user.getFriendlyId())
                setUserProperty(USER_EMAIL, user.getEmail())
                setUserProperty(USER_FIRST_NAME, user.getFirstName())
                setUserProperty(USER_LAST_NAME, user.getLastName())
                setUserProperty(USER_BIRTH_DATE, user.getDateOfBirth())
                setUserProperty(USER_SEX, user.getSex())
                setUserProperty(USER_PHONE_NUMBER, user.getPhone())
                setUserProperty(USER_SIGNUP_METHOD, authenticationMethod)

                // If user.employee is null or its employerCode is null, Corporate is set to
                // "None". An employee with code "ABC" gives "ABC".
                val employerCode = user.employee?.employerCode ?: "None"
                setUserProperty(USER_CORPORATE, employerCode)
            }
        }
    }


    fun fireSearchShortcutEvent(btnName: String?) {
        val payload = Bundle()
        // The parameter key matches the event name, and its value is the tapped button's name,
        // which may be null.
        payload.putString("Search_Shortcut", btnName)
        Log.d(TAG, "Tracking Search_Shortcut Event:")

        sendFirebaseEvent("Search_Shortcut", payload)
    }

    fun fireHealthInfoEvent(email: String?) {
        val payload = Bundle()
        // A null email becomes "", so the Email parameter is always present.
        val _email = email ?: ""
        payload.putString("Email", _email)
        Log.d(TAG, "Tracking Activ Event: $_email")

        sendFirebaseEvent("Health_Info_Event", payload)
    }

    /**
     * This and the following page events send an empty Bundle, so Firebase gets only the event
     * name. The log line prints that empty bundle.
     */
    fun fireMentalHealthEvent() {
        val payload = Bundle()
        Log.d(TAG, "Tracking Mind Health Event: $payload")

        sendFirebaseEvent("Mental_Health", payload)
    }

    fun fireCovid19Page() {
        val payload = Bundle()
        Log.d(TAG, "Tracking Covid19 Event: $payload")

        sendFirebaseEvent("Health_Campaign_Covid19", payload)
    }


    fun fireMarketplace() {
        val payload = Bundle()
        Log.d(TAG, "Tracking Marketplace Event: $payload")

        sendFirebaseEvent("Marketplace", payload)
    }

    fun fireTeleconsultPage() {
        val payload = Bundle()
        Log.d(TAG, "Tracking Teleconsult Event: $payload")

        sendFirebaseEvent("Teleconsult", payload)
    }

    fun fireEmployeeBenefitPage() {
        val payload = Bundle()
        Log.d(TAG, "Tracking EMPLOYEE_BENEFIT Event: $payload")
        sendFirebaseEvent("Employee_Benefit", payload)
    }

    fun fireMestifitLeaderboard() {
        val payload = Bundle()
        Log.d(TAG, "Tracking MESTIFIT_LEADERBOARD Event: $payload")
        sendFirebaseEvent("Mestifit_Leaderboard", payload)
    }

    fun fireHealthCoach() {
        val payload = Bundle()
        Log.d(TAG, "Tracking Health Coach Event: $payload")
        sendFirebaseEvent("Health_Coach", payload)
    }

    fun fireLandingScanQr() {
        val payload = Bundle()
        Log.d(TAG, "Tracking Landing Scan QR Event: $payload")
        sendFirebaseEvent("Landing_Scan_QR", payload)
    }

    fun fireLandingNotification() {
        val payload = Bundle()
        Log.d(TAG, "Tracking Landing Notification Event: $payload")
        sendFirebaseEvent("Landing_Notification", payload)
    }

    fun fireHealthManagement() {
        val payload = Bundle()
        Log.d(TAG, "Tracking Health Management Event: $payload")
        sendFirebaseEvent("Health_Management", payload)
    }

    fun fireWebinar() {
        val payload = Bundle()
        Log.d(TAG, "Tracking Webinar Event: $payload")
        sendFirebaseEvent("Webinar", payload)
    }

    fun fireLandingMore() {
        val payload = Bundle()
        Log.d(TAG, "Tracking Landing More Event: $payload")
        sendFirebaseEvent("Webinar", payload)
    }


    /**
     * Example: a timeView of "90" parses to 90.0 and goes through Utils.secondToTime. A null or
     * non-numeric value such as "abc" leaves Time_View out.
     */
    fun firePageViewedEvent(pageName: String?, userEmail: String?, timeView: String?) {
        Log.d(TAG, "Tracking page view" + pageName.toString())
        val payload = Bundle()
        // Every page view is tagged with Viewer "Android".
        payload.putString("Viewer", "Android")
        payload.putString("Page_Name", pageName)
        payload.putString("User_Email", userEmail)
        timeView?.toDoubleOrNull()?.let {
            payload.putString("Time_View", Utils.secondToTime(it))
        }
        sendFirebaseEvent("Page_Viewed", payload)
    }

    fun firePageProfileViewedEvent(userEmail: String?, timeView: String?, doctorName: String?, doctorEmail: String?, clinicName: String?, doctorSpecialtyName: String?,tabs: String?) {
        Log.d(TAG, "Tracking page view Doctor Profile")
        val payload = Bundle()
        payload.putString("Viewer", "Android")
        payload.putString("Page_Name", "Doctor Profile")
        payload.putString("User_Email", userEmail)
        // Unlike firePageViewedEvent, timeView is stored as given, with no parsing or formatting.
        payload.putString("Time_View", timeView)
        payload.putString("Doctor_Name", doctorName)
        payload.putString("Doctor_Email", doctorEmail)
        payload.putString("Clinic_Name", clinicName)
        payload.putString("Tab_Name", tabs)
        payload.putString("Specialty_Type", doctorSpecialtyName)
        sendFirebaseEvent("Page_Viewed", payload)
    }

    fun fireAppointmentBookedEvent(
        doctorName: String?,
        patientName: String?,
        insuranceType: String?,
        doctorSpec: String?,
        doctorId: Int?,
        apptDate: Date?,
        isBooked: Boolean?
    ) {
        val payload = Bundle()
        payload.putString("Doctor_Name", doctorName)
        payload.putString("Patient_Name", patientName)
        payload.putString("Insurance_Type", insuranceType)
        payload.putString("Doctor_Specialization", doctorSpec)

        // A null doctorId is left out of the payload rather than stored as a value.
        doctorId?.let { payload.putInt("Doctor_ID", it) }
        // apptDate is handed to DateTimeUtils even when null, and the event's date string comes
        // from there.
        payload.putString("Appointment_Date", DateTimeUtils.appDateTimeForEvents(apptDate))

        // Booked is added only when isBooked is non-null, so a null means the parameter is absent,
        // not false.
        isBooked?.let { payload.putBoolean("Booked", it) }

        sendFirebaseEvent("Appointment_Booked", payload)
    }

    fun fireSearchedEvent(keyword: String?, keywordType: String?, specialty: String?, date: Date?, location: String?) {
        val payload = Bundle()
        // User_Email is added only when a user is signed in. The search event is sent either way.
        val user = BookDocApp.getUser()
        if (user != null) {
            payload.putString("User_Email", user.getEmail())
        }

        payload.putString("Keyword", keyword)
        payload.putString("Keyword_Type", keywordType)
        payload.putString("Doctor_Specialty", specialty)
        payload.putString("Date", DateTimeUtils.appDateTimeForSearchEvents(date))
        payload.putString("Location", location)
        Log.d(TAG, "Searched")
        sendFirebaseEvent("Searched", payload)
    }

    fun fireFavouriteClickedEvent(
        userEmail: String?,
        doctorEmail: String?,
        doctorName: String?,
        location: String?,
        favourite: Boolean
    ) {
        val payload = Bundle()
        payload.putString("User_Email", userEmail)
        payload.putString("Doctor_Email", doctorEmail)
        payload.putString("Doctor_Name", doctorName)
        payload.putString("Practice_Location", location)
        // One method serves both actions: true logs Favourited_Doctors, false logs
        // Unfavourited_Doctors, with the same parameters.
        sendFirebaseEvent(if (favourite) "Favourited_Doctors" else "Unfavourited_Doctors", payload)
    }

    fun fireCallBookdocEvent(
        userEmail: String?,
        doctorEmail: String?,
        doctorName: String?,
        location: String?,
        phone: String?
    ) {
        val payload = Bundle()
        payload.putString("User_Email", userEmail)
        payload.putString("Doctor_Email", doctorEmail)
        payload.putString("Doctor_Name", doctorName)
        payload.putString("Practice_Location", location)
        payload.putString("Phone_Number", phone)
        sendFirebaseEvent("Call_Doctors", payload)
    }

    fun fireNavigateEvent(
        userEmail: String?,
        doctorEmail: String?,
        doctorName: String?,
        location: String?,
        thirdPartyName: String?
    ) {
        Log.d(TAG, "TRACKING_NAVIGATE")
        val payload = Bundle()
        payload.putString("User_Email", userEmail)
        payload.putString("Practice_Location", location)
        payload.putString("Third_Party_Name", thirdPartyName)

        // The doctor fields are added only when non-null, so a navigation without a doctor carries
        // no Doctor_Email or Doctor_Name keys.
        if (doctorEmail != null) payload.putString("Doctor_Email", doctorEmail)
        if (doctorName != null) payload.putString("Doctor_Name", doctorName)

        sendFirebaseEvent("Navigate_to_Doctors", payload)
    }

    fun fireReferralEvent(userEmail: String?, doctorRefereeName: String?, doctorReferrerName: String?) {
        val payload = Bundle()
        payload.putString("User_Email", userEmail)
        payload.putString("Doctor_Referee_Name", doctorRefereeName)
        payload.putString("Doctor_Referrer_Name", doctorReferrerName)
        Log.d(TAG, "TRACKING Referral")

        sendFirebaseEvent("Referral_Doctors", payload)
    }


    /**
     * Same pattern as the health info event: a null email is sent as "".
     */
    fun fireActivePageViewedEvent(email: String?) {
        val payload = Bundle()
        val _email = email ?: ""
        payload.putString("Email", _email)
        Log.d(TAG, "Tracking_Activ_Event: $_email")
        sendFirebaseEvent("Activ", payload)
    }

    fun fireSelectWearableEvent(email: String?, wearableName: String?) {
        val payload = Bundle()
        val _email = email ?: ""
        payload.putString("Email", _email)
        payload.putString("Wearable_Name", wearableName)
        Log.d(TAG, "Tracking Select Wearable Event: $_email")
        sendFirebaseEvent("Select_Wearable", payload)
    }

    fun fireViewRewardFragment(
        email: String?,
        averageSteps: String?,
        rank: String?,
        dateTime: String?
    ) {
        val payload = Bundle()
        val _email = email ?: ""
        // Steps, rank and date are passed through as strings without parsing.
        payload.putString("Email", _email)
        payload.putString("Average_Steps", averageSteps)
        payload.putString("Rank", rank)
        payload.putString("Date", dateTime)
        Log.d(TAG, "Tracking View Reward Event: $_email")
        sendFirebaseEvent("View_Reward", payload)
    }

    // Challenges

    /** @param isClickedFromSideMenu true if the challenges was clicked from the side menu/drawer
     * and false if it was clicked from activ page
     */
    fun openChallenges(isClickedFromSideMenu: Boolean) {
        // The source is encoded in the event name, not in a parameter, and no payload is sent.
        sendFirebaseEvent(if (isClickedFromSideMenu) "Challenges_Side_Menu" else "Challenges_Activ")
    }

    /** Called when the user opens the challenge details */
    fun openChallengeDetails(challengeId: String?, challengeName: String?) {
        val payload = Bundle()
        payload.putString("Challenge_ID", challengeId)
        payload.putString("Challenge_Name", challengeName)
        sendFirebaseEvent("Challenge_Details", payload)
    }

    /** Called when the user joins a challenge
     * @param isInterestedOnly if the user only presses on interested
     * */
    fun joinChallenge(isInterestedOnly: Boolean, challengeId: String?, challengeName: String?) {
        val payload = Bundle()
        payload.putString("Challenge_ID", challengeId)
        payload.putString("Challenge_Name", challengeName)
        // Pressing interested only and joining share the challenge parameters but log different
        // event names.
        sendFirebaseEvent(if (isInterestedOnly) "Join_Challenge_Interested" else "Join_Challenge", payload)
    }

    fun showMyMedalsButtonClicked() {
        sendFirebaseEvent("Challenge_Detail_View My Medal")
    }

    /** @param isFromOnGoingPage if this is called on the ongoing page or the ended challenges page  */
    fun discoverChallengesButtonClicked(isFromOnGoingPage: Boolean) {
        sendFirebaseEvent(if (isFromOnGoingPage) "Discover_Challenges_Ongoing" else "Discover_Challenges_Ended")
    }

    fun exclusiveMockChallengeClicked() {
        sendFirebaseEvent("Exclusive_Challenges_Tapped")
    }

    fun fireSilentPushNotification() {
        // Device manufacturer and model are attached so received pushes can be split by device.
        sendFirebaseEvent("SILENT_PUSH_RECEIVED_EVENT", Bundle().apply {
            putString("device_name", Build.MANUFACTURER)
            putString("device_model", Build.MODEL)
        })
    }

    fun workManagerSynced(eventName: String) {
        // The caller supplies the event name, which sendFirebaseEvent cuts to 40 characters. The
        // same device parameters are attached.
        sendFirebaseEvent(eventName, Bundle().apply {
            putString("device_name", Build.MANUFACTURER)
            putString("device_model", Build.MODEL)
        })
    }

    fun foodLogLaunchedEvent(eventName: String, launchedFrom: String? = null){
        // With no launchedFrom the payload is null, so the event is logged with no parameters.
        val payload = launchedFrom?.let {
            Bundle().apply {
                putString("LAUNCHED_FROM", launchedFrom)
            }
        }
        sendFirebaseEvent(eventName, payload)
    }

    fun logDeeplinkAccessEvent(url: Uri) {
        // Only URIs that pass isDeeplinkHost are logged. Any other URI just writes an error log
        // and sends nothing.
        if (url.isDeeplinkHost()) {
            // Calls Firebase directly instead of sendFirebaseEvent. The fixed event name is
            // already under 40 characters, so no trimming is needed.
            firebaseAnalytics.logEvent("custom__deeplink_source", Bundle().apply {
                putString("deeplink_url", url.toString())
                // path and source are added only when the URI has them. For example, a URI without
                // a source query parameter omits source.
                url.path?.let { putString("path", it) }
                url.getQueryParameter("source")?.let { putString("source", it) }
            })
        } else {
            Logger.e(TAG, "url is not a deeplink: $url")
        }
    }

    /**
     * Generates a one-argument overload so Java callers can omit the payload.
     */
    @JvmOverloads
    fun sendFirebaseEvent(eventName: String, eventPayload: Bundle? = null) {
        // Names longer than 40 characters are cut. Firebase caps event names at 40 characters, so
        // a 45-character name is logged as its first 40.
        firebaseAnalytics.logEvent(eventName.take(40), eventPayload)
    }

}
