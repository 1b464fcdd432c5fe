/*
 * Dialog that lists a challenge's team medal tiers, one line per tier with the points range each
 * tier needs. newInstance puts the rule list into the fragment arguments. medalRules reads it back
 * on each access, and onViewCreated joins it into a single text view. The view binding exists only
 * between onCreateView and onDestroyView, and onResume widens the dialog window to full width.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.DialogTeamMedalRulesBinding
import com.lantedor.newArch.data.remote.models.response.TeamMedalRules
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

/**
 * Lists the team medal tiers of a challenge with the points range each tier needs.
 */
class TeamMedalRulesDialogFragment : BaseDialogFragmentWithDagger() {

    private var _binding: DialogTeamMedalRulesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Read again from the arguments on every access; missing arguments give an empty list, which
     * leaves the rules text empty.
     */
    private val medalRules: List<TeamMedalRules>
        get() = arguments?.getParcelableArrayList<TeamMedalRules>(EXTRA_MEDAL_RULES).orEmpty()

    override val viewModels: List<BaseViewModel> get() = emptyList()

    override fun getDialogTag(): String = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogTeamMedalRulesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDialogClose.setOnClickListener { dismiss() }
        // One line per tier, e.g. "Gold: 100 - 200 points"; a tier without an upper bound reads
        // "Gold: 100+ points".
        binding.tvRules.text = medalRules.joinToString("\n") { rule ->
            val range = if (rule.maxPoints != null) "${rule.minPoints ?: 0} - ${rule.maxPoints}"
            else "${rule.minPoints ?: 0}+"
            // A null medalTier shows as an empty tier name and a null minPoints shows as 0, so
            // minPoints null with maxPoints 50 reads "0 - 50".
            getString(R.string.team_medal_rule_format, rule.medalTier.orEmpty(), range)
        }
    }

    override fun onResume() {
        super.onResume()
        // The window exists by onResume; the dialog takes the full width and its height fits the
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val TAG = "TeamMedalRulesDialogFragment"
        private const val EXTRA_MEDAL_RULES = "EXTRA_MEDAL_RULES"

        fun newInstance(medalRules: ArrayList<TeamMedalRules>) = TeamMedalRulesDialogFragment().apply {
            arguments = bundleOf(EXTRA_MEDAL_RULES to medalRules)
        }
    }
}
