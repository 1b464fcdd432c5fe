/*
 * Shows one checkpoint's details in a dialog and sets the red action button's text, click handler
 * and visibility from the checkpoint's enrolment status and the user's journey. The checkpoint is
 * read from the fragment arguments under EXTRA_CHECKPOINT_PAYLOAD. The journey comes from the
 * activity-scoped AtwContainerViewModel and is fetched again on every resume. Each journey result
 * re-runs readArguments. A successful visit switches the button to a link to the journey screen.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwCheckpointBinding
import com.lantedor.newArch.features.atw.models.CheckpointX
import com.lantedor.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class AtwCheckpointFragment :
    BaseDialogFragmentWithDagger(R.layout.fragment_atw_checkpoint) {

    override fun getDialogTag(): String {
        // Falls back to an empty tag when the class has no canonical name.
        return AtwCheckpointFragment::class.java.canonicalName ?: ""
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    private var _binding: FragmentAtwCheckpointBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so its state and events are shared with other fragments of the same
     * activity.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()
    /**
     * Stays 0 until readArguments runs. The click lambdas read this field at click time, so they
     * use the latest id.
     */
    private var checkPointId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwCheckpointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fetching here means that returning from the team or journey screens redraws the dialog
        // from fresh journey data.
        atwContainerViewModel.getMyJourney()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window background transparent, so only the layout's own drawing is visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        initLayout()
        initObservers()
    }

    private fun initObservers() {
        // Only content that contentIfNotHandled still returns is acted on. A null result skips the
        // update.
        atwContainerViewModel.visitCheckPointSuccess.nonNullObserve(this){
            it.contentIfNotHandled?.let {
                prepActionButtonForOngoing()
            }
        }
        atwContainerViewModel.myJourneySuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                readArguments(it)
            }
        }
    }

    private fun initLayout() {
        binding.ivDismiss.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * When response is null, every mode, leader and country check fails. For example, an
     * "available" checkpoint with a null response takes the no-country path, isLeader and mode
     * both fail, and the leader message is shown with the button hidden.
     */
    private fun readArguments(response: MyJourneyResponse? = null) {
        // If the argument is missing, nothing in the view is updated.
        val checkpointDetail = arguments?.getParcelable<CheckpointX>(EXTRA_CHECKPOINT_PAYLOAD)

        checkpointDetail?.let {
            binding.tvCheckpointName.text = it.name
            binding.tvCheckpointInfo.text = it.facts
            binding.tvSteps.text = getString(R.string.atw_steps, it.goal)
            binding.tvPoints.text = getString(R.string.atw_points, it.points)
            checkPointId = it.id

            // A locked checkpoint shows the generate-team group. Solo users get a button to create
            // a team. Team users get the friend-visiting text. Any other mode leaves the button
            // unchanged.
            if (it.enrolmentStatus == "locked"){
                binding.grpGenerateTeam.visibility = View.VISIBLE
                if(response?.mode == "solo"){
                    binding.tvActionRed.text = getString(R.string.generate_team)
                    binding.tvActionRed.setOnClickListener {
                        findNavController().navigateSafe(R.id.atw_generate_team_name)
                    }
                    binding.tvActionRed.visibility = View.VISIBLE
                }else if(response?.mode == "team"){
                    binding.tvLocked1.text = getString(R.string.atw_friend_is_visiting_here)
                    binding.tvLocked2.text = getString(R.string.atw_friend_is_visiting_description)
                    binding.tvActionRed.visibility = View.GONE
                }
            } else if (it.enrolmentStatus == "available") {
                //Get country to check if team has chosen a country
                if(response?.country == null){
                    // While no country is set, only a leader or a solo user may start the visit.
                    // Other team members see a message that the leader must choose.
                    if(response?.isLeader == true || response?.mode == "solo"){
                        binding.tvActionRed.setOnClickListener {
                            atwContainerViewModel.visitCheckPoint(checkPointId)
                        }
                        binding.tvActionRed.text = getString(R.string.visit_now)
                        binding.tvActionRed.visibility = View.VISIBLE
                    }else{
                        binding.tvCheckpointStatus.text = getString(R.string.atw_leader_need_to_choose_country)
                        binding.tvActionRed.visibility = View.GONE
                    }
                }else{
                    // Once a country exists, any user may start the visit.
                    binding.tvActionRed.setOnClickListener {
                        atwContainerViewModel.visitCheckPoint(checkPointId)
                    }
                    binding.tvActionRed.text = getString(R.string.visit_now)
                    binding.tvActionRed.visibility = View.VISIBLE
                }
            } else if (it.enrolmentStatus == "ongoing" || (response!= null && response.checkpoint?.id == checkPointId)) {
                // This branch also catches statuses other than "locked" and "available" when the
                // journey's current checkpoint is this one, because it is tested before
                // "completed". A match links to progress. An ongoing checkpoint that is not the
                // user's own is shown as visited by a friend, and "got it" pops back.
                if(response?.checkpoint != null && checkPointId == response.checkpoint.id){
                    binding.tvActionRed.text = getString(R.string.check_progress)
                    binding.tvCheckpointStatus.text = getString(R.string.atw_checkpoint_ongoing)
                    binding.tvActionRed.setOnClickListener {
                        findNavController().navigateSafe(R.id.action_atw_checkpoint_details_to_atw_journey)
                    }
                }else{
                    binding.tvLocked1.text = getString(R.string.atw_friend_is_visiting_here)
                    binding.tvLocked2.text = getString(R.string.atw_friend_is_visiting_description)
                    binding.tvActionRed.text = getString(R.string.atw_got_it)
                    binding.grpGenerateTeam.visibility = View.VISIBLE
                    binding.tvActionRed.setOnClickListener {
                        findNavController().popBackStack()
                    }
                }
                // Applies to both sub-branches above.
                binding.tvActionRed.visibility = View.VISIBLE
            } else if (it.enrolmentStatus == "completed") {
                // A completed checkpoint can be revisited in solo mode. In team mode the button is
                // hidden.
                if(response?.mode == "solo"){
                    binding.tvActionRed.text = getString(R.string.revisit)
                    binding.tvCheckpointStatus.text = getString(R.string.atw_checkpoint_revisited)
                    binding.tvActionRed.setOnClickListener {
                        atwContainerViewModel.visitCheckPoint(checkPointId)
                    }
                    binding.tvActionRed.visibility = View.VISIBLE
                }else if(response?.mode == "team"){
                    binding.tvActionRed.visibility = View.GONE
                    binding.tvCheckpointStatus.text = getString(R.string.atw_team_has_completed_checkpoint)
                }
            }

        }
    }

    /**
     * Changes the text and handler but not the visibility, so the button stays in whatever state
     * the visit branch left it.
     */
    private fun prepActionButtonForOngoing() {
        binding.tvActionRed.text = getString(R.string.check_progress)
        binding.tvCheckpointStatus.text = getString(R.string.atw_checkpoint_ongoing)

        binding.tvActionRed.setOnClickListener {
            findNavController().navigateSafe(R.id.action_atw_checkpoint_details_to_atw_journey)
        }
    }

    companion object {
        /**
         * Key under which the caller must store the CheckpointX parcelable.
         */
        const val EXTRA_CHECKPOINT_PAYLOAD = "EXTRA_CHECKPOINT_PAYLOAD"
    }

}
