/*
 * Lets the user join a team challenge by typing a code or pasting a team challenge link, or go on
 * to create a team instead. The fragment shares an activity-scoped NewChallengeDetailsViewModel:
 * it sends the code to joinTeamChallengeByCode and reacts to that call's loading and success
 * events. The create-team button is set up from challengeLiveData. Private-team challenges hide
 * it. Premium challenges ignore the tap. Challenges with category options first open a Flutter
 * category picker, and its result leads to navigation on the next onResume.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.FragmentTeamChallengeJoinBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.strongPopBack

class TeamChallengeJoinFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentTeamChallengeJoinBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the selected category and division stored here outlive this
     * fragment and are shared with other fragments that request this view model from the same
     * activity.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }
    /**
     * Set from the Flutter result callback and consumed in onResume, so the navigation runs once
     * the fragment is resumed rather than from inside the callback.
     */
    private var pendingNavigateToCreateTeam = false

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeJoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may stay on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding tracks the keyboard height: a 300px IME gives 300px of bottom padding,
        // and a hidden IME gives 0. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                imeInsets.bottom
            )
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            navController?.strongPopBack(activity)
        }

        binding.btnEnter.setOnClickListener {
            // A pasted team challenge link is reduced to the code in its last path segment
            val code = binding.etCode.text?.toString()?.let { uri ->
                if (Uri.parse(uri).isMatching(Deeplink.TEAM_CHALLENGES)) {
                    Uri.parse(uri).lastPathSegment
                } else {
                    uri
                }
            } ?: ""
            // Null field text, and a matching link with no last path segment, both fall through to
            // an empty code.
            viewModel.joinTeamChallengeByCode(code)
        }

        initObservers()
    }

    override fun onResume() {
        super.onResume()
        if (pendingNavigateToCreateTeam) {
            // The flag is cleared before navigating so that a later resume does not navigate a
            // second time.
            pendingNavigateToCreateTeam = false
            navController?.navigate(R.id.action_teamChallengeJoin_to_teamChallengeCreateTeam)
        }
    }

    override val isColoredToolbar: Boolean = true

    override fun getTopView(): View = binding.appBar

    override fun getBottomView(): View = binding.container

    private fun initObservers() {
        // The click listener is rebuilt on every emission, so it always captures the latest
        // challenge details.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { details ->
            if (details.challenge?.teamChallenge?.isPrivateTeam == true) {
                binding.grpCreateTeam.visibility = View.GONE
                // The group is hidden, and its listener is removed so the button does nothing.
                binding.btnNext.setOnClickListener(null)
            } else {
                binding.grpCreateTeam.visibility = View.VISIBLE
                binding.btnNext.setOnClickListener {
                    val challenge = details.challenge
                    if (challenge?.premium == true) {
                        return@setOnClickListener
                    }

                    val categoryOptions = details.challenge?.categoryOptions
                    if (!categoryOptions.isNullOrEmpty()) {
                        // The callback is registered before the picker opens. A missing or non-Int
                        // id becomes null. State is written on the UI thread, and the callback
                        // unregisters itself after its first result.
                        FlutterManager.setOnFlutterResult { result ->
                            val categoryId = result["category_id"] as? Int
                            val divisionId = result["division_id"] as? Int

                            activity?.runOnUiThread {
                                viewModel.selectedCategoryId = categoryId
                                viewModel.selectedDivisionId = divisionId
                                pendingNavigateToCreateTeam = true
                            }

                            FlutterManager.setOnFlutterResult(null)
                        }

                        // A division counts as required unless grouping is explicitly optional, so
                        // a null teamChallenge or grouping also makes it required. Each category
                        // is sent with its id, its name and its group options.
                        FlutterManager.openFromFragmentForResult(
                            fragment = this,
                            route = "/challenge/select-category",
                            arguments = mapOf(
                                "categories" to categoryOptions.map {
                                    mapOf(
                                        "id" to it.id,
                                        "name" to it.name,
                                        "group_options" to it.groupOptions?.map { subCategory ->
                                            mapOf(
                                                "id" to subCategory.id,
                                                "name" to subCategory.name,
                                            )
                                        },
                                    )
                                },
                                "is_division_required" to (details.challenge?.teamChallenge?.grouping?.isTeamGroupingOptional != true),
                                "division_label" to details.challenge?.teamChallenge?.grouping?.label,
                            )
                        )

                        // Navigation waits for the picker result and happens through
                        // pendingNavigateToCreateTeam in onResume.
                        return@setOnClickListener
                    }

                    // Without category options, nothing needs to be picked, so the flow goes
                    // straight to team creation.
                    navController?.navigate(R.id.action_teamChallengeJoin_to_teamChallengeCreateTeam)
                }
            }
        }

        // The !! throws if a loading event carries null.
        viewModel.joinTeamChallengeByCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) { isLoading ->
            if (isLoading!!) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        viewModel.joinTeamChallengeByCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {
        }

        viewModel.joinTeamChallengeByCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // The shared challenge is reloaded before moving to the details screen.
            viewModel.loadChallenge()
            navController?.navigateSafe(R.id.action_teamChallengeJoin_to_challengeDetailsFragment)
        }
    }
}
