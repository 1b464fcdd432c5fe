/*
 * Lets the user choose one of five sources for a mood being recorded, and shows that mood's
 * picture and title above the choices. The fragment shares MentalHealthViewModel with the rest of
 * the mood flow. Tapping an option highlights it and writes its label into the view model as the
 * source. The observers fill the screen from moodLiveData and newMoodLiveData, and when
 * newMoodLiveData already holds a source, that option is selected again. Next becomes enabled once
 * a source is chosen and goes on to the mood level screen, and it is hidden while edit mode is
 * active.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodSource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNewMoodSourceBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe

import java.util.Locale

class NewMoodSourceFragment : BaseNavFragmentWithDagger() {
    /**
     * Created on first access from getSharedViewModelWithParams and reused afterwards;
     * getViewModels hands it to the base class.
     */
    private val viewModel: MentalHealthViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, MentalHealthViewModel::class.java)
    }
    /**
     * Inflated once on first access, with no parent container; onCreateView returns its root.
     */
    val binding by lazy {
        FragmentNewMoodSourceBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<BaseViewModel> =
        listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners go on before observers. A LiveData that already holds a value delivers it once
        // the view lifecycle starts, so a stored source reaches selectModeSource through the
        // observer.
        setListeners()
        setObservers()
    }

    private fun setListeners() = binding.apply {
        tvMoney.setOnClickListener {
            selectModeSource(tvMoney, moneyCheck)
        }
        tvWorkSchool.setOnClickListener {
            selectModeSource(tvWorkSchool, workCheck)
        }
        tvRelationship.setOnClickListener {
            selectModeSource(tvRelationship, relationshipCheck)
        }
        tvOthers.setOnClickListener {
            selectModeSource(tvOthers, othersCheck)
        }
        tvHealth.setOnClickListener {
            selectModeSource(tvHealth, healthCheck)
        }
        btnNext.setOnClickListener {
            // Navigates inside the mood_nav_fragment host; selectModeSource is the only code here
            // that enables this button.
            Navigation.findNavController(requireActivity(), R.id.mood_nav_fragment)
                .navigateSafe(R.id.fragment_new_mood_level)
        }
        icBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * This is single choice: resetAll clears all five options before the chosen one is
     * highlighted. The source stored is the label's displayed text, lowercased in the default
     * locale, so a label reading "Money" gives "money".
     */
    private fun selectModeSource(selectedText: TextView, selectedTick: ImageView) = binding.apply {
        resetAll()
        selectedText.setTextColor(ContextCompat.getColor(requireContext(), R.color.flamingo))
        selectedTick.visibility = View.VISIBLE
        viewModel.setNewMoodParams(source = selectedText.text.toString().lowercase(Locale.getDefault()))
        btnNext.isEnabled = true
    }

    private fun resetAll() = binding.apply {
        val textViews = listOf(tvHealth, tvMoney, tvOthers, tvRelationship, tvWorkSchool)
        textViews.forEach {
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.nero))
        }
        val checkImages = listOf(healthCheck, moneyCheck, othersCheck, relationshipCheck, workCheck)
        checkImages.forEach {
            it.visibility = View.GONE
        }
    }

    private fun setObservers() {
        viewModel.moodLiveData.observe(viewLifecycleOwner) { mood ->
            fillView(mood)
        }
        // While editing, Next is hidden, and picking a source only updates the view model.
        viewModel.editMoodActivatedLiveData.observe(viewLifecycleOwner) { activated ->
            binding.btnNext.visibility = if (activated) View.GONE else View.VISIBLE
        }
        viewModel.newMoodLiveData.observe(viewLifecycleOwner) { mood ->
            mood.mood?.let {
                fillView(it)
                // A matching key selects its option through selectModeSource, which writes the
                // label text back to the view model as the source.
                when (mood.source) {
                    "work_or_school" -> {
                        selectModeSource(binding.tvWorkSchool, binding.workCheck)
                    }
                    "health" -> {
                        selectModeSource(binding.tvHealth, binding.healthCheck)
                    }
                    "others" -> {
                        selectModeSource(binding.tvOthers, binding.othersCheck)
                    }
                    "relationship" -> {
                        selectModeSource(binding.tvRelationship, binding.relationshipCheck)
                    }
                    "money" -> {
                        selectModeSource(binding.tvMoney, binding.moneyCheck)
                    }
                    else -> resetAll()
                }
            }
        }
    }

    /**
     * Maps the mood key to its icon and to a noun for the title format, for example "sad" gives
     * ic_mood_sad and "sadness". Any other string leaves the current image and title unchanged.
     */
    private fun fillView(mood: String) = binding.apply {
        when (mood) {
            "excited" -> {
                imgMood.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mood_excited))
                title.text = getString(R.string.mood_source_title, "excitement")
            }
            "anxious" -> {
                imgMood.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mood_anxious))
                title.text = getString(R.string.mood_source_title, "anxiety")
            }
            "sad" -> {
                imgMood.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mood_sad))
                title.text = getString(R.string.mood_source_title, "sadness")
            }
            "angry" -> {
                imgMood.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mood_angry))
                title.text = getString(R.string.mood_source_title, "anger")
            }
            "happy" -> {
                imgMood.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mood_happy))
                title.text = getString(R.string.mood_source_title, "happiness")
            }
            "stressed" -> {
                imgMood.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mood_stressed))
                title.text = getString(R.string.mood_source_title, "stress")
            }
        }
    }
}
