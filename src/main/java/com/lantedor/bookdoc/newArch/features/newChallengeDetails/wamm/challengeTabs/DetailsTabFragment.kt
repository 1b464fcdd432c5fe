/*
 * Renders the details tab of a challenge screen and wires its clicks from a
 * ChallengeDetailsResponse held by NewChallengeDetailsViewModel. onCreateView inflates the binding
 * and then registers observers, and each challengeLiveData emission runs fillView. fillView fills
 * in the participant count, the steps goal, a list of free medals, and separate quiz and referral
 * medal sections. The join-challenge observers either push a returned challenge back into the view
 * model or ask it to reload. The quiz launcher is registered in onCreate, so a quiz that finishes
 * with RESULT_OK also reloads the challenge and re-renders this tab through the same LiveData
 * path.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentDetailsTabWammBinding
import com.lantedor.bookdoc.databinding.ItemChallengeMedalWammBinding
import com.lantedor.bookdoc.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.bookdoc.newArch.utils.DdTagHandler
import com.lantedor.bookdoc.newArch.utils.ImprovedBulletSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.model.challenges.detail.ChallengeMedal
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.getstream.photoview.dialog.PhotoViewDialog
import io.getstream.photoview.dialog.loader.ImageLoader

import kotlin.LazyThreadSafetyMode

class DetailsTabFragment : BaseNavFragmentWithDagger() {
    /**
     * Created on first access with PUBLICATION mode, so concurrent first reads may each run the
     * initializer but all readers see one published instance; it is first read in onCreate's
     * result callback or in setObservers.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java)
    }
    /**
     * Assigned in onCreateView and read by every rendering method, so none of them may run before
     * the view is created.
     */
    lateinit var binding: FragmentDetailsTabWammBinding

    private lateinit var quizLauncher: ActivityResultLauncher<Intent>

    /**
     * Returns the single view model for the base class to manage.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment reaches STARTED. A quiz returning RESULT_OK reloads the challenge so the quiz
        // medal's achieved state is refreshed; any other result code leaves the screen as it is.
        quizLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            if (resultCode == Activity.RESULT_OK) {
                viewModel.loadChallenge()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailsTabWammBinding.inflate(inflater, container, false)

        // Observers use viewLifecycleOwner, so they must be attached after binding exists and are
        // dropped when the view is destroyed.
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            fillView(it)
        }
        viewModel.joinChallengeLoading.observe(viewLifecycleOwner) {
            // contentIfNotHandled consumes the event, so re-subscribing after a configuration
            // change does not show the spinner again. The spinner appears only when no challenge
            // has been loaded yet, which keeps existing content uncovered during a join.
            if (it.contentIfNotHandled != null) {
                val challengeData = viewModel.challengeLiveData.value
                if (challengeData == null) {
                    showProgress()
                }

            }
        }
        viewModel.joinChallengeDataFailure.observe(viewLifecycleOwner) {
            val data = it?.contentIfNotHandled
            if (data != null) {
                // Any non-null failure payload shows the same generic message; the payload's own
                // content is not shown.
                ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
                hideProgress()
            }
        }
        viewModel.joinChallengeDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
            // A success that already carries a challenge is pushed straight into the view model,
            // which triggers fillView. Otherwise the challenge is fetched again.
            if (it.challenge != null) {
                viewModel.setChallengeDetails(it)
            } else {
                viewModel.loadChallenge()
            }
        }

    }

    /**
     * Runs on every challengeLiveData emission, so each section is rebuilt and its click listeners
     * are replaced each time. A null challenge leaves most fields unset or blank.
     */
    private fun fillView(challengeResponse: ChallengeDetailsResponse) = with(binding) {
        val challenge = challengeResponse.challenge
        // HTML collapses raw newlines, so each one becomes a <br> tag before parsing. A null
        // description parses as empty text.
        val descriptionText = challenge?.description?.replace("\n", "<br>") ?: ""

        val description = HtmlCompat.fromHtml(descriptionText, HtmlCompat.FROM_HTML_MODE_LEGACY, null, DdTagHandler())


        val spanBuilder = SpannableStringBuilder(description)

        // The array is collected before the loop so that removing and re-adding spans does not
        // disturb iteration.
        val spans = spanBuilder.getSpans(
            0, spanBuilder.length, BulletSpan::class.java
        )

        for (span in spans) {

            val start = spanBuilder.getSpanStart(span)

            val end = spanBuilder.getSpanEnd(span)

            spanBuilder.removeSpan(span)

            // Each BulletSpan is swapped for an ImprovedBulletSpan over the same start and end
            // range, built with 2 dp and 5 dp values converted to pixels.
            spanBuilder.setSpan(
                ImprovedBulletSpan(
                    ViewUtils.convertDpToPx(2), ViewUtils.convertDpToPx(5)
                ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }



        // A null participant count reaches the format string as null.
        grpPeopleJoined.tvPeopleJoined.text = getString(
            R.string.team_join_info_new, challenge?.participantsCount?.toCommaSeparated()
        )


        grpPeopleJoined.tvChallengeVisibility.text = "Public & Paid"
        grpPeopleJoined.bgChallengeType.setBackgroundResource(R.drawable.bg_challenge_details_wamm)

        // Medals
        val medals = challenge?.medals?.filter {
            // Quiz and referral medals get their own sections below, so they are left out here.
            // For example, medals with types quiz, referral, and two others with ids 7 and 3
            // produce a free list ordered 3 then 7.
            it.medalType != "quiz" && it.medalType != "referral"
        }?.sortedBy { it.id }?.toMutableList() ?: mutableListOf()

        initFreeMedals(medals)
        val goal = challenge?.goal
        if (goal != null) {
            // The goal is converted to Float, truncated to Int, and then formatted. For example, a
            // goal of 10000.7 is displayed as the formatted form of 10000.
            val stepsGoal = goal.toFloat().toInt().toCommaSeparated()
            val stepsGoalText = getString(
                R.string.challenge_details_steps_goal,
                stepsGoal
            )
            val spannableStepsGoal = SpannableString(stepsGoalText)
            // Only the goal number inside the localized sentence is made bold, found by its first
            // occurrence in that sentence.
            spannableStepsGoal.setSpan(
                StyleSpan(Typeface.BOLD),
                stepsGoalText.indexOf(stepsGoal),
                stepsGoalText.indexOf(stepsGoal) + stepsGoal.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvStepsGoal.text = spannableStepsGoal
            ivStepsGoal.setImageResource(R.drawable.ic_challenge_details_steps)
        }
        listOf(binding.tvTnc, binding.ivCaretTnc).forEach { view ->
            view.setOnClickListener {
                // Read at click time from the challenge captured by this fillView call. When the
                // challenge has no tncs list, or an empty one, the external tncEn page opens if
                // present, otherwise the app's terms of use screen opens. A non-empty list is
                // shown in Util's dialog instead.
                val tncs = challenge?.wamm?.tncs
                if (tncs.isNullOrEmpty()) {
                    if (challenge?.tncEn != null) {
                        NavigationUtils.navigateToExternalWeb(requireContext(), challenge.tncEn)
                    } else {
                        NavigationUtils.navigateToNewTermsOfUse(requireContext())
                    }
                } else {
                    Util.showTncDialog(requireContext(), tncs)
                }
            }
        }

        // Assigning the flag directly replaces any other paint flags the view had.
        tvViewDetailsChallenge.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        tvViewDetailsChallenge.setOnClickListener {
            //show bottom sheet
            showDetailsBottomView(challengeResponse)
        }
        // setting quiz
        val quizMedal = challenge?.medals?.firstOrNull { it.medalType == "quiz" }
        quizMedal?.let { medal ->
            clMedalQuiz.isVisible = true
            Glide.with(requireContext()).load(medal.image?.origin)
                .into(ivMedalQuiz)
            tvQuizTitle.text = medal.name
            tvMedalDescriptionQuiz.text = medal.description?.parseAsHtml()
            // Three states are handled. An achieved quiz shows the won badge, drops the click
            // handler and replaces the description with a fixed congratulation message. An ended
            // challenge only shows an alert on click. Otherwise a click starts the quiz through
            // quizLauncher, whose OK result reloads the challenge.
            if (medal.isAchieved) {
                tvWonThisQuiz.isVisible = true
                tvMedalDescriptionQuiz.setOnClickListener(null)
                tvMedalDescriptionQuiz.text =
                    "Congratulations! You have completed the quiz and earned an exclusive <b>NESTLÉ<sup>®</sup> OMEGA PLUS</b> Smart Heart Hero e-badge".parseAsHtml()
            } else if (challenge?.hasEnded() == true) {
                tvMedalDescriptionQuiz.setOnClickListener {
                    ViewUtils.showAlert(requireContext(), "Challenge has ended.")
                }
            } else {
                tvMedalDescriptionQuiz.setOnClickListener {
                    NavigationUtils.navigateToWammQuiz(
                        requireContext(),
                        challenge.id,
                        medal.image?.origin,
                        quizLauncher
                    )
                }
            }
            ivMedalQuiz.setMedalClickable(medal)
        }

        // setting referral
        val referralMedal = challenge?.medals?.firstOrNull { it.medalType == "referral" }
        referralMedal?.let { medal ->
            Glide.with(requireContext()).load(medal.image?.origin)
                .into(ivMedalReferral)
            clMedalReferral.isVisible = true
            tvReferralDescription.text = challenge.referralCode
            ivReferralCopy.setOnClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the code to the clipboard and confirms it with a toast that repeats the
                // code.
                clipboard.text = challenge.referralCode
                Toast.makeText(
                    requireContext(),
                    "Copied referral code : ${challenge.referralCode}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // A null isShareEnabled counts as enabled.
            ivShare.isVisible = challenge.isShareEnabled ?: true
            ivShare.setOnClickListener {
                // The share URL is built by substituting the challenge id into a fixed path
                // template.
                val urlForChallenge =
                    "https://links.sample.example/" + "challenges/{id}".replace(
                        "{id}",
                        challenge.id.toString()
                    )
                ViewUtils.shareChallenge(
                    requireContext(),
                    challenge.name,
                    urlForChallenge, challenge.activityType
                )
            }
            if (medal.isAchieved) {
                tvWonThisReferral.isVisible = true
            }
            ivMedalReferral.setOnClickListener {
                val binding = OverlayImageViewerChallengeBinding.inflate(
                    LayoutInflater.from(context), null, false
                )
                PhotoViewDialog.Builder(
                    requireContext(), listOf(medal.image?.origin), ImageLoader { view, data ->
                        Glide.with(requireContext()).load(data).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
                    }).withBackgroundColor(Color.parseColor("#F5F5F5"))
                    .withOverlayView(binding.root).withHiddenStatusBar(false).show()
                    .also { viewer ->
                        binding.ivClose.setOnClickListener { viewer.close() }
                    }
            }

            ivMedalReferral.setMedalClickable(medal)
            tvReferralTitle.text = medal.name
            // This check runs after the share visibility above, so an ended challenge hides the
            // referral group, the copy button and the share button whatever isShareEnabled says.
            if (challengeResponse.challenge.hasEnded()) {
                grpReferral.isVisible = false
                ivReferralCopy.isVisible = false
                ivShare.isVisible = false
            }
        }
    }

    private fun showDetailsBottomView(challenge: ChallengeDetailsResponse) {
        // The whole response travels as a Parcelable under the key EXTRA_CHALLENGE. Showing the
        // sheet on childFragmentManager ties its lifetime to this fragment.
        val detailsBottomSheetFragment = BottomSheetChallengeDetails()
        val args = Bundle()
        args.putParcelable("EXTRA_CHALLENGE", challenge)
        detailsBottomSheetFragment.arguments = args
        detailsBottomSheetFragment.show(childFragmentManager, "BOTTOM_SHEET_TAG");
    }

    private fun initFreeMedals(
        medals: List<ChallengeMedal>
    ) {
        // Clearing first keeps repeated fillView calls from stacking duplicate medal rows.
        binding.llFreeRewards.removeAllViews()
        medals.forEach { medal ->
            ItemChallengeMedalWammBinding.inflate(layoutInflater, binding.llFreeRewards, false)
                .apply {
                    Glide.with(this@DetailsTabFragment).load(medal.image?.origin)
                        .into(ivMedal)
                    tvTitle.text = medal.name?.parseAsHtml()
                    tvMedalDescription.text = medal.description?.parseAsHtml()
                    // Lets links inside the HTML medal description respond to taps.
                    tvMedalDescription.movementMethod = LinkMovementMethod.getInstance()
                    ivMedal.setMedalClickable(medal)
                    if (medal.isAchieved) {
                        tvWonThis.isVisible = true
                    }
                    binding.llFreeRewards.addView(root)
                }
        }
    }

    /**
     * A tap opens a full-screen viewer for this medal's single image, loaded by Glide with
     * DiskCacheStrategy.ALL. A fresh overlay binding is inflated on every tap, and `also` captures
     * the shown viewer so the overlay's close button can dismiss it.
     */
    private fun ImageView.setMedalClickable(medal: ChallengeMedal) {
        setOnClickListener {
            val binding = OverlayImageViewerChallengeBinding.inflate(
                LayoutInflater.from(this@DetailsTabFragment.context), null, false
            )
            PhotoViewDialog.Builder(
                requireContext(), listOf(medal.image?.origin), ImageLoader { view, data ->
                    Glide.with(requireContext()).load(data).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
                }).withBackgroundColor(Color.parseColor("#F5F5F5"))
                .withOverlayView(binding.root).withHiddenStatusBar(false).show()
                .also { viewer ->
                    binding.ivClose.setOnClickListener { viewer.close() }
                }
        }
    }
}
