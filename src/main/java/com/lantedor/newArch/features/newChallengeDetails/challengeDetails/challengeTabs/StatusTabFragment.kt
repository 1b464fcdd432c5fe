/*
 * Renders the status tab of a challenge details screen from the activity-scoped
 * NewChallengeDetailsViewModel. Whenever challengeLiveData emits a response with a non-null
 * challenge, fillView rewrites the whole tab: the progress bar and marker, the status text, medal
 * and certificate groups, labels per activity type and, for RANK challenges, the leaderboard list,
 * podium and footer. The view binding exists only between onCreateView and onDestroyView, so every
 * fill and click handler relies on the view being alive. The certificate download runs as a
 * separate coroutine started on each click, which stops itself after the first success or failure.
 */
package com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs

import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentStatusTabNewBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeRanker
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.adapter.RankedChallengeLeaderboardAdapter
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.newArch.utils.toKm
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.min

class StatusTabFragment : BaseNavFragmentWithDagger() {

    /**
     * Backing field for binding; it is set in onCreateView and cleared in onDestroyView, and the
     * binding getter throws a NullPointerException if it is read while this is null.
     */
    private var _binding: FragmentStatusTabNewBinding? = null
    /**
     * Holds the current leaderboard collector so a later challenge emission can cancel it before
     * starting a new one.
     */
    private var leaderboardJob: Job? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this tab shares challenge, leaderboard and certificate state with
     * the other tabs and the host screen.
     */
    internal val viewModel: NewChallengeDetailsViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentStatusTabNewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone, while the fragment instance itself
        // may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // registered again on recreation, at which point LiveData redelivers its latest value.
        setObservers()
    }

    private fun setObservers() {
        // Responses whose challenge is null are ignored, leaving the previous content on screen.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { challengeData ->
            challengeData.challenge?.let { fillView(challengeData, it) }
        }

        // Any join failure shows the same generic error and hides the progress indicator.
        viewModel.joinChallengeDataFailure.observe(viewLifecycleOwner) {
            ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
            hideProgress()
        }
    }

    private fun fillView(
        challengeData: ChallengeDetailsResponse,
        challenge: ChallengeResponse
    ): FragmentStatusTabNewBinding {
        // achievedSteps is divided by a Float goal, so a missing or zero goal gives Infinity, or
        // NaN when the steps are also zero, instead of throwing.
        val achievedSteps = challenge.totalSteps
        val totalSteps = challenge.goal ?: 0f
        // Infinity is clamped to a full bar by min, and NaN survives min and is reset to 0 below.
        // Example: 5000 steps toward a goal of 10000 gives 0.5, then 0.15 + 0.425 = 0.575.
        val progress = if (achievedSteps != null) achievedSteps / totalSteps else 0f
        // Progress is mapped into the 15%..100% range of the bar
        var progressAsFloat = (0.15f + 0.85f * min(1f, progress))
            .let { min(1f, it) }
            .let { if (it.isNaN()) 0f else it }
        // The bar takes a whole-number percentage, so 0.575 becomes 57 after truncation.
        binding.pbProgress.progress = (progressAsFloat * 100).toInt()
        val markerParams = binding.ivPb.layoutParams as ConstraintLayout.LayoutParams
        // The marker icon is moved to the same fraction of the width through its constraint bias,
        // and the params are reassigned so the change is laid out.
        markerParams.horizontalBias = progressAsFloat
        binding.ivPb.layoutParams = markerParams

        binding.tvEbibTitle.text =
            getString(R.string.challenge_details_ebib_formatted, challenge.referralCode)

        // Unlike the bar value, this is the raw ratio, with a null goal treated as 1. Example:
        // 12000 steps toward 10000 gives 1.2, shown below as 120 capped to "100%". A zero goal
        // gives Infinity, which toInt turns into Int.MAX_VALUE and the cap turns into 100.
        val percentToReachGoal = challenge.totalSteps?.toFloat()?.div(challenge.goal ?: 1f) ?: 0f

        // Ranked challenges hide the people-joined label, even though its text and icon are still
        // set further down.
        if (challenge.challengeType == ChallengeType.RANK) {
            binding.grpPeopleJoined.tvPeopleJoined.visibility = View.GONE
        }

        // Goal achieved is checked before ended, so a challenge that ended after the goal was
        // reached still shows as complete.
        if (challenge.hasAchievedTheGoal()) {
            binding.tvStatus.text = getString(R.string.txt_complete)
            binding.tvStatus.setTextColor(Color.parseColor("#F2B130"))
        } else if (challenge.hasEnded()) {
            binding.tvStatus.text = getString(R.string.txt_not_complete)
            binding.tvStatus.setTextColor(Color.parseColor("#FF725E"))
            binding.ivMedal.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF725E"))
        } else {
            binding.tvStatus.text = getString(R.string.txt_in_progress)
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_main
                )
            )
            binding.ivMedal.imageTintList = ColorStateList.valueOf(Color.parseColor("#E0E0E0"))
        }

        // Shared by the people-joined label and the marker text above the bar.
        val progressPercentage = "${min(100, (percentToReachGoal * 100).toInt())}%"

        with(binding.grpPeopleJoined) {
            tvPeopleJoined.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_challenge_details_progress,
                0, 0, 0
            )
            tvPeopleJoined.text = progressPercentage
        }

        binding.tvProgressMarker.text = progressPercentage

        // The reminder is shown only while the challenge is running, but the cycling and swimming
        // branches below hide it in every case.
        binding.layoutActivReminder.root.visibility =
            if (challenge.hasEnded() || challenge.hasAchievedTheGoal()) View.GONE
            else View.VISIBLE

        val medals = challenge.medals

        // A null medal list counts as empty, so the group is hidden and the count text reads 0.
        val isEmpty = medals.isNullOrEmpty()
        with(binding.grpMyMedal) {
            visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        binding.tvMyMedal.text = getString(R.string.challenge_details_my_medal, medals?.size ?: 0)

        // Click listeners are reassigned on every emission, so only the latest one stays attached.
        binding.ivMyMedal.setOnClickListener {
            ChallengeDetailsUtil.showMyMedalDialog(childFragmentManager)
        }

        ChallengeDetailsUtil.bindChallengeVisibilityTypeLabel(
            requireContext(),
            binding.grpPeopleJoined,
            challengeData
        )

        with(binding.grpDownloadCert) {
            visibility =
                if (challenge.isECertificateAvailable) View.VISIBLE
                else View.GONE
        }

        // Each click launches a new collector in the fragment's lifecycleScope, and
        // flowWithLifecycle pauses it while the lifecycle is below STARTED. Loading keeps the
        // collector running, while Failure and Success end it.
        binding.ivDownloadCert.setOnClickListener {
            lifecycleScope.launch {
                viewModel.downloadCertFlow
                    .flowWithLifecycle(lifecycle)
                    .collect { result ->
                        when (result) {
                            is Resource.Loading -> {
                                showProgress()
                            }

                            is Resource.Failure -> {
                                hideProgress()
                                // Cancels the launched coroutine so that no later emission from
                                // downloadCertFlow is handled by this click.
                                cancel()
                            }

                            is Resource.Success -> {
                                hideProgress()
                                // The certificate list is passed as an array under the
                                // "certificates" key, and null data is passed as null.
                                navController?.navigateSafe(
                                    R.id.download_certificate_fragment, bundleOf(
                                        "certificates" to result.data?.toTypedArray()
                                    )
                                )
                                cancel()
                            }
                        }
                    }
            }
        }

        // The activity type chooses the progress icon, the units and source value of the label,
        // and whether the can't-sync card is shown.
        when (challenge.activityType) {
            ChallengeActivityType.CYCLING_CHALLENGE -> {
                binding.ivPb.setImageResource(R.drawable.ic_challenge_details_progress_cycling)

                // Cycling uses myScore converted with toKm, while the default branch uses
                // totalSteps.
                val achievedDistance = (challenge.myScore ?: 0f).toKm()
                val totalDistanceLabel = getString(
                    R.string.challenge_details_status_total_distance,
                    achievedDistance,
                    challenge.goal.toKm()
                )

                val spannable = SpannableString(totalDistanceLabel)

                // indexOf finds the first place the achieved text appears in the formatted label,
                // so the resource must contain that value verbatim. If it is missing, the start is
                // -1 and setSpan throws.
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF725E")),
                    totalDistanceLabel.indexOf(achievedDistance),
                    totalDistanceLabel.indexOf(achievedDistance) + achievedDistance.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvStepProgress.text = spannable
                // Hidden whether or not the challenge has ended, unlike the general rule applied
                // above.
                binding.layoutActivReminder.root.visibility = View.GONE

                with(binding.cvCantSync) {
                    visibility = View.VISIBLE
                }

                // Passes the support address together with a fixed subject and body to
                // navigateToEmail.
                binding.ivUploadScreenshot.setOnClickListener {
                    navigateToEmail(
                        getString(R.string.support_email_address),
                        "Missing Data Sync to BoookDoc",
                        "I have missing cycling records, here is my screenshot of my records."
                    )
                }
            }

            ChallengeActivityType.SWIMMING_CHALLENGE -> {
                binding.ivPb.setImageResource(R.drawable.ic_challenge_progress_swimming)

                // The score is truncated to whole meters. When myScore is null this is null, the
                // format and indexOf both use the text "null", and the span length falls back to
                // 0.
                val achievedDistance = challenge.myScore?.toInt()?.toCommaSeparated()
                val totalDistanceLabel = getString(
                    R.string.challenge_details_status_total_distance_meters,
                    achievedDistance,
                    challenge.goal?.toInt()?.toCommaSeparated()
                )

                val spannable = SpannableString(totalDistanceLabel)

                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF725E")),
                    totalDistanceLabel.indexOf(achievedDistance.toString()),
                    totalDistanceLabel.indexOf(achievedDistance.toString()) +
                        (achievedDistance?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvStepProgress.text = spannable
                binding.layoutActivReminder.root.visibility = View.GONE

                with(binding.cvCantSync) {
                    visibility = View.VISIBLE
                }

                binding.ivUploadScreenshot.setOnClickListener {
                    navigateToEmail(
                        getString(R.string.support_email_address),
                        "Missing Data Sync to BookDoc",
                        "I have missing swimming records, here is my screenshot of my records."
                    )
                }
            }

            else -> {
                // Covers every activity type not handled above, including a null type, and shows
                // steps.
                binding.ivPb.setImageResource(R.drawable.ic_challenge_shoe)
                val achievedSteps = (challenge.totalSteps ?: 0).toCommaSeparated()
                val stepsLabel = getString(
                    R.string.challenge_details_status_total_steps,
                    achievedSteps,
                    (challenge.goal ?: 0).toInt().toCommaSeparated()
                )
                val spannable = SpannableString(stepsLabel)

                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF725E")),
                    stepsLabel.indexOf(achievedSteps),
                    stepsLabel.indexOf(achievedSteps) + achievedSteps.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvStepProgress.text = spannable

                // Only the cycling and swimming branches show the can't-sync card.
                binding.cvCantSync.visibility = View.GONE
            }
        }

        // The leaderboard adapter is rebuilt and its collector replaced every time the
        // challenge LiveData emits.
        if (challenge.challengeType == ChallengeType.RANK) {
            initLeaderboardAdapter(challenge.myRank)
            handleRankChallenge(challenge)
        }

        // Runs after the activity branch so that, with a zero or missing goal, it overwrites the
        // label and hides the bar. It always reads totalSteps, even for cycling and swimming,
        // which both use the same distance-ranked string.
        if ((challenge.goal ?: 0f) == 0f) {
            binding.grpProgressBar.visibility = View.GONE
            val achievedSteps = (challenge.totalSteps ?: 0).toCommaSeparated()
            val stepsLabel = if (challenge.activityType == ChallengeActivityType.CYCLING_CHALLENGE) {
                getString(R.string.challenge_details_status_total_distance_ranked, achievedSteps)
            } else if (challenge.activityType == ChallengeActivityType.SWIMMING_CHALLENGE) {
                getString(R.string.challenge_details_status_total_distance_ranked, achievedSteps)
            } else {
                getString(R.string.challenge_details_status_total_steps_ranked, achievedSteps)
            }

            val spannable = SpannableString(stepsLabel)

            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF725E")),
                stepsLabel.indexOf(achievedSteps),
                stepsLabel.indexOf(achievedSteps) + achievedSteps.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvStepProgress.text = spannable
        }

        return binding
    }

    /**
     * A new adapter is created for every emission and the previous collector is cancelled first,
     * so only one job feeds the adapter that is attached. The job runs in the view's lifecycle
     * scope, so it also ends when the view is destroyed.
     */
    private fun initLeaderboardAdapter(myRank: Int?) {
        val adapter = RankedChallengeLeaderboardAdapter(true, false, myRank)
        binding.rvLeaderboard.adapter = adapter
        leaderboardJob?.cancel()
        leaderboardJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rankedChallengeLeaderboard
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    adapter.submitData(it)
                }
        }
    }

    /**
     * Fills the podium, shows the leaderboard and footer, and binds the participant count, the
     * view-all and notice actions, and the user's own rank line.
     */
    private fun handleRankChallenge(challenge: ChallengeResponse) {
        updateLeaderboardMode(challenge.rankers)

        with(binding.layoutLeaderboardFooter) {
            binding.grpLeaderboard.visibility = View.VISIBLE
            root.visibility = View.VISIBLE

            // A null count becomes 0, and the plural form is chosen from that same number.
            val participantCount = challenge.participantCount ?: 0
            tvTotalParticipants.text =
                resources.getQuantityString(
                    R.plurals.total_participants,
                    participantCount,
                    participantCount
                )

            btnViewAll.setOnClickListener {
                findNavController().navigateSafe(
                    R.id.action_multiEntryChallengeDetailsFragment_to_challenge_leaderboard_fragment
                )
            }

            binding.ivNotice.setOnClickListener {
                ViewUtils.showChallengeTypeDialog(requireContext(), challenge)
            }

            // Example: a myRank of 12 gives "You're at 12 in ranking", and the blue span covers
            // characters 10 to 12. The template itself has no digits, so indexOf finds the
            // inserted rank.
            val myRank = challenge.myRank
            if (myRank == null) {
                binding.tvUserRank.text = ""
            } else {
                val formattedText = "You're at %s in ranking".format(myRank.toString())
                val ss = SpannableString(formattedText)
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4A83D7")),
                    formattedText.indexOf(myRank.toString()),
                    formattedText.indexOf(myRank.toString()) + myRank.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvUserRank.text = ss
            }
        }
    }

    /**
     * All three podium groups are hidden first and then shown again only for rankers that exist.
     * The list order decides the placement: index 0 is gold, 1 is silver and 2 is bronze.
     */
    private fun updateLeaderboardMode(
        rankers: List<ChallengeRanker>?
    ) {
        with(binding) {
            groupGold.visibility = View.GONE
            groupSilver.visibility = View.GONE
            groupBronze.visibility = View.GONE

            // The activity type is read from the LiveData's current value, not from the rankers
            // argument. Every type other than cycling, swimming included, gets the total-steps
            // title.
            val activityType = viewModel.challengeLiveData.value?.challenge?.activityType

            val stepsLabel =
                if (activityType == ChallengeActivityType.CYCLING_CHALLENGE)
                    getString(R.string.challenge_total_distance)
                else
                    getString(R.string.total_steps)

            tvGoldStepsTitle.text = stepsLabel
            tvSilverStepsTitle.text = stepsLabel
            tvBronzeStepsTitle.text = stepsLabel

            val ranker1 = rankers?.firstOrNull()
            val ranker2 = rankers?.getOrNull(1)
            val ranker3 = rankers?.getOrNull(2)

            groupGold.visibility = if (ranker1 != null) View.VISIBLE else View.GONE
            tvGoldName.text = ranker1?.userName
            // Step counts are truncated to Int, and a missing ranker leaves the text null.
            tvGoldStepsCount.text = ranker1?.totalSteps?.toInt()?.toCommaSeparated()

            // Glide is tied to this fragment's lifecycle. When the ranker or its avatar is
            // missing, the null URL leaves the placeholder in place.
            Glide.with(this@StatusTabFragment)
                .load(ranker1?.avatar?.fullsize?.url)
                .placeholder(R.drawable.ic_challenge_avatar)
                .into(ivAvatarGold)

            binding.layoutLeaderboardFooter.also {
                // The footer avatars follow the same three rankers as the podium.
                mapRankWithFooterParticipant(it.ivParticipant1, ranker1)
            }

            groupSilver.visibility = if (ranker2 != null) View.VISIBLE else View.GONE
            tvSilverName.text = ranker2?.userName
            tvSilverStepsCount.text = ranker2?.totalSteps?.toInt()?.toCommaSeparated()

            Glide.with(this@StatusTabFragment)
                .load(ranker2?.avatar?.fullsize?.url)
                .placeholder(R.drawable.ic_challenge_avatar)
                .into(ivAvatarSilver)

            binding.layoutLeaderboardFooter.also {
                mapRankWithFooterParticipant(it.ivParticipant2, ranker2)
            }

            groupBronze.visibility = if (ranker3 != null) View.VISIBLE else View.GONE
            tvBronzeName.text = ranker3?.userName
            tvBronzeStepsCount.text = ranker3?.totalSteps?.toInt()?.toCommaSeparated()

            Glide.with(this@StatusTabFragment)
                .load(ranker3?.avatar?.fullsize?.url)
                .placeholder(R.drawable.ic_challenge_avatar)
                .into(ivAvatarBronze)

            binding.layoutLeaderboardFooter.also {
                mapRankWithFooterParticipant(it.ivParticipant3, ranker3)
            }
        }
    }

    // The first footer avatar stays visible even without a participant
    private fun mapRankWithFooterParticipant(iv: ImageView, participant: ChallengeRanker?) {
        // The slot is compared by reference. Only slots 2 and 3 collapse when there is no
        // participant, while slot 1 stays visible and, with a null URL, falls back to the error
        // avatar.
        if (participant == null && iv != binding.layoutLeaderboardFooter.ivParticipant1) {
            iv.visibility = View.GONE
            return
        }

        iv.visibility = View.VISIBLE
        // Thumbnails are cropped to a circle with a white border 4 wide, and any failed load shows
        // ic_avatar_placeholder.
        Glide.with(binding.root.context)
            .load(participant?.avatar?.thumb?.url)
            .error(R.drawable.ic_avatar_placeholder)
            .transform(CropCircleWithBorderTransformation(4, Color.WHITE))
            .into(iv)
    }
}
