/*
 * Wraps one Firebase Analytics client behind a shared, lazily created instance and turns app
 * actions into named analytics events with Bundle parameters. Most public methods build a Bundle
 * of string, int or boolean values, sometimes write a debug log line, and pass the name and Bundle
 * to sendFirebaseEvent, which cuts the name to 40 characters before logging it. User-level data
 * takes a separate path. fireUserPropertiesEvent sets the Firebase user ID and user properties,
 * and the login, sign-up, sign-out and guest methods call it before they send their own event.
 * logDeeplinkAccessEvent logs straight to the client, so its event name is not cut.
 */
package com.lantedor.bookdoc.oldArch.common.analytics

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.utils.isDeeplinkHost
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date

/**
 * The constructor is private, so the companion's instance getter creates the only object, and
 * every caller shares it.
 */
class FirebaseAnalyticsUtils private constructor() {
    /**
     * The client is fetched on the first logged event or property, not at construction, so
     * BookDocApp.getContext() must return a usable context by then.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(BookDocApp.getContext()) }

    companion object {
        private val TAG = FirebaseAnalyticsUtils::class.java.name

        /**
         * This field is null until instance is first read, and it holds the same object after
         * that.
         */
        private var singleton: FirebaseAnalyticsUtils? = null

        @JvmStatic
        val instance: FirebaseAnalyticsUtils
            get() {
                if (null == singleton) {
                    singleton = FirebaseAnalyticsUtils()
                }
                return singleton!!
            }
        /**
         * These user-property keys are used only by fireUserPropertiesEvent.
         */
        const val USER_EMAIL = "Email"
        const val USER_FIRST_NAME = "First_Name"
        const val USER_LAST_NAME = "Last_Name"
        const val USER_BIRTH_DATE = "Date_Of_Birth"
        const val USER_SEX = "Sex"
        const val USER_PHONE_NUMBER = "Phone_Number"
        const val USER_SIGNUP_METHOD = "Sign_Up_With"
        const val USER_CORPORATE = "Corporate"
    }

    /**
     * User properties are refreshed only when BookDocApp holds a stored user, but the guest event
     * is sent in every case.
     */
    fun trackGuest() {
        val user = BookDocApp.getUser()
        user?.let { fireUserPropertiesEvent(it) }
        sendFirebaseEvent("User_is_a_guest_visit")
    }

    /**
     * The user properties are set first, so they apply to the login event, which itself carries an
     * empty Bundle.
     */
    fun trackUserAfterLogin(user: User?) {
        val eventPayload = Bundle()
        fireUserPropertiesEvent(user)
        sendFirebaseEvent("User_Logged_In", eventPayload)
    }

    /**
     * signUpWith goes in as authenticationMethod. An explicit null overrides the "Email" default,
     * so Sign_Up_With is then set to null.
     */
    fun fireSignUpEvent(user: User?, signUpWith: String?) {
        val eventPayload = Bundle()
        fireUserPropertiesEvent(user, signUpWith)
        sendFirebaseEvent("User_Signed_Up", eventPayload)
    }

    fun fireSignOutEvent(user: User?) {
        val eventPayload = Bundle()
        fireUserPropertiesEvent(user)
        sendFirebaseEvent("User_Logged_Out", eventPayload)
    }

    /**
     * If the user is null, nothing is set, and earlier user ID and properties stay as they were.
     * Callers that leave out the second argument, such as login, sign-out and guest, record
     * "Email" as the sign-up method.
     */
    fun fireUserPropertiesEvent(user: User?, authenticationMethod: String? = "Email"){
        if (user != null) {
            firebaseAnalytics.setUserId(user.friendlyId)
            firebaseAnalytics.setUserProperty(USER_EMAIL, user.email)
            firebaseAnalytics.setUserProperty(USER_FIRST_NAME, user.firstName)
            firebaseAnalytics.setUserProperty(USER_LAST_NAME, user.lastName)
            firebaseAnalytics.setUserProperty(USER_BIRTH_DATE, user.dateOfBirth)
            firebaseAnalytics.setUserProperty(USER_SEX, user.sex)
            firebaseAnalytics.setUserProperty(USER_PHONE_NUMBER, user.phone)
            firebaseAnalytics.setUserProperty(USER_SIGNUP_METHOD, authenticationMethod)
            // Gets an empty string when there is no employee or no employerCode.
            firebaseAnalytics.setUserProperty(USER_CORPORATE, user.employee?.employerCode ?: "")
        }
    }

    /**
     * btnName is stored under the same key as the event name and may be null.
     */
    fun fireSearchShortcutEvent(btnName: String?){
        val eventPayload = Bundle()
        eventPayload.putString("Search_Shortcut", btnName)
        Log.d(TAG, "Tracking Search_Shortcut Event:")
        sendFirebaseEvent("Search_Shortcut", eventPayload)
    }

    /**
     * A null email is stored as an empty string, so the Email key always holds a string.
     */
    fun fireHealthInfoEvent(email: String?){
        val eventPayload = Bundle()
        eventPayload.putString("Email", email ?: "")
        Log.d(TAG, "Tracking Activ Event: $email")
        sendFirebaseEvent("Health_Info_Event", eventPayload)
    }

    /**
     * This method and the no-argument page methods after it each send a fixed event name with an
     * empty Bundle. The debug line only prints that empty Bundle.
     */
    fun fireMentalHealthEvent(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Mental Health Event: $eventPayload")
        sendFirebaseEvent("Mental_Health", eventPayload)
    }

    fun fireCovid19Page(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Covid19 Event: $eventPayload")
        sendFirebaseEvent("Health_Campaign_Covid19", eventPayload)
    }

    fun fireMarketplace(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Marketplace Event: $eventPayload")
        sendFirebaseEvent("Marketplace", eventPayload)
    }

    fun fireTeleconsultPage(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Teleconsult Event: $eventPayload")
        sendFirebaseEvent("Teleconsult", eventPayload)
    }

    fun fireEmployeeBenefitPage(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking EMPLOYEE_BENEFIT Event: $eventPayload")
        sendFirebaseEvent("Employee_Benefit", eventPayload)
    }

    fun fireMestifitLeaderboard(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking MESTIFIT_LEADERBOARD Event: $eventPayload")
        sendFirebaseEvent("Mestifit_Leaderboard", eventPayload)
    }

    fun fireHealthCoach(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Health Coach Event: $eventPayload")
        sendFirebaseEvent("Health_Coach", eventPayload)
    }

    fun fireLandingScanQr(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Landing Scan QR Event: $eventPayload")
        sendFirebaseEvent("Landing_Scan_QR", eventPayload)
    }

    fun fireLandingNotification(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Landing Notification Event: $eventPayload")
        sendFirebaseEvent("Landing_Notification", eventPayload)
    }

    fun fireWedoctor(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Wedoctor Event: $eventPayload")
        sendFirebaseEvent("Wedoctor", eventPayload)
    }

    fun fireHealthManagement(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Health Management Event: $eventPayload")
        sendFirebaseEvent("Health_Management", eventPayload)
    }

    fun fireWebinar(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Webinar Event: $eventPayload")
        sendFirebaseEvent("Webinar", eventPayload)
    }

    fun fireLandingMore(){
        val eventPayload = Bundle()
        Log.d(TAG, "Tracking Landing More Event: $eventPayload")
        sendFirebaseEvent("Landing_More", eventPayload)
    }

    /**
     * The page name and email are stored as given, even when null, and Viewer is always "Android".
     */
    fun firePageViewedEvent(pageName: String?, userEmail: String?, timeView:String?) {
        Log.d(TAG, "Tracking page view$pageName")
        val eventPayload = Bundle()
        eventPayload.putString("Viewer", "Android")
        eventPayload.putString("Page_Name", pageName)
        eventPayload.putString("User_Email", userEmail)
        // For example, timeView "90" is parsed to 90.0 and formatted by Utils.secondToTime. A null
        // or non-numeric value such as "abc" leaves Time_View out.
        timeView?.toDoubleOrNull()?.let {
            eventPayload.putString("Time_View", Utils.secondToTime(it))
        }
        sendFirebaseEvent("Page_Viewed", eventPayload)
    }

    /**
     * This shares the Page_Viewed event name with firePageViewedEvent, and the fixed Page_Name
     * "Doctor Profile" tells the two apart. Here timeView is stored raw, without parsing.
     */
    fun firePageProfileViewedEvent(userEmail: String?, timeView: String?, doctorName:String?, doctorEmail:String?, clinicName: String?, specialtyType:String?, tabs:String?) {
        Log.d(TAG, "Tracking page view Doctor Profile")
        val eventPayload = Bundle()
        eventPayload.putString("Viewer", "Android")
        eventPayload.putString("Page_Name", "Doctor Profile")
        eventPayload.putString("User_Email", userEmail)
        eventPayload.putString("Time_View", timeView)
        eventPayload.putString("Doctor_Name", doctorName)
        eventPayload.putString("Doctor_Email", doctorEmail)
        eventPayload.putString("Clinic_Name", clinicName)
        eventPayload.putString("Tab_Name", tabs)
        eventPayload.putString("Specialty_Type", specialtyType)

        sendFirebaseEvent("Page_Viewed", eventPayload)
    }

    fun fireAppointmentBookedEvent(doctorName:String?, patientName: String?,
                                   insuranceType:String?, doctorSpec:String?, doctorId:Int?,
                                   apptDate:Date?, isBooked:Boolean?) {
        val eventNamePrefix = "Appointment_Booked"
        val eventPayload = Bundle()
        eventPayload.putString("Doctor_Name", doctorName)
        eventPayload.putString("Patient_Name", patientName)
        eventPayload.putString("Insurance_Type", insuranceType)
        eventPayload.putString("Doctor_Specialization", doctorSpec)

        // Bundle.putInt and putBoolean take non-null values, so Doctor_ID and Booked are added
        // only when they are present.
        doctorId?.let { eventPayload.putInt("Doctor_ID", it) }
        // apptDate is passed to the formatter even when it is null.
        eventPayload.putString("Appointment_Date", DateTimeUtils.appDateTimeForEvents(apptDate))
        isBooked?.let {  eventPayload.putBoolean("Booked", it)  }

        sendFirebaseEvent(eventNamePrefix, eventPayload)
    }

    fun fireSearchedEvent(keyword: String?, keywordType:String?, specialty: String?, date:Date?, location: String?) {
        val eventNamePrefix = "Searched"
        val eventPayload = Bundle()
        // User_Email is included only when BookDocApp holds a stored user. The other keys are
        // always put, possibly as nulls.
        val user = BookDocApp.getUser()
        user?.let {
            eventPayload.putString("User_Email", it.email)
        }
        eventPayload.putString("Keyword", keyword)
        eventPayload.putString("Keyword_Type", keywordType)
        eventPayload.putString("Doctor_Specialty", specialty)
        eventPayload.putString("Date", DateTimeUtils.appDateTimeForSearchEvents(date))
        eventPayload.putString("Location", location)
        Log.d(TAG, eventNamePrefix)
        sendFirebaseEvent(eventNamePrefix, eventPayload)
    }

    fun fireFavouriteClickedEvent( userEmail: String?,  doctorEmail: String?, doctorName: String? ,location:String?
                                   , favourite : Boolean ) {

        // true gives "Favourited_Doctors" and false gives "Unfavourited_Doctors".
        val eventNamePrefix = (if (favourite) "Favourited" else "Unfavourited") + "_Doctors"

        val eventPayload = Bundle()
        eventPayload.putString("User_Email", userEmail)
        eventPayload.putString("Doctor_Email", doctorEmail)
        eventPayload.putString("Doctor_Name", doctorName)
        eventPayload.putString("Practice_Location", location)
        sendFirebaseEvent(eventNamePrefix, eventPayload)
    }

    fun fireCallBookdocEvent( userEmail: String?, doctorEmail: String?,
                              doctorName: String?, location:String?, phone: String?) {
        val eventNamePrefix = "Call_Doctors"
        val eventPayload = Bundle()
        eventPayload.putString("User_Email", userEmail)
        eventPayload.putString("Doctor_Email", doctorEmail)
        eventPayload.putString("Doctor_Name", doctorName)
        eventPayload.putString("Practice_Location", location)
        eventPayload.putString("Phone_Number", phone)
        sendFirebaseEvent(eventNamePrefix, eventPayload)
    }

    fun fireNavigateEvent(userEmail: String?, doctorEmail: String? , doctorName: String?, location:String?, thirdPartyName:String?) {
        Log.d(TAG, "TRACKING_NAVIGATE")
        val eventNamePrefix = "Navigate_to_Doctors"
        val eventPayload = Bundle()
        eventPayload.putString("User_Email", userEmail)
        eventPayload.putString("Practice_Location", location)
        eventPayload.putString("Third_Party_Name", thirdPartyName)

        // Doctor_Email and Doctor_Name are added only when non-null. The three keys above are
        // always put, even with null values.
        if(doctorEmail != null) {
            eventPayload.putString("Doctor_Email", doctorEmail)
        }
        if(doctorName != null) {
            eventPayload.putString("Doctor_Name", doctorName)
        }
        sendFirebaseEvent(eventNamePrefix, eventPayload)
    }

    fun fireReferralEvent(userEmail:String?, doctorRefereeName:String?, doctorReferrerName:String?) {
        val eventName = "Referral_Doctors"
        val eventPayload = Bundle()
        eventPayload.putString("User_Email", userEmail)
        eventPayload.putString("Doctor_Referee_Name", doctorRefereeName)
        eventPayload.putString("Doctor_Referrer_Name", doctorReferrerName)
        Log.d(TAG, "TRACKING Referral")
        sendFirebaseEvent(eventName, eventPayload)
    }

    fun fireActivePageViewedEvent(email: String?){
        val eventPayload = Bundle()
        eventPayload.putString("Email", email ?: "")
        Log.d(TAG, "Tracking_Activ_Event: $email")
        sendFirebaseEvent("Activ", eventPayload)
    }

    fun fireSelectWearableEvent(email: String?, wearableName: String?){
        val eventPayload = Bundle()
        eventPayload.putString("Email", email ?: "")
        eventPayload.putString("Wearable_Name", wearableName)
        Log.d(TAG, "Tracking Select Wearable Event: $email")
        sendFirebaseEvent("Select_Wearable", eventPayload)
    }

    fun fireViewRewardFragment(email: String?, averageSteps: String?, rank: String?, dateTime: String?) {
        val eventPayload = Bundle()
        eventPayload.putString("Email", email ?: "")
        eventPayload.putString("Average_Steps", averageSteps)
        eventPayload.putString("Rank", rank)
        eventPayload.putString("Date", dateTime)
        Log.d(TAG, "Tracking View Reward Event: $email")
        sendFirebaseEvent("View_Reward", eventPayload)
    }

    /**
     * The entry point picks the event name, and the event is sent with no parameters.
     */
    fun openChallenges(fromSideMenu: Boolean) {
        val eventName = if (fromSideMenu) "Challenges_Side_Menu" else "Challenges_Activ"
        sendFirebaseEvent(eventName)
    }

    fun openChallengeDetails(challengeId: String?, challengeName: String?) {
        val eventName = "Challenge_Details"
        val eventPayload = Bundle()
        eventPayload.putString("Challenge_ID", challengeId)
        eventPayload.putString("Challenge_Name", challengeName)
        sendFirebaseEvent(eventName, eventPayload)
    }

    /**
     * Both variants carry the same challenge ID and name. Only the event name shows whether the
     * user just marked interest.
     */
    fun joinChallenge(isInterestedOnly: Boolean, challengeId: String?, challengeName: String?) {
        val eventName = (if (isInterestedOnly) "Join_Challenge_Interested" else "Join_Challenge")
        val eventPayload = Bundle()
        eventPayload.putString("Challenge_ID", challengeId)
        eventPayload.putString("Challenge_Name", challengeName)
        sendFirebaseEvent(eventName, eventPayload)
    }

    fun showMyMedalsButtonClicked() {
        sendFirebaseEvent("Challenge_Detail_View_My_Medal")
    }

    /**
     * The flag picks between the ongoing and ended page event names, with no parameters.
     */
    fun discoverChallengesButtonClicked(isFromOnGoingPage: Boolean) {
        val eventName = (if (isFromOnGoingPage) "Discover_Challenges_Ongoing" else "Discover_Challenges_Ended")
        sendFirebaseEvent(eventName)
    }

    fun exclusiveMockChallengeClicked() {
        sendFirebaseEvent("Exclusive_Challenges_Tapped")
    }

    /**
     * Records the device manufacturer and model so silent-push receipts can be grouped by
     * hardware.
     */
    fun fireSilentPushNotification() {
        sendFirebaseEvent("SILENT_PUSH_RECEIVED_EVENT", Bundle().apply {
            putString("device_name", Build.MANUFACTURER)
            putString("device_model", Build.MODEL)
        })
    }

    /**
     * The event name comes from the caller, so names longer than 40 characters are cut by
     * sendFirebaseEvent.
     */
    fun workManagerSynced(eventName: String) {
        sendFirebaseEvent(eventName, Bundle().apply {
            putString("device_name", Build.MANUFACTURER)
            putString("device_model", Build.MODEL)
        })
    }

    fun foodLogLaunchedEvent(eventName :String, launchedFrom: String? = null) {
        // When launchedFrom is null, no Bundle is built and the event is logged without
        // parameters.
        sendFirebaseEvent(eventName, launchedFrom?.let { Bundle().apply { putString("LAUNCHED_FROM", it) } })
    }

    fun logDeeplinkAccessEvent(url: Uri) {
        // Only URLs that pass isDeeplinkHost are logged. Any other URL only writes an error log
        // line and sends no event.
        if (url.isDeeplinkHost()) {
            firebaseAnalytics.logEvent("custom__deeplink_source", Bundle().apply {
                putString("deeplink_url", url.toString())
                // path and source are added only when present. For example, a query of source=sms
                // gives source "sms".
                url.path?.let { putString("path", it) }
                url.getQueryParameter("source")?.let { putString("source", it) }
            })
        } else {
            Logger.e(TAG, "url is not a deeplink: $url")
        }
    }

    // Firebase caps event names at 40 characters
    @JvmOverloads
    fun sendFirebaseEvent(eventName: String, eventPayload: Bundle? = null) {
        // For example, a 45-character name is sent as its first 40 characters, and shorter names
        // pass unchanged. A null payload logs the event without parameters.
        firebaseAnalytics.logEvent(eventName.take(40), eventPayload)
    }
}
