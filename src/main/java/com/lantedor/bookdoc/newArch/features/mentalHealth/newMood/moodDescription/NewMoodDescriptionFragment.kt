/*
 * Shows the description step for a new or edited mood entry, where the user types free text about
 * the chosen mood and each change is pushed into MentalHealthViewModel through setNewMoodParams.
 * Values flow back through newMoodLiveData into fillView, which sets the field text, mood icon,
 * title and hint. editMoodActivatedLiveData controls whether the next button is shown. Listeners
 * and observers are attached in onViewCreated, after onCreateView has returned the binding's root,
 * and next moves to the source step inside the mood_nav_fragment host.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodDescription

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNewMoodDescriptionBinding
import com.lantedor.bookdoc.newArch.data.remote.models.request.MentalHealthMood
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class NewMoodDescriptionFragment : BaseNavFragmentWithDagger() {

    /**
     * Created on first use through getSharedViewModelWithParams. PUBLICATION mode lets concurrent
     * first reads each run the initializer, but only the first result is kept and returned.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, MentalHealthViewModel::class.java)
    }

    /**
     * Inflated once, the first time it is read, and that same binding backs every later access,
     * including the root returned from onCreateView.
     */
    val binding by lazy {
        FragmentNewMoodDescriptionBinding.inflate(layoutInflater)
    }

    /**
     * Hands the mood view model to the base fragment as this screen's only view model.
     */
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
        // Listeners are attached first. When fillView later calls setText, the watcher sees that
        // change too and sends the text on to setNewMoodParams.
        setListeners()
        setObservers()
    }

    private fun setListeners() = with(binding) {
        edDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so the view model holds the full current text after each
                // keystroke, not only when the user leaves the field. Clearing the field sends an
                // empty string.
                viewModel.setNewMoodParams(description = s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        btnNext.setOnClickListener {
            // Looks up the controller of the mood_nav_fragment host in the activity rather than
            // this fragment's own, then moves to the source step. The description has already been
            // stored by the watcher.
            Navigation.findNavController(requireActivity(), R.id.mood_nav_fragment)
                .navigateSafe(R.id.fragment_new_mood_source)
        }

        icBack.setOnClickListener {
            // Delegates to the activity's back handling instead of popping the nav controller
            // directly.
            requireActivity().onBackPressed()
        }
    }

    private fun setObservers() {
        viewModel.newMoodLiveData.observe(viewLifecycleOwner) { newMood ->
            fillView(newMood)
        }
        // In edit mode the "next" step is not offered
        viewModel.editMoodActivatedLiveData.observe(viewLifecycleOwner) { editMoodActivated ->
            binding.btnNext.visibility = if (editMoodActivated!!) View.GONE else View.VISIBLE
        }
    }

    private fun fillView(mood: MentalHealthMood?) = with(binding) {
        // Only a non-null description replaces the field text, so a mood with no description
        // leaves whatever is typed untouched. setText only runs when the stored text differs
        // from the field, so the watcher's own updates do not reset the field.
        if (mood?.description != null && mood?.description != edDescription.text.toString()) edDescription.setText(mood?.description)
        // Picks icon, title and hint from the mood string. The match is exact and case-sensitive,
        // and a null or unlisted mood matches no branch, leaving the previous icon, title and hint
        // in place. For example, "happy" shows ic_mood_happy with the happy title and hint, while
        // "Happy" changes nothing.
        when (mood?.mood) {
            "stressed" -> {
                imgMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_stressed
                    )
                )
                title.text = getString(R.string.mood_description_stressed)
                edDescription.hint = getString(R.string.mood_description_stressed_hint)
            }
            "happy" -> {
                imgMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_happy
                    )
                )
                title.text = getString(R.string.mood_description_happy)
                edDescription.hint = getString(R.string.mood_description_happy_hint)
            }
            "angry" -> {
                imgMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_angry
                    )
                )
                title.text = getString(R.string.mood_description_angry)
                edDescription.hint = getString(R.string.mood_description_angry_hint)
            }
            "sad" -> {
                imgMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_sad
                    )
                )
                title.text = getString(R.string.mood_description_sad)
                edDescription.hint = getString(R.string.mood_description_sad_hint)
            }
            "anxious" -> {
                imgMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_anxious
                    )
                )
                title.text = getString(R.string.mood_description_anxious)
                edDescription.hint = getString(R.string.mood_description_anxious_hint)
            }
            "excited" -> {
                imgMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mood_excited
                    )
                )
                title.text = getString(R.string.mood_description_excited)
                edDescription.hint = getString(R.string.mood_description_excited_hint)
            }

        }
    }
}
