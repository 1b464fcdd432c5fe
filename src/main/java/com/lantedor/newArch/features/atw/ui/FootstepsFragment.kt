/*
 * Shows a list of footsteps from an activity-scoped view model and reloads it on every resume.
 * Tapping an item opens a screen chosen by the item's payload type. For the two quiz types, the
 * tap only stores the item and asks the view model for quiz details. The quizDetailMediatorSuccess
 * observer then reads the stored item's type to choose a screen. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentFootstepsBinding
import com.lantedor.newArch.features.atw.adapters.FootstepsAdapter
import com.lantedor.newArch.features.atw.models.Footstep
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class FootstepsFragment :
    BaseNavFragmentWithDagger(R.layout.fragment_footsteps) {

    private var _binding: FragmentFootstepsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!
    /**
     * Set on every tap and never cleared, so the quiz-success observer always acts on the most
     * recently tapped item.
     */
    private var savedNotificationType: Footstep? = null
    /**
     * Lazy so that requireContext runs only on first use, which happens in initLayout after the
     * fragment is attached.
     */
    private val footstepsAdapter by lazy {
        FootstepsAdapter(requireContext()) {
            onViewDetailsClicked(it)
        }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * LiveData.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFootstepsBinding.inflate(inflater, container, false)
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

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from any detail screen refetches the list.
        atwContainerViewModel.loadFootSteps()
    }

    private fun initObservers() {
        with(atwContainerViewModel) {
            myFootStepsLiveData.nonNullObserve(this@FootstepsFragment) {
                footstepsAdapter.submitList(it)
                // The "no feed" text shows only when the adapter reports zero items, for example
                // after an empty list arrives.
                binding.tvNoFeed.visibility =
                    if (footstepsAdapter.itemCount == 0) View.VISIBLE else View.GONE
                // Passes the id of every item in the delivered list; an empty list passes an empty
                // id list.
                readNotification(it.map { footstep -> footstep.id }.toList())
            }
            // contentIfNotHandled returns the content only once, so a re-delivered event does not
            // navigate to the error screen again.
            myFootStepsFailure.nonNullObserve(this@FootstepsFragment) { event ->
                event.contentIfNotHandled?.let {
                    navController?.navigateSafe(R.id.atw_error)
                }
            }
            // The screen depends on the stored item's type. For an achievable question, answered
            // == false opens the quiz, and true or null opens the error screen with the
            // already-answered message. For a correct-answer item, the congratulation screen
            // opens. Any other stored type does nothing.
            quizDetailMediatorSuccess.nonNullObserve(this@FootstepsFragment) { event ->
                event.contentIfNotHandled?.let { question ->
                    if (savedNotificationType?.payload?.type ==
                        "atw__achievable_question"
                    ) {
                        if (question.answered != false) {
                            navController?.navigateSafe(
                                R.id.atw_error,
                                Bundle().apply {
                                    putString(
                                        "EXTRA_ERROR_MESSAGE",
                                        getString(R.string.atw_quiz_already_answered)
                                    )
                                }
                            )
                        } else {
                            navController?.navigateSafe(
                                R.id.atw_quiz,
                                Bundle().apply {
                                    putSerializable(
                                        "EXTRA_QUESTION_OBJECT",
                                        question
                                    )
                                }
                            )
                        }
                    } else if (savedNotificationType?.payload?.type ==
                        "atw__question_correct_answer"
                    ) {
                        navController?.navigateSafe(
                            R.id.atw_quiz_correct_congratulation,
                            Bundle().apply {
                                // A null points value is sent as 0.
                                putInt(
                                    "EXTRA_POINTS",
                                    question.points ?: 0
                                )
                            }
                        )
                    }
                }
            }
            // Quiz detail failures are ignored
            quizDetailMediatorFailure.nonNullObserve(this@FootstepsFragment) {}

        }

    }

    /**
     * A payload type that matches no branch, including a null payload, leaves the screen
     * unchanged, but the item is still stored.
     */
    private fun onViewDetailsClicked(footsteps: Footstep) {
        savedNotificationType = footsteps
        when (footsteps.payload?.type) {
            "checkpoint_completed",
            "team_new_country",
            "atw__checkpoint_completed",
            "atw__team_new_country" -> {
                // With a countryId present, the country details screen opens. Without one, the
                // congratulation screen opens with the last-checkpoint flag set to true.
                footsteps.payload?.countryId?.let {
                    navController?.navigateSafe(
                        R.id.action_atw_footstep_to_atw_country_details,
                        Bundle().apply {
                            putInt("EXTRA_COUNTRY_ID", it)
                        }
                    )
                } ?: run {
                    navController?.navigateSafe(
                        R.id.action_atw_footstep_to_atw_congratulation,
                        Bundle().apply {
                            putSerializable("EXTRA_NOTIFICATION", footsteps)
                            putBoolean("EXTRA_LAST_CHECKPOINT", true)
                        }
                    )
                }
            }
            "country_completed",
            "atw__country_completed" ->
                navController?.navigateSafe(
                    R.id.action_atw_footstep_to_atw_congratulation,
                    Bundle().apply {
                        putSerializable("EXTRA_NOTIFICATION", footsteps)
                        putSerializable("EXTRA_IS_COUNTRY", true)
                    }
                )
            "team_member_joined",
            "team_member_left",
            "team_removed",
            "atw__team_member_joined",
            "atw__team_member_left",
            "atw__team_removed" ->
                navController?.navigateSafe(
                    R.id.action_atw_footstep_to_atw_team_details
                )
            "atw__achievable_question",
            "atw__question_correct_answer" -> {
                // A missing questionId is sent as 0. The result comes back through
                // quizDetailMediatorSuccess, which uses savedNotificationType set above.
                atwContainerViewModel.getQuizDetails(footsteps.payload?.questionId ?: 0)
            }
            "team_sos_request",
            "atw__team_sos_request" ->
                navController?.navigateSafe(
                    R.id.action_atw_footstep_to_atw_sos_request_accept,
                    Bundle().apply {
                        // The whole tapped item is passed so the SOS accept screen gets the full
                        // footstep.
                        putSerializable(
                            "EXTRA_SOS_OBJECT",
                            footsteps
                        )
                    }
                )
            "team_sos_requester",
            "atw__team_sos_requester" ->
                navController?.navigateSafe(
                    R.id.action_atw_footstep_to_atw_my_journey
                )
            // Accepted SOS notifications have no details screen
            "team_sos_accepted",
            "atw__team_sos_accepted" -> {
            }
        }
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener {
            // navController is nullable, so the back button does nothing when it is null.
            navController?.navigateUp()
        }
        binding.rvFootsteps.layoutManager = LinearLayoutManager(requireContext())
        // The same lazily built adapter is reattached on each view creation, so submitList calls
        // keep going to one instance.
        binding.rvFootsteps.adapter = footstepsAdapter
    }
}
