/*
 * Holds one employer's landing-page setup: branding images and colours, banner lists, the employer
 * and premium identity, and many feature switches with their settings. toModel converts it into
 * the LandingPage model, passing every field except updateTime. The three banner lists are
 * converted along the way with toListModel. getMentalHealthInfo separately bundles the five
 * mental-health strings into a MentalHealthInfo. Both methods only read the fields, so they can be
 * called in any order and any number of times.
 */
package com.lantedor.newArch.data.local.models

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLinkHolder
import com.lantedor.newArch.data.remote.models.request.LandingPageKnowYourNumbers
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.newArch.utils.toListModel
import java.time.Instant
import java.util.Date

/**
 * Feature switches left out by callers default to enabled, except deskerciseEnabled and
 * eCardEnabled, which default to false. updateTime defaults to the current epoch second at
 * construction. Because this is a data class, equals and hashCode include updateTime, so two
 * entities built with identical settings one second apart, say 1000 and 1001, compare unequal
 * unless updateTime is passed explicitly. pendingStepAppeals defaults to false but may still be
 * null if a caller passes null.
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
    val topBanners: List<LandingPageTopBannerEntity>,
    val healthCarnivalEnabled: Boolean,
    val leaderboardEnabled: Boolean,
    val leaderboardStartDate: Date?,
    val premiumPlusEnabled: Boolean,
    val healthCoachEnabled: Boolean,
    val askAbeEnabled: Boolean,
    val showAskAbeFloatingIcon: Boolean,
    val employeeBenefitsEnabled: Boolean,
    val bookdocStepTrackerEnabled: Boolean,
    val showPremiumPlusEnabled: Boolean,
    val allowDeleteFoodLogMealEnabled: Boolean,
    val foodLogAiUploadAssistanceEnabled: Boolean,
    val healthManagementReferenceLinks: HealthManagementReferenceLinkHolder? = null,
    val bmiPhotoEnabled: Boolean,
    val bmiPhotoSettings: BmiPhotoSettings? = null,
    val ainiEnabled: Boolean,
    val mentalHealthCoachEnabled: Boolean,
    val moodInsightEnabled: Boolean,
    val showMentalHealthFloatButton: Boolean,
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
    val deskerciseEnabled: Boolean = false,
    val updateTime: Long = Instant.now().epochSecond,
    val showReferralPopup: Boolean,
    val healthConnectWhitelist: List<String>?,
    val pendingStepAppeals: Boolean? = false,
    val wearableSync: Date? = null,
    val foodLogEnabled: Boolean = true,
    val latestMood: MentalHealthMoodResponse? = null,
    val knowYourNumbers: LandingPageKnowYourNumbers? = null,
    val eCardEnabled: Boolean = false,
    val marketingEmailEnabled: Boolean? = null
) : MapToModel<LandingPage> {
    // Copies every field except updateTime into a new LandingPage, which therefore carries no
    // timestamp from this entity. The challenges, events and topBanners lists are converted with
    // toListModel rather than passed as they are. Most of the other arguments, including the
    // nullable settings objects and latestMood, are passed through unchanged. Several flags go to
    // parameters whose names start with an underscore: healthCarnival, leaderboard, healthCoach,
    // mentalHealthCoach, moodInsight, employeeBenefits and deskercise.
    override fun toModel(): LandingPage {
        // The first sixteen arguments are positional, from id through leaderboardStartDate, so
        // they must stay in the same order as LandingPage's leading constructor parameters. Many
        // are Strings or Booleans, so a swap of two same-typed values would still compile but
        // would map the wrong data. Everything after leaderboardStartDate is named, so those
        // arguments can be reordered freely.
        return LandingPage(
            this.id,
            this.employerName,
            this.splashImage,
            this.premiumIcon,
            this.headerBanner,
            this.primaryColor,
            this.secondaryColor,
            this.headerTextColor,
            this.navbarGradient1,
            this.navbarGradient2,
            challenges.toListModel(),
            events.toListModel(),
            this.employerId,
            this.isPremium,
            this.topBanners.toListModel(),
            this.leaderboardStartDate,
            wearableSync = this.wearableSync,
            showPremiumPlusEnabled = this.showPremiumPlusEnabled,
            allowDeleteFoodLogMealEnabled = this.allowDeleteFoodLogMealEnabled,
            foodLogAiUploadAssistanceEnabled = this.foodLogAiUploadAssistanceEnabled,
            showReferralPopup = this.showReferralPopup,
            marketingEmailEnabled = this.marketingEmailEnabled,
            healthManagementReferenceLinks = this.healthManagementReferenceLinks,
            bmiPhotoEnabled = this.bmiPhotoEnabled,
            bmiPhotoSettings = this.bmiPhotoSettings,
            mentalHealthConsultExpertUrl = this.mentalHealthConsultExpertUrl,
            mentalHealthCustomContentLogo = this.mentalHealthCustomContentLogo,
            mentalHealthCustomContentHtml = this.mentalHealthCustomContentHtml,
            mentalHealthLeftButtonText = this.mentalHealthLeftButtonText,
            mentalHealthRightButtonText = this.mentalHealthRightButtonText,
            _healthCarnivalEnabled = this.healthCarnivalEnabled,
            _leaderboardEnabled = this.leaderboardEnabled,
            premiumPlusEnabled = this.premiumPlusEnabled,
            _healthCoachEnabled = this.healthCoachEnabled,
            showAskAbeFloatingIcon = this.showAskAbeFloatingIcon,
            askAbeEnabled = this.askAbeEnabled,
            ainiEnabled = this.ainiEnabled,
            _mentalHealthCoachEnabled = this.mentalHealthCoachEnabled,
            _moodInsightEnabled = this.moodInsightEnabled,
            showMentalHealthFloatButton = this.showMentalHealthFloatButton,
            _employeeBenefitsEnabled = this.employeeBenefitsEnabled,
            bookdocStepTrackerEnabled = this.bookdocStepTrackerEnabled,
            activEnabled = this.activEnabled,
            challengesEnabled = this.challengesEnabled,
            mentalHealthEnabled = this.mentalHealthEnabled,
            covid19Enabled = this.covid19Enabled,
            teleconsultEnabled = this.teleconsultEnabled,
            searchBookEnabled = this.searchBookEnabled,
            webinarEnabled = this.webinarEnabled,
            healthManagementEnabled = this.healthManagementEnabled,
            _deskerciseEnabled = this.deskerciseEnabled,
            healthConnectWhitelist = this.healthConnectWhitelist,
            pendingStepAppeals = this.pendingStepAppeals,
            foodLogEnabled = this.foodLogEnabled,
            latestMood = this.latestMood,
            knowYourNumbers = this.knowYourNumbers,
            eCardEnabled = this.eCardEnabled,
        )
    }

    // Builds a new MentalHealthInfo on each call from the same five strings that toModel also
    // passes to LandingPage. The arguments are positional and all Strings, so their order must
    // match MentalHealthInfo's parameters. Expected order: consult URL, logo, HTML, left button
    // text, right button text.
    fun getMentalHealthInfo() = MentalHealthInfo(
        this.mentalHealthConsultExpertUrl,
        this.mentalHealthCustomContentLogo,
        this.mentalHealthCustomContentHtml,
        this.mentalHealthLeftButtonText,
        this.mentalHealthRightButtonText
    )
}
