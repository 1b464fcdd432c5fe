/*
 * Shows a challenge's status tab: the progress bar, medal and status text, certificate download,
 * activity-specific totals and, for ranked challenges, a paged leaderboard. All data comes from
 * NewChallengeDetailsViewModel, whose observers are registered in onCreateView. Each emission
 * carrying a non-null challenge runs fillView, which redraws the whole tab from that one
 * ChallengeResponse. For ranked challenges, fillView builds a fresh leaderboard adapter and
 * requests the first page; page 1 fills a three-place podium plus the list, and later pages are
 * appended. More pages are requested by a scroll listener attached in onResume and removed in
 * onPause, gated by isLoading, which the leaderboard loading event toggles.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentStatusTabNewBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeRanker
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeType
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.adapter.RankedChallengeLeaderboardAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.newArch.utils.toKm
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import kotlin.math.min

class StatusTabFragment : BaseNavFragmentWithDagger() {

    /**
     * PUBLICATION mode may run the initializer more than once on concurrent first access, but
     * every caller gets the first value stored; getViewModels passes the same instance to the base
     * class.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    /**
     * Assigned in onCreateView; onResume, onPause and every observer read it, so none of them may
     * run before the view is created.
     */
    lateinit var binding: FragmentStatusTabNewBinding

    /**
     * Starts true so the scroll listener cannot request a page until the leaderboard loading event
     * first reports false.
     */
    private var isLoading = true
    /**
     * Assigned only in initLeaderboardAdapter, which runs only for RANK challenges; the
     * leaderboard observers below call it directly.
     */
    private lateinit var rankedChallengeAdapter: RankedChallengeLeaderboardAdapter

    override fun onResume() {
        super.onResume()
        // Attached here and detached in onPause so paging requests only fire while the fragment is
        // resumed, and the same listener instance is removed.
        binding.svContent.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.svContent.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStatusTabNewBinding.inflate(layoutInflater, container, false)

        setObservers()

        return binding.root
    }

    private fun setObservers() {
        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            it.challenge?.let { challenge -> fillView(challenge) }

        }
        // Any join failure shows the same generic message, whatever the payload, and clears the
        // progress indicator.
        viewModel.joinChallengeDataFailure.observe(viewLifecycleOwner) {
            ViewUtils.showStringError(
                ResponseError(
                    getString(R.string.something_went_wrong)
                )
            )
            hideProgress()
        }

        viewModel.downloadCertificate.nonNullObserve(this) { arrayCerts->
            arrayCerts?.contentIfNotHandled?.let { certificates ->
                navController?.navigateSafe(
                    R.id.downloadCertFragment,
                    Bundle().apply {
                        // The certificate list is converted to an array because putParcelableArray
                        // takes an array, not a list.
                        putParcelableArray("EXTRA_CERTIFICATES", certificates.toTypedArray())
                    }
                )
            }
        }

        viewModel.generateCertificateLoading.nonNullObserve(this) {
            if (it.peekContent())
                // Both certificate loading flags drive the same progress indicator, so whichever
                // emits last decides whether it shows.
                showProgress()
            else
                hideProgress()
        }

        viewModel.generateCertificatesLoading.nonNullObserve(this) {
            if (it.peekContent())
                showProgress()
            else
                hideProgress()
        }

        // Page 1 splits the response: the first three rankers go to the podium and the rest to the
        // list. With 10 rankers, 3 fill the podium and 7 are added; with 2, the bronze slot stays
        // hidden and nothing is added. Later pages are appended whole.
        viewModel.getRankedChallengeLeaderboardSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled?.let { challengeRankingResponse ->
                challengeRankingResponse.metadata?.myRank?.let {
                    // The user's rank is passed to the adapter before rows are added, so those
                    // rows are bound with it already set.
                    rankedChallengeAdapter.setMyRank(it)
                }
                if (challengeRankingResponse.metadata?.currentPage == 1) {
                    updateLeaderboardMode(challengeRankingResponse.rankers?.take(3))
                    // The null-safe size check keeps subList(3, size) from running on lists of
                    // three or fewer, where there is nothing left for the list.
                    if (challengeRankingResponse.rankers?.size ?: 0 > 3) {
                        rankedChallengeAdapter.addData(challengeRankingResponse.rankers?.subList(3, challengeRankingResponse.rankers.size) ?: emptyList())
                    }
                } else {
                    rankedChallengeAdapter.addData(challengeRankingResponse.rankers ?: emptyList())
                }
            }
        }

        viewModel.getRankedChallengeLeaderboardLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { loading ->
                if (loading) {
                    // This flag is the gate the scroll listener checks, so paging resumes only
                    // after a loading=false event arrives.
                    isLoading = true
                    rankedChallengeAdapter.showLoading()
                } else {
                    isLoading = false
                    rankedChallengeAdapter.hideLoading()
                }
            }
        }

        viewModel.getRankedChallengeLeaderboardFailure.nonNullObserve(this) {
            // the error is consumed without being shown
            it.contentIfNotHandled
        }
    }

    /**
     * Returns the binding through apply, but callers ignore the result; every view the tab shows
     * is reset from this one challenge on each call.
     */
    private fun fillView(challenge: ChallengeResponse) = binding.apply {
        // Ratio of steps to goal, capped at 1. For example, "2500"/10000 gives 0.25, "500"/0 gives
        // Infinity and is capped to 1, and "0"/0 gives NaN, which min passes through and the check
        // below turns into 0.
        val challengeCompletePercentage
                = (min(
            1f,
            (challenge.totalSteps?.toFloatOrNull()?.div((challenge.goal ?: 0f)) ?: 0f)
        )
                ).let {
                    if (it.isNaN()) {
                        0f
                    } else {
                        it
                    }
                }

        binding.pbProgress.progress = (challengeCompletePercentage * 100).toInt()
        val params = ivPb.layoutParams as ConstraintLayout.LayoutParams
        // Horizontal bias runs from 0 at the start to 1 at the end, so the icon slides along the
        // bar with progress; reassigning layoutParams applies the change.
        params.horizontalBias = challengeCompletePercentage
        ivPb.layoutParams = params
        tvEbib.text = challenge.referralCode
        // Uncapped ratio, with a null goal treated as 1. For example, 7500/10000 = 0.75 selects
        // the red medal and shows "75%", while 15000/10000 = 1.5 selects gold and the min below
        // caps the label at "100%".
        val challengePercentage =
            (challenge.totalSteps?.toFloatOrNull()
                ?: 0f) / (challenge.goal ?: 1f)
        if (challenge.challengeType == ChallengeType.RANK) {
            binding.grpPeopleJoined.grpRightViews.visibility = View.GONE
        }
        ivMedal.setImageResource(
            when {
                challengePercentage >= 1 -> R.drawable.ic_challenge_details_progress_medal_gold
                challengePercentage >= 0.5 -> R.drawable.ic_challenge_details_progress_medal_red
                else -> R.drawable.ic_challenge_details_progress_medal_grey
            }
        )

        // Reaching the goal wins over having ended, so a finished challenge whose goal was met
        // still reads as complete.
        if (challenge.hasAchievedTheGoal()) {
            tvStatus.text = getString(R.string.txt_complete)
            tvStatus.setTextColor(Color.parseColor("#F2B130"))
        } else if (challenge.hasEnded()) {
            tvStatus.text = getString(R.string.txt_not_complete)
            tvStatus.setTextColor(Color.parseColor("#FF725E"))
        } else {
            tvStatus.text = getString(R.string.txt_in_progress)
            tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_main))
        }
        binding.grpPeopleJoined.ivPeopleJoined.setImageResource(R.drawable.ic_challenge_details_progress)
        binding.grpPeopleJoined.tvPeopleJoined.text = "${min(100, (challengePercentage * 100).toInt())}%"

        // For cycling and swimming, the when block below hides this reminder again whatever is
        // decided here, so those branches must run after this check.
        if (challenge.hasEnded() || challenge.hasAchievedTheGoal()) {
            binding.grpActivReminder.visibility = View.GONE
        } else {
            binding.grpActivReminder.visibility = View.VISIBLE
        }

        run job@{
            val acquiredMedals = challenge.medals?.filter { it.isAchieved }
            if (acquiredMedals.isNullOrEmpty()) {
                binding.grpMyMedal.visibility = View.GONE
                return@job
            }
            binding.grpMyMedal.visibility = View.VISIBLE
            // With exactly one medal, tvMyMedal keeps whatever text it already had; only counts
            // above one are formatted in.
            if (acquiredMedals.size > 1) {
                binding.tvMyMedal.text = getString(
                    R.string.challenge_details_my_medal,
                    acquiredMedals.size.toString()
                )
            }
            // The dialog receives the full challenge, not the filtered list.
            binding.ivMyMedal.setOnClickListener {
                ChallengeDetailsUtil.showMyMedalDialog(requireContext(), challenge)
            }
        }

        binding.grpPeopleJoined.tvChallengeVisibility.text = run {
            // Any non-null employer marks the challenge as exclusive; otherwise it is labelled
            // public.
            if (challenge.employer != null) {
                getString(R.string.txt_exclusive)
            } else {
                getString(R.string.txt_public)
            }
        }

        run job@{
            // Multiple-certificate download takes priority; return@job skips the
            // single-certificate check. If neither condition holds, grpDownloadCert visibility is
            // left as it was.
            if (challenge.requireGenerateCertificates == true || !challenge.eCertificates.isNullOrEmpty()) {
                grpDownloadCert.visibility = View.VISIBLE
                ivDownloadCert.setOnClickListener {
                    viewModel.downloadEcertificates()
                }
                return@job
            }
            if (challenge.eCertificate?.enabled == true) {
                grpDownloadCert.visibility = View.VISIBLE
                ivDownloadCert.setOnClickListener {
                    viewModel.downloadEcertificate()
                }
            }
        }

        when {
            challenge.activityType == ChallengeActivityType.CYCLING_CHALLENGE -> {
                binding.ivPb.setImageResource(R.drawable.ic_challenge_details_progress_cycling)
                // A null score is shown as 0 km.
                val str = (challenge.myScore ?: 0f).toKm()
                val fullStr = getString(
                    R.string.challenge_details_status_total_distance,
                    str,
                    challenge.goal.toKm()
                )
                // indexOf returns the first occurrence, so the highlight covers the first place
                // the score text appears in the formatted string.
                val spannable = SpannableString(fullStr)
                // highlight the user's own distance
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF725E")),
                    fullStr.indexOf(str),
                    fullStr.indexOf(str) + str.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvStepProgress.text = spannable
                binding.grpActivReminder.visibility = View.GONE
                // The cycling and swimming branches both swap the reminder for the cant-sync card,
                // whose button opens a support email prefilled with a subject and body.
                binding.cvCantSync.visibility = View.VISIBLE
                binding.ivUploadScreenshot.setOnClickListener {
                    with(NavigationUtils) {
                        this@StatusTabFragment.navigateToEmail(getString(R.string.support_email_address), "Missing Data Sync to BoookDoc", "I have missing cycling records, here is my screenshot of my records.")
                    }
                }
            }
            challenge.activityType == ChallengeActivityType.SWIMMING_CHALLENGE -> {
                binding.ivPb.setImageResource(R.drawable.ic_challenge_progress_swimming)
                // The score and the goal are truncated to whole meters before formatting.
                val str = challenge.myScore?.toInt()?.toCommaSeparated()
                val fullStr = getString(
                    R.string.challenge_details_status_total_distance_meters,
                    str,
                    challenge.goal?.toInt()?.toCommaSeparated()
                )
                val spannable = SpannableString(fullStr)
                // highlight the user's own distance
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF725E")),
                    fullStr.indexOf(str.toString()),
                    fullStr.indexOf(str.toString()) + (str?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvStepProgress.text = spannable
                binding.grpActivReminder.visibility = View.GONE
                binding.cvCantSync.visibility = View.VISIBLE
                binding.ivUploadScreenshot.setOnClickListener {
                    with(NavigationUtils) {
                        this@StatusTabFragment.navigateToEmail(
                            getString(R.string.support_email_address),
                            "Missing Data Sync to BookDoc",
                            "I have missing swimming records, here is my screenshot of my records."
                        )
                    }
                }
            }
            else -> {
                binding.ivPb.setImageResource(R.drawable.ic_challenge_details_running_progress)
                // Steps that are missing or cannot be parsed as an Int are shown as 0.
                val str =
                    (challenge.totalSteps?.toIntOrNull() ?: 0).toCommaSeparated()
                val fullStr = getString(
                    R.string.challenge_details_status_total_steps,
                    str,
                    (challenge.goal ?: 0).toInt().toCommaSeparated()
                )
                val spannable = SpannableString(fullStr)
                // highlight the user's own step count
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF725E")),
                    fullStr.indexOf(str),
                    fullStr.indexOf(str) + str.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvStepProgress.text = spannable
                // Only this branch hides the cant-sync card; the other two show it.
                binding.cvCantSync.visibility = View.GONE
            }
        }
        if (challenge.challengeType == ChallengeType.RANK) {
            // The adapter must exist before handleRankChallenge requests a page, because the
            // success and loading observers call it. Each call creates a new adapter, so rows
            // appended earlier are dropped.
            initLeaderboardAdapter()
            handleRankChallenge(challenge)
        }

        // Elvis binds tighter than ==, so this tests (goal ?: 0f) == 0f: a null or zero goal hides
        // the bar and overwrites the text set by the when block above.
        if (challenge.goal?: 0f == 0f) {
            binding.grpProgressBar.visibility = View.GONE
            val str =
                (challenge.totalSteps?.toIntOrNull() ?: 0).toCommaSeparated()
            // Cycling and swimming share the same ranked-distance string, and both take the
            // formatted totalSteps rather than myScore.
            val fullStr = when(challenge.activityType) {
                ChallengeActivityType.CYCLING_CHALLENGE -> getString(
                    R.string.challenge_details_status_total_distance_ranked,
                    str,
                )
                ChallengeActivityType.SWIMMING_CHALLENGE -> getString(
                    R.string.challenge_details_status_total_distance_ranked,
                    str,
                )
                else -> getString(
                    R.string.challenge_details_status_total_steps_ranked,
                    str,
                )
            }
            val spannable = SpannableString(fullStr)
            // highlight the user's own total
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF725E")),
                fullStr.indexOf(str),
                fullStr.indexOf(str) + str.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvStepProgress.text = spannable

        }


    }

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Pixels left between the visible bottom and the end of the content. For example, a last
        // child ending at 2000 in a 1500-pixel view scrolled to 470 leaves 30, which is below 40
        // and triggers a load.
        val distance =
            (binding.svContent.getChildAt(binding.svContent.childCount - 1).bottom - (binding.svContent.height + binding.svContent.scrollY))
        // start loading the next page once the distance to the end of the content is below 40 pixels
        if (!isLoading && distance < 40) {
            // Set before the request so that further scroll events cannot fire duplicate requests
            // until the loading event reports false.
            isLoading = true
            viewModel.getRankChallengeLeaderboard()
        }
    }

    private fun initLeaderboardAdapter() {
        rankedChallengeAdapter = RankedChallengeLeaderboardAdapter()
        // A vertical, non-reversed linear list.
        binding.rvLeaderboard.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvLeaderboard.adapter = rankedChallengeAdapter
    }

    private fun handleRankChallenge(challenge: ChallengeResponse) {
        binding.grpLeaderboard.visibility = View.VISIBLE
        binding.ivNotice.setOnClickListener {
            ViewUtils.showChallengeTypeDialog(requireContext(), challenge)
        }

        // The rank is converted with toString, so the highlighted text is exactly what the
        // template shows.
        val step = challenge.myRank.toString()

        val fullStep =
            String.format("You're at %s in ranking", step)
        val spannable = SpannableString(fullStep)
        // highlight the user's rank
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#4A83D7")),
            fullStep.indexOf(step),
            fullStep.indexOf(step) + step.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvUserRank.text = spannable

        // The first page is requested with true; the scroll listener calls the same method with no
        // argument.
        viewModel.getRankChallengeLeaderboard(true)
    }

    private fun updateLeaderboardMode(rankers: List<ChallengeRanker>?) {
        // All three podium slots are hidden first, so a page with fewer than three rankers does
        // not leave slots from an earlier call visible.
        binding.groupGold.visibility = View.GONE
        binding.groupSilver.visibility = View.GONE
        binding.groupBronze.visibility = View.GONE
        // The activity type is read from the view model's current challenge rather than passed in;
        // only cycling gets the distance title, and swimming falls back to the steps title.
        val step = if (viewModel.challengeLiveData.value?.challenge?.activityType == ChallengeActivityType.CYCLING_CHALLENGE) {
            getString(R.string.challenge_total_distance)
        } else {
            getString(R.string.total_steps)
        }

        binding.tvGoldStepsTitle.text = step
        binding.tvSilverStepsTitle.text = step
        binding.tvBronzeStepsTitle.text = step


        rankers?.firstOrNull()?.let {
            binding.groupGold.visibility = View.VISIBLE
            binding.tvGoldName.text = it.userName
            // The total is truncated to an Int before formatting; a null total leaves the text
            // null.
            binding.tvGoldStepsCount.text = it.totalSteps?.toInt()?.toCommaSeparated()
            // Glide.with(this) ties each avatar load to the fragment's lifecycle; the placeholder
            // shows until the image arrives.
            Glide.with(this)
                .load(it.avatar?.fullsize?.url)
                .placeholder(R.drawable.ic_challenge_avatar)
                .into(binding.ivAvatarGold)
        }
        rankers?.getOrNull(1)?.let {
            binding.groupSilver.visibility = View.VISIBLE
            binding.tvSilverName.text = it.userName
            binding.tvSilverStepsCount.text = it.totalSteps?.toInt()?.toCommaSeparated()
            Glide.with(this)
                .load(it.avatar?.fullsize?.url)
                .placeholder(R.drawable.ic_challenge_avatar)
                .into(binding.ivAvatarSilver)
        }
        rankers?.getOrNull(2)?.let {
            binding.groupBronze.visibility = View.VISIBLE
            binding.tvBronzeName.text = it.userName
            binding.tvBronzeStepsCount.text = it.totalSteps?.toInt()?.toCommaSeparated()
            Glide.with(this)
                .load(it.avatar?.fullsize?.url)
                .placeholder(R.drawable.ic_challenge_avatar)
                .into(binding.ivAvatarBronze)
        }
    }
}
