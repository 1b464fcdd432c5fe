/*
 * Shows one logged mood, taken either from a parcelable argument or loaded by id through the
 * activity-scoped MoodViewModel. It then renders the date, name, image, label lines and a question
 * list. Two collectors run on the view lifecycle: one turns the progress indicator on or off from
 * the Resource state of moodDetails, and the other redraws the screen from displayedMoodDetails.
 * The edit menu item reads the current Success value and refuses moods older than seven days;
 * otherwise it opens the log-mood destination with the mood and an edit flag. The binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentMoodDetailsBinding
import com.lantedor.databinding.ListItemMoodLabelBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.toDisplayedAnswer
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.BodyParts
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MoodDetailsFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "MoodDetailsFragment"

        /**
         * Argument key for the parcelable mood, also reused as the key when passing the mood on to
         * the edit destination.
         */
        const val EXTRA_MOOD_DETAILS = "EXTRA_MOOD_DETAILS"
        const val EXTRA_MOOD_DETAILS_ID = "EXTRA_MOOD_DETAILS_ID"
    }

    private var _binding: FragmentMoodDetailsBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView, since _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * A missing arguments bundle or key yields 0, which onViewCreated treats as no id and does not
     * fetch.
     */
    private val argMoodId get() = arguments?.getInt(EXTRA_MOOD_DETAILS_ID) ?: 0
    private val argMoodDetails get() = arguments?.getParcelable<MentalHealthMoodResponse>(EXTRA_MOOD_DETAILS)

    /**
     * Scoped to the activity, so the mood state is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    private val viewModel by activityViewModels<MoodViewModel> { viewModelFactory }
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMoodDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter while the binding is still set, so the RecyclerView stops
        // referencing it before the binding is dropped.
        binding.rvMoodQuestions.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the bottom by the system bar height; ignoring visibility keeps that padding even
        // while the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhm_mood_log_result")

        // A passed mood wins; the id is fetched only when no mood was passed and the id is
        // nonzero. With neither, nothing is loaded and the screen shows whatever the shared view
        // model already holds.
        argMoodDetails?.let {
            viewModel.setMoodDetails(it)
        } ?: argMoodId.takeIf { it != 0 }?.let {
            viewModel.getMoodDetails(it)
        }

        // Registered with viewLifecycleOwner so the provider is removed when this view is
        // destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_edit, menu)
            }

            // Recolours the edit title each time the menu is prepared, covering the whole title
            // from index 0 to its length.
            override fun onPrepareMenu(menu: Menu) {
                val editMenuItem = menu.findItem(R.id.action_edit)
                editMenuItem?.title?.let { menuTitle ->
                    val spannableMenuTitle = SpannableString(menuTitle)
                    spannableMenuTitle.setForegroundColorSpan(
                        requireContext(),
                        R.color.coral_figma,
                        0,
                        menuTitle.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    editMenuItem.title = spannableMenuTitle
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.action_edit -> {
                        // This reads whatever value the view model holds when the edit item is
                        // tapped, and ignores the tap unless it is a loaded Success value.
                        val moodDetails = (viewModel.moodDetails.value as? Resource.Success<MentalHealthMoodResponse>
                            ?: return true).data

                        // Moods logged more than a week ago can no longer be edited
                        val editableMoodDate = LocalDate.now().minusDays(7)
                        // A null date never blocks editing. A mood dated eight days ago is before
                        // today minus seven and is refused, while one dated exactly seven days ago
                        // is not before that date and passes.
                        if (moodDetails?.date?.isBefore(editableMoodDate) == true) {
                            ViewUtilsKt.showAlert(
                                requireContext(),
                                getString(R.string.mental_health_mood_edit_error_title),
                                getString(R.string.mental_health_mood_edit_error_desc),
                                btnPositiveText = getString(R.string.btn_okay)
                            )
                            return true
                        }

                        // The boolean extra marks this navigation as coming from the details edit
                        // path.
                        return findNavController().navigateSafe(
                            R.id.mental_health_log_new_mood,
                            bundleOf(
                                EXTRA_MOOD_DETAILS to moodDetails,
                                "EXTRA_FROM_MOOD_DETAILS_EDIT" to true
                            )
                        )
                    }
                }

                // Any other item is reported as unhandled so other handlers can take it.
                return false
            }
        }, viewLifecycleOwner)

        val adapter = MoodAnswerAdapter()

        binding.rvMoodQuestions.apply {
            val divider = MaterialDividerItemDecoration(
                requireContext(), MaterialDividerItemDecoration.VERTICAL
            ).apply {
                // No divider is drawn after the last row.
                isLastItemDecorated = false
                dividerColor = Color.parseColor("#1A4E4E4E")
                dividerThickness = ViewUtils.convertDpToPx(1)
            }

            addItemDecoration(divider)
        }

        binding.rvMoodQuestions.adapter = adapter
        binding.rvMoodQuestions.isNestedScrollingEnabled = false

        // Null values are skipped, so the progress state only changes once a value arrives; any
        // non-Loading state, success or not, hides progress.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.moodDetails
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { details ->
                    if (details is Resource.Loading)
                        this@MoodDetailsFragment.showProgress()
                    else
                        this@MoodDetailsFragment.hideProgress()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is a nullable pair, and only its first part is used for rendering.
            viewModel.displayedMoodDetails
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { moodDetails ->

                    val mood = moodDetails?.first

                    // When the mood has no date, both the date text and its suffix icon are hidden
                    // instead of showing stale text.
                    mood?.date?.let {
                        binding.tvMoodDate.text = it.format(
                            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                                .withLocale(getLocale())
                        )
                    } ?: run {
                        binding.ivMoodSectionSuffix.visibility = View.GONE
                        binding.tvMoodDate.visibility = View.GONE
                    }
                    binding.tvLastLoggedMoodName.text = mood?.name

                    // Clears the previous lines first, so each re-emission rebuilds them instead
                    // of appending duplicates.
                    binding.llMoodLabelContainer.removeAllViews()

                    (mood?.questionnaires?.filter { it.label != null } ?: emptyList()).forEach {
                            qa ->

                        val ans = qa.toDisplayedAnswer(requireContext(), BodyParts.OrganFormat.ORGAN_ONLY)

                        val itemBinding = ListItemMoodLabelBinding.inflate(layoutInflater)

                        // Labels are matched case-insensitively; a "reason" line is kept to one
                        // line and cut with an ellipsis at the end.
                        when (qa.label?.lowercase()) {
                            "reason" -> {
                                itemBinding.root.apply {
                                    setSingleLine()
                                    ellipsize = TextUtils.TruncateAt.END
                                }
                            }
                        }

                        // "physical sensation" puts the answer on its own line, while every other
                        // label puts it after a colon and space; for example, label Mood with
                        // answer Calm gives "Mood: Calm", with Calm in the regular font.
                        itemBinding.root.text = when (qa.label?.lowercase()) {
                            "physical sensation" -> spanQnsAns("${qa.label}:\n$ans", ans)
                            else -> spanQnsAns("${qa.label}: $ans", ans)
                        }

                        binding.llMoodLabelContainer.addView(itemBinding.root)
                    }

                    // Loads the mood image into the view, showing the placeholder drawable while
                    // it loads.
                    Glide.with(this@MoodDetailsFragment)
                        .load(mood?.imageUrl)
                        .placeholder(R.drawable.ic_placeholder_photo)
                        .into(binding.ivLastLoggedMood)

                    // The list gets every questionnaire, including the unlabelled ones filtered
                    // out of the lines above.
                    adapter.submitList(mood?.questionnaires)
                }
        }
    }

    /**
     * Applies the regular font to the first occurrence of contentPart in fullText. Callers build
     * fullText to contain contentPart, so indexOf finds a match. If the answer also appears inside
     * the label, the earlier match is styled: "Feeling: Feel" styles the "Feel" in "Feeling". An
     * empty answer yields a zero-length span at index 0, and a font that fails to load leaves the
     * text unstyled.
     */
    private fun spanQnsAns(fullText: String, contentPart: String): SpannableString {
        val spannableString = SpannableString(fullText)
        ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)?.let {
            spannableString.setSpan(
                TypefaceSpan(it),
                spannableString.indexOf(contentPart),
                spannableString.indexOf(contentPart) + contentPart.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }
}
