package com.lantedor.newArch.data.remote.models.request

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.newArch.utils.toListModel
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson body of the landing page call, mapped through toModel. Several constructor parameters have
 * no default, so the class has no no-argument constructor. Gson therefore builds instances without
 * running the Kotlin constructor, and the defaults written here, such as id = 1 and the "= true"
 * feature flags, apply only when the object is created from Kotlin code. When Gson parses a body
 * that lacks activ_enabled or another "= true" feature flag, the field is left null, and toModel
 * turns it on. When the body lacks id, id is left at 0. A key sent as JSON null can still put null
 * into a field declared non-null, because Gson does not check Kotlin nullability.
 * leaderboard_start_date and wearable_sync are read as Date using whatever date format the Gson
 * instance is configured with. A value in a different format makes parsing fail rather than
 * producing null. monthStepHistory keeps the server's keys and values as raw strings, and toModel
 * passes it through unchanged.
 */
data class LandingPageResponse(
    val id: Int = 1,
    @SerializedName("is_default")
    val isDefault: Boolean?,
    @SerializedName("employer_name")
    val employerName: String?,
    @SerializedName("primary_color")
    val primaryColor: String?,
    @SerializedName("secondary_color")
    val secondaryColor: String?,
    @SerializedName("header_text_color")
    val headerTextColor: String?,
    @SerializedName("splash_image")
    val splashImage: String?,
    @SerializedName("premium_icon")
    val premiumIcon: String?,
    @SerializedName("header_banner")
    val headerBanner: String?,
    @SerializedName("navbar_gradient_1")
    val navbarGradient1: String?,
    @SerializedName("navbar_gradient_2")
    val navbarGradient2: String?,
    val challenges: List<LandingPageBannerResponse>?,
    val events: List<LandingPageBannerResponse>?,
    @SerializedName("top_banners")
    val topBanners: List<LandingPageTopBannerResponse>?,
    @SerializedName("health_carnival_enabled")
    val healthCarnivalEnabled: Boolean?,
    @SerializedName("leaderboard_enabled")
    val leaderboardEnabled: Boolean?,
    @SerializedName("show_ask_abe_floating_icon")
    val showAskAbeFloatingIcon: Boolean?,
    @SerializedName("leaderboard_start_date")
    val leaderboardStartDate: Date?,
    @SerializedName("marketplace_enabled")
    val marketplaceEnabled: Boolean?,
    @SerializedName("employee_benefits_enabled")
    val employeeBenefitsEnabled: Boolean?,
    @SerializedName("premium_plus_enabled")
    val premiumPlusEnabled: Boolean?,
    @SerializedName("bookdoc_step_tracker_enabled")
    val bookdocStepTrackerEnabled: Boolean?,
    @SerializedName("academy_enabled")
    val academyEnabled: Boolean?,
    @SerializedName("show_premium_plus_enabled")
    val showPremiumPlusEnabled: Boolean?,
    @SerializedName("allow_delete_food_log_meal_enabled")
    val allowDeleteFoodLogMealEnabled: Boolean?,
    @SerializedName("food_log_ai_upload_assistance_enabled")
    val foodLogAiUploadAssistanceEnabled: Boolean?,
    @SerializedName("food_log_enabled")
    val foodLogEnabled: Boolean?,
    @SerializedName("ask_abe_enabled")
    val askAbeEnabled: Boolean?,
    @SerializedName("health_coach_enabled")
    val healthCoachEnabled: Boolean?,
    @SerializedName("aini_enabled")
    val ainiEnabled: Boolean?,
    @SerializedName("mental_health_coach_enabled")
    val mentalHealthCoachEnabled: Boolean?,
    @SerializedName("mood_insight_enabled")
    val moodInsightEnabled: Boolean?,

    @SerializedName("show_mental_health_float_button")
    val showMentalHealthFloatButton: Boolean?,
    @SerializedName("mental_health_float_button_url")
    val mentalHealthFloatButtonUrl: String? = null,
    @SerializedName("mental_health_custom_content_logo")
    val mentalHealthCustomContentLogo: String? = null,
    @SerializedName("mental_health_custom_content_html")
    val mentalHealthCustomContentHtml: String? = null,
    @SerializedName("mental_health_left_button_text")
    val mentalHealthLeftButtonText: String? = null,
    @SerializedName("mental_health_right_button_text")
    val mentalHealthRightButtonText: String? = null,
    @SerializedName("wearable_sync")
    val wearableSync: Date?,
    @SerializedName("month_step_history")
    val monthStepHistory: Map<String, String>?,
    @SerializedName("programme_details")
    val programmeDetails: ProgrammeDetailsResponse?,
    @SerializedName("teleconsult_on_demand")
    val teleconsultOnDemand: TeleconsultOnDemandJson?,
    @SerializedName("force_reactivate")
    val forceReactivate: Boolean? = null,
    @SerializedName("show_referral_popup")
    val showReferralPopup: Boolean? = null,
    @SerializedName("marketing_email_enabled")
    val marketingEmailEnabled: Boolean? = null,
    @SerializedName("activ_enabled")
    val activEnabled: Boolean? = true,
    @SerializedName("challenges_enabled")
    val challengesEnabled: Boolean? = true,
    @SerializedName("mental_health_enabled")
    val mentalHealthEnabled: Boolean? = true,
    @SerializedName("covid_19_enabled")
    val covid19Enabled: Boolean? = true,
    @SerializedName("teleconsult_enabled")
    val teleconsultEnabled: Boolean? = true,
    @SerializedName("search_book_enabled")
    val searchBookEnabled: Boolean? = true,
    @SerializedName("webinar_enabled")
    val webinarEnabled: Boolean? = true,
    @SerializedName("health_management_enabled")
    val healthManagementEnabled: Boolean? = true,
    @SerializedName("deskercise_enabled")
    val deskerciseEnabled: Boolean? = false,
    @SerializedName("landing_popup_images")
    val landingPopupImages: List<LandingPagePopupImageResponse>? = null,
    @SerializedName("health_management_reference_links")
    val healthManagementReferenceLinks: HealthManagementReferenceLinkHolder? = null,
    @SerializedName("bmi_photo_enabled")
    val bmiPhotoEnabled: Boolean? = null,
    @SerializedName("bmi_photo_settings")
    val bmiPhotoSettings: BmiPhotoSettings? = null,
    @SerializedName("health_connect_whitelist")
    val healthConnectWhitelist: List<String>? = null,
    @SerializedName("pending_step_appeals")
    val pendingStepAppeals: Boolean? = false,
    @SerializedName("latest_mood")
    val latestMood: MentalHealthMoodResponse? = null,
    @SerializedName("know_your_numbers")
    val knowYourNumbers: LandingPageKnowYourNumbers? = null,
    @SerializedName("e_card_enabled")
    val eCardEnabled: Boolean? = null,
) : MapToModel<LandingPage> {
    // Maps nullable wire flags onto the model with a per-field rule for absent values, so the rule
    // matters whenever a flag is added or moved. Most feature flags use "== true", so null or
    // missing means off. showPremiumPlusEnabled, allowDeleteFoodLogMealEnabled,
    // bookdocStepTrackerEnabled and the "= true" flags from activEnabled to healthManagementEnabled
    // use "!= false", so only an explicit false turns them off and a missing key leaves them on.
    // isDefault is inverted: a server true becomes false in the model,
    // while false or null become true. For example, is_default true gives isDefault false, and a
    // missing is_default gives isDefault true. marketingEmailEnabled, marketplaceEnabled and
    // pendingStepAppeals pass through still nullable, so the model keeps the difference between
    // off and unknown for them. Missing lists become empty lists. employerName and the mental
    // health float button and custom content strings become "" instead of null. programmeDetails
    // is converted only when present and stays null otherwise.
    override fun toModel() = LandingPage(
        id = id,
        employerName = employerName ?: "",
        splashImage = splashImage,
        premiumIcon = premiumIcon,
        headerBanner = headerBanner,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        headerTextColor = headerTextColor,
        navbarGradient1 = navbarGradient1,
        navbarGradient2 = navbarGradient2,
        challenges = challenges?.toListModel() ?: emptyList(),
        events = events?.toListModel() ?: emptyList(),
        isPremium = isDefault != true,
        topBanners = topBanners?.toListModel() ?: emptyList(),
        leaderboardStartDate = leaderboardStartDate,
        wearableSync = wearableSync,
        monthStepHistory = monthStepHistory,
        programmeDetails = programmeDetails?.toModel(),
        teleconsultOnDemand = teleconsultOnDemand,
        forceReactivate = forceReactivate == true,
        marketingEmailEnabled = marketingEmailEnabled,
        showPremiumPlusEnabled = showPremiumPlusEnabled != false,
        foodLogAiUploadAssistanceEnabled = foodLogAiUploadAssistanceEnabled == true,
        allowDeleteFoodLogMealEnabled = allowDeleteFoodLogMealEnabled != false,
        showReferralPopup = showReferralPopup == true,
        landingPopupImage = landingPopupImages?.toListModel() ?: emptyList(),
        healthManagementReferenceLinks = healthManagementReferenceLinks,
        bmiPhotoEnabled = bmiPhotoEnabled == true,
        bmiPhotoSettings = bmiPhotoSettings,
        mentalHealthConsultExpertUrl = mentalHealthFloatButtonUrl ?: "",
        mentalHealthCustomContentLogo = mentalHealthCustomContentLogo ?: "",
        mentalHealthCustomContentHtml = mentalHealthCustomContentHtml ?: "",
        mentalHealthLeftButtonText = mentalHealthLeftButtonText ?: "",
        mentalHealthRightButtonText = mentalHealthRightButtonText ?: "",
        _healthCarnivalEnabled = healthCarnivalEnabled == true,
        _leaderboardEnabled = leaderboardEnabled == true,
        premiumPlusEnabled = premiumPlusEnabled == true,
        _healthCoachEnabled = healthCoachEnabled == true,
        showAskAbeFloatingIcon = showAskAbeFloatingIcon == true,
        askAbeEnabled = askAbeEnabled == true,
        ainiEnabled = ainiEnabled == true,
        _mentalHealthCoachEnabled = mentalHealthCoachEnabled == true,
        _moodInsightEnabled = moodInsightEnabled == true,
        showMentalHealthFloatButton = showMentalHealthFloatButton == true,
        _employeeBenefitsEnabled = employeeBenefitsEnabled == true,
        bookdocStepTrackerEnabled = bookdocStepTrackerEnabled != false,
        _academyEnabled = academyEnabled == true,
        activEnabled = activEnabled != false,
        challengesEnabled = challengesEnabled != false,
        mentalHealthEnabled = mentalHealthEnabled != false,
        covid19Enabled = covid19Enabled != false,
        teleconsultEnabled = teleconsultEnabled != false,
        searchBookEnabled = searchBookEnabled != false,
        webinarEnabled = webinarEnabled != false,
        healthManagementEnabled = healthManagementEnabled != false,
        _deskerciseEnabled = deskerciseEnabled == true,
        healthConnectWhitelist = healthConnectWhitelist,
        _marketplaceEnabled = marketplaceEnabled,
        pendingStepAppeals = pendingStepAppeals,
        foodLogEnabled = foodLogEnabled == true,
        latestMood = latestMood,
        knowYourNumbers = knowYourNumbers,
        eCardEnabled = eCardEnabled == true
    )
}
