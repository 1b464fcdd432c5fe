/*
 * Routes the app to its screens, browsers, system apps and Flutter routes. Each companion function
 * builds an Intent for one destination and fills it with string-keyed extras. It then starts the
 * Intent from the given Context, or passes it to an ActivityResultLauncher, a TaskStackBuilder, an
 * ActivityNavigator, a Custom Tab or FlutterManager. Several entry points first check the
 * signed-in user, read from BookDocApp or from the user file: without a wearable they usually go
 * to ActivPartnerActivity, and without a user they go to sign-up. Links are matched against
 * Deeplink entries first; anything unmatched opens in an external browser. The extra keys are the
 * contract with the receiving activities, so a renamed key silently breaks the screen that reads
 * it.
 */
package com.lantedor.newArch.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActivityNavigator
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Config
import com.lantedor.config.Deeplink
import com.lantedor.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeMedal
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.accountDeletion.AccountDeletionActivity
import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity
import com.lantedor.newArch.features.activ.bmi.UpdateBmiUseCase
import com.lantedor.newArch.features.activ.details.ActivDetailsContainerActivity
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsHistoryActivity
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsV2Activity
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import com.lantedor.newArch.features.atw.ui.AtwContainerActivity
import com.lantedor.newArch.features.auth.forgotpassword.ForgotPasswordActivity
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.newArch.features.auth.signup.PetronasActivationConfirmActivity
import com.lantedor.newArch.features.auth.signup.SignupCorporateActivation
import com.lantedor.newArch.features.auth.signup.SignupCorporateActivationConfirmActivity
import com.lantedor.newArch.features.base.BaseWebviewActivity
import com.lantedor.newArch.features.corporateActivation.CorporateActivationPopupActivity
import com.lantedor.newArch.features.cyclingChallenge.CyclingChallengeMainActivity
import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions
import com.lantedor.newArch.features.finddoctor.SearchAndBookActivity
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultActivity
import com.lantedor.newArch.features.foodlog.FoodLogActivity
import com.lantedor.newArch.features.foodlog.TrafficLightGuideActivity
import com.lantedor.newArch.features.foodlog.upgrade.UpgradeBottomSheet
import com.lantedor.newArch.features.healthCarnival.HealthCarnivalActivity
import com.lantedor.newArch.features.healthCarnival.details.HealthCarnivalDetailsActivity
import com.lantedor.newArch.features.healthManagement.NotificationIotAlertActivity
import com.lantedor.newArch.features.healthManagement.SelectDeviceActivity
import com.lantedor.newArch.features.healthcoach.HealthCoachActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.mentalHealth.MentalHealthMainActivity
import com.lantedor.newArch.features.mentalHealth.newMood.MoodContainerDirectActivity
import com.lantedor.newArch.features.nestle.NestleActivity
import com.lantedor.newArch.features.newActivRewards.NewActivRewardsMainActivity
import com.lantedor.newArch.features.newActivRewards.details.ActivRewardDetailsActivity
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.newArch.features.newChallenge.ChallengeMainActivity
import com.lantedor.newArch.features.newChallenge.tabs.AchievementsTabActivity
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment
import com.lantedor.newArch.features.notifications.NotificationDetailActivity
import com.lantedor.newArch.features.scanqr.ScanQrActivity
import com.lantedor.newArch.features.settings.SettingsActivity
import com.lantedor.newArch.features.settings.premium.PremiumProgrammeActivity
import com.lantedor.newArch.features.settings.profile.ProfileActivity
import com.lantedor.newArch.features.settings.upgrade.UpgradeActivity
import com.lantedor.newArch.features.splash.SplashSlideUpActivity
import com.lantedor.newArch.features.swimmingChallenge.SwimmingMainActivity
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandOnboardingActivity
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity
import com.lantedor.newArch.models.carnival.Carnival
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.ui.VideoPlayerActivity
import com.lantedor.oldArch.activ.ActivPartnerActivity
import com.lantedor.oldArch.base.WebViewBaseActivity
import com.lantedor.oldArch.booking.complete.BookingCompleteActivity
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.SuggestedEmployer
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.UserFileUtils
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.doctor.DoctorActivity
import com.lantedor.oldArch.reward.RewardActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.getstream.photoview.dialog.PhotoViewDialog
import java.time.LocalDate
import java.util.Date

class NavigationUtils {
    companion object {

        /**
         * Tab indices sent as "initial_tab" to the Flutter challenges route. Only these two values
         * are chosen by this class.
         */
        private const val CHALLENGE_TAB_DISCOVER = 0
        private const val CHALLENGE_TAB_ACHIEVEMENTS = 2

        /**
         * Opens the IoT alert screen with the message, the daily flag and the warnings array. A
         * null warnings array is still put under its key. An empty or exactly "false" message
         * returns before any Intent is built, so nothing opens.
         */
        fun navigateToNotificationIotAlert(
            context: Context,
            message: String,
            isDaily: Boolean = false,
            warnings: Array<String>? = null
        ) {
            if (message.isEmpty()) {
                return
            }
            // Only an exact "false" message is dropped; alert text that merely contains the word
            // is still shown.
            if (message == "false") {
                return
            }
            val intent = Intent(context, NotificationIotAlertActivity::class.java).apply {
                putExtra("EXTRA_MESSAGE", message)
                putExtra("EXTRA_IS_DAILY_TYPE", isDaily)
                putExtra("EXTRA_WARNINGS", warnings)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun navigateToHealthCoach(
            context: Context,
            launchHealthCoach: HealthCoachActivity.HealthCoachLaunch? = null
        ) {
            val intent = Intent(context, HealthCoachActivity::class.java).apply {
                // The safe cast gives null when the launch value is not Parcelable, so the extra
                // is then stored as null instead of the call throwing.
                putExtra("EXTRA_LAUNCH_HEALTH_COACH", launchHealthCoach as? Parcelable)
            }
            context.startActivity(intent)
        }

        fun navigateToSelectDevice(
            context: Context
        ) {
            val intent = Intent(context, SelectDeviceActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Parses the string with toUri and delegates to the Uri overload, so both overloads follow
         * the same matching rules.
         */
        @JvmStatic
        fun handleInAppLink(
            context: Context,
            link: String,
            activity: Activity?
        ) = handleInAppLink(context, link.toUri(), activity)

        /**
         * Passes a link either to the in-app deeplink handler or to the external browser.
         */
        @JvmStatic
        fun handleInAppLink(
            context: Context,
            linkUri: Uri,
            activity: Activity?
        ) {
            // Entries are tried in their declaration order, and the first one whose isMatching
            // accepts the Uri wins. A link that fits two patterns is therefore routed by the one
            // declared earlier.
            Deeplink.entries
                .firstOrNull { it.isMatching(linkUri) }
                ?.run {
                    // The calling activity's short class name lets the deeplink handler know where
                    // the link came from. It is null when no activity is given.
                    navigateToDeeplink(context, linkUri, activity?.componentName?.shortClassName)
                    // This is a non-local return from the inline run block. It leaves
                    // handleInAppLink entirely, which is what stops a matched link from also
                    // opening in the browser below.
                    return
                }

            // None matched. Open in an external browser.
            linkUri.toString().let { navigateToExternalWeb(context, it) }
        }

        @JvmStatic
        fun navigateToExternalWeb(context: Context, url: String) {
            navigateToExternalWeb(context, url.toUri())
        }

        /**
         * Sends a plain ACTION_VIEW for the Uri and lets the system pick a handler. If no app can
         * handle it, the exception is logged and a short toast shows the Uri. Other exceptions are
         * not caught here.
         */
        @JvmStatic
        fun navigateToExternalWeb(context: Context, uri: Uri) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger.logException(e)
                Toast.makeText(context, "Can't open URL: $uri", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Builds nothing itself; VideoPlayerActivity.getIntent owns the extras, and isSecure is
         * passed through unchanged.
         */
        fun navigateToVideoPlayer(context: Context, uri: Uri, isSecure: Boolean = false) {
            context.startActivity(VideoPlayerActivity.getIntent(context, uri, isSecure))
        }

        /**
         * Launches through an ActivityNavigator destination rather than startActivity. Arguments,
         * nav options and navigator extras are all null, so only the Intent's own target is used.
         */
        fun navigateToEmployeeBenefits(context: Context) {
            val intent = Intent(context, EBMainActivity::class.java)
            val navigator = ActivityNavigator(context)
            navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
        }

        /**
         * Thin wrapper around MoodContainerDirectActivity.startActivity. The defaults mean no
         * previous mood, no skipped selection and emotion id 0.
         */
        @JvmStatic
        fun navigateToMoodLogDirect(
            context: Context,
            latestMood: MentalHealthMoodResponse? = null,
            skipMoodSelection: Boolean = false,
            emotionId: Int = 0
        ) {
            MoodContainerDirectActivity.startActivity(
                context, latestMood, skipMoodSelection, emotionId
            )
        }

        /**
         * Requires a user saved in the user file. Without one, the sign-up flow opens instead and
         * the mental health screen is not started.
         */
        @JvmStatic
        fun navigateToMentalHealth(
            context: Context,
            toMoodLog: Boolean = false,
            latestMood: MentalHealthMoodResponse?,
            fromFlutterChallenge: Boolean = false
        ) {
            val user = UserFileUtils.readUserFromFile()
            if (user == null) {
                // The true value fills finishAfterSuccessfulSignup, the second parameter of
                // navigateToSignUp.
                navigateToSignUp(context, true)
                return
            }
            MentalHealthMainActivity.startActivity(context, toMoodLog, latestMood, fromFlutterChallenge)
        }

        /**
         * Opens the Flutter sign-up route only when the context is an Activity. For any other
         * context, such as an application context, nothing happens.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateToSignUp(
            context: Context,
            finishAfterSuccessfulSignup: Boolean? = null,
            isFromActivePartner: Boolean? = null
        ) {
            (context as? Activity)?.let { FlutterManager.open(it, "/sign-up") }
        }

        /**
         * Opens search-and-book with its title passed as a string resource id, not as text.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateToSearchAndBook(
            context: Context,
            tabPosition: Int? = null,
            clearTask: Boolean = false
        ) {
            val intent = Intent(context, SearchAndBookActivity::class.java).apply {
                putExtra("com.lantedor.activity.finddoctor.search.title", R.string.title_activity_search_all)
                putExtra("EXTRA_TAB_POSITION", tabPosition)
            }
            // With clearTask, a two-entry back stack is started: MainActivity sits under the
            // search screen, so Back returns to the main screen instead of to whatever launched
            // this.
            if (clearTask) {
                val builder = TaskStackBuilder.create(context)
                builder.addNextIntent(Intent(context, MainActivity::class.java))
                builder.addNextIntent(intent)
                builder.startActivities()
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * Opens the teleconsult chat screen through an ActivityNavigator. The category extra is
         * added only when a name is given, so the receiver sees no key at all instead of a null
         * one. ChatMainActivity is also the target for the EMC, prescription and extra-charge
         * functions below; each of those uses its own extra keys.
         */
        fun navigateToTeleconsult(
            context: Context,
            categoryName: String? = null
        ) {
            val intent = Intent(context, ChatMainActivity::class.java)
            categoryName?.let { intent.putExtra("EXTRA_CATEGORY_NAME", categoryName) }
            val navigator = ActivityNavigator(context)
            navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
        }

        @JvmStatic
        fun navigateToOnDemandOnboarding(context: Context) {
            context.startActivity(Intent(context, OnDemandOnboardingActivity::class.java))
        }

        /**
         * Builds the webinar page address with the current user's friendlyId in the query. It
         * opens the page in a default-styled Custom Tab, with the in-app webview as the fallback
         * in the catch block.
         */
        @JvmStatic
        fun navigateToWebinar(context: Context) {
            val user = BookDocApp.getUser()
            val uri = "https://webinar.healthportal.example/?user_id=${
                user?.friendlyId
            }&view_type=mobile".toUri()
            try {
                navigateToCustomTab(context, uri, true)
            } catch (e: ActivityNotFoundException) {
                navigateToNewWebview(
                    context,
                    uri.toString(),
                    context.getString(R.string.webinars)
                )
            }
        }

        /**
         * Needs a user with a wearable. With one, it opens the Flutter challenges route on the
         * chosen tab when an Activity host exists, and the native challenge screen when none does.
         * Without one, ActivPartnerActivity opens with challenge id 0. For example, toMyMedals =
         * true sends initial_tab 2 to Flutter, or EXTRA_NAVIGATE_MY_MEDALS = true to the native
         * screen.
         */
        @JvmStatic
        fun navigateToChallenge(context: Context, toMyMedals: Boolean = false) {
            if (BookDocApp.getUser()?.wearable != null) {
                val tab = if (toMyMedals) CHALLENGE_TAB_ACHIEVEMENTS else CHALLENGE_TAB_DISCOVER
                // flutterHost falls back to the app's current activity, so a non-Activity context
                // can still open the Flutter route.
                val host = flutterHost(context)
                if (host != null) {
                    FlutterManager.open(host, "/challenges", mapOf("initial_tab" to tab))
                } else {
                    val intent = Intent(context, ChallengeMainActivity::class.java)
                        .apply {
                            putExtra("EXTRA_NAVIGATE_MY_MEDALS", toMyMedals)
                        }
                    context.startActivity(intent)
                }

            } else {
                val intent = Intent(context, ActivPartnerActivity::class.java).apply {
                    putExtra("EXTRA_NAVIGATE_TO_CHALLENGE", 0)
                }
                context.startActivity(intent)
            }
        }

        /**
         * Builds the details Intent through getChallengeDetailsIntent, so it follows the same
         * wearable check. It then launches that Intent through the caller's launcher, which
         * delivers a result back, or else through a plain startActivity.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateToNewChallengeDetails(
            context: Context,
            id: Int,
            isHgFoodChallenge: Boolean = false,
            challenge: ChallengeResponse? = null,
            isNopChallengeReminder: Boolean = false,
            teamCode: String? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
            fromFlutterNativeBridge: Boolean = false
        ) {
            val navigateIntent = getChallengeDetailsIntent(
                context,
                id,
                isHgFoodChallenge,
                challenge,
                if (isNopChallengeReminder) ChallengeDetailsFragment.NopSelectedMenu.CHALLENGE else null,
                teamCode,
                fromFlutterNativeBridge
            )
            // launch returns Unit, which is never null, so the startActivity on the right of the
            // elvis runs only when launcher is null.
            launcher?.let {
                launcher.launch(navigateIntent)
            } ?: context.startActivity(navigateIntent)
        }

        /**
         * Returns an Intent without starting it. With a wearable, all arguments go to
         * NewChallengeDetailsActivity. Without one, only the id is kept, under
         * EXTRA_NAVIGATE_TO_CHALLENGE for ActivPartnerActivity; the other arguments are dropped.
         */
        @JvmStatic
        @JvmOverloads
        fun getChallengeDetailsIntent(
            context: Context,
            id: Int,
            isHgFoodChallenge: Boolean? = false,
            challenge: ChallengeResponse? = null,
            nopSelectedMenu: ChallengeDetailsFragment.NopSelectedMenu? = null,
            teamCode: String? = null,
            fromFlutterNativeBridge: Boolean = false
        ): Intent {
            val user = BookDocApp.getUser()
            return if (user?.wearable != null) {
                Intent(context, NewChallengeDetailsActivity::class.java).apply {
                    putExtra("EXTRA_FROM_FLUTTER_NATIVE_BRIDGE", fromFlutterNativeBridge)
                    putExtra("EXTRA_CHALLENGE_ID", id)
                    // The wrapper is built and attached even when challenge is null. The receiver
                    // therefore always finds a ChallengeDetailsResponse under this key.
                    putExtra(
                        "EXTRA_CHALLENGE",
                        ChallengeDetailsResponse(challenge)
                    )
                    putExtra(
                        "EXTRA_IS_HG_FOOD_CHALLENGE",
                        isHgFoodChallenge
                    )
                    // The value stored under EXTRA_IS_NOP_MEAL_REMINDER is the menu enum, or null,
                    // not a Boolean.
                    putExtra(
                        "EXTRA_IS_NOP_MEAL_REMINDER",
                        nopSelectedMenu
                    )
                    putExtra("EXTRA_TEAM_CODE", teamCode)
                }
            } else {
                Intent(context, ActivPartnerActivity::class.java).apply {
                    putExtra("EXTRA_NAVIGATE_TO_CHALLENGE", id)
                }
            }
        }

        @JvmStatic
        fun navigateToFoodLog(context: Context) =
            context.startActivity(Intent(context, FoodLogActivity::class.java))

        /**
         * Chooses the activity-rewards entry point from the user saved in the user file. No user
         * leads to sign-up, and no wearable leads to ActivPartnerActivity. For a wearable, the
         * when below picks a prompt, the reward screen or the step-tracker path.
         */
        fun navigateToActiv(context: Context) {
            val user = UserFileUtils.readUserFromFile()
            if (user == null) {
                navigateToSignUp(context, isFromActivePartner = true)
                return
            }

            val userWearable = user.wearable
            if (userWearable != null) {
                val wearableTypeName: String? = userWearable.wearableType?.name

                // Compares the wearable type name, ignoring case, against four fixed
                // health-platform names. A null type name matches none of them, nor the step
                // tracker name, so it falls through to the else branch.
                val isHealthPlatform: Boolean =
                    "Samsung Health".equals(wearableTypeName, true) ||
                            "Google Fit".equals(wearableTypeName, true) ||
                            "Health Connect".equals(wearableTypeName, true) ||
                            "Apple Health".equals(wearableTypeName, true)

                val isStepTracker: Boolean =
                    "BookDoc Step Tracker".equals(wearableTypeName, ignoreCase = true)

                // The branches are tested in order. A health-platform wearable tied to another
                // device is stopped first. A health-platform wearable with a null uuid, or with
                // this device's id, reaches the else branch and opens the reward screen.
                when {
                    userWearable.uuid != null && !userWearable.uuid.equals(
                        Utils.getDeviceId(),
                        ignoreCase = true
                    ) && isHealthPlatform -> {
                        // The prompt's callback is empty, so both buttons only dismiss it and no
                        // screen opens.
                        ViewUtils.showPrompt(
                            context,
                            R.string.txt_empty,
                            R.string.err_connect_activ,
                            R.string.btn_cancel,
                            R.string.btn_ok
                        ) { _, _ ->
                        }
                    }

                    isStepTracker -> {
                        // An enabled step tracker opens the rewards screen; a disabled one shows
                        // the prompt.
                        if (PreferencesManagerImpl(context).isBookDocStepTrackerEnabled) {
                            navigateToReward(context, userWearable)
                        } else {
                            ViewUtils.showPrompt(
                                context,
                                R.string.txt_empty,
                                R.string.err_connect_activ,
                                R.string.btn_cancel,
                                R.string.btn_ok
                            ) { _, _ ->
                            }
                        }
                    }

                    else -> {
                        val intent = Intent(context, RewardActivity::class.java)
                            .apply {
                                putExtra("com.lantedor.activity.reward.wearable.id", userWearable.id)
                                putExtra(
                                    "com.lantedor.activity.reward.wearable.name",
                                    userWearable.wearableType?.name
                                )
                            }
                        context.startActivity(intent)
                    }
                }
            } else {
                context.startActivity(Intent(context, ActivPartnerActivity::class.java))
            }
        }

        /**
         * Starts corporate activation. The employer code is optional and is put even when null.
         */
        fun navigateToCorporateActivationFlow(
            context: Context,
            isFromUserProfile: Boolean,
            employerCode: String? = null
        ) {
            Intent(context, SignupCorporateActivation::class.java).apply {
                putExtra("EXTRA_IS_FROM_USER_PROFILE", isFromUserProfile)
                putExtra("EXTRA_EMPLOYER_CODE", employerCode)
            }.run {
                context.startActivity(this)
            }
        }

        /**
         * A corporate whose specific field lowercases to one particular value gets its own
         * confirmation screen, which also receives subCompanyId. Every other corporate, including
         * one with a null specific, gets the generic confirmation screen, which receives no
         * subCompanyId.
         */
        fun navigateToCorporateActivation(
            context: Context,
            corporate: CorporateJson,
            activationCode: String,
            isFromUserProfile: Boolean,
            subCompanyId: Int? = null
        ) {
            if (corporate.specific?.lowercase() == "petronas") {
                // start returns Unit, so this return only ends the function early; the else branch
                // never runs for this corporate.
                return PetronasActivationConfirmActivity.start(
                    context, corporate, activationCode, subCompanyId
                )
            } else {
                Intent(context, SignupCorporateActivationConfirmActivity::class.java).apply {
                    putExtra("EXTRA_EMPLOYER", corporate)
                    putExtra(
                        "EXTRA_ACTIVATION_CODE",
                        activationCode
                    )
                    context.startActivity(this)
                }
            }
        }

        /**
         * Opens the activation popup for a suggested employer, passing its code number and logo
         * under the keys the popup expects.
         */
        fun navigateToCorporateActivationPrompt(
            context: Context, suggestedEmployer: SuggestedEmployer
        ) {
            Intent(context, CorporateActivationPopupActivity::class.java).apply {
                putExtra("EXTRA_CODD", suggestedEmployer.codeNumber)
                putExtra("EXTRA_LOGO", suggestedEmployer.logo)
                context.startActivity(this)
            }
        }

        /**
         * Opens phone verification with the phone number and the booking context. The doctor and
         * location ids and the search options let the flow continue a booking. The reward flag
         * marks that it was started from the rewards path.
         */
        fun navigateToRequestPin(
            context: Context,
            phoneNumber: String?,
            doctorId: Int,
            locationId: Int,
            searchOpts: FindDoctorOptions?,
            isFromReward: Boolean
        ) {
            val intent = Intent(context, VerifyPhoneNoActivity::class.java)
            intent.putExtra("com.lantedor.activity.signup.requestpin.phone", phoneNumber)
            intent.putExtra("com.lantedor.activity.signup.requestpin.doctor.id", doctorId)
            intent.putExtra("com.lantedor.activity.signup.requestpin.location.id", locationId)
            intent.putExtra("com.lantedor.activity.signup.requestpin.search.options", searchOpts)
            intent.putExtra("com.lantedor.activity.signup.requestpin.from.reward", isFromReward)
            context.startActivity(intent)
        }

        /**
         * Opens rewards only for a signed-in user. A null user does nothing. A verified user goes
         * straight to the rewards screen. An unverified user gets a prompt whose callback starts
         * phone verification with the user's phone, doctor and location ids of 0, no search
         * options and isFromReward set to true.
         */
        @JvmStatic
        fun navigateToMyRewards(context: Context, parentActivityName: String? = null) {
            val user = BookDocApp.getUser()
            if (user != null) {
                if (user.isVerified) {
                    val intent = Intent(context, NewActivRewardsMainActivity::class.java).apply {
                        // The parent name is added only when it is non-null and non-blank, so ""
                        // and "  " leave the key absent.
                        parentActivityName?.let {
                            if (parentActivityName.isNotBlank()) {
                                putExtra("parent_activity_name", parentActivityName)
                            }
                        }
                    }
                    context.startActivity(intent)
                } else {
                    ViewUtils.showPrompt(
                        context,
                        "",
                        context.getString(R.string.txt_verify_phone_for_redeem),
                        R.string.btn_no,
                        R.string.btn_yes
                    ) { _, _ ->
                        navigateToRequestPin(context, user.phone, 0, 0, null, true)
                    }
                }
            }
        }

        @JvmStatic
        fun navigateToAcademy(context: Context, url: String) {
            var uri = url.toUri()
            if (uri.scheme == null) {
                uri = "https://$url".toUri()
            }
            navigateToNewWebview(context, uri.toString(), "")
        }

        /**
         * String form of the Custom Tab launcher. Its builderActions default is an empty lambda,
         * whereas the Uri overload defaults to null; both mean no extra builder changes.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateToCustomTab(
            context: Context,
            url: String,
            isDefault: Boolean = false,
            builderActions: CustomTabsIntent.Builder.() -> Unit = {},
            isFromLandingMicrosite: Boolean = false
        ) = navigateToCustomTab(context, url.toUri(), isDefault, builderActions, isFromLandingMicrosite)

        /**
         * Opens a Uri in a Custom Tab. It optionally applies the app's default styling and then
         * the caller's builder changes, and falls back when no app can host the tab.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateToCustomTab(
            context: Context,
            uri: Uri,
            isDefault: Boolean = false,
            builderActions: (CustomTabsIntent.Builder.() -> Unit)? = null,
            isFromLandingMicrosite: Boolean = false
        ) {
            // Landing-microsite links go to the in-app webview unless the Uri text contains the
            // deeplink host prefix anywhere in it. Such links never reach the Custom Tab code
            // below.
            if (uri.toString().contains("https://deeplink.healthportal.example/").not() &&
                isFromLandingMicrosite
            ) {
                navigateToNewWebview(context, uri.toString(), "")
                return
            }

            val builder = CustomTabsIntent.Builder()
            // The default styling hides the URL bar on scroll, shows the page title and uses a
            // white toolbar and the app's back icon. When the drawable cannot be loaded, the close
            // button keeps its standard icon.
            if (isDefault) {
                builder.apply {
                    setUrlBarHidingEnabled(true)
                    setShowTitle(true)
                    val closeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_new_back_dark)
                    closeDrawable?.let {
                        builder.setCloseButtonIcon(closeDrawable.toBitmap())
                    }
                    setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder().apply {
                            setToolbarColor(Color.WHITE)
                            setNavigationBarColor(Color.TRANSPARENT)
                            setNavigationBarDividerColor(Color.BLACK)
                        }.build()
                    )
                }
            }
            // The caller's actions run after the default styling, so they can override any of it.
            if (builderActions != null) {
                builderActions(builder)
            }
            val customTabsIntent = builder.build()
            // Assigning flags replaces every flag already on the tab Intent with
            // FLAG_ACTIVITY_NEW_TASK. That flag lets the tab start from a non-Activity context.
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                customTabsIntent.launchUrl(context, uri)
            } catch (e: ActivityNotFoundException) {
                Logger.e("navigateToCustomTab", "failed for uri = $uri", e)
                // Default tabs fall back to the browser, others to an in-app webview.
                if (isDefault) {
                    navigateToExternalWeb(context, uri)
                } else {
                    navigateToWebview(context, uri.toString())
                }
            }
        }

        /**
         * Opens the older webview, which reads its address from a package-style key.
         * navigateToNewWebview opens the newer screen with separate URL and title keys.
         */
        fun navigateToWebview(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewBaseActivity::class.java).apply {
                putExtra("com.lantedor.activity.url", url)
            })
        }

        fun navigateToNewWebview(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, BaseWebviewActivity::class.java).apply {
                putExtra("EXTRA_URL", url)
                putExtra("EXTRA_TITLE", title)
            })
        }

        /**
         * The title here is a literal English string, while the privacy notice below takes its
         * title from a string resource.
         */
        fun navigateToNewTermsOfUse(context: Context) {
            navigateToNewWebview(
                context,
                "https://www.healthportal.example/terms-of-use-mobile/",
                "Terms of Use"
            )
        }

        fun navigateToNewPrivacyNotice(context: Context) {
            navigateToNewWebview(
                context,
                "https://www.healthportal.example/privacy-policy-mobile/",
                context.getString(R.string.please_read_privacy_policy_key)
            )
        }

        /**
         * Uses the marketplace URL held by the app manager, or the string resource when that value
         * is null, and opens it in the older webview.
         */
        fun navigateToMarketplace(context: Context) {
            val marketPlaceUrl = BookDocApp.sAppManager.marketplaceUrl
                ?: context.getString(R.string.txt_market_place_url)
            navigateToWebview(context, marketPlaceUrl)
        }

        /**
         * With clearTask, NEW_TASK together with CLEAR_TASK empties the task first, so the premium
         * screen becomes its only activity and Back leaves the app.
         */
        @JvmStatic
        fun navigateToPremiumProgramme(context: Context, clearTask: Boolean = false) {
            val itent = Intent(context, PremiumProgrammeActivity::class.java)
            if (clearTask) {
                itent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(itent)
        }

        @JvmStatic
        fun navigateToEditProfile(context: Context) =
            context.startActivity(Intent(context, ProfileActivity::class.java))

        /**
         * Opens the doctor search results with the search options and the PIN flag under the keys
         * the results screen reads.
         */
        fun navigateToSearchResult(
            context: Context,
            searchOpts: FindDoctorOptions?,
            isFromPin: Boolean
        ) {
            val intent = Intent(context, FindDoctorResultActivity::class.java)
            intent.putExtra("com.lantedor.activity.finddoctor.searchresults.options", searchOpts)
            intent.putExtra("com.lantedor.activity.FindDoctorResul.from.pin", isFromPin)
            context.startActivity(intent)
        }

        /**
         * Opens a doctor's profile for one location. The optional date is put even when null. The
         * parent name is put only when it is non-blank, as in navigateToMyRewards.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateToDoctorProfile(
            context: Context,
            doctorId: Int,
            locationId: Int,
            isFromPin: Boolean = false,
            date: String? = null,
            parentActivityName: String? = null
        ) {
            val intent = Intent(context, DoctorActivity::class.java)
            intent.putExtra("com.lantedor.activity.doctor.id", doctorId)
            intent.putExtra("com.lantedor.activity.doctor.location.id", locationId)
            intent.putExtra("com.lantedor.activity.doctor.from.pin", isFromPin)
            intent.putExtra("com.lantedor.activity.doctor.date", date)
            parentActivityName?.let {
                if (parentActivityName.isNotBlank()) {
                    intent.putExtra("parent_activity_name", parentActivityName)
                }
            }
            context.startActivity(intent)
        }

        /**
         * Callers must pass a non-null wearable, because the id is read through !! before any
         * Intent is started.
         */
        fun navigateToReward(context: Context, wearable: Wearable?) {
            val intent = Intent(context, RewardActivity::class.java)
            intent.putExtra("com.lantedor.activity.reward.wearable.id", wearable!!.id)
            intent.putExtra("com.lantedor.activity.reward.wearable.name", wearable.wearableType?.name)
            context.startActivity(intent)
        }

        /**
         * Opens ActivPartnerActivity for a notification. The id goes under a notification key, not
         * under the challenge key used elsewhere.
         */
        fun navigateToActivPartner(context: Context, notificationId: Int) {
            val intent = Intent(context, ActivPartnerActivity::class.java)
            intent.putExtra("com.lantedor.activity.activ.notification.id", notificationId)
            context.startActivity(intent)
        }

        /**
         * CLEAR_TOP returns to an existing MainActivity in the task and finishes every activity
         * above it. Extras, when given, are merged into the Intent.
         */
        fun navigateToHome(context: Context, extras: Bundle? = null) {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                if (extras != null) {
                    putExtras(extras)
                }
            }
            context.startActivity(intent)
        }

        /**
         * Opens login. With clearTask, the task is emptied first so Back cannot return to
         * signed-in screens.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateToSignIn(context: Context, clearTask: Boolean = false) {
            val intent = Intent(context, LoginActivity::class.java)
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Always adds CLEAR_TOP, so an existing settings screen in the task is brought back and
         * the activities above it are finished.
         */
        fun navigateToSettings(context: Context, clearTask: Boolean = false) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * Opens the upgrade screen, with a flag that tells it whether to hide the corporate
         * activation option.
         */
        @JvmStatic
        fun navigateToUpgrade(context: Context, hideCorporateActivation: Boolean = false) {
            val intent = Intent(context, UpgradeActivity::class.java)
            intent.putExtra("EXTRA_HIDE_CORPORATE", hideCorporateActivation)
            context.startActivity(intent)
        }

        fun navigateToCycling(context: Context, toMyMedals: Boolean = false) {
            context.startActivity(getNavigateToCyclingIntent(context, toMyMedals))
        }

        /**
         * Shared by navigateToCycling and by callers that need the Intent itself, for example to
         * launch it for a result. myMedals is a nullable Boolean and is put even when null.
         */
        fun getNavigateToCyclingIntent(context: Context, myMedals: Boolean? = false): Intent {
            return Intent(context, CyclingChallengeMainActivity::class.java).apply {
                putExtra("EXTRA_NAVIGATE_MY_MEDALS", myMedals)
            }
        }

        /**
         * Opens achievements for one activity type. The quiz medal is added only when present.
         */
        fun navigateToChallengeAchievements(
            context: Context,
            activityType: ChallengeActivityType,
            wammQuizMedal: ChallengeMedal? = null
        ) {
            val intent = Intent(context, AchievementsTabActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TYPE", activityType)
                wammQuizMedal?.let {
                    putExtra("wamm_quiz_medal", wammQuizMedal)

                }

            }
            context.startActivity(intent)
        }

        /**
         * Shows a full-screen photo dialog for one image, preferring the URL over the bitmap. When
         * both are null, the image view is left empty.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateToImageDetail(
            context: Context,
            url: String? = null,
            bitmap: Bitmap? = null
        ) {
            // The overlay is inflated without a parent and attached by the dialog through
            // withOverlayView.
            OverlayImageViewerChallengeBinding.inflate(LayoutInflater.from(context), null, false)
                .apply {
                    // The image list always has exactly one entry, the URL, even when it is null
                    // and the bitmap is what gets shown.
                    PhotoViewDialog.Builder(context, listOf(url)) { imageView, _ ->
                        if (url != null) {
                            // Glide caches both the original and the transformed image on disk, so
                            // reopening the same URL can load it from the cache.
                            Glide.with(context)
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView)
                        } else if (bitmap != null) {
                            imageView.setImageBitmap(bitmap)
                            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        }
                    }
                        .withOverlayView(this@apply.root)
                        .withHiddenStatusBar(false)
                        .show().apply {
                            // Here ivClose resolves to the overlay binding from the outer apply,
                            // while close() resolves to the dialog returned by show(). The
                            // overlay's close button therefore dismisses the dialog.
                            ivClose.setOnClickListener { close() }
                        }
                }
        }

        /**
         * Cancels every notification this app has posted and then opens the Flutter notifications
         * route. When neither the context nor the app's current activity is an Activity, it logs
         * and returns; the notifications are already cleared at that point.
         */
        @JvmStatic
        fun navigateToNotifications(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            val activity = context as? Activity ?: BookDocApp.getCurrentActivity()
            if (activity == null) {
                Logger.e("NavigationUtils", "navigateToNotifications: no activity to open Flutter from")
                return
            }
            FlutterManager.open(activity, "/notifications")
        }

        @JvmStatic
        @JvmOverloads
        fun Context.navigateToNotificationDetails(
            id: Int? = null,
            notification: Notification? = null
        ) {
            startActivity(
                Intent(
                    this, NotificationDetailActivity::class.java
                )
                    .apply {
                        id?.let { putExtra("EXTRA_NOTIFICATION_ID", id) }
                        notification?.let {
                            putExtra(
                                "EXTRA_NOTIFICATION",
                                notification
                            )
                        }
                    })

        }

        /**
         * The id reaches NestleActivity through a static field, not an extra. It is written before
         * startActivity, and each call overwrites the previous value.
         */
        fun navigateToNestleChallenge(context: Activity, id: Int) {
            NestleActivity.challengeId = id
            context.startActivity(Intent(context, NestleActivity::class.java))
        }

        /**
         * Opens the carnival list. The finish_on_up flag is passed through to the screen.
         */
        @JvmOverloads
        fun navigateToHealthCarnival(context: Context, finishOnUp: Boolean = false) {
            val intent = Intent(context, HealthCarnivalActivity::class.java)
            intent.putExtra("finish_on_up", finishOnUp)
            context.startActivity(intent)
        }

        /**
         * Opens the carnival details. All four values are put even when null, so the screen can
         * take either a full carnival or just its id.
         */
        fun navigateToHealthCarnivalDetails(
            context: Context,
            carnival: Carnival? = null,
            carnivalId: Int? = null,
            isFromDeeplink: Boolean? = null,
            finishOnUp: Boolean = false
        ) {
            val intent = Intent(context, HealthCarnivalDetailsActivity::class.java)
            intent.putExtra("EXTRA_CARNIVAL", carnival)
            intent.putExtra("EXTRA_CARNIVAL_ID", carnivalId)
            intent.putExtra("is_from_deeplink", isFromDeeplink)
            intent.putExtra("finish_on_up", finishOnUp)
            context.startActivity(intent)
        }

        /**
         * Opens the QR scanner with an optional description and challenge id, each put even when
         * null.
         */
        fun navigateToScanQr(context: Context, description: String? = null, challengeId: Int? = null) {
            Intent(context, ScanQrActivity::class.java).apply {
                putExtra("EXTRA_DESCRIPTION", description)
                putExtra("challenge_id", challengeId)
            }.run {
                context.startActivity(this)
            }
        }

        /**
         * Gives a host Activity for Flutter routes: the context itself when it is one, or else the
         * app's current activity. The challenges, leaderboard, contact-us and articles routes use
         * it; when it returns null, the last three do nothing.
         */
        private fun flutterHost(context: Context): Activity? =
            (context as? Activity) ?: BookDocApp.getCurrentActivity()

        @JvmStatic
        fun navigateToLeaderboard(context: Context) {
            flutterHost(context)?.let { FlutterManager.open(it, "/leaderboard") }
        }

        @JvmStatic
        fun navigateToContactUs(context: Context) {
            flutterHost(context)?.let { FlutterManager.open(it, "/contact-us") }
        }

        @JvmStatic
        fun navigateToArticles(context: Context) {
            flutterHost(context)?.let { FlutterManager.open(it, "/articles") }
        }

        /**
         * Opens the slide-up splash screen with an optional image URL.
         */
        fun navigateToSplashSlideUpScreen(context: Context, splashImage: String? = null) {

            Intent(context, SplashSlideUpActivity::class.java).apply {
                putExtra("EXTRA_SPLASH_IMAGE_URL", splashImage)
                context.startActivity(this)
            }
        }

        fun navigateToEmcDetails(context: Context, emc: Int) {
            var intent = Intent(context, ChatMainActivity::class.java).apply {
                putExtra("extra_emc_id", emc)
            }
            context.startActivity(intent)
        }

        /**
         * Opens the prescription inside the chat screen. The delivery flag is the result of
         * aheadOfOrEqualTo against reject_delivery, and it is null when the status is null. The
         * dialog type is added only when given.
         */
        fun navigateToErxDetails(
            context: Context,
            erxId: Int,
            erxStatus: Prescription.Status?,
            notificationType: String? = null
        ) {
            val intent = Intent(context, ChatMainActivity::class.java).apply {
                putExtra("extra_prescription", true)
                putExtra("extra_prescription_id", erxId)
                putExtra(
                    "extra_medicine_delivery",
                    erxStatus?.aheadOfOrEqualTo(Prescription.Status.reject_delivery)
                )
                putExtra("EXTRA_IS_NOTIFICATION_NAVIGATION", true)
                notificationType?.let {
                    putExtra("EXTRA_NOTIFICATION_DIALOG_TYPE", notificationType)
                }
            }
            context.startActivity(intent)
        }

        /**
         * Clears the task before the deletion screen opens, so no earlier screen stays behind it.
         * The date is put even when null.
         */
        fun navigateToAccountPendingDeletion(context: Context, deletionDate: Date?) {
            val intent = Intent(context, AccountDeletionActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("EXTRA_DATE", deletionDate)
            }
            context.startActivity(intent)
        }

        /**
         * Opens reward details. When a launcher is given, it is used instead of startActivity and
         * the function returns right after launching.
         */
        fun navigateToRewardDetails(
            context: Context,
            reward: ActivRewardResponse? = null,
            userReward: UserActivReward? = null,
            userClaimedRewards: ActivRewardsClaimedRewards? = null,
            isDeeplinkAccess: Boolean = false,
            launcher: ActivityResultLauncher<Intent>? = null,
            rewardId: Int? = null
        ) {
            val intent = Intent(context, ActivRewardDetailsActivity::class.java).apply {
                putExtra("EXTRA_REWARD", reward)
                putExtra("EXTRA_REWARD_ID", rewardId)
                putExtra(
                    "user_activ_reward",
                    userReward?.copy(reward = reward ?: userReward.reward)
                )
                putExtra(
                    "user_claimed_rewards",
                    userClaimedRewards
                )
                putExtra(
                    "deeplink_access",
                    isDeeplinkAccess
                )
            }
            launcher?.let {
                launcher.launch(intent)
                return
            }
            context.startActivity(intent)
        }

        /**
         * Builds a view Intent for the store link in Config; the context is not read.
         */
        fun getAppStoreIntent(context: Context): Intent =
            Intent(Intent.ACTION_VIEW, Config.APP_STORE_PROD_LINK.toUri())

        @JvmStatic
        fun navigateToAppStore(context: Context) =
            context.startActivity(getAppStoreIntent(context))

        /**
         * Opens the ATW challenge only for a user with a wearable; any other user is sent to
         * ActivPartnerActivity.
         */
        fun navigateToAtwChallenge(context: Context) {
            val user = BookDocApp.getUser()
            if (user?.wearable != null) {
                AtwContainerActivity.startActivity(context)
            } else {
                val intent = Intent(context, ActivPartnerActivity::class.java)
                context.startActivity(intent)
            }
        }

        /**
         * ACTION_DIAL only opens a dialer with the number filled in and does not place the call,
         * so it needs no call permission. When no dialer exists, a short toast is shown.
         */
        @JvmStatic
        fun navigateToCall(context: Context, phone: CharSequence?) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No phone call app installed", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Builds a wa.me link for the phone number. When a message is given, it is URL-encoded
         * with Utils.encodeURLQuery into the text parameter; the phone number is inserted as
         * given. A missing handler and a SecurityException both show the same toast, and only the
         * SecurityException is logged.
         */
        @JvmStatic
        fun navigateToWhatsapp(context: Context, phone: String, message: String? = null) {
            val uri = StringBuilder("https://wa.me/$phone")
            message?.let {
                uri.append("?text=${Utils.encodeURLQuery(message)}")
            }
            val intentWhatsapp = Intent(Intent.ACTION_VIEW)
            intentWhatsapp.data = uri.toString().toUri()
            try {
                context.startActivity(intentWhatsapp)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "Couldn't open Whatsapp", Toast.LENGTH_SHORT).show()
            } catch (e: SecurityException) {
                Toast.makeText(context, "Couldn't open Whatsapp", Toast.LENGTH_SHORT).show()
                Logger.logException(e)
            }
        }

        /**
         * Opens challenge details in activation mode, with no challenge id.
         */
        fun navigateToChallengeActivation(context: Context) {
            Intent(context, NewChallengeDetailsActivity::class.java).apply {
                putExtra("EXTRA_CHALLENGE_ACTIVATION", true)
                context.startActivity(this)
            }
        }

        /**
         * Opens a challenge's details preselected on a given menu item id.
         */
        fun Context.navigateToNop30ChallengeWithSpecificMenu(
            challengeId: Int,
            menuItemId: Int
        ) {
            Intent(this, NewChallengeDetailsActivity::class.java).apply {
                putExtra("EXTRA_CHALLENGE_ID", challengeId)
                putExtra(
                    "EXTRA_NOP_NAVIGATION_MENU_ID",
                    menuItemId
                )
                // Inside apply, this is the Intent, so the labelled this is needed to call
                // startActivity on the Context.
                this@navigateToNop30ChallengeWithSpecificMenu.startActivity(this)
            }
        }

        fun navigateToForgotPassword(context: Context) =
            context.startActivity(Intent(context, ForgotPasswordActivity::class.java))

        /**
         * requireActivity throws when the fragment is not attached to an activity.
         */
        fun Fragment.navigateToEmail(
            email: String = "", subject: String = "",
            content: String = "", ccEmail: String = ""
        ) = requireActivity().navigateToEmail(email, subject, content, ccEmail)

        /**
         * Wraps the single recipient and CC address into one-element arrays and delegates to the
         * array overload.
         */
        fun Context.navigateToEmail(
            email: String = "", subject: String = "",
            content: String = "", ccEmail: String = ""
        ) = navigateToEmail(
            arrayOf(email), subject, content, arrayOf(ccEmail)
        )

        /**
         * Starts ACTION_SENDTO with the caller's Uri. When no app handles it, a long toast is
         * shown instead.
         */
        @JvmStatic
        fun Context.navigateToEmail(uri: Uri) {
            try {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = uri
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    getString(R.string.no_email_app_found),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * The mailto: data with ACTION_SENDTO limits the handlers to email apps. Recipients,
         * subject, body and CC travel as the standard extras. When no email app is installed, a
         * long toast is shown.
         */
        fun Context.navigateToEmail(
            emails: Array<String> = emptyArray(), subject: String = "",
            content: String = "", ccEmails: Array<String> = emptyArray()
        ) {
            try {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = "mailto:".toUri()
                intent.putExtra(Intent.EXTRA_EMAIL, emails)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, content)
                intent.putExtra(Intent.EXTRA_CC, ccEmails)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    getString(R.string.no_email_app_found),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * Opens the swimming challenge; the challenge id is put even when null.
         */
        fun navigateToSwimmingChallenge(context: Context, challengeId: Int? = null) = context.startActivity(
            Intent(context, SwimmingMainActivity::class.java)
                .apply {
                    putExtra("EXTRA_CHALLENGE_ID", challengeId)
                })

        /**
         * Clears the task so the booking-complete screen becomes its root. The caller's extras are
         * copied in as given.
         */
        @JvmStatic
        fun navigateToBookingComplete(context: Context, extras: Bundle) {
            val intent = Intent(context, BookingCompleteActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtras(extras)
            context.startActivity(intent)
        }

        /**
         * Builds a doctor deep link from the doctor id and location id, concatenated without
         * encoding. It shares the link as plain text through a system chooser titled "Share to".
         */
        fun navigateToSbShareDoctor(context: Context, doctorId: String, locationId: String) {
            val shareText = "https://deeplink.healthportal.example/search-book/doctor/" +
                    doctorId + "?location_id=" + locationId
            val intents = Intent(Intent.ACTION_SEND)
            intents.type = "text/plain"
            intents.putExtra(Intent.EXTRA_TEXT, shareText)
            context.startActivity(Intent.createChooser(intents, "Share to"))
        }

        /**
         * Shows the upgrade bottom sheet on the given FragmentManager under a fixed tag.
         */
        @JvmStatic
        fun navigateToPremiumPlusUpgrade(fm: FragmentManager) {
            val bottomSheet = UpgradeBottomSheet()
            bottomSheet.show(fm, "BOTTOM_SHEET")
        }

        /**
         * Maps the legacy measurement flag to a display type through legacyFlag. Steps and
         * distance open the V2 details screen, which gets false and 0 in place of null month and
         * challenge values. Every other type opens the container screen, which gets the raw flag
         * and the nullable values as given. For example, a flag matching no entry becomes STEPS
         * and opens V2.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateToDetailHistory(
            context: Context,
            measurementType: Int,
            isMonthOnly: Boolean? = null,
            challengeId: Int? = null
        ) {
            // Unknown legacy flags fall back to steps.
            val type = ActivDetailsDisplayType.entries
                .firstOrNull { it.legacyFlag == measurementType }
                ?: ActivDetailsDisplayType.STEPS
            when (type) {
                ActivDetailsDisplayType.STEPS -> {
                    ActivDetailsV2Activity.startActivity(
                        context,
                        type,
                        isMonthOnly ?: false,
                        challengeId ?: 0
                    )
                }

                ActivDetailsDisplayType.DISTANCE -> {
                    ActivDetailsV2Activity.startActivity(
                        context,
                        type,
                        isMonthOnly ?: false,
                        challengeId ?: 0
                    )
                }

                else -> {
                    val intent = Intent(context, ActivDetailsContainerActivity::class.java).apply {
                        putExtra("EXTRA_ACTIVITIES", measurementType)
                        putExtra("EXTRA_IS_MONTH_ONLY", isMonthOnly)
                        putExtra("EXTRA_CHALLENGE_ID", challengeId)
                    }
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Always opens the monthly steps history.
         */
        @JvmStatic
        fun navigateToHistoricalData(
            context: Context,
        ) =
            ActivDetailsHistoryActivity.startActivity(
                context,
                ActivDetailsDisplayType.STEPS,
                ActivDetailsDateType.Monthly,
            )

        /**
         * Opens a BMI record through ActivBmiDetailsActivity.getIntent. By default it uses the
         * photo use case and a read-only screen.
         */
        fun navigateToBmiRecord(
            context: Context,
            recordDate: LocalDate?,
            firstRecordedAt: LocalDate? = null,
            useCase: UpdateBmiUseCase = UpdateBmiUseCase.BmiPhoto(false, null),
            openAsEditable: Boolean = false
        ) {
            context.startActivity(
                ActivBmiDetailsActivity.getIntent(
                    context,
                    recordDate,
                    firstRecordedAt,
                    useCase,
                    openAsEditable
                )
            )
        }

        /**
         * Opens the food log traffic-light guide.
         */
        fun navigateToFoodlogTrafficLightGuide(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    TrafficLightGuideActivity::class.java
                )
            )
        }

        /**
         * Opens an extra charge inside the chat screen under its own key.
         */
        fun navigateToExtraCharge(context: Context, extraChargeId: Int) {
            val intent = Intent(context, ChatMainActivity::class.java).apply {
                putExtra("extra_ec_id", extraChargeId)
            }
            context.startActivity(intent)
        }

        /**
         * Opens the system notification settings page for this app, identified by its package
         * name. The channel id is passed along and may be null.
         */
        fun navigateToNotificationSettings(
            context: Context,
            notificationChannel: String? = null
        ) {
            val intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel)
            }
            context.startActivity(intent)
        }

        /**
         * Opens the Flutter referral route only when the context is an Activity. Unlike
         * flutterHost, it does not fall back to the app's current activity.
         */
        @JvmStatic
        fun navigateToReferral(context: Context) {
            (context as? Activity)?.let { FlutterManager.open(it, "/referral-programme") }
        }

        @JvmStatic
        fun navigateToDeskercise(
            activity: ComponentActivity,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            // No-op.
        }
    }
}
