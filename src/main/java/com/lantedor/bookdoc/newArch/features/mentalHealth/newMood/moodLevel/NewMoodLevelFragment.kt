/*
 * Shows the last step of new-mood entry, where the user sets the intensity of the chosen mood on a
 * seek bar and saves it. Bar moves are written through setNewMoodParams into
 * MentalHealthViewModel, and newMoodLiveData flows back into fillView, which places the bar, picks
 * its thumb and sets the title. Saving calls submitNewMood, and the loading, success and failure
 * LiveData then drive the progress indicator, the move to the summary screen or an error toast.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodLevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNewMoodLevelBinding
import com.lantedor.bookdoc.newArch.data.remote.models.request.MentalHealthMood
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class NewMoodLevelFragment : BaseNavFragmentWithDagger() {

    /**
     * Internal rather than private, so other code in this module can reach this instance. It is
     * created lazily through getSharedViewModelWithParams.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, MentalHealthViewModel::class.java)
    }

    val binding by lazy {
        FragmentNewMoodLevelBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObservers()
    }

    private fun setListeners() = with(binding) {
        // fromUser is ignored, so programmatic changes, such as fillView setting the progress, are
        // echoed to tvLevel and sent to the view model just like drags.
        seekLevel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tvLevel.text = progress.toString()
                // Example: a mood with no level makes fillView set progress to 3. If the bar held
                // another value, this callback shows "3" and passes moodLevel = 3 on, so the
                // default also reaches the view model.
                viewModel.setNewMoodParams(moodLevel = progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Only starts the request; the outcome arrives through the submit LiveData observed in
        // setObservers.
        btnSave.setOnClickListener {
            viewModel.submitNewMood()
        }

        icBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Runs inside with(viewModel), so the unqualified LiveData names below are members of the mood
     * view model.
     */
    private fun setObservers() = with(viewModel) {
        newMoodLiveData.observe(viewLifecycleOwner) { newMood ->
            fillView(newMood)
        }
        // In edit mode the save button is not offered
        viewModel.editMoodActivatedLiveData.observe(viewLifecycleOwner) { editMoodActivated ->
            binding.btnSave.visibility = if (editMoodActivated!!) View.GONE else View.VISIBLE
        }
        getSubmitMoodLoading.observe(viewLifecycleOwner) {
            showProgress()
        }
        // On success the view model is told the mood was created before the host controller moves
        // to the summary step.
        getSubmitMoodSuccess.observe(viewLifecycleOwner) {
            hideProgress()
            viewModel.onNewMoodCreated()
            Navigation.findNavController(requireActivity(), R.id.mood_nav_fragment)
                .navigateSafe(R.id.fragment_new_mood_summary)
        }
        getSubmitMoodFailure.observe(viewLifecycleOwner) {
            hideProgress()
            // Shows the message from contentIfNotHandled, or an empty toast when that chain gives
            // null.
            Toast.makeText(requireActivity(), it?.contentIfNotHandled?.errorMessageString ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    private fun fillView(mood: MentalHealthMood?) = with(binding) {
        // Level 3 is used when no level has been chosen yet
        seekLevel.progress = mood?.level ?: 3
        // Thumb and title follow the exact mood string. "stressed" uses its own title string,
        // while the other moods fill a noun into mood_level_title, so "sad" gives "sadness". A
        // null or unlisted mood keeps the current thumb and title.
        when (mood?.mood) {
            "happy" -> {
                seekLevel.thumb =
                    ContextCompat.getDrawable(requireContext(), R.drawable.mood_thumb_happy)
                title.text = getString(R.string.mood_level_title, "happiness")
            }
            "angry" -> {
                seekLevel.thumb =
                    ContextCompat.getDrawable(requireContext(), R.drawable.mood_thumb_angry)
                title.text = getString(R.string.mood_level_title, "anger")
            }
            "sad" -> {
                seekLevel.thumb =
                    ContextCompat.getDrawable(requireContext(), R.drawable.mood_thumb_sad)
                title.text = getString(R.string.mood_level_title, "sadness")
            }
            "anxious" -> {
                seekLevel.thumb =
                    ContextCompat.getDrawable(requireContext(), R.drawable.mood_thumb_anxious)
                title.text = getString(R.string.mood_level_title, "anxiety")
            }
            "excited" -> {
                seekLevel.thumb =
                    ContextCompat.getDrawable(requireContext(), R.drawable.mood_thumb_excited)
                title.text = getString(R.string.mood_level_title, "excitement")
            }
            "stressed" -> {
                seekLevel.thumb =
                    ContextCompat.getDrawable(requireContext(), R.drawable.mood_thumb_stressed)
                title.text = getString(R.string.stress_level_title)
            }

        }
    }
}
