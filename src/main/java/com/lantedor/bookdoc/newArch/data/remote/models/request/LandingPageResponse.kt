package com.lantedor.bookdoc.newArch.data.remote.models.request

import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.lantedor.bookdoc.newArch.utils.toListModel
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Payload for the landing page, read with Gson through the SerializedName keys. Gson builds a data
 * class without a no-argument constructor without running its constructor. A key missing from the
 * JSON then leaves a reference field null and a Boolean false, so the Kotlin defaults here may not
 * take effect. This includes id = 1; the "= true" feature flags are nullable, and the mapping below
 * turns a missing one on. Keep the nullable types on fields whose absence the mapping below must
 * handle.
 */
data class LandingPageResponse(
    val id: Int = 1,
    @SerializedName("is_default") val isDefault: Boolean?,
    @SerializedName("employer_name") val employerName: String?,
    @SerializedName("primary_color") val primaryColor: String?,
    @SerializedName("secondary_color") val secondaryColor: String?,
    @SerializedName("header_text_color") val headerTextColor: String?,
    @SerializedName("splash_image") val splashImage: String?,
    @SerializedName("premium_icon") val premiumIcon: String?,
    @SerializedName("header_banner") val headerBanner: String?,
    @SerializedName("navbar_gradient_1") val navbarGradient1: String?,
    @SerializedName("navbar_gradient_2") val navbarGradient2: String?,
    val challenges: List<LandingPageBannerResponse>?,
    val events: List<LandingPageBannerResponse>?,
    @SerializedName("top_banners") val topBanners: List<LandingPageTopBannerResponse>?,
    @SerializedName("health_carnival_enabled") val healthCarnivalEnabled: Boolean?,
    @SerializedName("leaderboard_enabled") val leaderboardEnabled: Boolean?,
    @SerializedName("ask_abe_enabled") val askAbeEnabled: Boolean?,
    @SerializedName("show_ask_abe_floating_icon") val showAskAbeFloatingIcon: Boolean?,
    @SerializedName("leaderboard_start_date") val leaderboardStartDate: Date?,
    @SerializedName("marketplace_enabled") val marketplaceEnabled: Boolean?,
    @SerializedName("health_coach_enabled") val healthCoachEnabled: Boolean?,
    @SerializedName("employee_benefits_enabled") val employeeBenefitsEnabled: Boolean?,
    @SerializedName("premium_plus_enabled") val premiumPlusEnabled: Boolean?,
    @SerializedName("bookdoc_step_tracker_enabled") val bookdocStepTrackerEnabled: Boolean?,
    @SerializedName("academy_enabled") val academyEnabled: Boolean?,
    @SerializedName("mental_health_float_button_url") val mentalHealthFloatButtonUrl: String? = null,
    @SerializedName("mental_health_custom_content_logo") val mentalHealthCustomContentLogo: String? = null,
    @SerializedName("mental_health_custom_content_html") val mentalHealthCustomContentHtml: String? = null,
    @SerializedName("mental_health_left_button_text") val mentalHealthLeftButtonText: String? = null,
    @SerializedName("mental_health_right_button_text") val mentalHealthRightButtonText: String? = null,
    @SerializedName("wearable_sync") val wearableSync: Date?,
    @SerializedName("month_step_history") val monthStepHistory: Map<String, String>?,
    @SerializedName("programme_details") val programmeDetails: ProgrammeDetailsResponse?,
    @SerializedName("teleconsult_on_demand") val teleconsultOnDemand: TeleconsultOnDemandJson?,
    @SerializedName("force_reactivate") val forceReactivate: Boolean? = null,
    @SerializedName("activ_enabled") val activEnabled: Boolean? = true,
    @SerializedName("challenges_enabled") val challengesEnabled: Boolean? = true,
    @SerializedName("mental_health_enabled") val mentalHealthEnabled: Boolean? = true,
    @SerializedName("covid_19_enabled") val covid19Enabled: Boolean? = true,
    @SerializedName("teleconsult_enabled") val teleconsultEnabled: Boolean? = true,
    @SerializedName("search_book_enabled") val searchBookEnabled: Boolean? = true,
    @SerializedName("webinar_enabled") val webinarEnabled: Boolean? = true,
    @SerializedName("health_management_enabled") val healthManagementEnabled: Boolean? = true
): MapToModel<LandingPage> {

    // Turns the nullable payload into a LandingPage with fixed fallbacks, so callers never see a
    // null list, name, mental health text or nullable flag. A missing employer name becomes "".
    // Missing challenges, events or top banners become empty lists. Missing mental health URL,
    // logo, HTML or button texts become empty strings.
    override fun toModel(): LandingPage {
        // A missing feature flag counts as disabled, except bookdocStepTrackerEnabled, which stays
        // on unless the server sends false. forceReactivate is true only for an explicit true, so
        // null and false behave the same. The dates, colours, images and monthStepHistory pass
        // through still nullable, so consumers must handle null there. programmeDetails is mapped
        // only when present. teleconsultOnDemand is handed over as its JSON type without mapping.
        // The "= true" flags at the end stay on unless the server sends false.
        return LandingPage(
            id = id,
            employerName = employerName.orEmpty(),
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
            isDefault = isDefault ?: false,
            topBanners = topBanners?.toListModel() ?: emptyList(),
            healthCarnivalEnabled = healthCarnivalEnabled ?: false,
            leaderboardEnabled = leaderboardEnabled ?: false,
            leaderboardStartDate = leaderboardStartDate,
            wearableSync = wearableSync,
            monthStepHistory = monthStepHistory,
            programmeDetails = programmeDetails?.toModel(),
            teleconsultOnDemand = teleconsultOnDemand,
            premiumPlusEnabled = premiumPlusEnabled ?: false,
            healthCoachEnabled = healthCoachEnabled ?: false,
            askAbeEnabled = askAbeEnabled ?: false,
            showAskAbeFloatingIcon = showAskAbeFloatingIcon ?: false,
            employeeBenefitsEnabled = employeeBenefitsEnabled ?: false,
            bookdocStepTrackerEnabled = bookdocStepTrackerEnabled ?: true,
            academyEnabled = academyEnabled ?: false,
            mentalHealthFloatButtonUrl = mentalHealthFloatButtonUrl.orEmpty(),
            mentalHealthCustomContentLogo = mentalHealthCustomContentLogo.orEmpty(),
            mentalHealthCustomContentHtml = mentalHealthCustomContentHtml.orEmpty(),
            mentalHealthLeftButtonText = mentalHealthLeftButtonText.orEmpty(),
            mentalHealthRightButtonText = mentalHealthRightButtonText.orEmpty(),
            forceReactivate = forceReactivate == true,
            activEnabled = activEnabled ?: true,
            challengesEnabled = challengesEnabled ?: true,
            mentalHealthEnabled = mentalHealthEnabled ?: true,
            covid19Enabled = covid19Enabled ?: true,
            teleconsultEnabled = teleconsultEnabled ?: true,
            searchBookEnabled = searchBookEnabled ?: true,
            webinarEnabled = webinarEnabled ?: true,
            healthManagementEnabled = healthManagementEnabled ?: true
        )
    }
}
