/*
 * Shows a history list for one activity metric and opens a detail screen when an item is tapped.
 * The companion's startActivity writes the intent extras, and getter properties read them back on
 * every access. onCreate passes those values to the view model once, then builds the list and
 * starts collecting the view model's flows while the screen is started. The loading status shows
 * or hides a progress dialog, and each emitted list is handed to the adapter. Every onResume asks
 * the view model to fetch again, so the list reloads when the user comes back from a detail
 * screen.
 */
package com.lantedor.newArch.features.activ.details.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.lantedor.R
import com.lantedor.databinding.ActivityActivDetailsHistoryBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.HistoryActivityAdapter
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import com.lantedor.newArch.features.activ.details.viewmodel.ActivDetailsHistoryViewModel
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.stepappeal.view.StepAppealDetailsActivity
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ActivDetailsHistoryActivity : BaseNavActivityWithDagger() {
    private val viewModel: ActivDetailsHistoryViewModel by viewModels()
    private lateinit var binding: ActivityActivDetailsHistoryBinding
    lateinit var historyAdapter: HistoryActivityAdapter
    /**
     * These getters read the intent each time they are used. A missing extra falls back to the
     * same default that startActivity uses, so leaving out an argument and a missing extra both
     * give the same value.
     */
    private val dateType: ActivDetailsDateType
        get() = intent.getParcelableExtra(EXTRA_DATE_TYPE) ?: ActivDetailsDateType.Monthly
    private val measurementType: Int
        get() = intent.getIntExtra(EXTRA_MEASUREMENT_TYPE, 4)
    private val startDate: String
        get() = intent.getStringExtra(EXTRA_START_DATE_STRING) ?: ""
    private val endDate: String
        get() = intent.getStringExtra(EXTRA_END_DATE_STRING) ?: ""
    private val challengeId: Int
        get() = intent.getIntExtra(EXTRA_CHALLENGE_ID, -1)
    private val displayType: ActivDetailsDisplayType
        get() = intent?.getParcelableExtra(EXTRA_DISPLAY_TYPE) ?: ActivDetailsDisplayType.STEPS

    companion object {
        private const val EXTRA_DISPLAY_TYPE = "EXTRA_DISPLAY_TYPE"
        private const val EXTRA_DATE_TYPE = "EXTRA_DATE_TYPE"
        private const val EXTRA_MEASUREMENT_TYPE = "EXTRA_MEASUREMENT_TYPE"
        private const val EXTRA_START_DATE_STRING = "EXTRA_START_DATE_STRING"
        private const val EXTRA_END_DATE_STRING = "EXTRA_END_DATE_STRING"
        private const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"

        /**
         * The enum arguments are cast to Parcelable so putExtra takes its Parcelable overload,
         * which matches the getParcelableExtra reads in the getters above.
         */
        fun startActivity(
            context: Context,
            displayType: ActivDetailsDisplayType,
            dateType: ActivDetailsDateType,
            measurementType: Int = 4,
            startDate: String = "",
            endDate: String = "",
            challengeId: Int = -1,
        ) {
            val intent = Intent(context, ActivDetailsHistoryActivity::class.java).apply {
                putExtra(EXTRA_DISPLAY_TYPE, displayType as Parcelable)
                putExtra(EXTRA_DATE_TYPE, dateType as Parcelable)
                putExtra(EXTRA_MEASUREMENT_TYPE, measurementType)
                putExtra(EXTRA_START_DATE_STRING, startDate)
                putExtra(EXTRA_END_DATE_STRING, endDate)
                putExtra(EXTRA_CHALLENGE_ID, challengeId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivDetailsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener {
            onSupportNavigateUp()
        }
        // setupRecyclerView must run before setupObservers, because the list collector uses
        // historyAdapter, which is lateinit.
        applyViewInsets()
        setupViewModel()
        setupRecyclerView()
        setupObservers()
        // Because this when is used as an expression, it must cover every display type. Adding a
        // new type will not compile until it gets a title branch here.
        binding.tvTitle.text = getString(
            when (displayType) {
                ActivDetailsDisplayType.DISTANCE -> R.string.txt_distance
                ActivDetailsDisplayType.CALORIES -> R.string.txt_calories
                ActivDetailsDisplayType.SLEEP -> R.string.txt_time_in_bed
                ActivDetailsDisplayType.STEPS -> R.string.steps
                ActivDetailsDisplayType.WEIGHT -> R.string.txt_weight
                ActivDetailsDisplayType.BMI -> R.string.bmi
            }
        )
    }


    private fun applyViewInsets() {
        // The app bar takes the status-bar inset as top padding and the scroll view takes the
        // navigation-bar inset as bottom padding. Each listener keeps the view's other padding and
        // returns the insets unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }
    }

    private fun setupViewModel() {
        viewModel.init(dateType, measurementType, startDate, endDate, challengeId)
    }

    private fun setupRecyclerView() {
        // Tapping a row opens StepAppealDetailsActivity with that item's id.
        historyAdapter = HistoryActivityAdapter(displayType) { itHistory ->
            StepAppealDetailsActivity.startActivity(this, itHistory.id)
        }
        binding.rvHistory.adapter = historyAdapter
        // The filter draws a divider only when another item follows. With 3 items, positions 0 and
        // 1 get dividers and position 2 does not. A null adapter counts as 0 items, so no divider
        // is drawn.
        binding.rvHistory.addItemDecoration(
            FilterDividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL,
                itemDividerFilter = { position, adapter ->
                    position + 1 < (adapter?.itemCount ?: 0)
                }
            ).apply {
                setDividerColor(Color.parseColor("#E2E2E5"))
                setDividerThickness(ViewUtils.convertDpToPx(1))
                setDividerInsetStart(ViewUtils.convertDpToPx(8))
                setDividerInsetEnd(ViewUtils.convertDpToPx(8))
            }
        )
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the screen stops and restarts them
            // when it starts again. Each collect suspends, so each one needs its own launch for
            // the two to run side by side.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiStatus.collect { itStatus ->
                        if (itStatus is Resource.Loading) {
                            // message show loading
                            progressDialog.show()
                        } else {
                            // Every status other than Loading dismisses the dialog, including
                            // success and failure.
                            progressDialog.dismiss()
                        }
                    }
                }

                launch {
                    // Null values are skipped. The date type is set before submitList so the new
                    // rows bind with the current date type.
                    viewModel.onFetchHistoryList.filterNotNull().collect { itList ->
                        historyAdapter.setDateType(dateType)
                        historyAdapter.submitList(itList)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume right after onCreate, so the initial load comes from
        // here.
        viewModel.fetchActivDetails()
    }

    override fun onSupportNavigateUp(): Boolean {
        // When the base class does not handle up navigation, the screen finishes itself. The
        // method always reports the event as handled.
        if (!super.onSupportNavigateUp()) {
            finish()
        }
        return true
    }

}
