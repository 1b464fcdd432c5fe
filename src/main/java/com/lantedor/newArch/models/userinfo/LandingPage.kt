/*
 * Models one landing page configuration: branding strings, banner lists, dates, nested settings
 * objects and many feature flags. Raw flags are stored privately and read through getters that
 * combine them with isPremium or premiumPlusEnabled. toFlutterDashboardMap exposes those effective
 * values under snake_case keys, while toModel hands the raw flags to LandingPageEntity.
 * writeToParcel and CREATOR.createFromParcel implement a hand-written Parcelable format in which
 * every field is written and read at the same position. Adding a field means adding one write and
 * one read at matching places in both.
 */
package com.lantedor.newArch.models.userinfo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.local.models.LandingPageEntity
import com.lantedor.newArch.data.local.models.MentalHealthInfo
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLinkHolder
import com.lantedor.newArch.data.remote.models.request.LandingPageKnowYourNumbers
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.newArch.utils.toListModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Premium-gated entries use the gated getters, not the raw flags: with isPremium false and
 * _leaderboardEnabled true, "leaderboard_enabled" is false. "mental_health_coach_enabled" is true
 * whenever premiumPlusEnabled is true, even without isPremium. Nullable values pass through as
 * null, except pendingStepAppeals, where null becomes false. Each map value is therefore a
 * Boolean, a String or null.
 */
fun LandingPage.toFlutterDashboardMap(): Map<String, Any?> = mapOf(
    "teleconsult_enabled" to teleconsultEnabled,
    "health_management_enabled" to healthManagementEnabled,
    "activ_enabled" to activEnabled,
    "food_log_enabled" to foodLogEnabled,
    "challenges_enabled" to challengesEnabled,
    "mental_health_enabled" to mentalHealthEnabled,
    "covid_19_enabled" to covid19Enabled,
    "search_book_enabled" to searchBookEnabled,
    "webinar_enabled" to webinarEnabled,
    "leaderboard_enabled" to isLeaderboardEnabled,
    "leaderboard_start_date" to (leaderboardStartDate?.let {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        // Locale.US keeps the digits ASCII whatever the device locale. The day is taken in the
        // default time zone, with month and day zero-padded to two digits.
        SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(it)
    }),
    "health_coach_enabled" to isHealthCoachEnabled,
    "employee_benefits_enabled" to isEmployeeBenefitsEnabled,
    "premium_plus_enabled" to premiumPlusEnabled,
    "marketplace_enabled" to isMarketplaceEnabled,
    "ask_abe_enabled" to askAbeEnabled,
    "academy_enabled" to isAcademyEnabled,
    "show_ask_abe_floating_icon" to showAskAbeFloatingIcon,
    "show_mental_health_float_button" to showMentalHealthFloatButton,
    "deskercise_enabled" to isDeskerciseEnabled,
    "e_card_enabled" to eCardEnabled,
    "bookdoc_step_tracker_enabled" to bookdocStepTrackerEnabled,
    "force_reactivate" to forceReactivate,
    "show_referral_popup" to showReferralPopup,
    "show_premium_plus_enabled" to showPremiumPlusEnabled,
    "allow_delete_food_log_meal_enabled" to allowDeleteFoodLogMealEnabled,
    "food_log_ai_upload_assistance_enabled" to foodLogAiUploadAssistanceEnabled,
    "mental_health_coach_enabled" to isMentalHealthCoachEnabled,
    "aini_enabled" to ainiEnabled,
    "bmi_photo_enabled" to bmiPhotoEnabled,
    "pending_step_appeals" to (pendingStepAppeals ?: false),
    "mental_health_float_button_url" to mentalHealthConsultExpertUrl,
    "mental_health_custom_content_logo" to mentalHealthCustomContentLogo,
    "mental_health_custom_content_html" to mentalHealthCustomContentHtml,
    "mental_health_left_button_text" to mentalHealthLeftButtonText,
    "mental_health_right_button_text" to mentalHealthRightButtonText,
    "marketing_email_enabled" to marketingEmailEnabled
)

/**
 * Constructor parameters starting with an underscore are raw flags kept private; callers read them
 * through the is... getters below. Module flags such as activEnabled default to true and premium
 * features default to false. That only matters when a caller omits the argument. The nullable
 * Booleans (marketingEmailEnabled, _marketplaceEnabled, pendingStepAppeals) keep three states, and
 * the parcel format preserves all three.
 */
data class LandingPage(
    val id: Int,
    val employerName: String,
    val splashImage: String?,
    val premiumIcon: String?,
    val headerBanner: String?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val headerTextColor: String?,
    val navbarGradient1: String?,
    val navbarGradient2: String?,
    val challenges: List<LandingPageBanner>,
    val events: List<LandingPageBanner>,
    val employerId: String = "",
    val isPremium: Boolean = false,
    val topBanners: List<LandingPageTopBanner>? = null,
    val leaderboardStartDate: Date? = null,
    val wearableSync: Date? = null,
    val monthStepHistory: Map<String, String>? = null,
    val programmeDetails: ProgrammeDetails? = null,
    val teleconsultOnDemand: TeleconsultOnDemandJson? = null,
    val forceReactivate: Boolean = false,
    val showPremiumPlusEnabled:Boolean = true,
    val allowDeleteFoodLogMealEnabled: Boolean = true,
    val foodLogAiUploadAssistanceEnabled: Boolean = false,
    val showReferralPopup: Boolean = false,
    val marketingEmailEnabled: Boolean? = null,
    val landingPopupImage: List<LandingPagePopupImage> = emptyList(),
    val healthManagementReferenceLinks: HealthManagementReferenceLinkHolder? = null,
    val bmiPhotoEnabled: Boolean = false,
    val bmiPhotoSettings: BmiPhotoSettings? = null,
    val mentalHealthConsultExpertUrl: String = "",
    val mentalHealthCustomContentLogo: String = "",
    val mentalHealthCustomContentHtml: String = "",
    val mentalHealthLeftButtonText: String = "",
    val mentalHealthRightButtonText: String = "",
    private val _healthCarnivalEnabled:Boolean = false,
    private val _leaderboardEnabled:Boolean = false,
    val premiumPlusEnabled:Boolean = false,
    private val _healthCoachEnabled:Boolean = false,
    val showAskAbeFloatingIcon:Boolean = false,
    val askAbeEnabled:Boolean = false,
    val ainiEnabled: Boolean = false,
    private val _mentalHealthCoachEnabled: Boolean = false,
    private val _moodInsightEnabled: Boolean = false,
    val showMentalHealthFloatButton: Boolean = true,
    private val _employeeBenefitsEnabled:Boolean = false,
    val bookdocStepTrackerEnabled:Boolean = true,
    private val _academyEnabled: Boolean = false,
    val activEnabled: Boolean = true,
    val challengesEnabled:Boolean = true,
    val mentalHealthEnabled:Boolean = true,
    val covid19Enabled:Boolean = true,
    val teleconsultEnabled:Boolean = true,
    val searchBookEnabled:Boolean = true,
    val webinarEnabled:Boolean = true,
    val healthManagementEnabled: Boolean = true,
    private val _deskerciseEnabled: Boolean = false,
    val healthConnectWhitelist: List<String>? = null,
    private val _marketplaceEnabled: Boolean? = false,
    val pendingStepAppeals: Boolean? = false,
    val foodLogEnabled: Boolean = true,
    val latestMood: MentalHealthMoodResponse? = null,
    val knowYourNumbers: LandingPageKnowYourNumbers? = null,
    val eCardEnabled: Boolean = false
):MapToModel<LandingPageEntity>, Parcelable {

    /*these features require isPremium in addition to their own flag*/
    val isLeaderboardEnabled : Boolean
        get() = _leaderboardEnabled && isPremium
    // The == true comparison counts a null _marketplaceEnabled as off, so both null and false give
    // false.
    val isMarketplaceEnabled : Boolean
        get() = isPremium && _marketplaceEnabled == true
    // The same raw flag also drives isFoodLogHealthCoachEnabled, which skips the premium check.
    val isHealthCoachEnabled : Boolean
        get() = _healthCoachEnabled && isPremium
    val isEmployeeBenefitsEnabled: Boolean
        get() = _employeeBenefitsEnabled && isPremium
    val isAcademyEnabled: Boolean
        get() = _academyEnabled && isPremium
    // Unlike the other gated values above, this one has no entry in the dashboard map.
    val isHealthCarnivalEnabled: Boolean
        get() = _healthCarnivalEnabled && isPremium
    val isDeskerciseEnabled : Boolean
        get() = _deskerciseEnabled && isPremium

    /*these are enabled by their own flag or by premiumPlusEnabled, isPremium is not checked*/
    val isMentalHealthCoachEnabled : Boolean
        get() = _mentalHealthCoachEnabled || premiumPlusEnabled

    // Example: _moodInsightEnabled false and premiumPlusEnabled true gives true. Like
    // isFoodLogHealthCoachEnabled, it has no key in the dashboard map.
    val isMoodInsightEnabled: Boolean
        get() = _moodInsightEnabled || premiumPlusEnabled //not restricted by premium.

    // Example: _healthCoachEnabled true and isPremium false makes isHealthCoachEnabled false but
    // this true.
    val isFoodLogHealthCoachEnabled: Boolean
        get() = _healthCoachEnabled || premiumPlusEnabled

    // Passes the raw underscore flags, not the gated getters, so the entity keeps isPremium and
    // each flag separately. Arguments up to _deskerciseEnabled are positional, so their order must
    // match the entity constructor's parameter order. Note that askAbeEnabled comes before
    // showAskAbeFloatingIcon here, unlike in this class. A null topBanners becomes an empty list.
    override fun toModel(): LandingPageEntity = LandingPageEntity(
        id,
        employerName,
        splashImage,
        premiumIcon,
        headerBanner,
        primaryColor,
        secondaryColor,
        headerTextColor,
        navbarGradient1,
        navbarGradient2,
        challenges.toListModel(),
        events.toListModel(),
        employerId,
        isPremium,
        topBanners?.toListModel() ?: listOf(),
        _healthCarnivalEnabled,
        _leaderboardEnabled,
        leaderboardStartDate,
        premiumPlusEnabled,
        _healthCoachEnabled,
        askAbeEnabled,
        showAskAbeFloatingIcon,
        _employeeBenefitsEnabled,
        bookdocStepTrackerEnabled,
        showPremiumPlusEnabled,
        allowDeleteFoodLogMealEnabled,
        foodLogAiUploadAssistanceEnabled,
        healthManagementReferenceLinks,
        bmiPhotoEnabled,
        bmiPhotoSettings,
        ainiEnabled,
        _mentalHealthCoachEnabled,
        _moodInsightEnabled,
        showMentalHealthFloatButton,
        mentalHealthConsultExpertUrl,
        mentalHealthCustomContentLogo,
        mentalHealthCustomContentHtml,
        mentalHealthLeftButtonText,
        mentalHealthRightButtonText,
        activEnabled,
        challengesEnabled,
        mentalHealthEnabled,
        covid19Enabled,
        teleconsultEnabled,
        searchBookEnabled,
        webinarEnabled,
        healthManagementEnabled,
        _deskerciseEnabled,
        showReferralPopup = showReferralPopup,
        healthConnectWhitelist = healthConnectWhitelist,
        pendingStepAppeals = pendingStepAppeals,
        wearableSync = wearableSync,
        foodLogEnabled = foodLogEnabled,
        eCardEnabled = eCardEnabled,
        marketingEmailEnabled = marketingEmailEnabled
    )

    // Returns 0 because nothing written includes a file descriptor.
    override fun describeContents(): Int = 0
    // Every write here is matched by a read at the same position in CREATOR.createFromParcel.
    // Nullable values get an int marker first: 0 means null and nothing follows, 1 means the value
    // follows. Inserting, removing or reordering a write without the matching read shifts every
    // later field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(employerName)
        dest.writeString(splashImage)
        dest.writeString(premiumIcon)
        dest.writeString(headerBanner)
        dest.writeString(primaryColor)
        dest.writeString(secondaryColor)
        dest.writeString(headerTextColor)
        dest.writeString(navbarGradient1)
        dest.writeString(navbarGradient2)
        // Each list is written as its size followed by each element's own fields. There is no
        // per-element null marker, because the element type is non-null. The reader rebuilds the
        // list with List(size).
        dest.writeInt(challenges.size)
        challenges.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(events.size)
        events.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(employerId)
        // Booleans travel as ints 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isPremium) 1 else 0)
        // The flag comes before the size so the reader can stop after one int when the list is
        // null.
        if (topBanners == null) {
            dest.writeInt(0) // Null flag
        } else {
            dest.writeInt(1) // Non-null flag
            dest.writeInt(topBanners.size) // Size of the list
            topBanners.forEach {it.writeToParcel(dest, flags)}
        }

        // writeSerializable encodes null by itself, so these Dates need no separate marker; the
        // reader casts the result back with as Date?.
        dest.writeSerializable(leaderboardStartDate)
        dest.writeSerializable(wearableSync)
        // Example: a map of two entries writes 1, 2, key1, value1, key2, value2.
        if (monthStepHistory == null) {
            dest.writeInt(0) // Null flag
        } else {
            dest.writeInt(1) // Non-null flag
            dest.writeInt(monthStepHistory.size) // Map size
            for ((key, value) in monthStepHistory) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        // A nested object's fields follow its marker directly, written by its own writeToParcel
        // and read by its own Creator.
        if (programmeDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            programmeDetails.writeToParcel(dest, flags)
        }

        if (teleconsultOnDemand == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            teleconsultOnDemand.writeToParcel(dest, flags)
        }

        dest.writeInt(if (forceReactivate) 1 else 0)
        dest.writeInt(if (showPremiumPlusEnabled) 1 else 0)
        dest.writeInt(if (allowDeleteFoodLogMealEnabled) 1 else 0)
        dest.writeInt(if (foodLogAiUploadAssistanceEnabled) 1 else 0)
        dest.writeInt(if (showReferralPopup) 1 else 0)

        // Three states: null writes 0, false writes 1 then 0, and true writes 1 then 1. The reader
        // reads the second int only when the first is non-zero.
        if (marketingEmailEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (marketingEmailEnabled) 1 else 0)
        }

        // This list is non-null, so only its size precedes the elements.
        dest.writeInt(landingPopupImage.size)
        landingPopupImage.forEach { it.writeToParcel(dest, flags) }


        if (healthManagementReferenceLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            healthManagementReferenceLinks.writeToParcel(dest, flags)
        }

        dest.writeInt(if (bmiPhotoEnabled) 1 else 0)

        if (bmiPhotoSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bmiPhotoSettings.writeToParcel(dest, flags)
        }

        // These five strings are non-null, which is what lets the reader apply !! to them.
        dest.writeString(mentalHealthConsultExpertUrl)
        dest.writeString(mentalHealthCustomContentLogo)
        dest.writeString(mentalHealthCustomContentHtml)
        dest.writeString(mentalHealthLeftButtonText)
        dest.writeString(mentalHealthRightButtonText)
        // Raw flags are written rather than gated values, so after reading, the getters recompute
        // from isPremium (written earlier) and premiumPlusEnabled.
        dest.writeInt(if (_healthCarnivalEnabled) 1 else 0)
        dest.writeInt(if (_leaderboardEnabled) 1 else 0)
        dest.writeInt(if (premiumPlusEnabled) 1 else 0)
        dest.writeInt(if (_healthCoachEnabled) 1 else 0)
        dest.writeInt(if (showAskAbeFloatingIcon) 1 else 0)
        dest.writeInt(if (askAbeEnabled) 1 else 0)
        dest.writeInt(if (ainiEnabled) 1 else 0)
        dest.writeInt(if (_mentalHealthCoachEnabled) 1 else 0)
        dest.writeInt(if (_moodInsightEnabled) 1 else 0)
        dest.writeInt(if (showMentalHealthFloatButton) 1 else 0)
        dest.writeInt(if (_employeeBenefitsEnabled) 1 else 0)
        dest.writeInt(if (bookdocStepTrackerEnabled) 1 else 0)
        dest.writeInt(if (_academyEnabled) 1 else 0)
        dest.writeInt(if (activEnabled) 1 else 0)
        dest.writeInt(if (challengesEnabled) 1 else 0)
        dest.writeInt(if (mentalHealthEnabled) 1 else 0)
        dest.writeInt(if (covid19Enabled) 1 else 0)
        dest.writeInt(if (teleconsultEnabled) 1 else 0)
        dest.writeInt(if (searchBookEnabled) 1 else 0)
        dest.writeInt(if (webinarEnabled) 1 else 0)
        dest.writeInt(if (healthManagementEnabled) 1 else 0)
        dest.writeInt(if (_deskerciseEnabled) 1 else 0)
        // writeStringList carries a null list by itself, and createStringArrayList on the reading
        // side returns null for it.
        dest.writeStringList(healthConnectWhitelist)
        // Same three-state encoding as marketingEmailEnabled.
        if (_marketplaceEnabled == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (_marketplaceEnabled) 1 else 0)
        }
        if (pendingStepAppeals == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (pendingStepAppeals) 1 else 0)
        }
        dest.writeInt(if (foodLogEnabled) 1 else 0)
        if (latestMood == null) dest.writeInt(0) else {
            dest.writeInt(1)
            latestMood.writeToParcel(dest, flags)
        }

        if (knowYourNumbers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            knowYourNumbers.writeToParcel(dest, flags)
        }

        // This is the last value in the format; a field appended after it must also be read last
        // in createFromParcel.
        dest.writeInt(if (eCardEnabled) 1 else 0)

    }


    // A companion object named CREATOR gives LandingPage a static CREATOR field, which is where
    // the Android Parcelable mechanism looks for the creator.
    companion object CREATOR : Parcelable.Creator<LandingPage> {
        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, so the
         * reads below run top to bottom and match the writes. Reordering these arguments still
         * compiles but misreads the parcel. The !! on employerName and employerId holds because
         * the writer only ever writes those non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): LandingPage = LandingPage(
            id = parcel.readInt(),
            employerName = parcel.readString()!!,
            splashImage = parcel.readString(),
            premiumIcon = parcel.readString(),
            headerBanner = parcel.readString(),
            primaryColor = parcel.readString(),
            secondaryColor = parcel.readString(),
            headerTextColor = parcel.readString(),
            navbarGradient1 = parcel.readString(),
            navbarGradient2 = parcel.readString(),
            challenges = List(parcel.readInt()) { LandingPageBanner.CREATOR.createFromParcel(parcel)!! },
            events = List(parcel.readInt()) { LandingPageBanner.CREATOR.createFromParcel(parcel)!! },
            employerId = parcel.readString()!!,
            isPremium = parcel.readInt() != 0,
            topBanners = if (parcel.readInt() == 0) null else {
                // The size is read only after a non-zero flag, mirroring the writer.
                val size = parcel.readInt()
                // parcelableCreator from kotlinx.parcelize obtains the Creator of the named
                // Parcelable class.
                List(size) { parcelableCreator<LandingPageTopBanner>().createFromParcel(parcel) }
            },
            leaderboardStartDate = parcel.readSerializable() as Date?,
            wearableSync = parcel.readSerializable() as Date?,
            monthStepHistory = if (parcel.readInt() == 0) null else {
                // Reads the size, then that many key/value string pairs, into a fresh mutable map.
                val size = parcel.readInt()
                val map = mutableMapOf<String, String>()
                for (i in 0 until size) {
                    // Both !! hold because a Map<String, String> never yields a null key or value
                    // to the writer.
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    map[key] = value
                }
                map
            },
            programmeDetails = if (parcel.readInt() == 0) null else parcelableCreator<ProgrammeDetails>().createFromParcel(parcel),
            teleconsultOnDemand = if (parcel.readInt() == 0) null else parcelableCreator<TeleconsultOnDemandJson>().createFromParcel(parcel),
            forceReactivate = parcel.readInt() != 0,
            showPremiumPlusEnabled = parcel.readInt() != 0,
            allowDeleteFoodLogMealEnabled = parcel.readInt() != 0,
            foodLogAiUploadAssistanceEnabled = parcel.readInt() != 0,
            showReferralPopup = parcel.readInt() != 0,
            marketingEmailEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            landingPopupImage = List(parcel.readInt()) { parcelableCreator<LandingPagePopupImage>().createFromParcel(parcel) },
            healthManagementReferenceLinks = if (parcel.readInt() == 0) null else HealthManagementReferenceLinkHolder.CREATOR.createFromParcel(
                parcel
            ),
            bmiPhotoEnabled = parcel.readInt() != 0,
            bmiPhotoSettings = if (parcel.readInt() == 0) null else BmiPhotoSettings.CREATOR.createFromParcel(parcel),
            mentalHealthConsultExpertUrl = parcel.readString()!!,
            mentalHealthCustomContentLogo = parcel.readString()!!,
            mentalHealthCustomContentHtml = parcel.readString()!!,
            mentalHealthLeftButtonText = parcel.readString()!!,
            mentalHealthRightButtonText = parcel.readString()!!,
            _healthCarnivalEnabled = parcel.readInt() != 0,
            _leaderboardEnabled = parcel.readInt() != 0,
            premiumPlusEnabled = parcel.readInt() != 0,
            _healthCoachEnabled = parcel.readInt() != 0,
            showAskAbeFloatingIcon = parcel.readInt() != 0,
            askAbeEnabled = parcel.readInt() != 0,
            ainiEnabled = parcel.readInt() != 0,
            _mentalHealthCoachEnabled = parcel.readInt() != 0,
            _moodInsightEnabled = parcel.readInt() != 0,
            showMentalHealthFloatButton = parcel.readInt() != 0,
            _employeeBenefitsEnabled = parcel.readInt() != 0,
            bookdocStepTrackerEnabled = parcel.readInt() != 0,
            _academyEnabled = parcel.readInt() != 0,
            activEnabled = parcel.readInt() != 0,
            challengesEnabled = parcel.readInt() != 0,
            mentalHealthEnabled = parcel.readInt() != 0,
            covid19Enabled = parcel.readInt() != 0,
            teleconsultEnabled = parcel.readInt() != 0,
            searchBookEnabled = parcel.readInt() != 0,
            webinarEnabled = parcel.readInt() != 0,
            healthManagementEnabled = parcel.readInt() != 0,
            _deskerciseEnabled = parcel.readInt() != 0,
            healthConnectWhitelist = parcel.createStringArrayList(),
            _marketplaceEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            pendingStepAppeals = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            foodLogEnabled = parcel.readInt() != 0,
            latestMood = if (parcel.readInt() == 0) null else MentalHealthMoodResponse.CREATOR.createFromParcel(parcel),
            knowYourNumbers = if (parcel.readInt() == 0) null else parcelableCreator<LandingPageKnowYourNumbers>().createFromParcel(parcel),
            eCardEnabled =  parcel.readInt() != 0,
        )

        /**
         * Required by Parcelable.Creator; returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<LandingPage?> = arrayOfNulls(size)
    }

    // Builds a new MentalHealthInfo from the five mental health strings on every access. Because
    // it is derived, it is not parceled on its own.
    val mentalHealthInfo: MentalHealthInfo get() = MentalHealthInfo(
        mentalHealthConsultExpertUrl = mentalHealthConsultExpertUrl,
        mentalHealthCustomContentLogo = mentalHealthCustomContentLogo,
        mentalHealthCustomContentHtml = mentalHealthCustomContentHtml,
        mentalHealthLeftButtonText = mentalHealthLeftButtonText,
        mentalHealthRightButtonText = mentalHealthRightButtonText
    )

}
