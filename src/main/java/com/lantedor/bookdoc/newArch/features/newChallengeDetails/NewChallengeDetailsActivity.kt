/*
 * Hosts the challenge-details navigation graph and turns deep-link URIs into a challenge id and an
 * optional team or group code. onCreate runs initArguments first; it may write extras back into
 * the activity's intent, and those extras are then read when building the graph's start arguments.
 * Some deep links leave early instead: to sign-in, challenge activation, the partner setup screen
 * or the challenge list. A food-log challenge passed as a parcelable extra is forwarded to its own
 * details destination. A new intent restarts the activity, so the whole flow runs again.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityNewChallengeDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.logDeeplinkAccess
import com.lantedor.bookdoc.oldArch.activ.ActivPartnerActivity

class NewChallengeDetailsActivity : BaseNavActivityWithDagger() {
    companion object {
        const val EXTRA_CHALLENGE_ACTIVATION = "EXTRA_CHALLENGE_ACTIVATION"
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
        const val EXTRA_CHALLENGE = "EXTRA_CHALLENGE"
        const val EXTRA_CHALLENGE_ACTIVATION_DATA = "EXTRA_CHALLENGE_ACTIVATION_DATA"
        const val EXTRA_TEAM_CODE = "EXTRA_TEAM_CODE"
        const val EXTRA_GROUP_CODE = "EXTRA_GROUP_CODE"
        const val EXTRA_IS_NOP_MEAL_REMINDER = "EXTRA_IS_NOP_MEAL_REMINDER"
        const val EXTRA_IS_HG_FOOD_CHALLENGE = "EXTRA_IS_HG_FOOD_CHALLENGE"
        const val EXTRA_NOP_NAVIGATION_MENU_ID = "EXTRA_NOP_NAVIGATION_MENU_ID"
    }

    private lateinit var binding: ActivityNewChallengeDetailsBinding
    private lateinit var navController: NavController
    /**
     * Read from the intent on every access, so it sees any id that initArguments stores; 0 means
     * no id was given.
     */
    private val challengeId
        get() = intent.getIntExtra(EXTRA_CHALLENGE_ID, 0)

    private val menuId
        get() = intent.getIntExtra(EXTRA_NOP_NAVIGATION_MENU_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityNewChallengeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController =
            (supportFragmentManager.findFragmentById(R.id.newChallengeContainer) as NavHostFragment)
                .navController

        // Must run before setGraph, because the deep-link id only reaches the graph through the
        // intent extras written here.
        initArguments()

        navController.setGraph(
            R.navigation.new_challenge_details_navigation,
            Bundle().apply {
                // Zero ids are left out of the bundle, so destinations see a missing argument
                // rather than 0.
                if (challengeId != 0) {
                    putInt(EXTRA_CHALLENGE_ID, challengeId)
                }
                if (menuId != 0) {
                    // The menu id is forwarded under a different key from the one it arrived
                    // under.
                    putInt("EXTRA_MENU_DESTINATION", menuId)
                }
            }
        )

        intent?.let { intent ->
            val challenge: ChallengeResponse? = intent.getParcelableExtra(EXTRA_CHALLENGE)
            if (challenge?.activityType == ChallengeActivityType.FOODLOG_CHALLENGE) {
                navController.navigate(R.id.action_challengeDetailsFragment_to_hgChallengeDetailsFragment)
            }
        }
    }

    private fun initArguments() {
        intent.data?.apply<Uri> {
            logDeeplinkAccess(this)
            try {
                // Without a signed-in user, this opens sign-in but does not finish; onCreate still
                // goes on to set the graph with whatever extras the intent had.
                if (BookDocApp.user == null) {
                    NavigationUtils.navigateToSignIn(this@NewChallengeDetailsActivity, true)
                    return@apply
                }

                // A link ending in "activation" opens challenge activation and closes this screen.
                if (this.lastPathSegment.contentEquals("activation")) {
                    NavigationUtils.navigateToChallengeActivation(
                        this@NewChallengeDetailsActivity,
                        null
                    )
                    finish()
                    return@apply
                }

                // The last path segment is taken as the id; for example, ".../challenge/57" gives
                // 57, and a non-numeric ending gives 0.
                var challengeId = this.lastPathSegment?.trim()?.toIntOrNull() ?: 0

                // team challenge
                if (this.pathSegments.firstOrNull() == "team-challenge" && this.pathSegments.size == 4) {
                    challengeId = this.pathSegments[1].toIntOrNull() ?: 0
                    val teamCode = this.pathSegments[3]

                    if (challengeId != 0 && BookDocApp.user?.wearable != null) {
                        intent.putExtra(EXTRA_CHALLENGE_ID, challengeId)
                        intent.putExtra(EXTRA_TEAM_CODE, teamCode)
                        return@apply
                    }
                }

                // group challenge
                if (this.pathSegments.firstOrNull() == "group-challenge" && this.pathSegments.size == 4) {
                    challengeId = this.pathSegments[1].toIntOrNull() ?: 0
                    val groupCode = this.pathSegments[3]

                    if (challengeId != 0 && BookDocApp.user?.wearable != null) {
                        intent.putExtra(EXTRA_CHALLENGE_ID, challengeId)
                        intent.putExtra(EXTRA_GROUP_CODE, groupCode)
                        return@apply
                    }
                }

                // Users without a wearable are sent to the partner screen, with the parsed id
                // passed along under its own extra key, even when that id is 0.
                if (BookDocApp.user?.wearable == null) {
                    this@NewChallengeDetailsActivity.startActivity(
                        Intent(this@NewChallengeDetailsActivity, ActivPartnerActivity::class.java)
                            .putExtra("EXTRA_NAVIGATE_TO_CHALLENGE", challengeId)
                    )
                    finish()
                    return@apply
                }

                // A wearable user with no usable id is sent to the challenge list instead.
                if (challengeId == 0) {
                    NavigationUtils.navigateToChallenge(this@NewChallengeDetailsActivity, false)
                    finish()
                    return@apply
                }

                intent.putExtra(EXTRA_CHALLENGE_ID, challengeId)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This activity finishes and starts again with the new intent, so deep-link parsing and
        // graph setup run on the new data.
        finish()
        startActivity(intent)
    }
}
