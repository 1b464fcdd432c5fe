/*
 * Renders the details tab of a team challenge from the challenge held by
 * NewChallengeDetailsViewModel. Observers registered in onViewCreated react to the challenge
 * stream and to join events. Each non-null challenge redraws the whole tab through fillView. A
 * join success either hands the returned details back to the view model or asks it to load the
 * challenge again. fillView fills the description, counts, dates, scoring ranges and team card,
 * then calls initRewards to rebuild the medal list. Both methods read the view binding, which only
 * exists between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeDetailsTabDetailsBinding
import com.lantedor.bookdoc.databinding.ItemChallengeMedalBinding
import com.lantedor.bookdoc.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.BottomSheetMenu
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.DdTagHandler
import com.lantedor.bookdoc.newArch.utils.ImprovedBulletSpan
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.model.challenges.detail.ChallengeMedal
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.getstream.photoview.dialog.PhotoViewDialog
import io.getstream.photoview.dialog.loader.ImageLoader
import kotlin.LazyThreadSafetyMode

class DetailsTabFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it lets the destroyed view
     * hierarchy be released while the fragment lives on.
     */
    private var _binding: FragmentTeamChallengeDetailsTabDetailsBinding? = null

    /**
     * PUBLICATION mode lets the initializer run more than once under concurrent first access, but
     * only the first stored result is kept and returned afterwards.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this@DetailsTabFragment, NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Throws NullPointerException if read outside the view lifecycle, for example from a callback
     * that arrives after onDestroyView.
     */
    private val binding: FragmentTeamChallengeDetailsTabDetailsBinding
        get() = _binding!!

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentTeamChallengeDetailsTabDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
    }

    private fun setObservers() {
        // Observed with viewLifecycleOwner so updates stop once the view is destroyed and the
        // binding is null; a null response or a response without a challenge leaves the current
        // content unchanged.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            it?.challenge?.let {
                fillView(it)
            }
        }

        viewModel.joinChallengeLoading.observe(viewLifecycleOwner) {
            // Progress is shown only when the event yields content and no challenge has been
            // loaded yet, so joining over details already on screen does not cover them.
            if (it.contentIfNotHandled != null) {
                if (viewModel.challengeLiveData.value == null) {
                    showProgress()
                }
            }
        }

        // Any failure content produces the same generic message, and the progress started by the
        // loading event is hidden.
        viewModel.joinChallengeDataFailure.observe(viewLifecycleOwner) {
            if (it?.contentIfNotHandled != null) {
                ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
                hideProgress()
            }
        }

        viewModel.joinChallengeDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
            // If the join response already contains the challenge it is stored directly in the
            // view model; otherwise the view model is asked to load it again.
            if (it.challenge != null) {
                viewModel.setChallengeDetails(it)
            } else {
                viewModel.loadChallenge()
            }
        }
    }

    private fun fillView(challenge: ChallengeResponse) = binding.apply {
        // The description is parsed as legacy-mode HTML with DdTagHandler handling extra tags; a
        // null description becomes an empty string, which has no bullet spans to replace.
        tvAbout.text = (challenge.description?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, DdTagHandler())
        } ?: "").let {
            it.let {
                // Swap the default bullets for ImprovedBulletSpan with custom gap and radius
                val builder = SpannableStringBuilder(it)
                builder.getSpans(0, builder.length, BulletSpan::class.java).forEach{ span ->
                    val start: Int = builder.getSpanStart(span)
                    val end: Int = builder.getSpanEnd(span)
                    builder.removeSpan(span)
                    builder.setSpan(
                        ImprovedBulletSpan(
                            ViewUtils.convertDpToPx(2),
                            ViewUtils.convertDpToPx(5)
                        ), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                builder
            }
        }
        // Needed so links produced by the HTML can be tapped instead of being plain styled text.
        tvAbout.movementMethod = LinkMovementMethod.getInstance()

        grpPeopleJoined.tvPeopleJoined.text = getString(R.string.team_join_info_new, challenge.participantsCount?.toCommaSeparated())
        // A missing team count is shown as 0.
        grpPeopleJoined.tvTeamJoined.text = (challenge.totalTeamCount ?: 0).toCommaSeparated()
        tvTitle.text = challenge.name
        // Each date is reformatted by DateTimeUtils only when it is present.
        val startDate = challenge.startDate?.let { DateTimeUtils.convertToOtherPattern(it) }
        val endDate = challenge.endDate?.let { DateTimeUtils.convertToOtherPattern(it) }
        tvDuration.text = requireContext().getString(R.string.cycling_challenge_dates, startDate, endDate)

        // Set before initRewards runs, because initRewards reads this text to decide whether the
        // prize section is shown.
        tvMedalAndPrizeInfo.text = challenge.medalAndPrizeDescription
        initRewards(viewModel.getMedals(true))

        // Challenges with an employer are labelled exclusive, all others public.
        grpPeopleJoined.tvChallengeVisibility.text =
            if (challenge.employer != null) getString(R.string.txt_exclusive) else getString(
                R.string.txt_public
            )
        ivNotice.setOnClickListener {
            ViewUtils.showChallengeTypeDialog(requireContext(), challenge)
        }

        if(challenge.activityType == ChallengeActivityType.CYCLING_CHALLENGE) {
            this.ivTitle.setImageResource(R.drawable.ic_cycling_challenge)
        }else {
            this.ivTitle.setImageResource(R.drawable.ic_challenge_details_title)
        }

        // The terms label and its caret open the same dialog with the challenge's terms.
        listOf(
            tvTnc,
            ivCaretTnc
        ).forEach { view ->
            view.setOnClickListener {
                ViewUtilsKt.showTncDialog(requireContext(), challenge.terms)
            }
        }
        // Builds one line per scoring range, e.g. ranges 0–100 worth 5 and 101–200 worth 10 give
        // "0 - 100 = " plus the points plural for 5, a newline, then "101 - 200 = " plus the
        // plural for 10.
        var tvScoringCriteria = ""
        challenge.teamChallenge?.scoringMechanism?.forEachIndexed { index, criteria ->
            val points = criteria.pointsAwarded ?: 0
            val startScore = criteria.minScore?.toCommaSeparated()
            val endScore = criteria.maxScore?.toCommaSeparated()
            tvScoringCriteria += "$startScore - $endScore = ${
                resources.getQuantityString(
                    R.plurals.points,
                    points,
                    points
                )
            }"

            // Appends a newline after every entry except the last, so the text has no trailing
            // blank line.
            if(index<(challenge.teamChallenge?.scoringMechanism?.size ?: 0)-1) {
                tvScoringCriteria += "\n"
            }
        }
        binding.tvScoringCriteria.text=tvScoringCriteria
        // The scoring text is still assigned, but the whole group is hidden for challenges that
        // are not point based.
        if(challenge.isNotPointBasedChalenge){
            grpScoringMechanism.visibility = View.GONE
        }
        if(challenge.teamChallenge?.team != null) {
            // The double bang relies on the null check on the line above.
            val team = challenge.teamChallenge!!.team!!

            includedTeamDetails.root.visibility = View.VISIBLE
            // The team logo drawable is shown while the team image loads.
            Glide.with(this@DetailsTabFragment).load(team.image)
                .placeholder(R.drawable.ic_team_logo)
                .into(includedTeamDetails.ivTeamImage)
            includedTeamDetails.tvTeamName.text = team.name
            includedTeamDetails.tvEbibValue.text = challenge.referralCode
            includedTeamDetails.ivInvite.setOnClickListener {
                navController?.navigateSafe(R.id.action_teamChallengeDetailsFragment_to_teamChallengeInvite)
            }
        } else {
            includedTeamDetails.root.visibility = View.GONE
        }

        // The team-joined count is always visible on this tab.
        grpPeopleJoined.grpTeamJoined.visibility = View.VISIBLE

        // The menu offers team profile and invite; the listener is bound even when the team card
        // is hidden.
        includedTeamDetails.ivTeamMore.setOnClickListener {
            val items = mutableListOf(
                BottomSheetMenu("Team Profile") {
                    navController?.navigateSafe(R.id.action_teamChallengeDetailsFragment_to_teamChallengeTeamProfile)
                }
            )

            items.add(BottomSheetMenu("Invite") {
                navController?.navigateSafe(R.id.action_teamChallengeDetailsFragment_to_teamChallengeInvite)
            })

            Util.showBottomSheetDialog(requireContext(), items)
        }

        // Once the challenge has ended or closed, both the invite icon and the more menu of the
        // team card are hidden.
        if (challenge.hasEnded() || challenge.hasClosed()) {
            includedTeamDetails.ivInvite.visibility = View.GONE
            includedTeamDetails.ivTeamMore.visibility = View.GONE
        }
    }

    private fun initRewards(medals: List<ChallengeMedal>) = with(binding) {
        // Existing rows are removed first, so each fillView call rebuilds the list instead of
        // appending duplicate medals.
        llRewards.removeAllViews()
        medals.forEach { medal ->

            val viewBinding = ItemChallengeMedalBinding.inflate(layoutInflater, binding.llRewards, false)

            viewBinding.tvTitle.text = medal.name
            Glide
                .with(this@DetailsTabFragment)
                .load(medal.image?.origin)
                .into(viewBinding.ivMedalImage)

            viewBinding.tvMedalDescription.text = medal.description

            // Both branches set visibility explicitly, so only achieved medals show the won label.
            if (medal.isAchieved) {
                viewBinding.tvWonThisReferral.visibility = View.VISIBLE
            } else {
                viewBinding.tvWonThisReferral.visibility = View.GONE
            }

            viewBinding.ivMedalImage.setOnClickListener {
                // Tapping a medal opens a full-screen viewer of that single image with an overlay
                // holding a close button; Glide caches both original and transformed data on disk.
                val overlayViewBinding = OverlayImageViewerChallengeBinding.inflate(LayoutInflater.from(context), null, false)
                val dialog = PhotoViewDialog
                    .Builder(
                            requireContext(),
                            listOf(medal.image?.origin),
                            ImageLoader<String> { view, url ->
                                Glide.with(requireContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(view)
                            })
                    .withBackgroundColor(Color.parseColor("#F5F5F5"))
                    .withOverlayView(overlayViewBinding.root)
                    .withHiddenStatusBar(false)
                    .show()

                // Wired after show() because closing needs the dialog that show() returns.
                overlayViewBinding.ivClose.setOnClickListener {
                    dialog.close()
                }
            }

            llRewards.addView(viewBinding.root)
        }

        // The prize title and text are hidden only when there are no medals and the prize text is
        // empty; otherwise both are shown again, which also undoes an earlier hide.
        if(medals.isEmpty() && tvMedalAndPrizeInfo.text.isEmpty()){
            tvPrizeTitle.visibility = View.GONE
            tvMedalAndPrizeInfo.visibility = View.GONE
        } else {
            tvPrizeTitle.visibility = View.VISIBLE
            tvMedalAndPrizeInfo.visibility = View.VISIBLE
        }
    }
}
