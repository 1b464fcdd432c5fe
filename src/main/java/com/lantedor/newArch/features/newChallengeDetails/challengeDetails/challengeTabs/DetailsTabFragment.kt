/*
 * Renders a challenge's details tab from the NewChallengeDetailsViewModel it shares with the host
 * activity. Once the view exists, setObservers listens to the challenge LiveData, and every
 * emission runs fillView to rebind the description, participant count, info section, goal text
 * with its number in bold, medal lists, scoring ranges and postage fee. A join-success event
 * either stores the returned challenge in the view model or asks it to reload, and either path
 * comes back through the same observer. The binding exists only between onCreateView and
 * onDestroyView. The expand and collapse sections keep their open state in view visibility, not in
 * fields.
 */
package com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentDetailsTabNewBinding
import com.lantedor.databinding.ItemChallengeMedalBinding
import com.lantedor.databinding.LayoutChallengeDetailsInfoBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeMedal
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.features.newChallengeDetails.common.bindMedal
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.toKm

class DetailsTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentDetailsTabNewBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so all binding
     * access must stay inside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this tab and any sibling fragment on the same activity read and
     * write one shared challenge state.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDetailsTabNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to release the old view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and replays
        // the current value to a new view, so fillView can run many times on one view and must
        // rebuild rather than append.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { fillView(it) }
        // A free join answers with the joined challenge; without one the details are fetched again.
        viewModel.joinChallengeDataSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it.challenge != null) viewModel.setChallengeDetails(it) else viewModel.loadChallenge()
        }
    }

    /**
     * A null response or challenge still renders: the description becomes empty, the count becomes
     * 0, and the goal, medal and scoring sections hide because their inputs are absent. The
     * returned binding is not used by the observer.
     */
    private fun fillView(details: ChallengeDetailsResponse?): FragmentDetailsTabNewBinding {
        val challengeDetails = details?.challenge
        binding.tvAbout.setContent(challengeDetails?.description ?: "")

        val joinedCount = challengeDetails?.participantCount ?: 0

        // This tab always shows the team-style joined label and hides the people label, whatever
        // the challenge type.
        binding.grpPeopleJoined.apply {
            tvPeopleJoined.visibility = View.GONE
            tvTeamJoined.visibility = View.VISIBLE
            tvTeamJoined.text = getString(R.string.txt_joined_number, joinedCount)
        }

        // The joined flag is read from the LiveData's current value instead of the details
        // argument, so it reflects whatever the view model holds when this runs.
        ChallengeDetailsUtil.bindChallengeInfoSection(
            requireContext(),
            LayoutChallengeDetailsInfoBinding.bind(binding.clContainer),
            challengeDetails,
            viewModel.challengeLiveData.value?.hasJoined())

        ChallengeDetailsUtil.bindChallengeVisibilityTypeLabel(requireContext(), binding.grpPeopleJoined, details)

        val goal = challengeDetails?.goal
        // A goal is shown only when one exists and the challenge is not ranked. Smart casts make
        // goal non-null inside the block below.
        val showStepsGoal =
            goal != null && challengeDetails?.challengeType != ChallengeType.RANK

        binding.grpStepsGoal.visibility = if (showStepsGoal) View.VISIBLE else View.GONE

        if (showStepsGoal) {
            when (challengeDetails?.activityType) {
                ChallengeActivityType.CYCLING_CHALLENGE -> {
                    val distanceInKM = goal.toKm()
                    binding.tvStepsGoal.text = getString(
                        R.string.challenge_details_cycling_goal,
                        distanceInKM
                    ).let { text ->
                        val boldText = distanceInKM
                        // indexOf finds the first place the number appears, so only that
                        // occurrence is bolded. For example, a distance text of "12.5" inside
                        // "Cycle 12.5 km" gives a start of 6 and bolds characters 6 to 10.
                        val startIndex = text.indexOf(boldText)
                        val spannableString = SpannableString(text)
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        spannableString.setSpan(
                            boldSpan,
                            startIndex,
                            startIndex + boldText.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableString
                    }
                }
                ChallengeActivityType.SWIMMING_CHALLENGE -> {
                    // toInt truncates any fraction before formatting, so a goal of 1500.7 is shown
                    // as 1500 with separators.
                    val swimmingGoal = goal.toInt().toCommaSeparated()
                    binding.tvStepsGoal.text = getString(
                        R.string.challenge_details_swimming_goal,
                        swimmingGoal
                    ).let { text ->
                        val boldText = swimmingGoal
                        val startIndex = text.indexOf(boldText)
                        val spannableString = SpannableString(text)
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        spannableString.setSpan(
                            boldSpan,
                            startIndex,
                            startIndex + boldText.length,
                            SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableString
                    }
                }
                else -> {
                    // Points goals bold the entire sentence, from 0 to the text length. The other
                    // goal types bold only the number.
                    if (challengeDetails?.challengeType == ChallengeType.POINTS) {
                        val text =
                            getString(R.string.challenge_details_points_goal, goal.toInt().toCommaSeparated())
                        val spannableString = SpannableString(text)
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        spannableString.setSpan(boldSpan, 0, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.tvStepsGoal.text = spannableString
                    } else {
                        // Any other activity type, including null, is treated as a steps goal.
                        val stepsGoal = goal.toInt().toCommaSeparated()
                        binding.tvStepsGoal.text =
                            getString(R.string.challenge_details_steps_goal, stepsGoal)
                                .let { text ->
                                    val boldText = stepsGoal
                                    val startIndex = text.indexOf(boldText)
                                    val spannableString = SpannableString(text)
                                    val boldSpan = StyleSpan(Typeface.BOLD)
                                    spannableString.setSpan(
                                        boldSpan,
                                        startIndex,
                                        startIndex + boldText.length,
                                        SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    spannableString
                                }
                    }
                }
            }
        }

        // Each fillView call loads these again and replaces the click listeners below, so repeated
        // emissions do not stack handlers.
        val openAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_open)
        val closeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_close)

        binding.clScoring.setOnClickListener {
            // The section's current visibility is the open state, so each click flips it and plays
            // the matching arrow rotation.
            val isVisible = binding.grpScoringMechanism.visibility == View.VISIBLE
            binding.grpScoringMechanism.visibility = if (isVisible) View.GONE else View.VISIBLE
            binding.ivArrowScoring.startAnimation(if (isVisible) closeAnimation else openAnimation)
        }

        val freeMedals = challengeDetails?.medals.orEmpty()
        // Prizes count only when premium is exactly true. A null premium flag is treated like a
        // free challenge.
        val paidMedals = challengeDetails?.takeIf { it.premium == true }?.prizes.orEmpty()

        initFreeMedals(freeMedals)
        initPaidRewards(paidMedals)
        binding.clMedals.setOnClickListener {
            // The divider's visibility serves as the expanded flag. On expand, each group is shown
            // only if it has medals, so an empty list stays hidden.
            val isExpanded = binding.dividerMedals.visibility == View.VISIBLE

            binding.dividerMedals.visibility = if (isExpanded) View.GONE else View.VISIBLE
            binding.grpFreeEntry.visibility = if (!isExpanded && freeMedals.isNotEmpty()) View.VISIBLE else View.GONE
            binding.grpPaidEntry.visibility = if (!isExpanded && paidMedals.isNotEmpty()) View.VISIBLE else View.GONE

            binding.ivArrowMedals.startAnimation(if (isExpanded) closeAnimation else openAnimation)
        }

        // With no medals of either kind, the whole medal header is hidden as well, so it cannot be
        // tapped open.
        if (freeMedals.isEmpty() && paidMedals.isEmpty()) {
            binding.clMedals.visibility = View.GONE
            binding.grpFreeEntry.visibility = View.GONE
            binding.grpPaidEntry.visibility = View.GONE
        }

        // A null description leaves the previous text in place instead of clearing it.
        challengeDetails?.medalAndPrizesDescription?.let {
            binding.tvPaidEntryDesc.text = it
        }

        // Each criterion becomes one line of the form "min - max = points", and a last criterion
        // with no maximum reads "and above". For example, (0, 999, 1) followed by (1000, null, 5)
        // gives two lines: "0 - 999 = …" and "1,000 and above = …", with the points part taken
        // from the plural resource.
        val scoringText = buildString {
            challengeDetails?.scoringMechanism?.forEachIndexed { index, criteria ->
                val isLast = index == challengeDetails.scoringMechanism.lastIndex

                val minScore = criteria.minScore?.toCommaSeparated()
                val maxScore = criteria.maxScore?.toCommaSeparated()

                val rangeText = when {
                    isLast && criteria.maxScore == null -> "and above"
                    else -> "- $maxScore"
                }

                // A missing point value becomes 0, and that number both selects the plural form
                // and fills the string.
                val points = criteria.pointsAwarded ?: 0
                val pointsText = resources.getQuantityString(R.plurals.points, points, points)

                append("$minScore $rangeText = $pointsText")
                if (!isLast) {
                    append("\n")
                }
            }
        }

        binding.tvScoringCriteria.text = scoringText
        // Null and empty scoring lists are both hidden, and the header goes too, so the toggle
        // cannot reveal an empty block.
        if (challengeDetails?.scoringMechanism.isNullOrEmpty()) {
            binding.clScoring.visibility = View.GONE
            binding.grpScoringMechanism.visibility = View.GONE
        }

        // Highest shipping fee among the payment options, else the premium data's own fee
        val fee = challengeDetails?.premiumData?.paymentOptions?.maxOfOrNull {
            // A null shipping fee counts as 0 in the max. For example, fees of 5.0, null and 8.5
            // give 8.5. An empty or missing options list yields null, which falls back to
            // premiumData's fee and then to 0.
            it.shippingFee ?: 0.0
        }?.toFloat() ?: challengeDetails?.premiumData?.shippingFee ?: 0f

        // At zero the label is hidden, but its text is still set with a zero amount.
        binding.tvPostageFees.isVisible = fee > 0f
        binding.tvPostageFees.text = getString(
            R.string.challenge_postage_fee, getPriceWithCurrency(
                requireContext(), "RM", fee
            )
        )

        return binding
    }


    private fun initFreeMedals(medals: List<ChallengeMedal>) {
        // The container is cleared on every call, so fillView running again replaces the medal
        // rows instead of duplicating them.
        binding.llFreeRewards.removeAllViews()

        // An empty list hides the free group here, and the medal toggle also checks emptiness
        // before showing it again.
        if (medals.isEmpty()) {
            binding.grpFreeEntry.visibility = View.GONE
            return
        }

        medals.forEach { medal ->
            val itemBinding = ItemChallengeMedalBinding.inflate(layoutInflater, binding.llFreeRewards, false)
            bindMedal(itemBinding, medal, true)
            binding.llFreeRewards.addView(itemBinding.root)
        }
    }

    /**
     * Works like initFreeMedals but fills the paid container, and passes false where the free list
     * passes true to bindMedal.
     */
    private fun initPaidRewards(medals: List<ChallengeMedal>) {
        binding.llPaidRewards.removeAllViews()

        if (medals.isEmpty()) {
            binding.grpPaidEntry.visibility = View.GONE
            return
        }

        medals.forEach { medal ->
            val itemBinding = ItemChallengeMedalBinding.inflate(layoutInflater, binding.llPaidRewards, false)
            bindMedal(itemBinding, medal, false)
            binding.llPaidRewards.addView(itemBinding.root)
        }
    }

    companion object {
        private const val TAG = "DetailsTabFragment"
    }
}
