/*
 * Hosts the step appeal screen. onCreate inflates the layout, pads the app bar for the status bar,
 * registers the collectors and then calls viewModel.init(). While the activity is at least
 * STARTED, the loading flag in uiState shows or dismisses the progress dialog, and a
 * GetGuideSuccess event passes the guide URL to setupTabs, which builds the pager adapter and the
 * tab titles once. Up navigation finishes the activity when no parent can be reached.
 */
package com.lantedor.newArch.features.activ.details.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lantedor.R
import com.lantedor.databinding.ActivityStepAppealDashboardBinding
import com.lantedor.newArch.features.activ.details.adapter.StepAppealDashboardCategoryAdapter
import com.lantedor.newArch.features.activ.details.viewmodel.StepAppealDashboardViewModel
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

/**
 * Step appeals in three tabs: pending, in review and history. The tabs are set up once the appeal
 * guide URL has been fetched, since the upload dialog of a pending appeal links to that guide.
 */
class StepAppealDashboardActivity : BaseNavActivityWithDagger() {

    private val viewModel: StepAppealDashboardViewModel by viewModels()
    private lateinit var binding: ActivityStepAppealDashboardBinding

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, StepAppealDashboardActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStepAppealDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_step_appeal_dashboard_title)
        binding.toolbar.setNavigationOnClickListener { onSupportNavigateUp() }
        // Only the top inset is applied, replacing the previous top padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        // Collectors are registered before init but start collecting only once the activity
        // reaches STARTED.
        setupObservers()
        viewModel.init()
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        if (state.loading) progressDialog.show() else progressDialog.dismiss()
                    }
                }
                launch {
                    viewModel.uiEvent.collect { event ->
                        when (event) {
                            is StepAppealDashboardViewModel.UiEvent.GetGuideSuccess ->
                                setupTabs(event.url)
                        }
                    }
                }
            }
        }
    }

    private fun setupTabs(guidelinesUrl: String) {
        // The tabs are built once; a later guide result keeps the pages already shown.
        if (binding.vpCategory.adapter != null) return
        // The guide URL goes to the pager adapter, which builds the pages.
        binding.vpCategory.adapter = StepAppealDashboardCategoryAdapter(this, guidelinesUrl)
        // The mediator names tabs by position: 0 is pending, 1 is in review and any other position
        // is history. attach links tab selection with pager swipes.
        TabLayoutMediator(binding.tlCategory, binding.vpCategory) { tab, position ->
            tab.text = getString(
                when (position) {
                    0 -> R.string.label_text_pending_appeal
                    1 -> R.string.label_text_in_review
                    else -> R.string.label_step_appeal_history
                }
            )
        }.attach()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes when the base class cannot navigate up; the event is always reported as
        // handled.
        if (!super.onSupportNavigateUp()) {
            finish()
        }
        return true
    }
}
