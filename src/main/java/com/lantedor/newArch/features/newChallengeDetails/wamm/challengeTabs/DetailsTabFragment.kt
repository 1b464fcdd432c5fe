/*
 * Renders a challenge's details tab from a view model that is shared with the host activity. The
 * challenge flow and the quiz resource are combined, and each emission refills the whole layout
 * through fillView. That refill sets the participant label, the date range, the steps goal and the
 * terms links, and builds the medal rows. Most medals become inflated free-reward rows, but the
 * first quiz medal and the first referral medal fill their own dedicated rows. Join events from
 * the view model show or hide progress and trigger reloads. A successful activity result from the
 * registered launcher also triggers a reload.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.icu.text.NumberFormat
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentDetailsTabWammBinding
import com.lantedor.databinding.ItemChallengeMedalWammBinding
import com.lantedor.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeMedal
import com.lantedor.newArch.data.remote.models.response.GetChallengeQuizResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeInfoDialog
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.getstream.photoview.dialog.PhotoViewDialog
import io.getstream.photoview.dialog.loader.ImageLoader
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Because the view model comes from activityViewModels, this tab reads the same challenge state as
 * any other fragment of the activity that uses NewChallengeDetailsViewModel.
 */
class DetailsTabFragment : BaseNavFragmentWithDagger() {
    /**
     * Exposes the shared view model to the base class as its only entry.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Backing field that holds the binding only between onCreateView and onDestroyView; it is null
     * outside that window.
     */
    private var _binding: FragmentDetailsTabWammBinding? = null

    /**
     * Throws if read while _binding is null, so every view access has to happen while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment reaches the started state.
     */
    private lateinit var quizLauncher: ActivityResultLauncher<Intent>

    private val posterListAdapter by lazy { PosterListAdapter(activity = activity) }
    internal val viewModel by activityViewModels<NewChallengeDetailsViewModel>()

    private val locale by lazy { getLocale() }
    /**
     * Integer formatter for the current locale with grouping turned on, so 12345 becomes "12,345"
     * in an English locale.
     */
    private val numberFormatter by lazy {
        NumberFormat.getIntegerInstance(locale).apply {
            isGroupingUsed = true
        }
    }

    /**
     * Formats start and end dates in the locale's medium date style.
     */
    private val dateFormatter by lazy {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        quizLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK reloads the challenge; a cancelled or other result leaves the
                    // current view unchanged.
                    viewModel.loadChallenge()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes attachToRoot as false because the fragment framework attaches the returned root
        // view itself.
        _binding = FragmentDetailsTabWammBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered here, after the view exists, because every callback writes into
        // the binding.
        setObservers()
    }

    @SuppressLint("SetTextI18n")
    private fun setObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // combine waits until both flows have emitted once, then emits again whenever either
            // changes. flowWithLifecycle stops collection below STARTED and restarts it later. A
            // quiz resource that is not Success is passed on as null, so fillView treats it as
            // having no quiz history.
            combine(
                viewModel.challengeFlow,
                viewModel.challengeQuiz
            ) { response, resource -> response to resource }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (response, resource) ->
                    fillView(
                        response!!,
                        (resource as? Resource.Success)?.data
                    )
                }
        }
        with(viewModel) {
            // The Loading event is consumed once. Progress shows only when no challenge has been
            // loaded yet, so a rejoin does not cover content that is already on screen.
            joinChallengeLoading.observe(viewLifecycleOwner) {
                if (it.getContentIfNotHandled() != null) {
                    if (this@DetailsTabFragment.viewModel.challengeLiveData.value == null) {
                        showProgress()
                    }
                }
            }
            // Each failure event is handled once: it shows a generic error and hides the progress
            // indicator.
            joinChallengeDataFailure.observe(viewLifecycleOwner) {
                it?.getContentIfNotHandled()?.let {
                    ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
                    hideProgress()
                }
            }
            joinChallengeDataSuccess.observeEventIfNotHandled(viewLifecycleOwner) { response ->
                hideProgress()
                // A success response that carries a challenge is applied directly; one without a
                // challenge triggers a full reload instead.
                if (response.challenge != null) {
                    setChallengeDetails(response)
                } else {
                    loadChallenge()
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // filterNotNull skips the initial null state. Loading shows progress, Failure
                // shows a generic error, and Success reloads the challenge so that the combined
                // flow refills the view.
                joinChallengeV2.flowWithLifecycle(viewLifecycleOwner.lifecycle).filterNotNull().collectEvents {
                    when (it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> {
                            hideProgress()
                            ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
                        }

                        is Resource.Success -> {
                            hideProgress()
                            loadChallenge()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun fillView(
        details: ChallengeDetailsResponse,
        quiz: GetChallengeQuizResponse?
    ) = binding.apply {
        val challenge = details.challenge
        // A missing challenge or count falls back to 0, which gives the plural lookup the quantity
        // 0.
        val totalParticipants = (challenge?.participantCount ?: 0)
        val teamCount = challenge?.totalTeamCount ?: 0

        // One fixed color is applied to the visibility text, the joined labels and the
        // compound-drawable tints.
        val color = Color.parseColor("#E1251B")
        grpPeopleJoined.bgChallengeType.setBackgroundResource(R.drawable.wamm_challenge_type_ribbon)
        grpPeopleJoined.tvChallengeVisibility.setTextColor(color)
        grpPeopleJoined.tvTeamJoined.setTextColor(color)
        grpPeopleJoined.tvTeamJoined.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_wamm_group_count,
            0,
            0,
            0
        )
        TextViewCompat.setCompoundDrawableTintList(grpPeopleJoined.tvTeamJoined, ColorStateList.valueOf(color))
        grpPeopleJoined.tvPeopleJoined.setTextColor(color)
        TextViewCompat.setCompoundDrawableTintList(grpPeopleJoined.tvPeopleJoined, ColorStateList.valueOf(color))
        // This plural text is set, but tvPeopleJoined is hidden a few lines below. Only
        // tvTeamJoined stays visible, and it shows the participant total through numberFormatter.
        grpPeopleJoined.tvPeopleJoined.text =
            resources.getQuantityString(
                R.plurals.users,
                totalParticipants,
                totalParticipants
            )
        grpPeopleJoined.tvTeamJoined.text =
            getString(R.string.txt_number_joined, numberFormatter.format(totalParticipants))
        grpPeopleJoined.tvPeopleJoined.isVisible = false
        grpPeopleJoined.tvTeamJoined.isVisible = true
        grpPeopleJoined.tvChallengeVisibility.text = "Public & Premium"
        // This second background call runs after the ribbon set above, so this drawable is the one
        // that remains.
        grpPeopleJoined.bgChallengeType.setBackgroundResource(R.drawable.bg_challenge_details_wamm)

        // A date range is shown only when both dates are present; otherwise the text is cleared to
        // null.
        tvDate.text = if (challenge?.startDate != null && challenge.endDate != null) {
            "${dateFormatter.format(challenge.startDate)} - ${dateFormatter.format(challenge.endDate)}"
        } else {
            null
        }

        // Quiz and referral medals get their own rows; the rest are listed as free rewards
        val freeMedals = challenge?.medals
            ?.filter { it.medalType != "quiz" && it.medalType != "referral" }
            ?.sortedBy { it.id }
            ?.toMutableList()
            .orEmpty()

        // The free medals are passed on in ascending id order; the quiz and referral medals are
        // left out here.
        initFreeMedals(freeMedals)

        if (challenge?.goal != null) {
            // The goal is truncated to an Int and then comma-separated. The bold span covers the
            // first occurrence of that string in the formatted text: a goal of 10000.0 becomes
            // "10,000", and only that part is bold. If goal is null, the previous text stays.
            val goal = challenge.goal.toInt().toCommaSeparated()
            val text = getString(R.string.challenge_details_steps_goal, goal)
            val texts = SpannableString(text)
            texts.setSpan(
                StyleSpan(Typeface.BOLD),
                text.indexOf(goal),
                text.indexOf(goal) + goal.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvStepsGoal.text = texts
        }

        listOf<View>(
            tvTnc,
            ivCaretTnc
        ).forEach {
            // The caret and the label share one handler, which tries three sources in order. A
            // non-empty wamm tncs list opens the terms dialog. Otherwise a tncEn value opens an
            // external web page. If neither exists, the built-in paid-entry terms dialog is shown.
            it.setOnClickListener {
                if (!challenge?.wamm?.tncs.isNullOrEmpty()) {
                    Util.showTncDialog(requireContext(), challenge?.wamm?.tncs.orEmpty())
                } else if (challenge?.tncEn != null) {
                    NavigationUtils.navigateToExternalWeb(requireContext(), challenge.tncEn)
                } else {
                    val newTncDialog = ChallengeInfoDialog.newInstance(
                        title = "Virtual Challenges (Paid Entry)\nTerms & Conditions",
                        stringRes = R.string.challenge_paid_entry_tnc
                    )
                    newTncDialog.show(childFragmentManager)
                }
            }
        }
        // Assigning paintFlags replaces any flags already set and leaves only underline.
        tvViewDetailsChallenge.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        tvViewDetailsChallenge.setOnClickListener {
            showDetailsBottomView()
        }

        // Only the first medal of type quiz fills the quiz row. If there is none, clMedalQuiz
        // keeps whatever visibility the layout gave it.
        val medal = challenge?.medals?.firstOrNull {
            it.medalType == "quiz"
        }

        if (medal != null) {
            clMedalQuiz.visibility = View.VISIBLE
            Glide.with(this@DetailsTabFragment)
                .load(medal.image?.origin)
                .into(binding.ivMedalQuiz)

            tvQuizTitle.text = medal.name
            tvMedalDescriptionQuiz.text = medal.description?.parseAsHtml()

            // The congratulation text shows in two cases: the medal is achieved, or the quiz
            // history is non-empty. With no history, a tap either shows an ended alert or asks the
            // view model to switch to tab position 3.
            if (!medal.isAchieved) {
                val challengeHistory = quiz?.history
                if (challengeHistory.isNullOrEmpty()) {
                    // hasEnded returns a nullable value, so only an explicit true counts as ended;
                    // null is handled like an active challenge.
                    if (challenge.hasEnded() == true) {
                        tvMedalDescriptionQuiz.setOnClickListener {
                            ViewUtils.showAlert(requireContext(), "Challenge has ended.")
                        }
                    } else {
                        tvMedalDescriptionQuiz.setOnClickListener {
                            viewModel.setCurrentTabPosition(3)
                        }
                    }
                } else {
                    tvWonThisQuiz.visibility = View.VISIBLE
                    tvMedalDescriptionQuiz.text =
                        "Congratulations! You have completed the quiz and earned an exclusive <b>NESTLÉ<sup>®</sup> OMEGA PLUS</b> Smart Heart Hero e-badge".parseAsHtml()
                }
            } else {
                tvWonThisQuiz.visibility = View.VISIBLE
                tvMedalDescriptionQuiz.text =
                    "Congratulations! You have completed the quiz and earned an exclusive <b>NESTLÉ<sup>®</sup> OMEGA PLUS</b> Smart Heart Hero e-badge".parseAsHtml()
            }

            // Tapping the quiz row opens the medal image viewer through the shared helper.
            setMedalRowClickable(clMedalQuiz, medal)
        }

        // Only the first medal of type referral fills the referral row.
        val medalReferral = challenge?.medals?.firstOrNull {
            it.medalType == "referral"
        }
        if (medalReferral != null) {
            Glide.with(this@DetailsTabFragment)
                .load(medalReferral.image?.origin)
                .into(binding.ivMedalReferral)

            clMedalReferral.visibility = View.VISIBLE

            tvReferralDescription.text = challenge.referralCode
            // Copies the referral code to the system clipboard and echoes it back in a short
            // toast.
            ivReferralCopy.setOnClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = challenge.referralCode
                Toast.makeText(
                    requireContext(),
                    "Copied referral code : ${challenge.referralCode}",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The share icon is hidden only when isShareEnabled is explicitly false; null leaves
            // it visible.
            ivShare.isVisible = challenge.isShareEnabled != false
            ivShare.setOnClickListener(
                ViewUtilsKt.shareChallengeOnClick(
                    requireContext(),
                    challenge.id,
                    challenge.name,
                    challenge.activityType
                )
            )

            if (medalReferral.isAchieved) {
                tvWonThisReferral.visibility = View.VISIBLE
            }

            // Tapping the referral medal image opens the same full-screen viewer that a row tap
            // opens.
            ivMedalReferral.setOnClickListener {
                val dialogBinding = OverlayImageViewerChallengeBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )

                val dialog = PhotoViewDialog.Builder(
                    requireContext(),
                    listOf(medalReferral.image?.origin),
                    ImageLoader { view, url ->
                        Glide.with(requireContext())
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(view)
                    }
                )
                    .withBackgroundColor(Color.parseColor("#F5F5F5"))
                    .withOverlayView(dialogBinding.root)
                    .withHiddenStatusBar(false)
                    .show()

                // The overlay's close button dismisses the viewer that was just shown.
                dialogBinding.ivClose.setOnClickListener { dialog.close() }
            }

            setMedalRowClickable(clMedalReferral, medalReferral)

            tvReferralTitle.text = medalReferral.name

            // This check runs after the share visibility is set. For an ended challenge it
            // therefore hides the referral group, copy and share controls regardless of
            // isShareEnabled.
            if (challenge.hasEnded() == true) {
                grpReferral.isGone = true
                ivReferralCopy.isGone = true
                ivShare.isGone = true
            }
        }
    }

    private fun showDetailsBottomView() {
        // Opens the challenge details dialog destination from the current navigation controller.
        findNavController().navigateSafe(R.id.dialog_challenge_details)
    }

    private fun initFreeMedals(medals: List<ChallengeMedal>) {
        // Removes the old rows first, so that repeated fillView calls rebuild the list instead of
        // appending duplicates.
        binding.llFreeRewards.removeAllViews()

        medals.forEach { medal ->
            val itemBinding =
                ItemChallengeMedalWammBinding.inflate(
                    layoutInflater,
                    binding.llFreeRewards,
                    false
                )
            Glide.with(this)
                .load(medal.image?.origin)
                .into(itemBinding.ivMedal)

            itemBinding.tvTitle.text = medal.name?.parseAsHtml()
            itemBinding.tvMedalDescription.text = medal.description?.parseAsHtml()
            // Makes links in the HTML-parsed description tappable.
            itemBinding.tvMedalDescription.movementMethod = LinkMovementMethodCompat.getInstance()

            setMedalRowClickable(itemBinding.clMedal, medal)

            // The won label is only ever made visible here; a row that is not achieved keeps the
            // layout's default.
            if (medal.isAchieved) {
                itemBinding.tvWonThis.visibility = View.VISIBLE
            }

            binding.llFreeRewards.addView(itemBinding.root)
        }
    }

    private fun setMedalRowClickable(layout: ConstraintLayout, medal: ChallengeMedal) {
        // Builds a fresh overlay and viewer on every tap, showing the one medal image. Glide loads
        // it with disk caching for both source and transformed data, over a fixed background, with
        // the status bar left shown.
        layout.setOnClickListener {
            val dialogBinding = OverlayImageViewerChallengeBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )

            val dialog = PhotoViewDialog.Builder(
                requireContext(),
                listOf(medal.image?.origin),
                ImageLoader { view, url ->
                    Glide.with(requireContext())
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view)
                }
            )
                .withBackgroundColor(Color.parseColor("#F5F5F5"))
                .withOverlayView(dialogBinding.root)
                .withHiddenStatusBar(false)
                .show()

            // The close button inside the overlay closes the viewer it belongs to.
            dialogBinding.ivClose.setOnClickListener {
                dialog.close()
            }
        }
    }
}
