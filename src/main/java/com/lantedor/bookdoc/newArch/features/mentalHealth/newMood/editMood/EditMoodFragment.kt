/*
 * Shows a mood entry being edited and lets the user open the screens that change its description,
 * rating, source or mood type, then submit the result. All reads and writes go through a
 * MentalHealthViewModel obtained with getSharedViewModelWithParams, whose newMoodLiveData fills
 * the view. Listeners and observers are set up once the view exists. Tapping done calls
 * submitEditMode, and the loading, success and failure streams then show progress, close the
 * activity on success, or show a toast on failure.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.editMood

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentEditMoodBinding
import com.lantedor.bookdoc.newArch.data.remote.models.request.MentalHealthMood
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.NewMoodTypeActivity
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class EditMoodFragment : BaseNavFragmentWithDagger() {
    /**
     * Inflated on first access and then kept for the fragment's lifetime, so every call to
     * onCreateView returns the same root view.
     */
    val binding: FragmentEditMoodBinding by lazy { FragmentEditMoodBinding.inflate(layoutInflater) }

    /**
     * PUBLICATION lets the initializer run more than once under concurrent first access, but every
     * caller ends up with the first value stored.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this@EditMoodFragment, MentalHealthViewModel::class.java)
    }

    /**
     * Hands this fragment's view model to the base class as a one-element list.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScrollView {
        // The layout's root is a ScrollView, which matches the narrowed return type.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because the observers need
        // viewLifecycleOwner, which exists only once the view has been created.
        setListeners()
        setObservers()
    }

    private fun setListeners() = binding.apply {
        icEditDescription.setOnClickListener {
            // Looks up the controller of the activity's mood_nav_fragment container rather than
            // this fragment's own controller.
            Navigation.findNavController(requireActivity(), R.id.mood_nav_fragment)
                .navigateSafe(R.id.fragment_new_mood)
        }

        icEditRating.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.mood_nav_fragment)
                .navigateSafe(R.id.fragment_new_mood_level)
        }

        icEditSource.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.mood_nav_fragment)
                .navigateSafe(R.id.fragment_new_mood_source)
        }

        icEditMood.setOnClickListener {
            val intent = Intent(requireContext(), NewMoodTypeActivity::class.java)
            // The request code 0 must match the check in onActivityResult, or the chosen mood is
            // never applied.
            intent.putExtra("edit_mood", true)
            startActivityForResult(intent, 0)
        }

        btnDone.setOnClickListener {
            viewModel.submitEditMode()
        }

        icBack.setOnClickListener {
            requireActivity().finish()
        }

    }

    private fun setObservers() {
        // A null emission throws a NullPointerException because of the non-null assertion.
        viewModel.newMoodLiveData.observe(viewLifecycleOwner) { mood ->
            fillView(mood!!)
        }

        // Any emission shows the progress indicator, whatever its value.
        viewModel.getEditMoodLoading.observe(viewLifecycleOwner) {
            showProgress()
        }

        viewModel.getEditMoodSuccess.observe(viewLifecycleOwner) {
            hideProgress()
            requireActivity().finish()
        }

        viewModel.getEditMoodFailure.observe(viewLifecycleOwner) { event ->
            hideProgress()
            // A toast appears only when the event, its content and errorMessageString are all
            // non-null. The progress indicator is hidden in every case.
            event?.getContentIfNotHandled()?.errorMessageString?.let { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun fillView(mood: MentalHealthMood) = binding.apply {
        mood.apply {
            setIcon(this.mood)
            tvDescriptionValue.text = description
            // The stored form is shown with a slash, so "work_or_school" is displayed as
            // "work/school". A null source clears the text.
            tvSourceValue.text = source?.replace("_or_", "/")
            tvRatingValue.text = level.toString()
        }
    }

    private fun setIcon(mood: String?) = binding.apply {
        // A null or unrecognised mood matches no branch, so the previous icon and caption stay on
        // screen.
        when (mood) {
            "excited" -> {
                ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_excited
                    )
                )
                tvCurrentMoodTxt.text =
                    getString(R.string.edit_mood_description_excited)
            }

            "anxious" -> {
                ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_anxious
                    )
                )
                tvCurrentMoodTxt.text =
                    getString(R.string.edit_mood_description_anxious)
            }

            "sad" -> {
                ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_sad
                    )
                )
                tvCurrentMoodTxt.text =
                    getString(R.string.edit_mood_description_sad)
            }

            "angry" -> {
                ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_angry
                    )
                )
                tvCurrentMoodTxt.text =
                    getString(R.string.edit_mood_description_angry)
            }

            "happy" -> {
                ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_happy
                    )
                )
                tvCurrentMoodTxt.text =
                    getString(R.string.edit_mood_description_happy)
            }

            "stressed" -> {
                ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_stressed
                    )
                )
                tvCurrentMoodTxt.text =
                    getString(R.string.edit_mood_description_stressed)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            // A missing intent or a missing "mood" extra passes an empty string. The result code
            // is not checked, so this also happens when the activity returns without a result.
            viewModel.setMood(data?.extras?.getString("mood") ?: "", null)
            // The view is redrawn at once from the current value instead of waiting for the
            // observer. This throws if the value is still null.
            fillView(viewModel.newMoodLiveData.value!!)
        }
    }
}
