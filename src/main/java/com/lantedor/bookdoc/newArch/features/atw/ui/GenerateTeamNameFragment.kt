/*
 * Collects a team name and hands it to the shared AtwContainerViewModel, which other team-creation
 * screens also use. The Next button is only dimmed while the name is short, not disabled, so the
 * click handler checks the length again and shows an error toast. A valid tap only saves the name.
 * Moving on to the country screen happens separately, when teamNameLiveData delivers an event that
 * the observer has not yet handled.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwGenerateTeamNameBinding
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.onTextUpdated

class GenerateTeamNameFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_generate_team_name) {
    companion object {
        /**
         * Names shorter than this are rejected. For example, "Abc" (3 characters) dims Next and a
         * tap shows the toast, while "Abcd" (4) is accepted.
         */
        const val TEAM_NAME_MIN_LENGTH = 4
    }

    private var _binding: FragmentAtwGenerateTeamNameBinding? = null
    /**
     * Throws if it is read outside the span from onCreateView to onDestroyView, because
     * onDestroyView sets _binding back to null.
     */
    private val binding get() = _binding!!

    private val atwContainerViewModel by lazy {
        getSharedViewModelWithParams<AtwContainerViewModel>(AtwContainerViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(
        atwContainerViewModel
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAtwGenerateTeamNameBinding.inflate(
            inflater,
            container,
            false
        )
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
        binding.edTeamName.onTextUpdated {
            // Null text counts as length 0, so an empty field dims the button.
            if ((it?.length ?: 0) < TEAM_NAME_MIN_LENGTH) {
                binding.btnNext.alpha = 0.5f
            } else {
                binding.btnNext.alpha = 1f
            }
        }
        binding.btnNext.setOnClickListener {
            // This repeats the length check because the alpha change above never disables the
            // button.
            if (binding.edTeamName.length() < TEAM_NAME_MIN_LENGTH) {
                Toast.makeText(requireContext(), getString(R.string.team_name_error), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // No navigation happens here; initObservers moves on once the view model emits on
            // teamNameLiveData.
            atwContainerViewModel.saveMyTeamName(binding.edTeamName.text.toString())
        }

        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }

        binding.tvHowItWorks.setOnClickListener {
            navController?.navigateSafe(R.id.action_atw_generate_team_name_to_atw_how_it_works)
        }
    }

    private fun initObservers() {
        atwContainerViewModel.teamNameLiveData.nonNullObserve(this) {
            // Only a non-null result from getContentIfNotHandled navigates; a null result leaves
            // this screen in place.
            if (it.getContentIfNotHandled() != null) {
                navController?.navigateSafe(R.id.action_atw_generate_team_name_to_atw_generate_team_country)
            }
        }
    }
}
