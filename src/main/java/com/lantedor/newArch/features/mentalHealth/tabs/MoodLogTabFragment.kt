/*
 * Shows the mood log tab: the latest logged mood with its answers and insight texts, a short mood
 * history and a list of articles, all fed by a view model shared with the host activity.
 * onViewCreated starts two flow collectors tied to the view lifecycle, one for logged moods and
 * one for landing config; each shows or hides progress and updates views on success. It also wires
 * buttons to navigation. Each logged-moods success rebuilds the answer rows and hands the mood
 * list to populateHistoricalData, which maps it to MoodItem rows. The binding exists only between
 * onCreateView and onDestroyView, so every view access must fall inside that window.
 */
package com.lantedor.newArch.features.mentalHealth.tabs

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.databinding.FragmentMentalHealthMoodLogTabBinding
import com.lantedor.databinding.ListItemMoodLabelBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodShallow
import com.lantedor.newArch.data.remote.mentalHealth.data.toDisplayedAnswer
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.mentalHealth.MentalArticlesAdapter
import com.lantedor.newArch.features.mentalHealth.MentalHealthLineItemAdapter
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.features.mentalHealth.MoodItem
import com.lantedor.newArch.features.mentalHealth.enum_.MentalHealthMoodLabelLocalisation
import com.lantedor.newArch.features.mentalHealth.enum_.Moods
import com.lantedor.newArch.models.BodyParts
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.locale
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDividerItemDecoration

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import kotlinx.coroutines.launch

class MoodLogTabFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentMentalHealthMoodLogTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding; the collectors
     * are tied to viewLifecycleOwner, so they stop before the binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily on first use in populateHistoricalData. A click on a MoodItem row opens the
     * mood details screen with that row's id; any other item type is only logged.
     */
    private val historicalDataAdapter: MentalHealthLineItemAdapter by lazy {
        MentalHealthLineItemAdapter {
            if (it is MoodItem) {
                findNavController().navigateSafe(
                    R.id.mental_health_mood_details,
                    bundleOf("EXTRA_MOOD_DETAILS_ID" to it.id),
                )
            } else {
                Logger.e(TAG, "dataAdapter - unexpected item")
            }
        }
    }

    /**
     * Scoped to the activity, so the collected flows and selectTabDestination act on state shared
     * with the other tabs.
     */
    private val viewModel: MentalHealthViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMentalHealthMoodLogTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy
        // while the fragment instance itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent each time the view is created, not only once per fragment.
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhm")

        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection when it returns, so the views are rebuilt from the latest emission.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getLoggedMoods.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when (it) {
                    is Resource.Failure -> hideProgress()
                    is Resource.Loading -> showProgress()
                    is Resource.Success -> {
                        hideProgress()
                        // A null latestMood, or null data, means nothing is logged yet: the
                        // log-mood prompt is shown and the last-mood card is hidden.
                        val lastLoggedMood = it.data?.latestMood

                        with(binding) {
                            val shouldShowEmptyMoodLabel = lastLoggedMood == null
                            clLogMood.isVisible = shouldShowEmptyMoodLabel
                            clLastLoggedMood.isVisible = !shouldShowEmptyMoodLabel
                            // Medium localized date in the app locale; when the date is null, the
                            // old text is kept.
                            lastLoggedMood?.date?.let { tvLastLoggedDate.text = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(it) }
                            // The server name is matched against each Moods label to pick a
                            // localized string. A null name falls back to the HAPPY text, and an
                            // unknown name is shown as received.
                            tvLastLoggedMoodName.text = when (lastLoggedMood?.name) {
                                Moods.HAPPY.label, null -> getString(Moods.HAPPY.nameRes)
                                Moods.EXCITED.label -> getString(Moods.EXCITED.nameRes)
                                Moods.ANGRY.label -> getString(Moods.ANGRY.nameRes)
                                Moods.SAD.label -> getString(Moods.SAD.nameRes)
                                Moods.STRESS.label -> getString(Moods.STRESS.nameRes)
                                Moods.CALM.label -> getString(Moods.CALM.nameRes)
                                else -> lastLoggedMood?.name
                            }
                            // Reset on every success so the listener captures the current
                            // lastLoggedMood.
                            btnLogMoodHistory.setOnClickListener {
                                // If a mood is already logged today, a confirm dialog comes first
                                // and Continue opens the log screen with that mood passed as
                                // EXTRA_MOOD_DETAILS; Cancel does nothing. On any other day the
                                // log screen opens empty.
                                if (lastLoggedMood?.date == LocalDate.now()) {
                                    ViewUtilsKt.showAlert(
                                        requireContext(),
                                        getString(R.string.mental_health_existing_mood_title),
                                        getString(R.string.mental_health_existing_mood_desc),
                                        btnPositiveText = getString(R.string.btn_continue),
                                        btnNegativeText = getString(R.string.btn_cancel),
                                    ) { _, which ->
                                        if (which == DialogInterface.BUTTON_POSITIVE)
                                            navController?.navigateSafe(R.id.mental_health_log_new_mood, bundleOf("EXTRA_MOOD_DETAILS" to lastLoggedMood))
                                    }
                                } else {
                                    navController?.navigateSafe(R.id.mental_health_log_new_mood)
                                }
                            }

                            // Cleared first because every emission adds one row per labelled
                            // questionnaire; without this the rows would pile up.
                            llMoodLabelContainer.removeAllViews()
                            // Questionnaires without a label are skipped; a null mood or a null
                            // list adds no rows.
                            lastLoggedMood?.questionnaires?.filter { it.label != null }?.forEach {
                                val answer = it.toDisplayedAnswer(requireContext(), BodyParts.OrganFormat.ORGAN_ONLY)

                                // Inflated without a parent and attached to the container below;
                                // inside apply, root is the label row.
                                val binding = ListItemMoodLabelBinding.inflate(this@MoodLogTabFragment.layoutInflater).apply {
                                    // Reason answers are kept to one line and cut off with an
                                    // ellipsis at the end.
                                    if (it.label?.lowercase() == "reason") {
                                        root.setSingleLine()
                                        root.ellipsize = TextUtils.TruncateAt.END
                                    }
                                    // The lowercased label is compared with each localisation key.
                                    // Known keys use the localized label, and physical sensation
                                    // puts its answer on a new line. Unknown labels are shown as
                                    // received.
                                    root.text = when (it.label?.lowercase()) {
                                        MentalHealthMoodLabelLocalisation.INTENSITY.text -> spanQnsAns("${getString(MentalHealthMoodLabelLocalisation.INTENSITY.textRes)}: $answer", answer)
                                        MentalHealthMoodLabelLocalisation.REASON.text -> spanQnsAns("${getString(MentalHealthMoodLabelLocalisation.REASON.textRes)}: $answer", answer)
                                        MentalHealthMoodLabelLocalisation.PHYSICAL_SENSATION.text -> spanQnsAns("${getString(MentalHealthMoodLabelLocalisation.PHYSICAL_SENSATION.textRes)}:\n$answer", answer)
                                        else -> spanQnsAns("${it.label}: $answer", answer)
                                    }
                                }
                                llMoodLabelContainer.addView(binding.root)
                            }
                            clLogMood.requestLayout()
                            // A null imageUrl, including when no mood is logged, leaves the
                            // placeholder in place.
                            Glide.with(this@MoodLogTabFragment).load(lastLoggedMood?.imageUrl).placeholder(R.drawable.ic_placeholder_photo).into(ivLastLoggedMood)
                            // Each insight text shows only when it is not blank; the spacing view
                            // shows if at least one of them does.
                            with(lastLoggedMood) {
                                tvLastLoggedMoodInsightTitle.isVisible = !this?.commentTitle.isNullOrBlank()
                                tvLastLoggedMoodInsightTitle.text = this?.commentTitle
                                tvLastLoggedMoodInsightDesc.isVisible = !this?.commentDescription.isNullOrBlank()
                                tvLastLoggedMoodInsightDesc.text = this?.commentDescription
                                insightPadding.isVisible = !this?.commentTitle.isNullOrBlank() || !this?.commentDescription.isNullOrBlank()
                            }

                            // Called even when latestMood is null; a null or empty list hides the
                            // whole history group.
                            populateHistoricalData(it.data?.moods)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.landingConfig.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when (it) {
                    is Resource.Failure -> hideProgress()
                    is Resource.Loading -> showProgress()
                    is Resource.Success -> {
                        hideProgress()

                        // Hidden only when insights are disabled and the user is premium; every
                        // other case, including null data, shows the button.
                        binding.btnLastLoggedMoodInsight.visibility = if (
                            it.data?.isMoodInsightEnabled == false && it.data?.isPremium == true
                        ) View.GONE else View.VISIBLE
                    }
                }
            }
        }

        binding.btnLastLoggedMoodInsight.setOnClickListener {
            // Asks the shared view model to switch tabs instead of navigating from here.
            viewModel.selectTabDestination(R.id.mental_health_insights_tab)
        }

        // Unlike btnLogMoodHistory, this opens the log screen without checking for a mood already
        // logged today.
        binding.btnLogMood.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhm_add")
            navController?.navigateSafe(R.id.mental_health_log_new_mood)
        }

        binding.btnViewAll.setOnClickListener {
            navController?.navigateSafe(R.id.mental_health_mood_list)
        }

        binding.btnShowMore.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhm_article_explore")
            // Goes to the general article list through the activity, not through this fragment's
            // nav graph.
            NavigationUtils.navigateToArticles(requireActivity())
        }

        binding.rvArticles.adapter = articlesAdapter
        // Observed with viewLifecycleOwner. A null result submits null and empties the list.
        viewModel.getArticlesSuccess.observe(viewLifecycleOwner) {
            articlesAdapter.submitList(it?.tips)
        }
    }

    /**
     * Runs on every logged-moods success, so everything here runs once per emission.
     */
    private fun populateHistoricalData(moods: List<MentalHealthMoodShallow>?) {
        binding.grpHistoricalData.isVisible = !moods.isNullOrEmpty()

        // Divider is 1 dp thick between rows and is left off after the last row.
        binding.rvHistoricalData.addItemDecoration(
            MaterialDividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                isLastItemDecorated = false
                dividerColor = Color.parseColor("#1A4E4E4E")
                dividerThickness = ViewUtils.convertDpToPx(1)
            },
        )
        binding.rvHistoricalData.adapter = historicalDataAdapter
        // Each shallow mood becomes a MoodItem with only id, name, iconUrl and _date; a null list
        // is submitted as null.
        historicalDataAdapter.submitList(
            moods?.map {
                MoodItem(
                    id = it.id,
                    name = it.name,
                    iconUrl = it.iconUrl,
                    _date = it._date,
                )
            },
        )
    }

    // Renders the answer part of the text in the regular font.
    private fun spanQnsAns(label: String, answer: String): SpannableString {
        return SpannableString(label).apply {
            val font = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
            if (font != null) {
                // The span starts at the first place the answer appears in the label. For example,
                // "Intensity: 7" with answer "7" spans from index 11 to 12. If the font can't be
                // loaded, the text stays unstyled.
                setSpan(TypefaceSpan(font), indexOf(answer), indexOf(answer) + answer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Created on first access in onViewCreated. A click logs an analytics event with the article
     * id, then opens the article details, using 0 when chatCategoryId is null.
     */
    private val articlesAdapter: MentalArticlesAdapter by lazy {
        MentalArticlesAdapter {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__mhm_article_select",
                bundleOf("id" to it.id),
            )
            it.id.let { id ->
                ArticleDetailsActivity.launch(
                    requireContext(),
                    id,
                    it.chatCategoryId ?: 0,
                )
            }
        }
    }

    companion object {
        /**
         * Tag for Logger messages from this fragment.
         */
        private const val TAG = "MoodLogTabFragment"
    }
}
