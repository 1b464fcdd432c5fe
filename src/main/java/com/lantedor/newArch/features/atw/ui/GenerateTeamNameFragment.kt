/*
 * Collects a team name of at least four characters and passes it to the shared activity-scoped
 * view model. Typing only dims or restores the Next button. The click handler shows a toast for
 * short names and otherwise calls saveMyTeamName. The move to the country picker is not made on
 * click. It happens when teamNameLiveData emits a value whose contentIfNotHandled is non-null, so
 * saving and the screen change are linked through the view model.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwGenerateTeamNameBinding
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.onTextUpdated

class GenerateTeamNameFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_generate_team_name) {

    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)
    private var _binding: FragmentAtwGenerateTeamNameBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwGenerateTeamNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initLayout() {
        binding.apply {

            edTeamName.onTextUpdated {
                val text = it?.toString()
                val textLength = text?.length ?: 0
                // Example: "abc" has length 3, which is below 4, so alpha is 0.5; "abcd" has
                // length 4, so alpha is 1. Null text counts as length 0.
                btnNext.alpha = if (textLength < TEAM_NAME_MIN_LENGTH) 0.5f else 1f
            }

            btnNext.setOnClickListener {
                // Dimming does not disable the button, so the same minimum-length check is
                // repeated before saving.
                if (edTeamName.length() < TEAM_NAME_MIN_LENGTH) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.team_name_error), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Nothing navigates here; the observer set up in initObservers reacts to the
                    // view model's update instead.
                    atwContainerViewModel.saveMyTeamName(edTeamName.text.toString())
                }
            }
            ivBack.setOnClickListener {
                navController?.navigateUp()
            }
            tvHowItWorks.setOnClickListener {
                navController?.navigateSafe(
                    R.id.action_atw_generate_team_name_to_atw_how_it_works
                )
            }
        }
    }

    private fun initObservers() {
        atwContainerViewModel.teamNameLiveData.nonNullObserve(this) {
            val value = it.contentIfNotHandled
            // A null result is skipped, so an emission whose contentIfNotHandled returns null
            // leaves the user on this screen.
            if (value != null) {
                navController?.navigateSafe(
                    R.id.action_atw_generate_team_name_to_atw_generate_team_country
                )
            }
        }
    }

    companion object {
        const val TEAM_NAME_MIN_LENGTH = 4
    }
}
