/*
 * Shows the intro screen for a chosen mental-health assessment. The assessment passed in the
 * arguments goes to a view model shared across the assessment navigation graph. The fragment then
 * collects that view model's selected assessment while the view is at least started. For each
 * non-null value it sends an analytics event, sets the screen title and fills the image, title,
 * question count, time estimate and description. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentAssessmentIntroBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AssessmentIntroFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentAssessmentIntroBinding? = null

    /**
     * Scoped to the assessment navigation graph and built by the injected viewModelFactory, so
     * other destinations in that graph get this same instance.
     */
    private val viewModel: AssessmentViewModel by navGraphViewModels(R.id.mental_health_assessment_navigation) {
        viewModelFactory
    }
    private val mhViewModel: MentalHealthViewModel by activityViewModels()
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments on every access; null when there are no arguments or the key is
     * absent.
     */
    private val selectedAssessment get() = arguments?.getParcelable<AssessmentSubmission<StressType>>(EXTRA_SELECTED_ASSESSMENT)

    companion object {
        private const val TAG = "AssessmentIntroFragment"
        const val EXTRA_SELECTED_ASSESSMENT = "EXTRA_SELECTED_ASSESSMENT"
    }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, mhViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssessmentIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, because the fragment instance can
        // outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // May pass null; filterNotNull below skips nulls until an assessment is present.
        viewModel.setAssessment(selectedAssessment)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // any value delivered again repeats every step below, including the analytics event.
            viewModel.selectedAssessment.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // These when expressions have no else branch, so a new assessment kind needs a
                // branch in each of them.
                val firebaseName = when (it) {
                    Dass21 -> "custom__mha_dass"
                    Cbi -> "custom__mha_cbi"
                    Phq -> "custom__mha_phq9"
                }
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(firebaseName)

                val labelResId = when (it) {
                    Dass21 -> R.string.mental_health_assessment_dass_21_long
                    Cbi -> R.string.mental_health_cbi_long
                    Phq -> R.string.mental_health_phq9_long
                }

                val label = getString(labelResId)

                // The cast yields null when the host is not an AppCompatActivity, leaving the
                // action bar title untouched while the destination label still changes.
                findNavController().currentDestination?.label = label
                (activity as? AppCompatActivity)?.supportActionBar?.title =
                    label

                val drawableResId = when (it) {
                    Dass21 -> R.drawable.ic_assessment_intro_dass
                    Cbi -> R.drawable.ic_assessment_intro_cbi
                    Phq -> R.drawable.ic_assessment_intro_phq
                }
                binding.ivSvg.setImageResource(drawableResId)

                val title = when (it) {
                    Dass21 -> R.string.mental_health_assessment_dass_21_long
                    Cbi -> R.string.mental_health_cbi_long
                    Phq -> R.string.mental_health_phq9_long
                }
                binding.tvAssessmentTitle.text = getString(title)
                binding.tvQuestionCount.text =
                    getString(R.string.mental_health_assessment_question_count, it.getAllQuestions().size)

                // Estimated minutes to complete: (min, max)
                val timeTaken = when (it) {
                    // Phq gives 2 to 5, passed as the first and second format arguments of the
                    // time-taken string.
                    Dass21, Cbi -> 5 to 10
                    Phq -> 2 to 5
                }
                binding.tvTimeTaken.text = getString(
                    R.string.mental_health_assessment_time_taken,
                    timeTaken.first,
                    timeTaken.second
                )

                val desc = when (it) {
                    Dass21 -> R.string.mental_health_assessment_dass_21_desc
                    Cbi -> R.string.mental_health_copenhagen_description
                    Phq -> R.string.mental_health_phq9_description
                }
                binding.tvAssessmentDesc.text = getString(desc)
            }
        }

        // Runs once per view creation, whether or not an assessment has arrived yet.
        mhViewModel.setBottomButtonEnabled(true)
    }
}
