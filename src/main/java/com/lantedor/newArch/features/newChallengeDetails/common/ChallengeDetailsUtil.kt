/*
 * Routes a loaded challenge to the right screen and binds parts of the challenge details UI.
 * redirectToNavGraph reads the response and the launch bundle, then does one of three things: it
 * sets a navigation graph on the NavController, it opens a Flutter route and finishes the
 * activity, or it sets the default details graph and follows up with an action. The dialog helpers
 * show bottom sheets, and the bind helpers fill the header views. drawTrack paints a five-region
 * progress track into a bitmap sized to the view, with each sorted checkpoint mapped to one
 * region. It then places the checkpoint buttons, finish flag and progress shoe with Guidelines
 * added to the root ConstraintLayout, so it expects that root to be a ConstraintLayout.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager
import androidx.graphics.path.PathIterator
import androidx.graphics.path.PathSegment
import androidx.graphics.path.iterator
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import com.lantedor.R
import com.lantedor.databinding.IncludeChallengeDetailsPeopleJoinedBinding
import com.lantedor.databinding.LayoutChallengeDetailsInfoBinding
import com.lantedor.databinding.LayoutHomecomingSTrackBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.remote.models.response.ChallengeActivationPage
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeJoinType
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.newArch.data.remote.models.response.HomecomingCheckpoint
import com.lantedor.newArch.data.remote.models.response.JoinType
import com.lantedor.newArch.data.remote.models.response.NopStatus
import com.lantedor.newArch.data.remote.models.response.RegionJson
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.lineTo
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt.Companion.showTncDialog

import java.time.format.DateTimeFormatter

import kotlin.math.min

/**
 * Stateless holder: every helper lives in the companion object and is called without an instance.
 */
class ChallengeDetailsUtil {
    companion object {
        /**
         * Offset in track path units that is added to every y coordinate before it is scaled into
         * a guideline position. For example, y 378.1 with scaleHeight 2 gives a guideline at
         * (378.1 + 20) * 2 = 796 px.
         */
        private const val TRACK_TOP_MARGIN = 20f

        /**
         * Picks exactly one destination, in this order: the activation flow, then the first
         * matching branch of the when below, then the default details graph. setGraph replaces
         * whatever graph the controller held before. activityToolbarSetup runs only after a graph
         * has been set, and only for branches that ask for it.
         */
        fun redirectToNavGraph(
            response : ChallengeDetailsResponse?,
            navController: NavController,
            bundle: Bundle?,
            activity: Activity? = null,
            activityToolbarSetup: (() -> Unit)? = null
        ) {
            val challenge = response?.challenge
            // 0 means the caller passed no id. The id is forwarded to the default details graph
            // only when it is nonzero.
            val challengeId = bundle?.getInt("EXTRA_CHALLENGE_ID", 0) ?: 0
            // Only read by the NOP branch, which forwards it as the menu destination; it falls
            // back to 0 when the bundle lacks it.
            val navigationMenuItemId = bundle?.getInt("EXTRA_NOP_NAVIGATION_MENU_ID", 0) ?: 0
            // Caller-provided flag that forces the activation flow whatever the challenge's join
            // type.
            val isChallengeActivation = bundle?.getBoolean("EXTRA_CHALLENGE_ACTIVATION", false) ?: false == true

            val id                  = challenge?.id
            val activityType        = challenge?.activityType
            val challengeType       = challenge?.challengeType
            val challengeUi         = challenge?.ui
            val joinType            = challenge?.joinType
            val hasJoined           = response?.hasJoined()
            // Logs every input of the routing decision, so a wrong destination can be traced from
            // the log.
            Logger.d(
                "ChallengeDetailsUtil",
                "redirectToNavGraph: id=$id " +
                        "activityType=$activityType " +
                        "challengeType=$challengeType " +
                        "ui=$challengeUi " +
                        "joinType=$joinType " +
                        "hasJoined=$hasJoined " +
                        "isActivation=$isChallengeActivation"
            )
            // Define a property to hold the target configuration
            var target: Pair<Int, Bundle?>? = null

            // true when the challenge was opened in Flutter instead of a nav graph
            var isCustomDestination = false
            // Set only by branches that return a graph needing the host's toolbar, which are the
            // older wamm graph and the geofence graph.
            var shouldSetupToolbar = false
            // Action id that is navigated to after the default details graph is set, for screens
            // reached from the details fragment rather than from their own graph.
            var usualCustomDestination : Pair<Int, Bundle?>? = null

            // A private-code challenge the user hasn't joined goes to activation. A null hasJoined
            // counts as not joined, because the test is != true. The explicit activation flag wins
            // even for public challenges.
            if ((challenge?.joinType == ChallengeJoinType.BY_CODE &&
                        response?.hasJoined() != true) || isChallengeActivation
            ) {
                // Set up the activation flow. If the challenge isn't restricted to private-code
                // joins, we still honor the explicit activation request.
                target = R.navigation.challenge_activation_navigation to Bundle().apply {
                    // Prefers the activation page from the server response and falls back to the
                    // one passed in by the caller. If both are null, a null parcelable is stored.
                    putParcelable(
                        "EXTRA_CHALLENGE_ACTIVATION_DATA",
                        challenge?.activationPage
                            ?: bundle?.getParcelable<ChallengeActivationPage>("EXTRA_CHALLENGE_ACTIVATION_DATA")
                    )
                }

            } else {
                // Determine the navigation graph ID based on challenge type
                val graphId: Pair<Int, Bundle?>? = when {
                    // Must come before the generic TEAM branch, because these challenges are TEAM
                    // too. The start date decides between the older native graph and the Flutter
                    // route.
                    challenge?.ui == ChallengeUi.UI_NESTLE && challenge.challengeType == ChallengeType.TEAM -> {
                        val startDate = challenge.startDate
                        // A null start date skips the native graph and takes the Flutter path.
                        if (startDate != null && startDate.year < 2026) {
                            shouldSetupToolbar = true
                            R.navigation.wamm_challenge_navigation to bundleOf()
                        } else {
                            // With no activity, Flutter isn't opened and isCustomDestination stays
                            // false. The branch yields null, so routing falls through to the
                            // default details graph.
                            activity?.let {
                                FlutterManager.openForResult(
                                    it,
                                    route = "/challenges/wamm",
                                    arguments = mapOf(
                                        "challenge_id" to challenge.id,
                                        "challenge_name" to challenge.name
                                    )
                                )
                                // Finishing the host activity leaves the Flutter screen in its
                                // place. The flag then stops any graph from being set on the
                                // now-finishing activity.
                                it.finish()
                                isCustomDestination = true
                            }
                            null
                        }
                    }
                    // Any other TEAM challenge opens the Flutter detail route. The same
                    // no-activity fallback to the default graph applies here.
                    challenge?.challengeType == ChallengeType.TEAM ->  {
                        // Team challenges are shown in Flutter
                        activity?.let {
                            FlutterManager.openForResult(
                                it,
                                route = "/challenges/detail",
                                arguments = mapOf("challenge_id" to challenge.id)
                            )
                            it.finish()
                            isCustomDestination = true
                        }
                        null
                    }

                    // Geofence-style challenge: its own graph, plus the host toolbar callback.
                    challenge?.activityType == ChallengeActivityType.AEON_CHALLENGE -> {
                        shouldSetupToolbar = true
                        R.navigation.geofence_challenge_navigation to bundleOf()
                    }

                    // These activity types reuse the default details graph and then navigate on to
                    // the TM challenge screen.
                    challenge?.activityType == ChallengeActivityType.BMI_CHALLENGE ||
                            challenge?.activityType == ChallengeActivityType.TM_CAMPAIGN -> {
                        usualCustomDestination = R.id.action_challengeDetailsFragment_to_tm_challenge to null
                        null
                    }

                    // Homecoming challenge graph. It receives the challenge id and whether the
                    // challenge is the team variant.
                    challenge?.activityType == ChallengeActivityType.PETRONAS_HOMECOMING_CHALLENGE -> {
                        val bundleIsTeamChallenge = challenge?.let {
                            Bundle().apply {
                                putInt("EXTRA_CHALLENGE_INIT_ID", it.id)
                                // Marked as the team variant whenever the response metadata names
                                // a required challenge, whatever that id's value.
                                putBoolean(
                                    "EXTRA_IS_TEAM_CHALLENGE",
                                    response?.metadata?.requiredChallengeId != null
                                )
                            }
                        }

                        R.navigation.petronas_homecoming_navigation to bundleIsTeamChallenge
                    }

                    challenge?.activityType == ChallengeActivityType.NOP_CHALLENGE -> {
                        // Counts as joined only if the user joined, the challenge has started, and
                        // its NOP status isn't PENDING_QUIZ. For example, a joined challenge still
                        // waiting on its quiz opens the graph as not joined.
                        val isJoined = if (response?.hasJoined() == true) {
                            challenge.hasStarted() &&
                                    challenge.nestleOmegaPlus?.status != NopStatus.PENDING_QUIZ
                        } else {
                            false
                        }
                        val nopBundle = Bundle().apply {
                            putBoolean("EXTRA_IS_JOINED", isJoined)
                            putInt("EXTRA_MENU_DESTINATION", navigationMenuItemId)
                        }
                        R.navigation.challenge_nop30_navigation to nopBundle
                    }

                    // Food-log challenges, and callers that flag a food challenge in the bundle,
                    // go through the default details graph to the food challenge details screen.
                    // The bundle flag applies even when the challenge is null.
                    challenge?.activityType == ChallengeActivityType.FOODLOG_CHALLENGE || bundle?.getBoolean(
                        "EXTRA_IS_HG_FOOD_CHALLENGE"
                    ) == true -> {
                        usualCustomDestination = R.id.action_challengeDetailsFragment_to_hgChallengeDetailsFragment to null
                        null
                    }

                    // Checked after every activity-type branch, so a POINTS challenge whose
                    // activity type matched an earlier branch never reaches here.
                    challenge?.challengeType == ChallengeType.POINTS -> {
                        R.navigation.challenge_points_navigation to null
                    }

                    else -> {
                        // Multi-payment challenges get a follow-up action. Every other case,
                        // including a null response, ends on the plain default details graph.
                        usualCustomDestination = if (challenge?.ui == ChallengeUi.MULTI_PAYMENT_OPTION) {
                            R.id.action_challengeDetailsFragment_to_multiEntryChallengeDetailsFragment to null
                        } else {
                            null
                        }
                        null
                    }
                }
                target = graphId
            }

            // Nothing is navigated once Flutter has taken over and the activity is finishing.
            if (!isCustomDestination ) {
                if (target != null ) {
                    // The bundle becomes the start destination's arguments. A null second value
                    // sets the graph with no arguments.
                    navController.setGraph(target.first, target.second)
                    if (shouldSetupToolbar) {
                        activityToolbarSetup?.invoke()
                    }
                } else {
                    // Default path, used when no branch produced a graph.
                    val operationBundle = Bundle()
                    if (challengeId != 0) operationBundle.putInt("EXTRA_CHALLENGE_ID", challengeId)
                    navController.setGraph(R.navigation.new_challenge_details_navigation, operationBundle)
                    if (shouldSetupToolbar) {
                        activityToolbarSetup?.invoke()
                    }
                    usualCustomDestination?.let {
                        // Navigated only after setGraph, so the action is resolved from the
                        // details fragment that the new graph starts on.
                        navController.navigateSafe(it.first, it.second)
                    }
                }
            }
        }
         /**
          * Shows the medal bottom sheet under a fixed tag.
          */
         fun showMyMedalDialog(fm: FragmentManager) {
            EMedalBottomSheet().show(fm, "BOTTOM_SHEET")
        }

         /**
          * Shows the pending-payment dialog and calls onRefreshPressed when its neutral button is
          * chosen.
          */
         fun showPendingPaymentDialog(
            fm: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onRefreshPressed: () -> Unit) {
            // Registered before the dialog is shown, so the result is never missed. The key must
            // match the request key passed to newInstance. Tying the listener to lifecycleOwner
            // lets the FragmentManager drop it when that owner is destroyed.
            fm.setFragmentResultListener(
                "PendingPayment",
                lifecycleOwner
            ) { key, bundle ->
                if (bundle.getInt("DIALOG_BTN_RESULT") == DialogInterface.BUTTON_NEUTRAL) {
                    // refresh
                    onRefreshPressed()
                }
            }
            // Same request key as the listener above.
            PendingPaymentDialog.newInstance("PendingPayment").show(fm)
        }

        /**
         * Sets the visibility ribbon text, and for wamm challenges also restyles the ribbon and
         * the joined counters.
         */
        fun bindChallengeVisibilityTypeLabel(
            context: Context,
            binding: IncludeChallengeDetailsPeopleJoinedBinding,
            details: ChallengeDetailsResponse?
        ) {
            // Same wamm test as in redirectToNavGraph: the special ui value together with a TEAM
            // challenge type.
            val isWamm = details?.challenge?.ui == ChallengeUi.UI_NESTLE &&
                details?.challenge?.challengeType == ChallengeType.TEAM
            binding.tvChallengeVisibility.text = when {
                isWamm -> {
                    // Free only when the metadata join type is FREE. Missing metadata shows the
                    // paid label.
                    val isFree = details?.metadata?.joinType == JoinType.FREE
                    if (isFree) {
                        context.getString(R.string.wamm_challenge_label_free)
                    } else context.getString(R.string.wamm_challenge_label_paid)
                }

                // Checked in priority order: wamm, then private code, then employer-only, then
                // public. A private employer challenge therefore reads as private.
                details?.challenge?.joinType == ChallengeJoinType.BY_CODE -> {
                    context.getString(R.string.txt_private)
                }

                details?.challenge?.employer != null -> {
                    context.getString(R.string.txt_exclusive)
                }

                else -> {
                    context.getString(R.string.txt_public)
                }
            }
            // Only wamm challenges are recolored. Other challenges keep whatever colors the views
            // already have.
            if (isWamm) {
                @ColorInt val alfaRed = "#E1251B".toColorInt()
                binding.bgChallengeType.setBackgroundResource(
                    R.drawable.wamm_challenge_type_ribbon
                )
                binding.tvChallengeVisibility.setTextColor(alfaRed)
                binding.tvTeamJoined.setTextColor(alfaRed)
                // The tint is applied to the compound drawables too, so each counter's icon
                // matches its text.
                TextViewCompat.setCompoundDrawableTintList(
                    binding.tvTeamJoined,
                    ColorStateList.valueOf(alfaRed)
                )
                binding.tvPeopleJoined.setTextColor(alfaRed)
                TextViewCompat.setCompoundDrawableTintList(
                    binding.tvPeopleJoined,
                    ColorStateList.valueOf(alfaRed)
                )
            }
        }

         /**
          * Fills the title, the date range, the click handlers, the challenge type tag and the
          * category line from one challenge. The date format defaults to day, short month and
          * year.
          */
         fun bindChallengeInfoSection(
            context: Context,
            infoBinding: LayoutChallengeDetailsInfoBinding,
            challenge: ChallengeResponse?,
            hasJoined: Boolean? = null,
            dateFormatter: DateTimeFormatter = getDateTimeFormatter("dd MMM yyyy")
        ) {
             infoBinding.tvTitle.text = challenge?.name
             // A missing date becomes an empty string, so the template still formats, with a blank
             // in its place.
             val startDate = challenge?.startDate?.format(dateFormatter) ?: ""
             val endDate = challenge?.endDate?.format(dateFormatter) ?: ""
             infoBinding.tvDuration.text = context.getString(R.string.cycling_challenge_dates, startDate, endDate)
             // Logs an analytics event before showing the terms. The lambda reads challenge on
             // each click, so it sees the object passed to this call.
             infoBinding.clTnc.setOnClickListener {
                 FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tnc")
                 showTncDialog(context, challenge?.terms)
             }
            infoBinding.clTitle.setOnClickListener {
                ViewUtils.showChallengeTypeDialog(context, challenge)
            }
             // With a null challenge, the tag and category views are left as they were. Challenge
             // types not listed below also leave them untouched.
             challenge?.let {
                 when (it.challengeType) {
                     ChallengeType.SOLO -> {
                         infoBinding.tvChallengeTypeTag.text = "Solo"
                         // SOLO, RANK and POINTS all read the selected category and the grouping's
                         // selected group.
                         val categoryValue = it.selectedCategory?.name ?: ""
                         val genderValue = it.teamChallenge?.grouping?.selectedGroup?.name ?: ""
                         // The line shows "category, group", or just the category. For example,
                         // "Open" and "Male" give "Open, Male". An empty category hides the line
                         // even when a group exists.
                         if (categoryValue.isNotEmpty()) {
                             infoBinding.tvChallengeCategoryDivision.visibility = View.VISIBLE
                             infoBinding.tvChallengeCategoryDivision.text = buildString {
                                 append(categoryValue)
                                 if (genderValue.isNotEmpty()) append(", $genderValue")
                             }
                         } else infoBinding.tvChallengeCategoryDivision.visibility = View.GONE
                     }

                     ChallengeType.RANK -> {
                         infoBinding.tvChallengeTypeTag.text = "Ranked"
                         val categoryValue = it.selectedCategory?.name ?: ""
                         val genderValue = it.teamChallenge?.grouping?.selectedGroup?.name ?: ""
                         if (categoryValue.isNotEmpty()) {
                             infoBinding.tvChallengeCategoryDivision.visibility = View.VISIBLE
                             infoBinding.tvChallengeCategoryDivision.text = buildString {
                                 append(categoryValue)
                                 if (genderValue.isNotEmpty()) append(", $genderValue")
                             }
                         } else infoBinding.tvChallengeCategoryDivision.visibility = View.GONE
                     }

                     ChallengeType.POINTS -> {
                         infoBinding.tvChallengeTypeTag.text = "POINTS"
                         val categoryValue = it.selectedCategory?.name ?: ""
                         val genderValue = it.teamChallenge?.grouping?.selectedGroup?.name ?: ""
                         if (categoryValue.isNotEmpty()) {
                             infoBinding.tvChallengeCategoryDivision.visibility = View.VISIBLE
                             infoBinding.tvChallengeCategoryDivision.text = buildString {
                                 append(categoryValue)
                                 if (genderValue.isNotEmpty()) append(", $genderValue")
                             }
                         } else infoBinding.tvChallengeCategoryDivision.visibility = View.GONE
                     }

                     ChallengeType.TEAM -> {
                         infoBinding.tvChallengeTypeTag.text = "Team Challenge"
                         // For TEAM, the team's own category and group take precedence. The
                         // selected category and grouping are fallbacks, and an empty string is
                         // the last resort.
                         val categoryValue =
                             it.teamChallenge?.team?.challengeCategory ?: it.selectedCategory?.name
                             ?: ""
                         val genderValue = it.teamChallenge?.team?.teamGroup ?: it.teamChallenge?.grouping?.selectedGroup?.name ?: ""
                         if (categoryValue.isNotEmpty()) {
                             infoBinding.tvChallengeCategoryDivision.visibility = View.VISIBLE
                             infoBinding.tvChallengeCategoryDivision.text = buildString {
                                 append(categoryValue)
                                 if (genderValue.isNotEmpty()) append(", $genderValue")
                             }
                         } else infoBinding.tvChallengeCategoryDivision.visibility = View.GONE
                     }

                     else -> {}
                 }
             }

        }

        /**
         * Draws the track in a 380 by 403 path-unit space scaled to ivCenterTrack. It colors the
         * completed part with the gradient, then positions the buttons, finish flag and shoe over
         * it. The work is posted, so it runs after the view has been measured.
         */
        fun LayoutHomecomingSTrackBinding.drawTrack(
            context: Context,
            region: RegionJson,
            TAG: String,
            @ColorInt gradientStart: Int,
            @ColorInt gradientEnd: Int,
            withShadow: Boolean = false,
        ) {
            val finishMargin = 0
            // Sorted so that list position n maps to track region n+1. Only the first five
            // checkpoints are drawn; any beyond that are ignored.
            val checkpoints = region.checkpoints.sortedBy { it.order }

            // Calculate size and position
            val trackView = ivCenterTrack
            // Posting defers the drawing until the view has a laid-out width and height.
            trackView.post {
                val scaleWidth: Float
                val scaleHeight: Float
                trackView.apply {
                    val width = trackView.width
                    val height = trackView.height
                    Logger.d(TAG, "drawTrack: width = $width, height = $height")
                    // A zero size means there is nothing to draw into, so the user only sees a
                    // toast.
                    if (width != 0 && height != 0) {
                        val bitmap = createBitmap(width, height)
                        val canvas = Canvas(bitmap)
                        val matrix = Matrix()

                        // Path coordinates are fixed, and the canvas scale stretches them to the
                        // view. For example, a 760 by 806 px view gives scale 2 on both axes.
                        scaleWidth = width.toFloat() / 380
                        scaleHeight = height.toFloat() / 403

                        canvas.scale(scaleWidth, scaleHeight)

                        Logger.d(TAG, "scaleX = $scaleWidth, scaleY = $scaleHeight")

                        // Top Region
                        var topRegion = Path().apply {
                            // Each of the first four regions is a straight run followed by a
                            // U-turn made of two cubics. Each region starts exactly where the
                            // previous one ends, so the five regions chain into one track.
                            moveTo(-12.5f, 20.16f)
                            lineTo(284.03f, 20.16f)
                            cubicTo(310.5f, 20f, 331f, 39f, 331.03f, 66.16f)
                            cubicTo(331f, 96f, 304f, 109f, 284.03f, 109.2f)
                        }
                        // Upper Region
                        val upperRegion = Path().apply {
                            moveTo(284.03f, 109.2f)
                            lineTo(118.7f, 109.2f)
                            cubicTo(95f, 109f, 73f, 127.5f, 72.9f, 154.92f)
                            cubicTo(73f, 184f, 99f, 198f, 120.22f, 198.17f)
                        }
                        // Middle Region
                        val middleRegion = Path().apply {
                            moveTo(120.22f, 198.17f)
                            lineTo(247.48f, 198.17f)
                            cubicTo(274f, 198f, 293.3f, 217f, 293.3f, 244.69f)
                            cubicTo(293.3f, 276.4f, 267f, 289f, 245.97f, 288.9f)
                        }
                        // Lower Region
                        var lowerRegion = Path().apply {
                            moveTo(245.97f, 288.9f)
                            lineTo(90.68f, 288.9f)
                            cubicTo(65f, 289f, 45f, 307.5f, 44.9f, 334.81f)
                            cubicTo(45f, 366f, 71f, 378f, 92.19f, 378.1f)
                        }
                        // Bottom Region
                        val bottomRegion = Path().apply {
                            moveTo(92.19f, 378.1f)
                            // The start x of -12.5 and the end x of 387.5 both lie outside 0 to
                            // 380, so the stroke runs off both edges of the bitmap.
                            lineTo(387.5f, 378.1f)
                        }

                        // addPath keeps each region's own moveTo, so the combined path iterates as
                        // separate Line and Cubic segments per region. The segment loop further
                        // down relies on that order.
                        val fullTrack = Path().apply {
                            moveTo(-12.5f, 20.16f)
                            addPath(topRegion)
                            addPath(upperRegion)
                            addPath(middleRegion)
                            addPath(lowerRegion)
                            addPath(bottomRegion)
                            transform(matrix)
                        }

                        // Draw Progress
                        val completedPath = Path().apply {
                            // Starts at the same off-edge point as the track, so a
                            // first-checkpoint stub is drawn from the left edge.
                            moveTo(-12.5f, 20.16f)
                        }
                        // Shared with processCheckpoint, which moves it as progress is added. It
                        // later places the progress shoe, and stays at (0,0) if no checkpoint
                        // moves it.
                        var progressPoint = PointF()

                        // Extends the progress path for one checkpoint and moves the progress point
                        fun processCheckpoint(
                            checkpoint: HomecomingCheckpoint,
                            checkpointNumber: Int,
                            start: PointF,
                            end: PointF,
                            isCheckpointLast: Boolean,
                        ) {
                            // A completed checkpoint colors its whole region. If it is also the
                            // last checkpoint present, the rest of the track is colored too, so a
                            // shorter list still paints to the end.
                            if (checkpoint.isCompleted) {
                                when (checkpointNumber) {
                                    1 -> {
                                        completedPath.addPath(topRegion)
                                        progressPoint = PointF(304f, 109f) // end point

                                        if (isCheckpointLast) {
                                            completedPath.apply {
                                                addPath(upperRegion)
                                                addPath(middleRegion)
                                                addPath(lowerRegion)
                                                addPath(bottomRegion)
                                            }
                                        }
                                    }

                                    2 -> {
                                        completedPath.addPath(upperRegion)
                                        progressPoint = PointF(99f, 198f) // end point
                                        if (isCheckpointLast) {
                                            completedPath.apply {
                                                addPath(middleRegion)
                                                addPath(lowerRegion)
                                                addPath(bottomRegion)
                                            }
                                        }
                                    }

                                    3 -> {
                                        completedPath.addPath(middleRegion)
                                        progressPoint = PointF(267f, 289f) // end point
                                        if (isCheckpointLast) {
                                            completedPath.apply {
                                                addPath(lowerRegion)
                                                addPath(bottomRegion)
                                            }
                                        }
                                    }

                                    4 -> {
                                        completedPath.addPath(lowerRegion)
                                        progressPoint = PointF(92.19f, 378.1f) // end point
                                        if (isCheckpointLast) {
                                            completedPath.apply {
                                                addPath(bottomRegion)
                                            }
                                        }
                                    }

                                    5 -> {
                                        completedPath.addPath(bottomRegion)
                                        progressPoint = PointF(280f, 378.1f) // end point
                                    }

                                    else -> {
                                        // no-op
                                    }
                                }
                            } else {
                                // not completed
                                if (checkpointNumber == 1) {
                                    // add start point
                                    completedPath.lineTo(start)
                                    // Only the first region draws a lead-in to its start point.
                                    // With under 1% progress, the shoe sits at (80, 20.16).
                                    progressPoint = PointF(start.x, start.y)
                                }
                                // Signed length, because even regions run right to left. For
                                // checkpoint 2, 118.7 − 284.03 = −165.33, so 50% puts the point at
                                // x 201.37 on y 109.2.
                                val lineSize = end.x - start.x  // line length for current checkpoint
                                val completed = checkpoint.currentSteps
                                val total = checkpoint.stepsToComplete

                                // Missing step counts count as no progress.
                                val completedProgress = if (completed != null && total != null) {
                                    completed.toFloat() / total.toFloat()
                                } else {
                                    0f
                                }

                                // Below 1%, no line is drawn and progressPoint stays where it was.
                                // The lineTo starts from the path's current end, which is the end
                                // of whatever was added before.
                                if (completedProgress >= 0.01f) {
                                    progressPoint =
                                        PointF(start.x + lineSize * completedProgress, end.y)
                                    Logger.d(TAG, "progressPoint = $progressPoint")
                                    completedPath.lineTo(progressPoint)
                                }
                            }
                        }

                        // Each of the first four calls compares against this element to learn
                        // whether its checkpoint is the final one in the list.
                        val lastCheckpoint = checkpoints.lastOrNull()
                        checkpoints.getOrNull(0)?.let {
                            processCheckpoint(
                                checkpoint = it,
                                checkpointNumber = 1,
                                start = PointF(80f, 20.16f),
                                end = PointF(284.03f, 20.16f),
                                isCheckpointLast = it == lastCheckpoint,
                            )
                        }
                        checkpoints.getOrNull(1)?.let {
                            processCheckpoint(
                                checkpoint = it,
                                checkpointNumber = 2,
                                start = PointF(284.03f, 109.2f),
                                end = PointF(118.7f, 109.2f),
                                isCheckpointLast = it == lastCheckpoint,
                            )
                        }
                        checkpoints.getOrNull(2)?.let {
                            processCheckpoint(
                                checkpoint = it,
                                checkpointNumber = 3,
                                start = PointF(120.22f, 198.17f),
                                end = PointF(247.48f, 198.17f),
                                isCheckpointLast = it == lastCheckpoint,
                            )
                        }
                        checkpoints.getOrNull(3)?.let {
                            processCheckpoint(
                                checkpoint = it,
                                checkpointNumber = 4,
                                start = PointF(245.97f, 288.9f),
                                end = PointF(90.68f, 288.9f),
                                isCheckpointLast = it == lastCheckpoint,
                            )
                        }
                        // The fifth checkpoint is always treated as last, since no region follows
                        // it.
                        checkpoints.getOrNull(4)?.let {
                            processCheckpoint(
                                checkpoint = it,
                                checkpointNumber = 5,
                                start = PointF(92.19f, 378.1f),
                                end = PointF(280f, 378.1f + finishMargin), // finish
                                isCheckpointLast = true,
                            )
                        }

                        completedPath.transform(matrix)

                        // Calculate total percentage
                        val totalPercentage = (region.currentSteps.toFloat() / region.stepsToComplete) * 100
                        val main = checkpoints.iterator()
                        while (main.hasNext()) {
                            val main = main.next()
                            if(!main.isCompleted){
                                break
                            }
                        }

                        Logger.d(TAG, "totalPercentage = $totalPercentage")
                        // The percentage is truncated to an Int and capped at 100. For example,
                        // 4500 of 6000 steps shows 75, and 7000 of 6000 shows 100.
                        this@drawTrack.tvProgress.text = context.getString(R.string.value_percent, min(totalPercentage.toInt(), 100))


                        // track border
                        val trackPathPaint = Paint().apply {
                            // Drawn first and 1 unit wider than the strokes that follow, so a
                            // white rim shows around them.
                            color = Color.WHITE
                            strokeWidth = 11f * scaleHeight
                            style = Paint.Style.STROKE
                            if (withShadow) {
                                // The shadow appears only when the caller asks for it.
                                setShadowLayer(3f, 0f, 0f, Color.LTGRAY)
                            }
                        }
                        canvas.drawPath(fullTrack, trackPathPaint)

                        if (withShadow) {
                            // Gray base under the progress stroke, so the uncompleted part of the
                            // track reads as gray.
                            val grayBorderPathPaint = Paint().apply {
                                color = "#E5E5E9".toColorInt()
                                strokeWidth = 10f * scaleHeight
                                style = Paint.Style.STROKE
                            }
                            canvas.drawPath(fullTrack, grayBorderPathPaint)
                        }

                        // Progress track border
                        val progressPathPaint = Paint().apply {
                            // Vertical gradient. MIRROR repeats it back and forth down the height,
                            // so each row of the track shifts between the two colors.
                            shader = LinearGradient(
                                width / 2f, 0f,
                                width / 2f, height / 3f,
                                gradientStart, gradientEnd,
                                Shader.TileMode.MIRROR,
                            )
                            strokeWidth = 10f * scaleHeight
                            style = Paint.Style.STROKE
                        }
                        // Drawn last, so the completed part sits on top of the borders.
                        canvas.drawPath(completedPath, progressPathPaint)

                        var horizontalLines = mutableListOf<PathSegment>()
                        var diagonalLines = mutableListOf<PathSegment>()

                        // The segments come out in the order the regions were added: a Line, then
                        // two Cubics for each bend, and a final Line.
                        val iterator = fullTrack.iterator(
                            PathIterator.ConicEvaluation.AsConic,
                        )
                        while (iterator.hasNext()) {
                            val segment = iterator.next()
                            when (segment.type) {
                                PathSegment.Type.Line -> {
                                    horizontalLines.add(segment)
                                }

                                PathSegment.Type.Cubic -> {
                                    diagonalLines.add(segment)
                                }

                                else -> {
                                    // do nothing
                                }
                            }
                        }

                        // Each bend has two cubics, and the first one ends at the bend's outer
                        // apex. Even indices pick those four apexes, such as (331.03, 66.16) for
                        // the top bend.
                        val endPoints = diagonalLines.filterIndexed { index, _ -> index % 2 == 0 }
                            .map { it.points[3] }

                        // Pairs of start and end points of each straight, sorted by height. These
                        // are used only for logging.
                        val xyPairs = horizontalLines.map {
                            val start = it.points[0]
                            val end = it.points[1]
                            start to end
                        }.sortedBy { it.second.y }

                        Logger.d(TAG, "trackView draw, xyPairs = $xyPairs")
                        Logger.d(TAG, "trackView draw, endPoints = $endPoints")

                        val buttons = with(this@drawTrack) {
                            // Four buttons for the four bends. The fifth region has the finish
                            // flag instead of a button.
                            listOf(btnCheckpoint1, btnCheckpoint2, btnCheckpoint3, btnCheckpoint4)
                        }
                        // Each call clones, changes and applies its own ConstraintSet for one
                        // button.
                        for (index in 0..3) {
                            alignCheckpoint(this@drawTrack, endPoints, buttons, context, scaleWidth, scaleHeight, index)
                        }

                        this@drawTrack.apply {
                            // This set is cloned after alignCheckpoint has applied its sets, so it
                            // carries the button positions forward.
                            val grand = root
                            val set = ConstraintSet()
                            set.clone(grand)

                            // Finish Position
                            val gHorizontalFinish = getNewGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
                            grand.addView(gHorizontalFinish)

                            // The last Line segment is the bottom straight. Its start y of 378.1
                            // sets the height of the finish flag.
                            val startPoint = horizontalLines.last().points.first()
                            gHorizontalFinish.setGuidelineBegin(((startPoint.y + TRACK_TOP_MARGIN) * scaleHeight).toInt())

                            set.apply {
                                centerVertically(ivFinish.id, gHorizontalFinish.id)
                            }

                            // The shoe goes to progressPoint while any checkpoint is unfinished.
                            // An empty or fully completed list puts it at the finish.
                            if (region.checkpoints.isNotEmpty() && region.checkpoints.any { !it.isCompleted }) {
                                // Progress Position
                                val bounds = RectF()
                                // The bounds are only logged.
                                fullTrack.computeBounds(bounds, true)
                                Logger.d(TAG, "bounds = $bounds")

                                val gVerticalProgress =
                                    getNewGuideline(context, ConstraintLayout.LayoutParams.VERTICAL)
                                val gHorizontalProgress =
                                    getNewGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
                                grand.addView(gVerticalProgress)
                                grand.addView(gHorizontalProgress)
                                // Guideline offsets are in pixels, so path units are multiplied by
                                // the scale. For example, x 201.37 at scale 2 gives 402 px.
                                gVerticalProgress.setGuidelineBegin((progressPoint.x * scaleWidth).toInt())
                                gHorizontalProgress.setGuidelineBegin(((progressPoint.y + TRACK_TOP_MARGIN) * scaleHeight).toInt())

                                set.apply {
                                    centerHorizontally(ivProgressShoe.id, gVerticalProgress.id)
                                    centerVertically(ivProgressShoe.id, gHorizontalProgress.id)
                                }
                            } else {
                                // Completed, display progress at the end
                                set.setHorizontalBias(ivProgressShoe.id, 1.0f)
                                // Pins the shoe to the left of the finish flag and pushes it fully
                                // right, on the finish flag's height.
                                set.connect(ivProgressShoe.id, ConstraintSet.RIGHT, ivFinish.id, ConstraintSet.LEFT)
                                set.centerVertically(ivProgressShoe.id, gHorizontalFinish.id)
                            }

                            // Applies the finish and shoe constraints in a single pass.
                            set.applyTo(grand)

                            // The drawn bitmap replaces the static background track, which is then
                            // hidden.
                            ivCenterTrack.setImageBitmap(bitmap)

                            // Remove track background
                            ivTrackBackground.visibility = View.GONE


                        }

                    } else {
                        // The track stays undrawn and the static background stays visible.
                        Toast.makeText(context, "Couldn't draw track", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * Centers one checkpoint button on the scaled apex of its bend, using a new pair of
         * guidelines.
         */
        private fun alignCheckpoint(
            binding: LayoutHomecomingSTrackBinding,
            endPoints: List<PointF>,
            buttons: List<ImageButton>,
            ctx: Context,
            scaleWidth: Float,
            scaleHeight: Float,
            index: Int
        ) {
            binding.apply {
                val grand = root
                val endPoint = endPoints.getOrNull(index)
                val button = buttons.getOrNull(index)
                // Returns without changes when the track has fewer apexes or buttons than the
                // index.
                if (endPoint == null || button == null) return

                val set = ConstraintSet()
                // Cloned before the guidelines are added. The guidelines keep the layout params
                // and begin offsets set on them here.
                set.clone(grand)

                val gHorizontal = getNewGuideline(ctx, ConstraintLayout.LayoutParams.HORIZONTAL)
                val gVertical = getNewGuideline(ctx, ConstraintLayout.LayoutParams.VERTICAL)
                grand.addView(gVertical)
                // For example, an apex x of 331.03 at scaleWidth 2 gives a guideline 662 px from
                // the left edge.
                gVertical.setGuidelineBegin((endPoint.x * scaleWidth).toInt())
                grand.addView(gHorizontal)
                gHorizontal.setGuidelineBegin(((endPoint.y + TRACK_TOP_MARGIN) * scaleHeight).toInt())

                set.apply {
                    centerVertically(button.id, gHorizontal.id)
                    centerHorizontally(button.id, gVertical.id)
                }
                set.applyTo(grand)
            }
        }


        /**
         * Builds an unattached Guideline. The caller must add it to the root before constraints
         * refer to it.
         */
        private fun getNewGuideline(ctx: Context, orientation: Int): Guideline {
            val newGuideline = Guideline(ctx)
            // A generated id lets ConstraintSet refer to a view created at runtime.
            newGuideline.id = View.generateViewId()

            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            layoutParams.orientation = orientation
            newGuideline.layoutParams = layoutParams

            return newGuideline
        }
    }




}
