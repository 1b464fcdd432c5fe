/*
 * Shows the follow-up screen after a mood entry. It reads the mood already held in the shared
 * MentalHealthViewModel once, when the view is created, and picks a matching hint text. It also
 * offers a phone call to the befriender number and a way out that ends the hosting activity with
 * RESULT_OK. The binding is inflated lazily and kept for the fragment's life, so onCreateView
 * hands back the same root every time.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodSummary

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNewMoodSummaryBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import kotlin.LazyThreadSafetyMode

class NewMoodSummaryFragment : BaseNavFragmentWithDagger() {
    /**
     * Resolved on first access. PUBLICATION allows racing first accesses to each run the
     * initializer, but only one result is kept.
     */
    private val viewModel: MentalHealthViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(MentalHealthViewModel::class.java)
    }

    /**
     * Inflated with no parent on first use; onCreateView returns its root, so it exists before
     * onViewCreated touches it.
     */
    private val binding: FragmentNewMoodSummaryBinding by lazy {
        FragmentNewMoodSummaryBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Takes the current value once, with no observer, so later changes to moodLiveData do not
        // update the hint. A null value leaves the hint as the layout defines it.
        fillView(viewModel.moodLiveData.value)
    }

    private fun setListeners() = binding.apply {
        btnFindBefriender.setOnClickListener {
            NavigationUtils.navigateToCall(
                requireContext(),
                getString(R.string.befriender_phone_Call)
            )
        }
        tvViewMoodBoard.setOnClickListener {
            // Ends the whole host activity rather than popping this fragment, and the activity
            // that launched it receives RESULT_OK.
            requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun fillView(mood: String?) {
        mood ?: return
        // The match is exact and case-sensitive, so any other string falls to the stressed hint.
        // For example, "calm" or "Happy" both show success_hint_stressed.
        val successHint = when (mood) {
            "happy" -> getString(R.string.success_hint_happy)
            "anxious" -> getString(R.string.success_hint_anxious)
            "sad" -> getString(R.string.success_hint_sad)
            "angry" -> getString(R.string.success_hint_angry)
            "excited" -> getString(R.string.success_hint_excited)
            else -> getString(R.string.success_hint_stressed)
        }
        binding.tvSuccessHint.text = successHint
    }
}
