/*
 * Collects the app's screen-launch helpers: NavController extensions that turn navigation failures
 * into false, deeplink host detection and logging, and a companion object of functions that build
 * intents with their extras and start them. Most helpers take a Context and call startActivity
 * directly; some instead return the Intent, or send it through an ActivityResultLauncher when one
 * is given. Several branch on the signed-in user from BookDocApp or the user file, choosing
 * between sign-up, the partner page and the feature screen. Several implicit intents for browsers,
 * the dialer, mail and chat apps catch ActivityNotFoundException and show a toast or fall back to
 * an in-app WebView.
 */
package com.lantedor.bookdoc.newArch.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.bookdoc.newArch.data.managers.PreferenceManagerImp
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeActivationPage
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.accountDeletion.AccountDeletionActivity
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwContainerActivity
import com.lantedor.bookdoc.newArch.features.auth.forgotpassword.ForgotPasswordActivity
import com.lantedor.bookdoc.newArch.features.auth.login.LoginActivity
import com.lantedor.bookdoc.newArch.features.auth.signup.PetronasActivationConfirmActivity
import com.lantedor.bookdoc.newArch.features.auth.signup.SignupActivity
import com.lantedor.bookdoc.newArch.features.auth.signup.SignupCorporateActivation
import com.lantedor.bookdoc.newArch.features.auth.signup.SignupCorporateActivationConfirmActivity
import com.lantedor.bookdoc.newArch.features.base.BaseWebviewActivity
import com.lantedor.bookdoc.newArch.features.bmi.ActivDetailsContainerActivity
import com.lantedor.bookdoc.newArch.features.corporateActivation.CorporateActivationPopupActivity
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingChallengeMainActivity
import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.FoodLogHealthCoachMainActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.TrafficLightGuideActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.AddMealActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.MealType
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.Meal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachVideoCreditDialog
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.upgrade.UpgradeActivity as NewUpgradeActivity
import com.lantedor.bookdoc.newArch.features.healthCarnival.HealthCarnivalActivity
import com.lantedor.bookdoc.newArch.features.healthCarnival.details.HealthCarnivalDetailsActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.HealthCoachActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.NotificationIotAlertActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.SelectDeviceActivity
import com.lantedor.bookdoc.newArch.features.leaderboard.LeaderboardActivity
import com.lantedor.bookdoc.newArch.features.main.MainActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthMainActivity
import com.lantedor.bookdoc.newArch.features.nestle.NestleActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.NewActivRewardsMainActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.details.ActivRewardDetailsActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.bookdoc.newArch.features.newChallenge.ChallengeMainActivity
import com.lantedor.bookdoc.newArch.features.newChallenge.tabs.AchievementsTabActivity
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsActivity
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment.NopSelectedMenu
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.quiz.MainQuizActivity
import com.lantedor.bookdoc.newArch.features.notifications.NotificationActivity
import com.lantedor.bookdoc.newArch.features.notifications.NotificationDetailActivity
import com.lantedor.bookdoc.newArch.features.scanqr.ScanQrActivity
import com.lantedor.bookdoc.newArch.features.searchbook.SearchAndBookActivity
import com.lantedor.bookdoc.newArch.features.settings.SettingsActivity
import com.lantedor.bookdoc.newArch.features.settings.premium.PremiumProgrammeActivity
import com.lantedor.bookdoc.newArch.features.settings.profile.ProfileActivity
import com.lantedor.bookdoc.newArch.features.settings.upgrade.UpgradeActivity
import com.lantedor.bookdoc.newArch.features.splash.SplashSlideUpActivity
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.SwimmingMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandOnboardingActivity
import com.lantedor.bookdoc.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity
import com.lantedor.bookdoc.newArch.models.carnival.Carnival
import com.lantedor.bookdoc.newArch.models.notifications.Notification
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.ui.VideoPlayerActivity
import com.lantedor.bookdoc.oldArch.activ.ActivPartnerActivity
import com.lantedor.bookdoc.oldArch.base.WebViewBaseActivity
import com.lantedor.bookdoc.oldArch.booking.complete.BookingCompleteActivity
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.SuggestedEmployer
import com.lantedor.bookdoc.oldArch.common.model.Wearable
import com.lantedor.bookdoc.oldArch.common.service.active.BookDocStepForegroundService
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.doctor.DoctorActivity
import com.lantedor.bookdoc.oldArch.finddoctor.result.FindDoctorResultActivity
import com.lantedor.bookdoc.oldArch.healthstatus.HealthStatusActivity
import com.lantedor.bookdoc.oldArch.reward.RewardActivity
import com.lantedor.bookdoc.protobuf.HealthCoachBooking
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.retrofit.RetrofitClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.getstream.photoview.dialog.PhotoViewDialog

import java.net.URLEncoder
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * Wraps navigate so that any Throwable, such as an unknown action or one not valid from the
 * current destination, is logged with the current destination's display name and reported as false
 * instead of crashing; true means navigate returned normally. The return inside catch exits the
 * function directly with false.
 */
fun NavController.navigateSafe(@IdRes action: Int, args: Bundle? = null): Boolean {
    return try {
        navigate(action, args)
        true
    } catch (exception: Throwable) {
        Logger.d("NavigateSafe", "Current Screen ${currentDestination?.displayName}")
        Logger.logException(exception)
        return false
    }
}

/**
 * Pops back to id when it is already on the back stack; only when popBackStack returns false is id
 * navigated to, through navigateSafe, so the result is false only if both fail. With inclusive
 * true, id itself is popped too.
 */
fun NavController.popBackOrNavigateTo(@IdRes id: Int, inclusive: Boolean = false): Boolean {
    return popBackStack(id, inclusive) || navigateSafe(id)
}

/**
 * Matches by substring containment on the host rather than equality, so any host whose text
 * contains one of the three names counts. The first name comes from the host of a parsed URL. A
 * Uri with no host becomes the text null through toString and matches none of them.
 */
fun Uri.isDeeplinkHost(): Boolean {
    return Uri.parse("https://deeplink.healthapp.example/").host?.let { this.host.toString().contains(it) } == true ||
            this.host.toString().contains("deeplink-qa.healthapp.example") ||
            this.host.toString().contains("deeplink.healthapp.example")
}

/**
 * Does nothing for other hosts. For deeplink hosts it always logs the analytics event. Only when a
 * source query parameter is present does it turn on user activity monitoring and leave the
 * monitoring list with a single starting-source line built from the source value and the full URI.
 */
fun logDeeplinkAccess(uri: Uri) {
    if (uri.isDeeplinkHost()) {
        FirebaseAnalyticsUtils.getInstance().logDeeplinkAccessEvent(uri)
        val sourceQueryParams: String? = uri.getQueryParameter("source")
        if (sourceQueryParams != null) {
            BookDocApp.sAppManager.requiredUserActivityMonitoring = true
            if (BookDocApp.sAppManager.userAPIActivityMonitoringList.isNotEmpty()) {
                // drop the entries of an earlier starting source
                BookDocApp.sAppManager.userAPIActivityMonitoringList.clear()
            }
            BookDocApp.sAppManager.userAPIActivityMonitoringList.add(
                "Starting source - " + sourceQueryParams + " - " + uri
            )
        }
    }
}

class NavigationUtils {
    companion object {
        fun navigateToNotificationIotAlert(
            context: Context,
            message: String,
            isDaily: Boolean = false,
            warnings: Array<String>? = null
        ) {
            // skip empty messages and ones containing "false"
            if (message.isNotEmpty() && !message.contains("false")) {
                // An accepted message starts NotificationIotAlertActivity with the message, the
                // daily flag and the warnings array, which is stored even when null; a skipped
                // message gives the user no feedback.
                val intent = Intent(context, NotificationIotAlertActivity::class.java).apply {
                    putExtra("EXTRA_MESSAGE", message)
                    putExtra("EXTRA_IS_DAILY_TYPE", isDaily)
                    putExtra("EXTRA_WARNINGS", warnings)
                }
                context.startActivity(intent)
            }
        }

        fun navigateToHealthCoach(context: Context) {
            context.startActivity(Intent(context, HealthCoachActivity::class.java))
        }

        fun navigateToSelectDevice(context: Context) {
            context.startActivity(Intent(context, SelectDeviceActivity::class.java))
        }

        @JvmStatic
        fun navigateToExternalWeb(context: Context, url: String) {
            navigateToExternalWeb(context, Uri.parse(url))
        }

        /**
         * Hands the Uri to whatever app handles ACTION_VIEW; when none exists, the exception is
         * logged and a short toast shows the Uri, so callers never see ActivityNotFoundException.
         * The String overload above only parses and delegates here.
         */
        @JvmStatic
        fun navigateToExternalWeb(context: Context, uri: Uri) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = uri
                })
            } catch (e: ActivityNotFoundException) {
                Logger.logException(e)
                Toast.makeText(context, "Can't open URL: $uri", Toast.LENGTH_SHORT).show()
            }
        }

        fun navigateToVideoPlayer(context: Context, uri: Uri, isSecure: Boolean = false) {
            context.startActivity(VideoPlayerActivity.getIntent(context, uri, isSecure))
        }

        /**
         * Starts the screen through ActivityNavigator rather than startActivity: one fresh
         * ActivityNavigator creates a destination carrying the intent, and a second instance
         * navigates to it with no args, options or extras. navigateToTeleconsult uses the same
         * pattern.
         */
        fun navigateToEmployeeBenefits(context: Context) {
            val intent = Intent(context, EBMainActivity::class.java)
            ActivityNavigator(context)
                .navigate(ActivityNavigator(context).createDestination().setIntent(intent), null, null, null)
        }

        fun navigateToMentalHealth(context: Context) {
            // With no user read from file, sign-up opens with finishAfterSuccessfulSignup true
            // instead of the feature.
            if (UserFileUtils.readUserFromFile() == null) {
                navigateToSignUp(context, true)
            } else {
                context.startActivity(Intent(context, MentalHealthMainActivity::class.java))
            }
        }

        @JvmOverloads
        @JvmStatic
        fun navigateToSignUp(context: Context, finishAfterSuccessfulSignup: Boolean? = null,
            isFromActivePartner: Boolean? = null,
            isFromHealthStatus: Boolean? = null) {
            // All three flags are Boolean?, so they go in as boxed Serializable extras; a null
            // argument still creates the key with a null value, which Bundle's boolean getters
            // read as their default.
            val intent = Intent(context, SignupActivity::class.java).apply {
                putExtra("com.lantedor.bookdoc.activity.signup.from.activ.partner", isFromActivePartner)
                putExtra("com.lantedor.bookdoc.activity.signup.EXTRA_FROM_HEALTH_STATUS", isFromHealthStatus)
                putExtra("com.lantedor.bookdoc.activity.signup.finish.after.success", finishAfterSuccessfulSignup)
            }
            context.startActivity(intent)
        }

        fun navigateToSearchAndBook(context: Context, tabPosition: Int? = null, clearTask: Boolean? = false) {
            val intent = Intent(context, SearchAndBookActivity::class.java).apply {
                // The title extra is the string resource id as an Int, not the text; tabPosition
                // is stored boxed and may be null.
                putExtra("com.lantedor.bookdoc.activity.finddoctor.search.title", R.string.title_activity_search_all)
                putExtra("EXTRA_TAB_POSITION", tabPosition)
            }

            // With clearTask true, TaskStackBuilder starts MainActivity and SearchAndBookActivity
            // together as a new back stack, so Back from search lands on MainActivity; otherwise
            // search opens on top of the current stack.
            if (clearTask == true) {
                with(TaskStackBuilder.create(context)) {
                    addNextIntent(Intent(context, MainActivity::class.java))
                    addNextIntent(intent)
                    startActivities()
                }
            } else {
                context.startActivity(intent)
            }
        }

        fun navigateToTeleconsult(context: Context) {
            val intent = Intent(context, ChatMainActivity::class.java)
            ActivityNavigator(context)
                .navigate(ActivityNavigator(context).createDestination().setIntent(intent), null, null, null)
        }

        @JvmStatic
        fun navigateToOnDemandOnboarding(context: Context) {
            val intent = Intent(context, OnDemandOnboardingActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Builds the webinar page URL with the current user's friendlyId and a view type in the
         * query, then opens it with ACTION_VIEW; if no app handles it, the exception is logged and
         * a long toast is shown.
         */
        fun navigateToWebinar(context: Context) {
            val user = BookDocApp.getUser()
            val path = "https://webinar.clinicapp.example/?user_id=" + user?.friendlyId + "&view_type=mobile"
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(path)
            )
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Logger.logException(ex)
                Toast.makeText(
                    context, "Couldn't open that link, $", Toast.LENGTH_LONG
                ).show()
            }
        }

        fun navigateToChallenge(context: Context, toMyMedals: Boolean = false) {
            val user = BookDocApp.getUser()
            // Users with a wearable reach ChallengeMainActivity, which receives toMyMedals; users
            // without one reach ActivPartnerActivity with EXTRA_NAVIGATE_TO_CHALLENGE set to 0,
            // and toMyMedals is not passed on.
            if (user?.wearable != null) {
                val intent = Intent(context, ChallengeMainActivity::class.java).apply {
                    putExtra("EXTRA_NAVIGATE_MY_MEDALS", toMyMedals)
                }
                context.startActivity(intent)
            } else {
                val intent = Intent(context, ActivPartnerActivity::class.java).apply {
                    putExtra("EXTRA_NAVIGATE_TO_CHALLENGE", 0)
                }
                context.startActivity(intent)
            }
        }

        @JvmOverloads
        @JvmStatic
        fun navigateToNewChallengeDetails(context: Context, id: Int, isHgFoodChallenge: Boolean = false, challenge: ChallengeResponse? = null, isNopChallengeReminder: Boolean = false, teamCode: String? = null, launcher: ActivityResultLauncher<Intent>? = null) {
            // isNopChallengeReminder true becomes NopSelectedMenu.CHALLENGE, while false becomes
            // no menu. The intent comes from getChallengeDetailsIntent, so its wearable check
            // decides the target screen.
            val intent = getChallengeDetailsIntent(context, id, isHgFoodChallenge, challenge, if (isNopChallengeReminder) NopSelectedMenu.CHALLENGE else null, teamCode)
            // A launcher, when given, starts the screen for a result delivered to its registered
            // callback; otherwise plain startActivity returns no result.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }

        @JvmOverloads
        @JvmStatic
        fun getChallengeDetailsIntent(context: Context, id: Int, isHgFoodChallenge: Boolean? = false, challenge: ChallengeResponse? = null, nopSelectedMenu: NopSelectedMenu? = null, teamCode: String? = null): Intent {
            // Returns an intent without starting it. With a wearable, every details extra is
            // written, nullable ones even when null, and the menu value goes under
            // EXTRA_IS_NOP_MEAL_REMINDER. Without a wearable, only the id reaches
            // ActivPartnerActivity as EXTRA_NAVIGATE_TO_CHALLENGE and the other arguments are
            // dropped.
            return if (BookDocApp.getUser()?.wearable != null) {
                // User with wearable
                Intent(context, NewChallengeDetailsActivity::class.java).apply {
                    putExtra("EXTRA_CHALLENGE_ID", id)
                    putExtra("EXTRA_CHALLENGE", challenge)
                    putExtra("EXTRA_IS_HG_FOOD_CHALLENGE", isHgFoodChallenge)
                    putExtra("EXTRA_IS_NOP_MEAL_REMINDER", nopSelectedMenu)
                    putExtra("EXTRA_TEAM_CODE", teamCode)
                }
            } else {
                // User without wearable
                Intent(context, ActivPartnerActivity::class.java).apply {
                putExtra("EXTRA_NAVIGATE_TO_CHALLENGE", id)
            }
            }
        }

        fun navigateToFoodLog(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    FoodLogHealthCoachMainActivity::class.java
                )
            )
        }

        /**
         * Calls onChecksPassed unless videoCreditRemaining is zero or below, in which case the
         * credit dialog is shown on fm instead. Int.MIN_VALUE is excluded from that test, so it
         * passes like a positive count: 0 or -1 show the dialog, while 3 or Int.MIN_VALUE proceed.
         */
        fun navigateToHealthCoachBookingIfChecksPass(fm: FragmentManager, booking: HealthCoachBooking, onChecksPassed: () -> Unit) {
            // no video credits left
            if (booking.videoCreditRemaining <= 0 && booking.videoCreditRemaining != Int.MIN_VALUE) {
                HealthCoachVideoCreditDialog().show(fm)
            } else {
                onChecksPassed()
            }
        }

        fun navigateToActiv(context: Context) {
            // Decides in order. A missing user file leads to sign-up marked as coming from the
            // partner page. A user without a wearable goes to ActivPartnerActivity. Otherwise the
            // wearable's type name chooses between a prompt, the step-tracker check and
            // RewardActivity.
            val user = UserFileUtils.readUserFromFile()
            if (user == null) {
                navigateToSignUp(context, null, isFromActivePartner = true, isFromHealthStatus = false)
            } else {
                val wearable = user.wearable
                if (wearable == null) {
                    context.startActivity(Intent(context, ActivPartnerActivity::class.java))
                } else {
                    val wearableName = wearable.wearableType.name
                    // Name comparisons ignore case; isHealthPlatform is true for any of the three
                    // platform names, and isBookDocStepWearable for the step tracker name.
                    val isHealthPlatform = "Samsung Health".equals(wearableName, true) ||
                            "Google Fit".equals(wearableName, true) || "Apple Health".equals(wearableName, true)

                    val isBookDocStepWearable = "BookDoc Step Tracker".equals(wearableName, true)

                    // A health-platform wearable whose uuid is set and differs from
                    // Utils.getDeviceId() only shows a prompt with an empty click handler. A
                    // health-platform wearable with a null or matching uuid falls through to the
                    // final else and opens RewardActivity.
                    if (wearable.uuid != null && !wearable.uuid.equals(Utils.getDeviceId(), true) && isHealthPlatform) {
                        ViewUtils.showPrompt(context, R.string.txt_empty, R.string.err_connect_activ, R.string.btn_cancel, R.string.btn_ok) { dialogInterface: DialogInterface?, i: Int -> }
                    } else if (isBookDocStepWearable) {
                        // A BookDoc Step Tracker wearable reaches RewardActivity only when the
                        // tracker is enabled. When the tracker is disabled a no-op prompt appears.
                        if (!PreferenceManagerImp(context).isBookDocStepTrackerEnabled()) {
                            ViewUtils.showPrompt(context, R.string.txt_empty, R.string.err_connect_activ, R.string.btn_cancel, R.string.btn_ok) { dialogInterface: DialogInterface?, i: Int -> }
                        } else {
                            navigateToReward(context, wearable)
                        }
                    } else {
                        // Writes the same two extras as navigateToReward: the wearable id and its
                        // type name.
                        val intent = Intent(context, RewardActivity::class.java)
                        intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.id", wearable.id)
                        intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.name", wearable.wearableType.name)
                        context.startActivity(intent)
                    }
                }
            }
        }

        fun navigateToCorporateActivationFlow(context: Context, isFromUserProfile: Boolean, employerCode: String? = null) {
            val intent = Intent(context, SignupCorporateActivation::class.java)
            intent.putExtra("EXTRA_IS_FROM_USER_PROFILE", isFromUserProfile)
            intent.putExtra("EXTRA_EMPLOYER_CODE", employerCode)
            context.startActivity(intent)
        }

        fun navigateToCorporateActivation(context: Context, corporate: CorporateJson, activationCode: String, isFromUserProfile: Boolean, subCompanyId: Int? = null) {
            // The specific field is lowercased with Locale.ROOT, so matching ignores the device
            // language. One value opens its dedicated confirm screen through start, the only
            // branch that receives subCompanyId. Any other value, null included, goes to the
            // generic confirm screen with the employer and the activation code.
            when (corporate.specific?.lowercase(Locale.ROOT)) {
                "petronas" ->
                    PetronasActivationConfirmActivity.start(context, corporate, activationCode, subCompanyId)
                else -> {
                    val intent = Intent(context, SignupCorporateActivationConfirmActivity::class.java).apply {
                        putExtra("EXTRA_EMPLOYER", corporate)
                        putExtra("EXTRA_ACTIVATION_CODE", activationCode)
                    }
                    context.startActivity(intent)
                }
            }
        }

        fun navigateToCorporateActivationPrompt(context: Context, suggestedEmployer: SuggestedEmployer) {
            val intent = Intent(context, CorporateActivationPopupActivity::class.java)
            intent.putExtra("EXTRA_CODD", suggestedEmployer.codeNumber)
            intent.putExtra("EXTRA_LOGO", suggestedEmployer.logo)
            context.startActivity(intent)
        }

        /**
         * Passes the phone number, doctor and location ids, search options and reward flag under
         * the signup requestpin keys; navigateToMyRewards calls it with ids 0, no options and
         * isFromReward true.
         */
        fun navigateToRequestPin(context: Context, phoneNumber: String?, doctorId: Int, locationId: Int, searchOpts: FindDoctorOptions?, isFromReward: Boolean) {
            val intent = Intent(context, VerifyPhoneNoActivity::class.java)
            intent.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.phone", phoneNumber)
            intent.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.doctor.id", doctorId)
            intent.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.location.id", locationId)
            intent.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.search.options", searchOpts)
            intent.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.from.reward", isFromReward)
            context.startActivity(intent)
        }

        fun navigateToMyRewards(context: Context) {
            val user = BookDocApp.getUser()
            if (user != null) {
                // Does nothing when no user is loaded. A verified user opens the rewards screen.
                // An unverified one sees a prompt to verify the phone, whose callback opens the
                // PIN request for the user's phone in the reward flow.
                when (user.isVerified) {
                    true -> {
                        context.startActivity(Intent(context, NewActivRewardsMainActivity::class.java))
                    }

                    false -> {
                        ViewUtils.showPrompt(context, "", context.getString(R.string.txt_verify_phone_for_redeem),
                            R.string.btn_no, R.string.btn_yes) { dialogInterface: DialogInterface?, i: Int ->
                            navigateToRequestPin(context, user.phone, 0, 0, null, true)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun navigateToAcademy(context: Context, url: String) {
            var uri = Uri.parse(url)
            if (uri.scheme == null) {
                uri = Uri.parse("https://$url")
            }
            // academyTabActions yields an empty builder action, so the academy tab opens with the
            // library's default appearance.
            return navigateToCustomTab(context, uri, academyTabActions(context))
        }

        @JvmOverloads
        @JvmStatic
        fun navigateToCustomTab(context: Context, url: String, builderActions: CustomTabsIntent.Builder.() -> Unit = stringTabDefaultActions) {
            // Parses the text and delegates to the Uri overload; without builderActions, the empty
            // stringTabDefaultActions applies.
            val uri = Uri.parse(url)
            return navigateToCustomTab(context, uri, builderActions)
        }

        @JvmOverloads
        @JvmStatic
        fun navigateToCustomTab(context: Context, uri: Uri, builderActions: CustomTabsIntent.Builder.() -> Unit = uriTabDefaultActions) {
            // builderActions runs on the builder before build, so every toolbar, icon or color
            // setting must be made inside it.
            val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder().apply { builderActions() }
            val intent = builder.build()

            intent.intent.apply {
                // Assignment rather than or leaves NEW_TASK as the intent's only flag, which lets
                // launchUrl start the tab from a non-Activity context such as the application.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            try {
                intent.launchUrl(context, uri)
            } catch (e: ActivityNotFoundException) {
                // When no app can open the URI, the failure is logged and the same URL opens in
                // the in-app WebViewBaseActivity instead.
                Logger.e("navigateToCustomTab", "failed for uri = $uri", e)
                navigateToWebview(context, uri.toString())
            }
        }

        /**
         * This older WebView screen reads only the url extra. navigateToNewWebview targets
         * BaseWebviewActivity with separate EXTRA_URL and EXTRA_TITLE keys, which the terms and
         * privacy helpers use with fixed pages and titles.
         */
        fun navigateToWebview(context: Context, url : String) {
            val intent = Intent(context, WebViewBaseActivity::class.java).apply {
                putExtra("com.lantedor.bookdoc.activity.url", url)
            }

            context.startActivity(intent)
        }

        fun navigateToNewWebview(context: Context, url : String, title: String) {
            val intent = Intent(context, BaseWebviewActivity::class.java).apply {
                putExtra("EXTRA_URL", url)
                putExtra("EXTRA_TITLE", title)
            }
            context.startActivity(intent)
        }

        fun navigateToNewTermsOfUse(context: Context) {
            navigateToNewWebview(context, "https://www.clinicapp.example/terms-of-use-mobile/", "Terms of Use")
        }

        fun navigateToNewPrivacyNotice(context: Context) {
            navigateToNewWebview(context, "https://www.clinicapp.example/privacy-policy-mobile/", "Privacy Policy")
        }

        fun navigateToMarketplace(context: Context) {
            // The URL held by the app manager wins; the string resource is used only when that
            // value is null.
            val marketplaceUrl =
                BookDocApp.sAppManager.marketplaceUrl
                    ?: context.getString(R.string.txt_market_place_url)
            navigateToWebview(context, marketplaceUrl)
        }

        fun navigateToPremiumProgramme(context: Context, clearTask: Boolean = false) {
            val intent = Intent(context, PremiumProgrammeActivity::class.java)
            if (clearTask) {
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
                // so both are added: the current task is cleared and the premium screen becomes
                // its root. navigateToSignIn, navigateToAccountPendingDeletion and
                // navigateToBookingComplete use the same pair.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun navigateToEditProfile(context: Context) {
            val intent = Intent(context, ProfileActivity::class.java)
            context.startActivity(intent)
        }

        fun navigateToSearchResult(context: Context, searchOpts: FindDoctorOptions?, isFromPin: Boolean) {
            val intent = Intent(context, FindDoctorResultActivity::class.java)
            intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.options", searchOpts)
            intent.putExtra("com.lantedor.bookdoc.activity.FindDoctorResul.from.pin", isFromPin)
            context.startActivity(intent)
        }

        fun navigateToDoctorProfile(context: Context, doctorId: Int, locationId: Int, isFromPin: Boolean) {
            val intent = Intent(context, DoctorActivity::class.java)
            intent.putExtra("com.lantedor.bookdoc.activity.doctor.id", doctorId)
            intent.putExtra("com.lantedor.bookdoc.activity.doctor.location.id", locationId)
            // The history clear extra is always true here; only the ids and isFromPin vary.
            intent.putExtra("com.lantedor.bookdoc.activity.doctor.history.clear", true)
            intent.putExtra("com.lantedor.bookdoc.activity.doctor.from.pin", isFromPin)
            context.startActivity(intent)
        }

        fun navigateToReward(context: Context, wearable: Wearable?) {
            val intent = Intent(context, RewardActivity::class.java)
            // Requires a non-null wearable: the !! throws NullPointerException for null before any
            // intent is started.
            intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.id", wearable!!.id)
            intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.name", wearable.wearableType.name)
            context.startActivity(intent)
        }

        fun navigateToActivPartner(context: Context, notificationId: Int) {
            val intent = Intent(context, ActivPartnerActivity::class.java)
            intent.putExtra("com.lantedor.bookdoc.activity.activ.notification.id", notificationId)
            context.startActivity(intent)
        }

        fun navigateToHealthStatus(context: Context) {
            val intent = Intent(context, HealthStatusActivity::class.java)
            intent.putExtra("com.lantedor.bookdoc.activity.healthstatus.EXTRA_FROM_SIGN_IN", true)
            context.startActivity(intent)
        }

        fun navigateToHome(context: Context, extras: Bundle? = null) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so
                // home comes to the top instead of stacking on them; extras are copied only when
                // given.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                if (extras != null)
                    putExtras(extras)
            }
            val editor = BookDocApp.getEditor()
            // AUTO_LOGIN is turned off before the screen starts; commit writes synchronously, so
            // the value is already saved when startActivity is called.
            editor.putBoolean("AUTO_LOGIN", false)
            editor.commit()
            context.startActivity(intent)
        }

        /**
         * The step service is stopped on every call, before the login screen starts. clearTask
         * adds CLEAR_TASK with NEW_TASK, so login starts a fresh task with nothing behind it.
         */
        @JvmOverloads
        @JvmStatic
        fun navigateToSignIn(context: Context, clearTask: Boolean = false) {
            // stop bookdoc step service
            BookDocStepForegroundService.stopService(context)
            val intent = Intent(context, LoginActivity::class.java)
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun navigateToSettings(context: Context, clearTask: Boolean = false) {
            val intent = Intent(context, SettingsActivity::class.java)
            // CLEAR_TOP is added on every call, so an existing SettingsActivity in the task has
            // the activities above it closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        @JvmStatic
        fun navigateToUpgrade(context: Context, hideCorporateActivation: Boolean = false) {
            val intent = Intent(context, UpgradeActivity::class.java)
            intent.putExtra("EXTRA_HIDE_CORPORATE", hideCorporateActivation)
            context.startActivity(intent)
        }

        fun navigateToCycling(context: Context, toMyMedals: Boolean = false) {
            val intent = getNavigateToCyclingIntent(context, toMyMedals)
            context.startActivity(intent)
        }

        /**
         * Returns the cycling intent without starting it; myMedals is Boolean? and so stored as a
         * boxed extra, null allowed.
         */
        fun getNavigateToCyclingIntent(context: Context, myMedals: Boolean? = false) =
            Intent(context, CyclingChallengeMainActivity::class.java).apply {
                putExtra("EXTRA_NAVIGATE_MY_MEDALS", myMedals)
            }

        fun navigateToChallengeAchievements(context: Context, activityType: ChallengeActivityType) {
            val intent = Intent(context, AchievementsTabActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITY_TYPE", activityType)
            context.startActivity(intent)
        }

        @JvmOverloads
        @JvmStatic
        fun navigateToImageDetail(context: Context, url: String? = null, bitmap: Bitmap? = null) {
            // The overlay is inflated without a parent and attached as the viewer's overlay view,
            // which lets its close button dismiss the dialog.
            val binding = OverlayImageViewerChallengeBinding.inflate(LayoutInflater.from(context), null, false)
            // The image list holds only url, possibly null, so the viewer has one page. The loader
            // prefers url, loaded by Glide with full disk caching. Without a url it shows bitmap
            // fitted to center, and with neither the image view stays empty.
            val photoViewDialog = PhotoViewDialog.Builder(context, listOf(url)) { imageView, urlImage ->
                if (url != null)
                    Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                else if (bitmap != null) {
                    imageView.setImageBitmap(bitmap)
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
                .withOverlayView(binding.root)
                .withHiddenStatusBar(false)
                .show()

            // The listener is attached after show, using the dialog that show returned.
            binding.ivClose.setOnClickListener {
                photoViewDialog.close()
            }
        }

        @JvmStatic
        fun navigateToNotifications(context: Context) {
            context.startActivity(Intent(context, NotificationActivity::class.java))
        }

        /**
         * Declared as a member extension of the companion, so Kotlin callers need NavigationUtils
         * in scope, and Java sees a static method taking the Context first.
         */
        @JvmOverloads
        @JvmStatic
        fun Context.navigateToNotificationDetails(id: Int? = null, notification: Notification? = null) {
            // Unlike most helpers here, a null id or notification adds no extra at all, so the
            // detail screen finds the key absent rather than null.
            val intent = Intent(this, NotificationDetailActivity::class.java).apply {
                if (id != null)
                    putExtra("EXTRA_NOTIFICATION_ID", id)
                if(notification != null)
                    putExtra("EXTRA_NOTIFICATION", notification)
            }
            startActivity(intent)
        }

        fun navigateToNestleChallenge(context: Activity, id: Int) {
            // The challenge id is handed over through NestleActivity.setChallengeId rather than as
            // an extra, so it is set before startActivity.
            NestleActivity.setChallengeId(id)
            context.startActivity(Intent(context, NestleActivity::class.java))
        }

        fun navigateToHealthCarnival(context: Context) {
            val intent = Intent(context, HealthCarnivalActivity::class.java)
            context.startActivity(intent)
        }

        fun navigateToHealthCarnivalDetails(context: Context, carnival: Carnival? = null, carnivalId: Int? = null) {
            val intent = Intent(context, HealthCarnivalDetailsActivity::class.java).apply {
                // Either the carnival object or its id may be passed; both keys are always
                // written, null values included.
                putExtra("EXTRA_CARNIVAL", carnival)
                putExtra("EXTRA_CARNIVAL_ID", carnivalId)
            }
            context.startActivity(intent)
        }

        fun navigateToScanQr(context: Context, description: String? = null) {
            val intent = Intent(context, ScanQrActivity::class.java)
            intent.putExtra("EXTRA_DESCRIPTION", description)
            context.startActivity(intent)
        }

        fun navigateToLeaderboard(context: Context, startDate: Date?) {
            val intent = Intent(context, LeaderboardActivity::class.java).apply {
                putExtra("EXTRA_START_DATE", startDate)
            }
            context.startActivity(intent)
        }

        fun navigateToSplashSlideUpScreen(context: Context, splashImage: String? = null) {
            val intent = Intent(context, SplashSlideUpActivity::class.java).apply {
                putExtra("EXTRA_SPLASH_IMAGE_URL", splashImage)
            }
            context.startActivity(intent)
        }

        fun navigateToEmcDetails(context: Context, emc: Int) {
            // ChatMainActivity is also opened by navigateToTeleconsult, navigateToErxDetails and
            // navigateToExtraCharge; this call sets only extra_emc_id.
            val intent = Intent(context, ChatMainActivity::class.java).apply {
                putExtra("extra_emc_id", emc)
            }
            context.startActivity(intent)
        }

        fun navigateToErxDetails(context: Context, erxId: Int, erxStatus: Prescription.Status?, notificationType: String? = null) {
            val intent = Intent(context, ChatMainActivity::class.java).apply {
                putExtra("extra_prescription", true)
                putExtra("extra_prescription_id", erxId)
                // Holds the result of erxStatus.aheadOfOrEqualTo(reject_delivery), or null when
                // erxStatus is null; the dialog type extra is added only when notificationType is
                // given.
                putExtra("extra_medicine_delivery", erxStatus?.aheadOfOrEqualTo(Prescription.Status.reject_delivery))
                putExtra("EXTRA_IS_NOTIFICATION_NAVIGATION", true)
                if (notificationType != null) {
                    putExtra("EXTRA_NOTIFICATION_DIALOG_TYPE", notificationType)
                }
            }
            context.startActivity(intent)
        }

        fun navigateToAccountPendingDeletion(context: Context, deletionDate: Date?) {
            val intent = Intent(context, AccountDeletionActivity::class.java)
            // Clears the task so the deletion screen becomes its only activity; deletionDate is
            // stored as a Serializable Date, null allowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("EXTRA_DATE", deletionDate)
            context.startActivity(intent)
        }

        fun navigateToRewardDetails(
            context: Context,
            reward: ActivRewardResponse? = null,
            userReward: UserActivReward? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
            rewardId: Int? = null
        ) {
            val intent = Intent(context, ActivRewardDetailsActivity::class.java).apply {
                putExtra("EXTRA_REWARD", reward)
                putExtra("EXTRA_REWARD_ID", rewardId)
                putExtra("EXTRA_USER_REWARD", userReward)
            }
            // As in navigateToNewChallengeDetails, a launcher routes the result back to its
            // caller.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }

        fun navigateToNewActivRewards(context: Context, id: Int? = null) {
            val intent = Intent(context, NewActivRewardsMainActivity::class.java).apply {
                // id is stored as the selected tab, null allowed.
                putExtra("EXTRA_SELECTED_TAB", id)
            }
            context.startActivity(intent)
        }

        fun getAppStoreIntent(
            context: Context
        ): Intent {
            // Web form of the store listing, returned without starting it; navigateToAppStore uses
            // this one. getNavigateToPlaystore returns the market: scheme form, which only store
            // apps handle.
            return Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lantedor.bookdoc"))
        }

        fun getNavigateToPlaystore(
            context: Context
        ): Intent {
            return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lantedor.bookdoc"))
        }

        fun navigateToAppStore(
            context: Context
        ) {
            context.startActivity(getAppStoreIntent(context = context))
        }

        /**
         *    Opens the ATW challenge if the user has a paired wearable,
         *    otherwise opens the Activ Partner page.
         */
        fun navigateToAtwChallenge(context: Context) {
            // user?.wearable != null is false both when no user is loaded and when the user has no
            // wearable, so either case opens ActivPartnerActivity.
            val user = BookDocApp.getUser()

            when (user?.wearable != null) {
                true -> AtwContainerActivity.startActivity(context)
                false -> context.startActivity(Intent(context, ActivPartnerActivity::class.java))
            }
        }

        @JvmStatic
        fun navigateToCall(context: Context, phone: CharSequence?) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; a missing dialer shows a toast.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No phone call app installed", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun navigateToWhatsapp(context: Context, phone: String, message: String? = null){
            // The phone goes into the path of a chat web link. A given message is form-encoded as
            // UTF-8 into the text query, so spaces become plus signs: hi there becomes hi+there.
            val urlString = StringBuilder("https://wa.me/$phone")
            if (message != null) {
                val encodedMessage = URLEncoder.encode(message,"UTF-8")
                urlString.append("?text=$encodedMessage")
            }

            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(urlString.toString())
            }
            // A missing handler only shows a toast; a SecurityException also shows the toast and
            // is logged.
            try {
                context.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(context, "Couldn't open Whatsapp", Toast.LENGTH_SHORT).show()
            } catch (e : SecurityException) {
                Toast.makeText(context, "Couldn't open Whatsapp", Toast.LENGTH_SHORT).show()
                Logger.logException(e)
            }
        }

        fun navigateToChallengeActivation(context: Context, data: ChallengeActivationPage? = null) {
            // Opens the challenge details screen in activation mode with the activation page data,
            // null allowed.
            val intent = Intent(context, NewChallengeDetailsActivity::class.java).apply {
                putExtra("EXTRA_CHALLENGE_ACTIVATION", true)
                putExtra("EXTRA_CHALLENGE_ACTIVATION_DATA", data)
            }
            context.startActivity(intent)
        }

        /**
         * Member extension on Context that opens NewChallengeDetailsActivity for the challenge
         * together with the NOP navigation menu item id.
         */
        fun Context.navigateToNop30ChallengeWithSpecificMenu(challengeId: Int, menuItemId: Int) {
            val intent = Intent(this, NewChallengeDetailsActivity::class.java).apply {
                putExtra("EXTRA_CHALLENGE_ID", challengeId)
                putExtra("EXTRA_NOP_NAVIGATION_MENU_ID", menuItemId)
            }
            startActivity(intent)
        }

        fun navigateToForgotPassword(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ForgotPasswordActivity::class.java
                )
            )
        }

        fun Fragment.navigateToEmail(email: String = "", subject: String = "", content: String = "", ccEmail: String = "") {
            // Uses the hosting activity as the Context; requireActivity throws
            // IllegalStateException when the fragment is not attached.
            return requireActivity().navigateToEmail(email, subject, content, ccEmail)
        }

        fun Context.navigateToEmail(email: String = "", subject: String = "", content: String = "", ccEmail: String = "") {
            // Wraps the single address and cc address into one-element arrays and delegates to the
            // array overload below.
            return navigateToEmail(arrayOf(email), subject, content, arrayOf(ccEmail))
        }

        @JvmStatic
        fun Context.navigateToEmail(uri: Uri) {
            try {
                startActivity(Intent(Intent.ACTION_SENDTO).apply {
                    data = uri
                })
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.no_email_app_found), Toast.LENGTH_LONG).show()
            }
        }

        fun Context.navigateToEmail(
            emails: Array<String> = arrayOf(),
            subject: String = "",
            content: String = "",
            ccEmails: Array<String> = arrayOf()
        ) {
            try {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // A bare mailto: data URI limits ACTION_SENDTO to mail apps; recipients,
                    // subject, body and cc travel as extras instead of in the URI.
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, emails)
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, content)
                    putExtra(Intent.EXTRA_CC, ccEmails)

                }
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.no_email_app_found), Toast.LENGTH_LONG).show()
            }
        }

        fun navigateToSwimmingChallenge(context: Context, challengeId: Int? = null) {
            val intent = Intent(context, SwimmingMainActivity::class.java)
            intent.putExtra("EXTRA_CHALLENGE_ID", challengeId)
            context.startActivity(intent)
        }

        fun navigateToBookingComplete(context: Context, extras: Bundle) {
            val intent = Intent(context, BookingCompleteActivity::class.java)
            // Clears the task so the booking-complete screen becomes its root; the caller's extras
            // bundle is copied in whole.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(extras)
            context.startActivity(intent)
        }

        fun navigateToSbShareDoctor(context: Context, doctorId: String, locationId: String) {
            // Builds a doctor share link from doctorId with locationId as a query parameter, and
            // offers it as plain text through a system chooser titled Share to.
            val url = "https://deeplink.clinicapp.example/search-book/doctor/$doctorId?location_id=$locationId"

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)
            context.startActivity(Intent.createChooser(intent, "Share to"))
        }

        fun navigateToWammQuiz(context: Context, challengeId: Int, medalImage: String?, launcher: ActivityResultLauncher<Intent>? = null) {
            // Static setup on the quiz module's RetrofitClient and BaseActivity happens before the
            // intent is sent. The base URL is fixed, the session token is copied from the
            // authorization preference when non-null, and the challenge id is set.
            RetrofitClient.setBASE_URL("https://api.clinicapp.example/api/")
            val pref = BookDocApp.getSharedPreferences().getString("authorization", "")
            if (pref != null) {
                RetrofitClient.setSESSION_TOKEN(pref)
            }
            BaseActivity.setChallengeID(challengeId)
            val intent = Intent(context, MainQuizActivity::class.java).apply {
                // CLEAR_TOP closes activities above an existing quiz screen; with a launcher, the
                // result returns to its callback.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("EXTRA_MEDAL_URL", medalImage)
            }

            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }

        fun navigateToNewFoodlogAddMeal(context: Context, isDetailsMode: Boolean = false, meal: Meal? = null, mealType: MealType? = null, date: Date? = null) {
            val intent = Intent(context, AddMealActivity::class.java).apply {
                putExtra("EXTRA_IS_EDIT_MODE", isDetailsMode)
                putExtra("EXTRA_MEAL", meal)
                // mealType is sent as its toString() text, so the screen has to parse it back, and
                // a null mealType arrives as the string null; meal and date are stored as objects,
                // null allowed.
                putExtra("EXTRA_MEAL_TYPE", mealType.toString())
                putExtra("EXTRA_DATE", date)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun navigateToPremiumPlusUpgrade(context: Context) {
            // NewUpgradeActivity is the foodloghealthcoach upgrade screen imported under an alias,
            // separate from the settings UpgradeActivity that navigateToUpgrade opens.
            val intent = Intent(context, NewUpgradeActivity::class.java)
            context.startActivity(intent)
        }

        fun navigateToDetailHistory(context: Context, mesaurementType: Int) {
            val intent = Intent(context, ActivDetailsContainerActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITIES", mesaurementType)
            context.startActivity(intent)
        }

        fun navigateToNewFoodlogTrafficLightGuide(context: Context) {
            context.startActivity(Intent(context, TrafficLightGuideActivity::class.java))
        }

        fun navigateToExtraCharge(context: Context, extraChargeId: Int) {
            val intent = Intent(context, ChatMainActivity::class.java)
            intent.putExtra("extra_ec_id", extraChargeId)
            context.startActivity(intent)

        }

        fun navigateToNotificationSettings(context: Context, notificationChannel: String? = null) {
            val intent = Intent()

            // Both branches use the same settings action. From Android O, the package and channel
            // go in the platform Settings extras; older versions get the app_package and app_uid
            // extras instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            context.startActivity(intent)
        }

        /**
         * Returns a builder action with an empty body for any context, so navigateToAcademy adds
         * nothing to the default builder.
         */
        private val academyTabActions: (Context) -> CustomTabsIntent.Builder.() -> Unit = { context ->
            {
            }
        }

        /**
         * Empty defaults for the two navigateToCustomTab overloads, leaving the builder unchanged.
         */
        private val stringTabDefaultActions: CustomTabsIntent.Builder.() -> Unit = {}
        private val uriTabDefaultActions: CustomTabsIntent.Builder.() -> Unit = {}
    }
}
