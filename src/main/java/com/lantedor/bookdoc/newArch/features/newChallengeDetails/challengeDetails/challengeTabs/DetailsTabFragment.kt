/*
 * Renders the details tab of a challenge from the challenge and join-challenge data held by
 * NewChallengeDetailsViewModel. onCreateView inflates the binding and only then registers
 * observers, because fillView writes into that binding. Each challenge emission reruns fillView,
 * which rebuilds everything: the HTML description with resized bullets, the type badge, dates,
 * goal line, title icon, medal lists and click handlers. The join-challenge observers toggle
 * progress and either hand a returned challenge back to the view model or ask it to reload.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentDetailsTabNewBinding
import com.lantedor.bookdoc.databinding.ItemChallengeMedalBinding
import com.lantedor.bookdoc.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeType
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.DdTagHandler
import com.lantedor.bookdoc.newArch.utils.ImprovedBulletSpan
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.newArch.utils.toKm
import com.lantedor.bookdoc.oldArch.common.model.challenges.detail.ChallengeMedal
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.getstream.photoview.dialog.PhotoViewDialog

import kotlin.LazyThreadSafetyMode

/**
 * Has no state of its own apart from the lazily created view model and the view binding.
 */
class DetailsTabFragment : BaseNavFragmentWithDagger() {

    /**
     * PUBLICATION lets the initializer run on more than one thread at once, but only the first
     * finished value is kept. The first access comes from getViewModels or setObservers.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDetailsTabNewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so container only supplies layout params and the fragment
        // framework attaches the returned root.
        binding = FragmentDetailsTabNewBinding.inflate(inflater, container, false)
        // Must run after the inflate above. LiveData delivers its current value to a new observer
        // right away, so fillView can run before this method returns.
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            // A value whose challenge is null is ignored and leaves the last rendered content in
            // place.
            it.challenge?.let {
                fillView(it)
            }
        }
        viewModel.joinChallengeLoading.observe(viewLifecycleOwner) {
            if (it.contentIfNotHandled != null) {
                // Progress is shown only when a join starts before any challenge has been loaded,
                // so content that is already rendered is not covered.
                if (viewModel.challengeLiveData.value == null) {
                    showProgress()
                }
            }
        }
        viewModel.joinChallengeDataFailure.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // Every failure event gets the same generic message, whatever error it carries.
                ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
                hideProgress()
            }
        }
        viewModel.joinChallengeDataSuccess.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner
        ) {
            hideProgress()
            // A success that carries a challenge is pushed straight into the view model; otherwise
            // the view model is asked to fetch the challenge again.
            if (it.challenge != null) {
                viewModel.setChallengeDetails(it)
            } else {
                viewModel.loadChallenge()
            }
        }
    }


    /**
     * May run many times, once per emission. Because of this, each part it sets is written in
     * full, and the medal containers are cleared before they are refilled.
     */
    private fun fillView(challenge: ChallengeResponse) = binding.apply {
        // Html.fromHtml treats raw newlines as whitespace, so they become <br> to keep the line
        // breaks. A null description becomes empty text.
        val htmlFormattedText =
            challenge.description?.replace(oldValue = "\n", newValue = "<br>") ?: ""
        val spannableString = SpannableStringBuilder(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // API 24 and later need the flags overload. FROM_HTML_MODE_LEGACY gives the same
                // block spacing as the older overload on the else branch.
                Html.fromHtml(htmlFormattedText, Html.FROM_HTML_MODE_LEGACY, null, DdTagHandler())
            } else {
                Html.fromHtml(htmlFormattedText, null, DdTagHandler())
            }
        )

        // Swap the default bullets for custom-sized ones
        val bullets =
            spannableString.getSpans(
                0,
                spannableString.length,
                BulletSpan::class.java
            )
        for (bullet in bullets) {
            // Start and end are read before removeSpan, because once a span is removed its
            // positions report -1.
            val start = spannableString.getSpanStart(bullet)
            val end = spannableString.getSpanEnd(bullet)
            spannableString.removeSpan(bullet)
            spannableString.setSpan(
                ImprovedBulletSpan(
                    ViewUtils.convertDpToPx(2),
                    ViewUtils.convertDpToPx(5)
                ),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tvAbout.apply {
            text = spannableString
            // Without LinkMovementMethod, links parsed from anchor tags would render but not react
            // to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        grpPeopleJoined.tvPeopleJoined.text = getString(
            R.string.team_join_info_new,
            challenge.participantsCount?.toCommaSeparated()
        )
        tvTitle.text = challenge.name
        // A challenge type other than SOLO or RANK leaves tvChallengeType and tvSoloType
        // untouched, so they keep what the layout or an earlier fill set.
        if (challenge.challengeType == ChallengeType.SOLO) {
            tvChallengeType.text = "Solo"
            tvChallengeType.setTextColor(
                ContextCompat.getColor(
                    tvChallengeType.context,
                    R.color.peachy_pink
                )
            )
            tvChallengeType.background =
                ContextCompat.getDrawable(
                    tvChallengeType.context,
                    R.drawable.bg_challenge_solo
                )
            tvSoloType.text =
                getString(R.string.txt_solo_adventure)
        } else if (challenge.challengeType == ChallengeType.RANK) {
            tvChallengeType.text = "Ranked"
            tvChallengeType.setTextColor(Color.parseColor("#03DAC5"))
            tvChallengeType.background =
                ContextCompat.getDrawable(
                    tvChallengeType.context,
                    R.drawable.bg_challenge_rank
                )
            // Joined state is read from the LiveData's current value rather than from the
            // challenge parameter. A null myRank is formatted as an empty string.
            if (viewModel.challengeLiveData.value?.hasJoined() == true)
                tvSoloType.text = (getString(
                    R.string.txt_rank,
                    challenge.myRank ?: ""
                ))
            else
                tvSoloType.text = "Rank Adventure"
        }
        // A missing date stays null and is passed as null to the date format string.
        val startDate =
            challenge.startDate?.let {
                DateTimeUtils.convertToOtherPattern(it)
            }

        val endDate =
            challenge.endDate?.let {
                DateTimeUtils.convertToOtherPattern(it)
            }

        tvDuration.text = requireContext().getString(
            R.string.cycling_challenge_dates,
            startDate,
            endDate
        )

        // true selects the free medals and false the paid ones. The paid section is built only for
        // premium challenges, and otherwise this method does not change its visibility.
        initFreeMedals(viewModel.getMedals(true))

        if (challenge.premium == true) {
            grpPaidEntry.visibility = View.VISIBLE
            initPaidRewards(viewModel.getMedals(false))
        }
        // Having any employer marks the challenge as exclusive; no employer makes it public.
        if (challenge.employer != null) {
            grpPeopleJoined.tvChallengeVisibility.text = getString(R.string.txt_exclusive)
        } else {
            grpPeopleJoined.tvChallengeVisibility.text = getString(R.string.txt_public)
        }
        if (challenge.goal != null) {
            grpStepsGoal.visibility = View.VISIBLE
            if (challenge.activityType == ChallengeActivityType.CYCLING_CHALLENGE) {
                // The bold span covers the first place the formatted distance appears in the full
                // text. For example, with "12" inside "Ride 12 km", it runs from index 5 to index
                // 7.
                val km = challenge.goal!!.toKm()
                val fullText = getString(
                    R.string.challenge_details_cycling_goal,
                    km
                )
                val spannableString = SpannableString(fullText)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    fullText.indexOf(km),
                    fullText.indexOf(km) + km.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvStepsGoal.text = spannableString
                ivStepsGoal.setImageResource(R.drawable.ic_challenge_details_cycling_goal)
            } else if (challenge.activityType == ChallengeActivityType.SWIMMING_CHALLENGE) {
                // Laps are formatted the same way as steps, and the first place the formatted
                // number appears is made bold.
                val laps = challenge.goal!!.toInt().toCommaSeparated()
                val fullText = getString(
                    R.string.challenge_details_swimming_goal,
                    laps
                )
                val spannableString = SpannableString(fullText)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    fullText.indexOf(laps),
                    fullText.indexOf(laps) + laps.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvStepsGoal.text = spannableString
                ivStepsGoal.setImageResource(R.drawable.ic_challenge_details_cycling_goal)
            } else {
                // Any activity type other than cycling or swimming, null included, is shown as a
                // steps goal.
                val boldText = challenge.goal!!.toInt().toCommaSeparated()
                val fullText = getString(
                    R.string.challenge_details_steps_goal,
                    boldText
                )
                val spannableString = SpannableString(fullText)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    fullText.indexOf(boldText),
                    fullText.indexOf(boldText) + boldText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvStepsGoal.text = spannableString
                ivStepsGoal.setImageResource(R.drawable.ic_challenge_details_steps)
            }
        } else {
            grpStepsGoal.visibility = View.GONE
        }

        // Any other or null activity type gets the generic title icon.
        if (challenge.activityType == ChallengeActivityType.CYCLING_CHALLENGE) {
            ivTitle.setImageResource(R.drawable.ic_cycling_challenge)
        } else if (challenge.activityType == ChallengeActivityType.SWIMMING_CHALLENGE) {
            ivTitle.setImageResource(R.drawable.ic_swimming_challenge)
        } else {
            ivTitle.setImageResource(R.drawable.ic_challenge_details_title)
        }

        // Each fill replaces these listeners, so the dialog always shows the terms of the most
        // recently rendered challenge.
        arrayOf(tvTnc, ivCaretTnc).forEach {
            it.setOnClickListener {
                ViewUtilsKt.showTncDialog(requireContext(), challenge.terms)
            }
        }

        // The badge subtitle and the notice icon open the same explanation dialog, which receives
        // the whole challenge.
        arrayOf(ivNotice, tvSoloType).forEach {
            it.setOnClickListener {
                ViewUtils.showChallengeTypeDialog(requireContext(), challenge)
            }
        }
    }


    private fun initFreeMedals(medals: List<ChallengeMedal>) {
        // Clearing first stops repeated fillView calls from appending duplicate medal rows.
        binding.llFreeRewards.removeAllViews()

        // The local binding shadows the fragment's binding inside this lambda. The inflate call
        // still sees the fragment's field, because the local is not in scope until it is declared,
        // and further down this.binding is needed to reach the container.
        medals.forEach { medal ->
            val binding = ItemChallengeMedalBinding.inflate(
                layoutInflater,
                binding.llFreeRewards,
                false
            )

            // Glide.with(this) ties the request to the fragment's lifecycle, so the load stops
            // when the fragment goes away.
            Glide.with(this)
                .load(medal.image?.origin)
                .into(binding.ivMedalImage)
            binding.tvTitle.text = medal.name
            binding.tvMedalDescription.text = medal.description
            if (medal.isAchieved) {
                // The achieved label shows only for medals already won and is hidden otherwise, so
                // reused layout state cannot leak through.
                binding.tvWonThisReferral.visibility = View.VISIBLE
            } else {
                binding.tvWonThisReferral.visibility = View.GONE
            }

            binding.ivMedalImage.setOnClickListener {
                // A new overlay is inflated for every tap, with no parent, because the dialog adds
                // it as its own overlay view.
                val overlayBinding =
                    OverlayImageViewerChallengeBinding.inflate(
                        LayoutInflater.from(context), null, false
                    )
                 // The viewer gets a one-image list holding this medal's original image. Disk
                 // caching keeps the full-size image for later opens, and the status bar stays
                 // visible.
                 val dialog = PhotoViewDialog.Builder(
                    context = requireContext(),
                    images = listOf(medal.image?.origin),
                    imageLoader =  { imageView, imageUrl ->
                        Glide.with(requireContext())
                            .load(imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                ).withBackgroundColor(
                    Color.parseColor("#F5F5F5")
                ).withOverlayView(
                     overlayBinding.root
                 ).withHiddenStatusBar(
                     false
                 ).show()
                // The close button is wired after show() because it needs the dialog that show()
                // returns.
                overlayBinding.ivClose.setOnClickListener {
                    dialog.close()
                }
            }
            // The row is added to the fragment's container, not to the local item binding.
            binding.root.also {
                this.binding.llFreeRewards.addView(it)
            }
        }
    }

    /**
     * Works the same way as initFreeMedals but fills llPaidRewards, and fillView calls it only for
     * premium challenges.
     */
    private fun initPaidRewards(medals: List<ChallengeMedal>) {
        binding.llPaidRewards.removeAllViews()

        // Here too the local binding shadows the fragment's field, hence this.binding when the row
        // is added.
        medals.forEach { medal ->
            val binding = ItemChallengeMedalBinding.inflate(
                layoutInflater,
                binding.llPaidRewards,
                false
            )

            Glide.with(this)
                .load(medal.image?.origin)
                .into(binding.ivMedalImage)
            binding.tvTitle.text = medal.name
            binding.tvMedalDescription.text = medal.description
            if (medal.isAchieved) {
                binding.tvWonThisReferral.visibility = View.VISIBLE
            } else {
                binding.tvWonThisReferral.visibility = View.GONE
            }
            binding.ivMedalImage.setOnClickListener {
                val overlayBinding =
                    OverlayImageViewerChallengeBinding.inflate(
                        LayoutInflater.from(context), null, false
                    )
                // Same single-image viewer as for free medals, with the same overlay close button.
                val dialog = PhotoViewDialog.Builder(
                    context = requireContext(),
                    images = listOf(medal.image?.origin),
                    imageLoader =  { imageView, imageUrl ->
                        Glide.with(requireContext())
                            .load(imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                ).withBackgroundColor(
                    Color.parseColor("#F5F5F5")
                ).withOverlayView(
                    overlayBinding.root
                ).withHiddenStatusBar(
                    false
                ).show()
                overlayBinding.ivClose.setOnClickListener {
                    dialog.close()
                }
            }
            // Rows are appended in list order, so the view model's medal order decides the display
            // order.
            binding.root.also {
                this.binding.llPaidRewards.addView(it)
            }
        }
    }
}
