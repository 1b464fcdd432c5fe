/*
 * Holds one employer's landing-page settings as a local data entity and turns them into the app's
 * LandingPage model. The entity implements MapToModel, so toModel copies the branding, flag and
 * mental-health fields one to one. The challenge, event and top-banner lists are converted with
 * toListModel. getMentalHealthInfo offers a second, narrower view that bundles only the five
 * mental-health strings.
 */
package com.lantedor.bookdoc.newArch.data.local.models

import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.lantedor.bookdoc.newArch.utils.toListModel

import java.time.Instant

import java.util.Date

/**
 * The eight feature toggles from activEnabled to healthManagementEnabled default to true when a
 * caller leaves them out. updateTime defaults to the current time in whole epoch seconds, taken
 * afresh at each construction, so two entities built one second apart without an explicit value
 * differ by 1. The var flags can change after construction, and because they sit in the primary
 * constructor those changes also alter equals and hashCode.
 */
data class LandingPageEntity(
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
    val challenges: List<LandingPageBannerEntity>,
    val events: List<LandingPageBannerEntity>,
    val employerId: String,
    val isPremium: Boolean,
    val isDefault: Boolean,
    val topBanners: List<LandingPageTopBannerEntity>,
    var healthCarnivalEnabled: Boolean,
    var leaderboardEnabled: Boolean,
    var leaderboardStartDate: Date?,
    var premiumPlusEnabled: Boolean,
    var healthCoachEnabled: Boolean,
    var askAbeEnabled: Boolean,
    var showAskAbeFloatingIcon: Boolean,
    val employeeBenefitsEnabled: Boolean,
    val bookdocStepTrackerEnabled: Boolean,
    val mentalHealthConsultExpertUrl: String,
    val mentalHealthCustomContentLogo: String,
    val mentalHealthCustomContentHtml: String,
    val mentalHealthLeftButtonText: String,
    val mentalHealthRightButtonText: String,
    val activEnabled: Boolean = true,
    val challengesEnabled: Boolean = true,
    val mentalHealthEnabled: Boolean = true,
    val covid19Enabled: Boolean = true,
    val teleconsultEnabled: Boolean = true,
    val searchBookEnabled: Boolean = true,
    val webinarEnabled: Boolean = true,
    val healthManagementEnabled: Boolean = true,
    val updateTime: Long = Instant.now().epochSecond,
) : MapToModel<LandingPage> {
    override fun toModel(): LandingPage {
        // The nested banner lists go through toListModel rather than being passed as entity lists.
        // The eight defaulted feature toggles and updateTime are not passed to LandingPage here,
        // so none of their values reach the model through this call.
        return LandingPage(
            id = id,
            employerName = employerName,
            splashImage = splashImage,
            premiumIcon = premiumIcon,
            headerBanner = headerBanner,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            headerTextColor = headerTextColor,
            navbarGradient1 = navbarGradient1,
            navbarGradient2 = navbarGradient2,
            challenges = challenges.toListModel(),
            events = events.toListModel(),
            employerId = employerId,
            isPremium = isPremium,
            isDefault = isDefault,
            topBanners = topBanners.toListModel(),
            healthCarnivalEnabled = healthCarnivalEnabled,
            leaderboardEnabled = leaderboardEnabled,
            leaderboardStartDate = leaderboardStartDate,
            mentalHealthConsultExpertUrl = mentalHealthConsultExpertUrl,
            mentalHealthCustomContentLogo = mentalHealthCustomContentLogo,
            mentalHealthCustomContentHtml = mentalHealthCustomContentHtml,
            mentalHealthLeftButtonText = mentalHealthLeftButtonText,
            mentalHealthRightButtonText = mentalHealthRightButtonText,
            premiumPlusEnabled = premiumPlusEnabled,
            healthCoachEnabled = healthCoachEnabled,
            askAbeEnabled = askAbeEnabled,
            showAskAbeFloatingIcon = showAskAbeFloatingIcon,
            employeeBenefitsEnabled = employeeBenefitsEnabled,
            bookdocStepTrackerEnabled = bookdocStepTrackerEnabled
        )
    }

    // Copies the five mental-health strings unchanged into a MentalHealthInfo without touching any
    // other field.
    fun getMentalHealthInfo() = MentalHealthInfo(
        mentalHealthConsultExpertUrl = mentalHealthConsultExpertUrl,
        mentalHealthCustomContentLogo = mentalHealthCustomContentLogo,
        mentalHealthCustomContentHtml = mentalHealthCustomContentHtml,
        mentalHealthLeftButtonText = mentalHealthLeftButtonText,
        mentalHealthRightButtonText = mentalHealthRightButtonText,
    )
}
