/*
 * Shows one step appeal: its date, a step count with styled unit text, an optional appeal deadline
 * and a collapsible list of entries. The appeal id is read from the launching intent. The view
 * model is asked to load it on every resume and again whenever the upload dialog posts a result
 * under the shared request key. Each loaded state collected while the screen is started is
 * rendered. A local show-full flag drives both the show more/less label and the adapter's
 * expansion, and each render resets it to collapsed.
 */
package com.lantedor.newArch.features.stepappeal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lantedor.R
import com.lantedor.databinding.ActivityStepAppealDetailsBinding
import com.lantedor.newArch.features.activ.details.StepsAppealUploadDialog
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.stepappeal.adapter.StepAppealDetailsAdapter
import com.lantedor.newArch.features.stepappeal.viewmodel.StepAppealDetailsViewModel
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.getLocale
import java.text.NumberFormat
import kotlinx.coroutines.launch

class StepAppealDetailsActivity : BaseNavActivityWithDagger() {

    companion object {
        const val EXTRA_STEP_APPEAL_DETAIL_ID = "EXTRA_STEP_APPEAL_DETAIL_ID"

        /**
         * Packs the id as an int extra; stepAppealDetailId reads it back from the intent on every
         * access.
         */
        fun startActivity(context: Context, stepAppealDetailId: Int) {
            val intent = Intent(context, StepAppealDetailsActivity::class.java).apply {
                putExtra(EXTRA_STEP_APPEAL_DETAIL_ID, stepAppealDetailId)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityStepAppealDetailsBinding
    private val viewModel by viewModels<StepAppealDetailsViewModel>()
    private val dateFormatter by lazy { getDateTimeFormatter("dd MMM yyyy", getLocale()) }
    private val adapter by lazy {
        StepAppealDetailsAdapter {
            // Uses the same request key that onCreate listens on, so a result from this dialog
            // triggers a reload of the appeal.
            StepsAppealUploadDialog.newInstance("APPEAL_REQUEST_KEY", stepAppealDetailId, viewModel.stepAppealGuide).show(supportFragmentManager)
        }
    }
    /**
     * Starts collapsed, flips when the show more label is tapped and is set back to false after
     * each list submit.
     */
    private val showFull = MutableLiveData(false)
    /**
     * Formats whole numbers with the grouping of the app locale; ten integer digits is enough for
     * any Int value.
     */
    private val stepsFormatter by lazy {
        NumberFormat.getIntegerInstance(getLocale()).apply {
            maximumFractionDigits = 0
            maximumIntegerDigits = 10
        }
    }
    /**
     * Yields -1 when the extra is absent, and that value is passed to the view model unchanged.
     */
    private val stepAppealDetailId: Int
        get() = intent.getIntExtra(EXTRA_STEP_APPEAL_DETAIL_ID, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityStepAppealDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge on, content draws under the system bars, so the app bar is padded by
        // the top inset and the scroll view by the bottom inset. The insets are returned
        // unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, windowInsets ->
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemInsets.top)
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, windowInsets ->
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemInsets.bottom)
            windowInsets
        }
        // A result from the upload dialog reloads the appeal so the screen reflects the upload.
        supportFragmentManager.setFragmentResultListener("APPEAL_REQUEST_KEY", this) { _, _ ->
            viewModel.init(stepAppealDetailId)
        }
        binding.toolbar.setNavigationOnClickListener { onSupportNavigateUp() }
        binding.rvAppeals.adapter = adapter
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Loads on every resume, including the first one after onCreate, so returning from another
        // screen refreshes the data.
        viewModel.init(stepAppealDetailId)
    }

    fun setupObservers() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the UI is never updated
            // while hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState
                        .collect {
                            if (it.loading) progressDialog.show()
                            else progressDialog.dismiss()
                            renderUI(it.loaded)
                        }
                }
            }
        }
        // Each change updates the label and tells the adapter to show either all entries or the
        // shortened list.
        showFull.observe(this) {
            binding.tvShowMore.text = if (it) getString(R.string.text_show_less) else getString(R.string.text_show_more)
            adapter.toggleList(it)
        }
    }

    private fun renderUI(viewData: StepAppealDetailsViewModel.ViewData?) {
        // A null state leaves the current views as they are.
        viewData?.let { data ->
            binding.apply {
                tvAppealDate.text = dateFormatter.format(data.date)
                // Picks the singular unit word only for exactly one step; spanMainText then looks
                // for that word inside the formatted plural text.
                tvStepsCount.text = spanMainText(
                    formatSteps(data.steps),
                    if (data.steps == 1)
                        getString(R.string.txt_step_singular_lowercase)
                    else getString(R.string.txt_step_lowercase)
                )
                // The deadline line is shown only when a date exists and is hidden otherwise.
                data.appealBeforeDate?.let {
                    tvAppealBefore.isVisible = true
                    tvAppealBefore.text = formatAppealDate(dateFormatter.format(it))
                } ?: run {
                    tvAppealBefore.isVisible = false
                }
            }
            if (data.list.isEmpty()) binding.cVAppeals.isVisible = false
            else {
                binding.cVAppeals.isVisible = true
                // The toggle only appears when there are more than two entries, since shorter
                // lists have nothing to expand.
                if (data.list.size > 2) {
                    binding.tvShowMore.isVisible = true
                    binding.tvShowMore.setOnClickListener {
                        // Posts the negation of the current value; the observer applies it later
                        // on the main thread.
                        showFull.value?.let { showFull ->
                            this.showFull.postValue(!showFull)
                        }
                    }
                } else binding.tvShowMore.isVisible = false
                adapter.submitMasterList(data.list)
                // Every render collapses the list again, including renders after a reload.
                showFull.postValue(false)
            }
        }
    }

    private fun formatSteps(steps: Int): String {
        // The plural form is chosen by the raw count and filled with the locale-formatted number,
        // then lowercased to match the lowercase unit strings.
        return resources.getQuantityString(R.plurals.steps, steps, stepsFormatter.format(steps)).lowercase()
    }

    /**
     * Styles only the first occurrence of subText. For example, with "1,200 steps" and subText
     * "steps", the color and typeface cover "steps" and the 18dp size covers " steps".
     */
    private fun spanMainText(mainText: String, subText: String): SpannableStringBuilder {
        return SpannableStringBuilder(mainText).apply {
            val subtextColor = ForegroundColorSpan(ContextCompat.getColor(this@StepAppealDetailsActivity, R.color.greyish_brown))
            this.setSpan(
                subtextColor,
                indexOf(subText),
                indexOf(subText) + subText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The size span also covers the character just before the sub text
            val subtextSize = AbsoluteSizeSpan(18, true)
            this.setSpan(
                subtextSize,
                indexOf(subText).minus(1),
                indexOf(subText) + subText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The font may be null, in which case the typeface span is skipped and the other spans
            // still apply.
            val poppinsMedium = ResourcesCompat.getFont(this@StepAppealDetailsActivity, R.font.poppins_regular)
            poppinsMedium?.let {
                this.setSpan(
                    TypefaceSpan(poppinsMedium),
                    indexOf(subText),
                    indexOf(subText) + subText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun formatAppealDate(date: String): String {
        // Appends a space and the already formatted date to the label text.
        return getString(R.string.label_activ_anti_cheat_step_appeal_dashboard_item_desc) + " $date"
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes the activity when the base class cannot navigate up, and always reports the
        // event as handled.
        if (!super.onSupportNavigateUp())
            finish()
        return true
    }
}
