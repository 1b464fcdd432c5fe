/*
 * Shows a dialog with the details of one journey checkpoint and an action button whose label,
 * target and visibility depend on the checkpoint's enrolment status and the user's journey. On
 * each resume it asks the shared container view model for the journey, and each success event
 * renders the checkpoint from the fragment arguments against that journey. A visit goes through
 * the same view model, and its success event turns the button into a link to the journey progress
 * screen. The binding exists only between view creation and view destruction.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwCheckpointBinding
import com.lantedor.bookdoc.newArch.features.atw.models.CheckpointX
import com.lantedor.bookdoc.newArch.features.atw.models.MyJourneyResponse
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class AtwCheckpointFragment: BaseDialogFragmentWithDagger(R.layout.fragment_atw_checkpoint) {
    /**
     * Created on first access and returned from getViewModels, so the base class receives the same
     * instance this fragment observes.
     */
    private val atwContainerViewModel by lazy { getSharedViewModel(this, AtwContainerViewModel::class.java)}
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(atwContainerViewModel)
    }

    private var _binding: FragmentAtwCheckpointBinding? = null
    /**
     * Throws if read outside the view's lifetime, so every binding access here must happen between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Id of the last rendered checkpoint, read later by the visit click handlers; it stays 0 until
     * a journey arrives and the arguments contain a checkpoint.
     */
    private var checkPointId = 0

    companion object {
        const val EXTRA_CHECKPOINT_PAYLOAD = "EXTRA_CHECKPOINT_PAYLOAD"
    }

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
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this dialog fetches the journey again and
        // re-renders the checkpoint through the myJourneySuccess observer.
        atwContainerViewModel.getMyJourney()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window background so only the layout's own drawing is visible around the
        // dialog content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        atwContainerViewModel.visitCheckPointSuccess.nonNullObserve(this){ event ->
            event?.getContentIfNotHandled()?.let {
                prepActionButtonForOngoing()
            }
        }

        atwContainerViewModel.myJourneySuccess.nonNullObserve(this) { event->
            event?.getContentIfNotHandled()?.let {
                // readArguments is called only here, so the checkpoint details stay blank until a
                // journey load succeeds.
                readArguments(it)
            }
        }
    }

    private fun initLayout() {
        binding.ivDismiss.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * The status checks run in order and the first match wins. For example, status "available" in
     * team mode with no country and isLeader false shows the leader-must-choose-country text and
     * hides the button. Status "locked" with a null journey shows the group but matches neither
     * mode branch.
     */
    private fun readArguments(myJourney: MyJourneyResponse? = null ) {
        arguments?.let {
            val checkpoint = it.getParcelable<CheckpointX>(EXTRA_CHECKPOINT_PAYLOAD)
            checkpoint?.let {
                binding.apply {
                    tvCheckpointName.text = checkpoint.name
                    tvCheckpointInfo.text = checkpoint.facts
                    tvSteps.text = this@AtwCheckpointFragment.getString(R.string.atw_steps, checkpoint.goal)
                    tvPoints.text = this@AtwCheckpointFragment.getString(R.string.atw_points, checkpoint.points)
                    checkPointId = checkpoint.id

                    // Because this test comes first, a locked checkpoint never reaches the ongoing
                    // branch, even if its id matches the journey's current checkpoint.
                    if(checkpoint.enrolmentStatus == "locked"){
                        grpGenerateTeam.visibility = View.VISIBLE
                        if(myJourney?.mode == "solo"){
                            tvActionRed.text = this@AtwCheckpointFragment.getString(R.string.generate_team)
                            tvActionRed.setOnClickListener {
                                NavHostFragment.findNavController(this@AtwCheckpointFragment).navigateSafe(R.id.atw_generate_team_name)
                            }
                            tvActionRed.visibility = View.VISIBLE
                        }else if (myJourney?.mode == "team"){
                            tvLocked1.text = this@AtwCheckpointFragment.getString(R.string.atw_friend_is_visiting_here)
                            tvLocked2.text = this@AtwCheckpointFragment.getString(R.string.atw_friend_is_visiting_description)
                            tvActionRed.visibility = View.GONE
                        }

                    }else if(checkpoint.enrolmentStatus == "available"){
                        // Any one of these is enough to allow visiting. A set country, leadership
                        // or solo mode each wires the button to a visit request.
                        if(myJourney?.country != null || myJourney?.isLeader == true || myJourney?.mode == "solo"){
                            tvActionRed.setOnClickListener {
                                atwContainerViewModel.visitCheckPoint(checkPointId)
                            }
                            tvActionRed.text = this@AtwCheckpointFragment.getString(R.string.visit_now)
                            tvActionRed.visibility = View.VISIBLE
                        } else {
                            tvCheckpointStatus.text = this@AtwCheckpointFragment.getString(R.string.atw_leader_need_to_choose_country)
                            tvActionRed.visibility = View.GONE
                        }
                    }else if (checkpoint.enrolmentStatus == "ongoing" || (myJourney != null && myJourney.checkpoint != null && this@AtwCheckpointFragment.checkPointId == myJourney.checkpoint.id)) {
                        // When the checkpoint is the journey's current one, the button leads to
                        // progress. Otherwise it is ongoing for someone else, and the button only
                        // closes the dialog.
                        if(myJourney != null && myJourney.checkpoint != null && this@AtwCheckpointFragment.checkPointId == myJourney.checkpoint.id){
                            tvActionRed.text = this@AtwCheckpointFragment.getString(R.string.check_progress)
                            tvCheckpointStatus.text = this@AtwCheckpointFragment.getString(R.string.atw_checkpoint_ongoing)
                            tvActionRed.setOnClickListener {
                                NavHostFragment.findNavController(this@AtwCheckpointFragment).navigateSafe(R.id.action_atw_checkpoint_details_to_atw_journey)
                            }
                        }else{
                            tvLocked1.text = this@AtwCheckpointFragment.getString(R.string.atw_friend_is_visiting_here)
                            tvLocked2.text = this@AtwCheckpointFragment.getString(R.string.atw_friend_is_visiting_description)
                            tvActionRed.text = this@AtwCheckpointFragment.getString(R.string.atw_got_it)
                            grpGenerateTeam.visibility = View.VISIBLE
                            tvActionRed.setOnClickListener {
                                NavHostFragment.findNavController(this@AtwCheckpointFragment).popBackStack()
                            }
                        }

                        tvActionRed.visibility = View.VISIBLE

                    } else if (checkpoint.enrolmentStatus == "completed") {
                        // If the mode is neither solo nor team, or the journey is null, the button
                        // and status text keep whatever the layout set.
                        if (myJourney?.mode == "solo") {
                            tvActionRed.text =
                                this@AtwCheckpointFragment.getString(R.string.revisit)
                            tvCheckpointStatus.text =
                                this@AtwCheckpointFragment.getString(R.string.atw_checkpoint_revisited)
                            tvActionRed.setOnClickListener {
                                atwContainerViewModel.visitCheckPoint(checkPointId)
                            }
                            tvActionRed.visibility = View.VISIBLE
                        } else if (myJourney?.mode == "team") {
                            tvActionRed.visibility = View.GONE
                            tvCheckpointStatus.text =
                                this@AtwCheckpointFragment.getString(R.string.atw_team_has_completed_checkpoint)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after a visit succeeds. It leaves visibility unchanged and relies on the branch that
     * wired the visit click having already made the button visible.
     */
    private fun prepActionButtonForOngoing(){
        binding.apply {
            tvActionRed.text = this@AtwCheckpointFragment.getString(R.string.check_progress)
            tvCheckpointStatus.text = this@AtwCheckpointFragment.getString(R.string.atw_checkpoint_ongoing)
            tvActionRed.setOnClickListener {
                NavHostFragment.findNavController(this@AtwCheckpointFragment).navigateSafe(R.id.action_atw_checkpoint_details_to_atw_journey)
            }
        }
    }
}
