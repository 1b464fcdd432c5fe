/*
 * Shows the user's footstep notifications in a list and opens the screen that matches a tapped
 * one. The shared container view model supplies the data: each resume asks it to load footsteps,
 * and the list observer fills the adapter, shows the empty label when nothing arrived and marks
 * the shown ids as read. A tap stores the footstep in savedNotificationType and then either
 * navigates at once or, for question types, requests quiz details. The quiz-detail observer reads
 * that stored footstep to choose the destination, so the footstep must be stored before the
 * details result arrives.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentFootstepsBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.FootstepsAdapter
import com.lantedor.bookdoc.newArch.features.atw.models.Footstep
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class FootstepsFragment : BaseNavFragmentWithDagger(R.layout.fragment_footsteps) {

    private var _binding: FragmentFootstepsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Holds the most recently tapped footstep. The quiz-detail observer reads it later, after the
     * asynchronous question lookup returns.
     */
    var savedNotificationType: Footstep? = null
    /**
     * Created lazily, on first use, by the shared-view-model helper.
     */
    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModelWithParams(AtwContainerViewModel::class.java)
    }
    /**
     * Lazy, so requireContext runs only when the adapter is first touched, once the fragment is
     * attached. Row clicks are forwarded to onViewDetailsClicked.
     */
    private val footstepsAdapter: FootstepsAdapter by lazy {
        FootstepsAdapter(requireContext()) {
            onViewDetailsClicked(it)
        }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(atwContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFootstepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // The load runs on every resume, so coming back from a detail screen shows a refreshed
        // list.
        atwContainerViewModel.loadFootSteps()
    }

    private fun initObservers() {
        atwContainerViewModel.myFootStepsLiveData.nonNullObserve(this) {
            footstepsAdapter.submitList(it)
            // An empty result shows tvNoFeed. Any non-empty result hides it.
            binding.tvNoFeed.visibility = if (footstepsAdapter.itemCount == 0) View.VISIBLE else View.GONE
            // Every id in the delivered list is reported as read. For example, footsteps with ids
            // 3 and 7 send [3, 7].
            atwContainerViewModel.readNotification(it.map { it.id }.toList())
        }

        atwContainerViewModel.myFootStepsFailure.nonNullObserve(this) {
            // Opens the error screen only when contentIfNotHandled yields a value.
            it.contentIfNotHandled?.let { navController?.navigateSafe(R.id.atw_error) }
        }

        atwContainerViewModel.quizDetailMediatorSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled?.let { question ->
                savedNotificationType?.let {
                    // Both question types reach this observer through getQuizDetails; the stored
                    // footstep decides which screen opens. A null answered flag counts as
                    // unanswered, so only an explicit true shows the already-answered error.
                    if (it.payload?.type == "atw__achievable_question") {
                        // For the correct-answer type the observer opens the congratulation screen
                        // and passes the question's points, or 0 when points is null.
                        if (question.answered == true) navController?.navigateSafe(R.id.atw_error, bundleOf(Pair("EXTRA_ERROR_MESSAGE", getString(R.string.atw_quiz_already_answered))))
                        else navController?.navigateSafe(R.id.atw_quiz, bundleOf(Pair("EXTRA_QUESTION_OBJECT", question)))
                    } else if (savedNotificationType?.payload?.type == "atw__question_correct_answer") navController?.navigateSafe(
                        R.id.atw_quiz_correct_congratulation, bundleOf(
                            Pair(
                                "EXTRA_POINTS", question.points ?: 0
                            )
                        )
                    )
                }
            }
        }

        atwContainerViewModel.quizDetailMediatorFailure.nonNullObserve(this) {}
    }

    /**
     * Most types come in two spellings, with and without the "atw__" prefix, and both spellings go
     * to the same destination. A null or unlisted type does nothing. Question types do not
     * navigate here; the quiz-detail observer handles them.
     */
    fun onViewDetailsClicked(footstep: Footstep) {
        savedNotificationType = footstep
        savedNotificationType?.let {
            when (it.payload?.type) {
                "atw__country_completed", "country_completed" -> {
                    navController?.navigateSafe(R.id.action_atw_footstep_to_atw_congratulation, bundleOf(
                        Pair("EXTRA_NOTIFICATION", it),
                        Pair("EXTRA_IS_COUNTRY", true)
                    ))
                }
                "atw__team_removed", "team_removed", "atw__team_member_joined",
                "team_member_joined", "atw__team_member_left", "team_member_left" -> {
                    navController?.navigateSafe(R.id.action_atw_footstep_to_atw_team_details)
                }
                "atw__achievable_question", "atw__question_correct_answer" -> {
                    // A missing questionId is sent as 0.
                    atwContainerViewModel.getQuizDetails(it.payload?.questionId?:0)
                }
                "atw__checkpoint_completed", "checkpoint_completed", "atw__team_new_country", "team_new_country" -> {
                    // A footstep without a countryId opens the congratulation screen marked as the
                    // last checkpoint. One with a countryId opens that country's details.
                    if (it.payload?.countryId == null) navController?.navigateSafe(R.id.action_atw_footstep_to_atw_congratulation, bundleOf(
                        Pair("EXTRA_NOTIFICATION", it),
                        Pair("EXTRA_LAST_CHECKPOINT", true)
                    ))
                    else navController?.navigateSafe(R.id.action_atw_footstep_to_atw_country_details, bundleOf(
                        Pair("EXTRA_COUNTRY_ID", it.payload?.countryId)
                    ))
                }
                "atw__team_sos_requester", "team_sos_requester" -> {
                    navController?.navigateSafe(R.id.action_atw_footstep_to_atw_my_journey)
                }
                "atw__team_sos_request", "team_sos_request" -> {
                    navController?.navigateSafe(
                        R.id.action_atw_footstep_to_atw_sos_request_accept, bundleOf(
                            Pair("EXTRA_SOS_OBJECT", it)
                        )
                    )
                }
                "atw__team_sos_accepted", "team_sos_accepted" -> {
                    // No screen opens for accepted SOS notifications
                }
                else -> {}
            }
        }
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener {
            // Back goes up one level in the navigation graph instead of finishing the activity.
            navController?.navigateUp()
        }

        // A plain vertical list, one footstep per row.
        binding.rvFootsteps.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFootsteps.adapter = footstepsAdapter
    }
}
