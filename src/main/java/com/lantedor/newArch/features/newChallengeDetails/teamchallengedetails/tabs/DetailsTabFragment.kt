/*
 * Fills a team challenge's details tab from the activity-scoped challenge view model. Each time
 * the challenge LiveData emits a response with a non-null challenge, fillView writes the about
 * text, join counts, info section, scoring table, medal lists, postage fee and bottom padding. The
 * view binding exists only between onCreateView and onDestroyView, so all view work is driven by
 * an observer tied to the view lifecycle. Two header rows toggle collapsible scoring and medals
 * sections and rotate their arrows. initFreeMedals and initPaidRewards rebuild the medal rows on
 * every emission.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentTeamChallengeDetailsTabBinding
import com.lantedor.databinding.ItemChallengeMedalBinding
import com.lantedor.databinding.LayoutChallengeDetailsInfoBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeMedal
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.features.newChallengeDetails.common.bindMedal
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.utils.ViewUtils

class DetailsTabFragment : BaseNavFragmentWithDagger() {

    /**
     * Set to null in onDestroyView so the fragment keeps no reference to destroyed views; the
     * non-null getter below throws if it is used outside that window.
     */
    private var _binding: FragmentTeamChallengeDetailsTabBinding? = null

    private val binding: FragmentTeamChallengeDetailsTabBinding
        get() = _binding!!

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    /**
     * activityViewModels scopes this instance to the host activity, so every fragment of that
     * activity that asks for it gets the same challenge data.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeDetailsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the container's layout transition from also animating parent views when a section
        // expands or collapses.
        binding.clContainer.layoutTransition.setAnimateParentHierarchy(false)
        setObservers()
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so updates stop before _binding is cleared. A response
        // without a challenge is ignored and the previous content stays on screen.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { challengeDetailsResponse ->
            val challenge = challengeDetailsResponse?.challenge ?: return@observe
            fillView(challengeDetailsResponse, challenge)

        }
    }


    /**
     * Runs on every emission, so the click listeners are replaced and the medal rows are rebuilt
     * each time.
     */
    private fun fillView(
        it: ChallengeDetailsResponse,
        challenge: ChallengeResponse
    ) {
        binding.tvAbout.setContent(challenge.description.orEmpty())

        // Null counts display as zero. The same number picks the plural form and fills its
        // placeholder, so 1 selects the singular string.
        val peopleJoined = challenge.participantCount ?: 0
        val teamCount = challenge.totalTeamCount ?: 0

        binding.grpPeopleJoined.tvPeopleJoined.text =
            resources.getQuantityString(
                R.plurals.users,
                peopleJoined,
                peopleJoined
            )

        binding.grpPeopleJoined.tvTeamJoined.text =
            resources.getQuantityString(
                R.plurals.groups,
                teamCount,
                teamCount
            )

        ChallengeDetailsUtil.bindChallengeVisibilityTypeLabel(
            requireContext(),
            binding.grpPeopleJoined,
            it
        )

        // Binds the info layout onto the container itself, so its views are looked up among
        // clContainer's children.
        val infoBinding = binding.clContainer.let { LayoutChallengeDetailsInfoBinding.bind(it) }

        ChallengeDetailsUtil.bindChallengeInfoSection(
            requireContext(),
            infoBinding,
            challenge
        )

        // Arrow rotation animations for expanding and collapsing sections
        val arrowUpAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_open)
        val arrowDownAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_close)

        val freeMedals = challenge.medals.orEmpty()
        // Prizes count only when premium is exactly true. With premium null or false the paid list
        // is empty even if prizes exist.
        val paidMedals = challenge.takeIf { it.premium == true }?.prizes.orEmpty()

        val hasFreeMedals = freeMedals.isNotEmpty()
        val hasPaidMedals = paidMedals.isNotEmpty()
        // Titles above the reward lists appear only when there are at least two payment options;
        // with zero or one option the lists show without titles.
        val hasMultiplePaidMedals = (challenge.premiumData?.paymentOptions?.size ?: 0) > 1

        val hasMedalDescription = ! challenge.medalAndPrizesDescription.isNullOrEmpty()

        // Equivalent to having free medals, paid medals or a description. For example, a
        // description with no medals still keeps the medals section.
        val hasAtLeastOneMedal = !(freeMedals.isEmpty() && paidMedals.isEmpty() && !hasMedalDescription)

        // Takes the largest per-option fee, reading a missing fee as 0.0. For fees 5.0, null and
        // 8.5 it gives 8.5f. It falls back to premiumData.shippingFee only when the option list is
        // null or empty.
        val shippingFees =
            challenge.premiumData?.paymentOptions?.maxOfOrNull { it.shippingFee ?: 0.0 }?.toFloat()
                ?: challenge.premiumData?.shippingFee ?: 0f

        binding.clScoring.setOnClickListener {
            // The state is read before toggling, so true means collapse: the group hides, the
            // divider hides and the arrow plays the close animation.
            val isVisible = binding.grpScoringMechanism.isVisible

            binding.grpScoringMechanism.visibility = if (isVisible) View.GONE else View.VISIBLE

            // The scoring divider appears on expand only when a medals section exists.
            if (hasAtLeastOneMedal) {
                binding.dividerScoring.visibility = if (isVisible) View.GONE else View.VISIBLE
            } else {
                binding.dividerScoring.setVisibility(View.GONE)
            }
            binding.ivArrowScoring.startAnimation(if (isVisible) arrowDownAnim else arrowUpAnim)
        }

        binding.clMedals.setOnClickListener {
            // The section counts as expanded while the description or any reward list is visible.
            val shouldShow = binding.tvMedalDescription.visibility == View.VISIBLE ||
                binding.llFreeRewards.visibility == View.VISIBLE ||
                binding.llPaidRewards.visibility == View.VISIBLE

            // The medals divider appears on expand only when the postage fee is positive;
            // otherwise it stays hidden.
            if (shippingFees > 0) {
                binding.dividerMedals.visibility = if (shouldShow) View.GONE else View.VISIBLE
            } else {
                binding.dividerMedals.visibility = View.GONE
            }

            // On collapse every piece hides. On expand each piece shows only if it has content.
            binding.tvFreeEntryTitle.visibility =
                if (!shouldShow && hasFreeMedals && hasMultiplePaidMedals) View.VISIBLE else View.GONE
            binding.llFreeRewards.visibility =
                if (!shouldShow && hasFreeMedals) View.VISIBLE else View.GONE
            binding.tvPaidEntryTitle.visibility =
                if (!shouldShow && hasPaidMedals && hasMultiplePaidMedals) View.VISIBLE else View.GONE
            binding.llPaidRewards.visibility =
                if (!shouldShow && hasPaidMedals) View.VISIBLE else View.GONE

            binding.tvMedalDescription.visibility =
                if (!shouldShow && hasMedalDescription) View.VISIBLE else View.GONE

            binding.ivArrowMedals.startAnimation(if (shouldShow) arrowDownAnim else arrowUpAnim)
        }

        // Their visibility changes apply at once. A non-empty paid list therefore starts expanded,
        // while a non-empty free list keeps whatever visibility the layout gave it.
        initFreeMedals(freeMedals)
        initPaidRewards(paidMedals)

        // Overrides what initPaidRewards just set, hiding the header and every part of the section
        // when there is nothing to show.
        if (!hasAtLeastOneMedal) {
            binding.clMedals.visibility = View.GONE
            binding.tvFreeEntryTitle.visibility = View.GONE
            binding.llFreeRewards.visibility = View.GONE
            binding.tvPaidEntryTitle.visibility = View.GONE
            binding.llPaidRewards.visibility = View.GONE
            binding.tvMedalDescription.visibility = View.GONE
        }

        binding.tvMedalDescription.text =
            challenge.medalAndPrizesDescription

        val scoringMechanisms = challenge.scoringMechanism.orEmpty()
        val charSequenceBuilder = StringBuilder()
        // Builds one line per mechanism: the formatted minimum, then "- " and the formatted
        // maximum, then " = " and the points plural. A last entry with no maxScore reads "and
        // above" instead. For example, min 1000, max 4999 and 10 points gives the two formatted
        // scores joined by " - ", followed by the plural text for 10.
        scoringMechanisms.forEachIndexed { index, mechanism ->
            val isLast = index == scoringMechanisms.size - 1
            val points = mechanism.pointsAwarded ?: 0
            val maxDisplay = if (isLast && mechanism.maxScore == null) "and above" else "- ${mechanism.maxScore?.toCommaSeparated()}"

            charSequenceBuilder.append("${mechanism.minScore?.toCommaSeparated()} $maxDisplay = ")
                .append(resources.getQuantityString(R.plurals.points, points, points))

            // Newlines go only between entries, so the text has no trailing blank line.
            if (!isLast) charSequenceBuilder.append("\n")
        }
        binding.tvScoringCriteria.text = charSequenceBuilder.toString()

        if (challenge.scoringMechanism.isNullOrEmpty()) {
            binding.clScoring.visibility = View.GONE
            binding.grpScoringMechanism.visibility = View.GONE
        }

        val teamChallenge = challenge.teamChallenge
        val team = teamChallenge?.team


        // The team card is hidden on every fill and the team count row is forced visible.
        binding.includedTeamDetails.root.visibility = View.GONE
        binding.grpPeopleJoined.tvTeamJoined.visibility = View.VISIBLE

        // go to team profile
        binding.includedTeamDetails.root.setOnClickListener {

            // The safe call means the click does nothing when navController is null.
            navController?.navigateSafe(R.id.action_teamChallengeDetailsFragment_to_teamChallengeTeamProfile)
        }

        // Once the challenge has ended or closed the invite is hidden; nothing in this method
        // shows it again.
        if (challenge.hasEnded() || challenge.hasClosed()) {
            binding.includedTeamDetails.tvInvite.visibility = View.GONE
        }

        // The row shows only for a positive fee, but its text is set either way, formatted with
        // the "RM" currency label.
        binding.tvPostageFees.visibility =
            if (shippingFees > 0) View.VISIBLE else View.GONE
        binding.tvPostageFees.text =
            getString(
                R.string.challenge_postage_fee,
                getPriceWithCurrency(requireContext(), "RM", shippingFees)
            )

        // The bottom padding is 100dp when the challenge has no teamId and is not closed, and 16dp
        // otherwise; ViewUtils converts the value to pixels.
        val dpValue = if (
            challenge.teamChallenge?.teamId == null && ! challenge.hasClosed()
        ) 100 else 16
        val bottomPadding = ViewUtils.convertDpToPx(dpValue)
        Log.d("TEST", "bottomPaddingDp: $dpValue")
        binding.clContainer.setPadding(
            binding.clContainer.paddingLeft,
            binding.clContainer.paddingTop,
            binding.clContainer.paddingRight,
            bottomPadding
        )
    }

    private fun initFreeMedals(medalsList: List<ChallengeMedal>) {
        // Old rows are cleared first so repeated emissions do not stack duplicates. An empty list
        // hides the title and the list and returns early.
        binding.llFreeRewards.removeAllViews()

        if (medalsList.isEmpty()) {
            binding.tvFreeEntryTitle.visibility = View.GONE
            binding.llFreeRewards.visibility = View.GONE
            return
        }

        for (medalItem in medalsList) {
            // The row is inflated against the list for its layout params but not attached, and is
            // then added explicitly.
            val itemBinding = ItemChallengeMedalBinding.inflate(
                layoutInflater,
                binding.llFreeRewards,
                false
            )
            bindMedal(itemBinding, medalItem, true)
            binding.llFreeRewards.addView(itemBinding.root)
        }
    }

    private fun initPaidRewards(rewardsList: List<ChallengeMedal>) {
        // Unlike the free list, the title, description and list all take their visibility from
        // emptiness alone, so a non-empty paid list shows its title whatever the payment option
        // count.
        binding.tvPaidEntryTitle.visibility = if (rewardsList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvPaidEntryDesc.visibility = if (rewardsList.isEmpty()) View.GONE else View.VISIBLE
        binding.llPaidRewards.visibility = if (rewardsList.isEmpty()) View.GONE else View.VISIBLE
        binding.llPaidRewards.removeAllViews()

        for (reward in rewardsList) {
            val itemBinding = ItemChallengeMedalBinding.inflate(
                layoutInflater,
                binding.llPaidRewards,
                false
            )
            bindMedal(itemBinding, reward, false)

            binding.llPaidRewards.addView(itemBinding.root)
        }
    }
}
