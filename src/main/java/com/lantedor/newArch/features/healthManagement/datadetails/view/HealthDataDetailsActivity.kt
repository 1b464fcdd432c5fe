/*
 * Reads the metric type from the intent, sets the toolbar title from it, and fills a ViewPager2
 * with that metric's pages, adding tabs when there is more than one page. A
 * HealthDataDetailsViewModel fetches the landing page on each onCreate. Its state, collected while
 * the activity is started, only shows or hides the consult-expert button. The order in onCreate
 * matters: the title comes before the pager adapter, and the adapter comes before the tab
 * mediator.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lantedor.R
import com.lantedor.databinding.ViewToolbarHealthManagementBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.healthManagement.datadetails.adapter.HealthDataDetailsViewPagerAdapter
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.HealthDataDetailsViewModel
import com.lantedor.newArch.features.healthManagement.utils.HealthDataDetailsType
import com.lantedor.newArch.utils.NavigationUtils
import kotlinx.coroutines.launch

/**
 * Hosts the details pages of one health metric (blood pressure, glucose, cholesterol and the body
 * composition values). The pages come from HealthDataDetailsViewPagerAdapter; the glucose types
 * get two tabs, non-fasting and fasting. The activity title is the metric's name, which the pages
 * use as the article category.
 */
class HealthDataDetailsActivity : BaseNavActivityWithDagger() {

    companion object {
        const val EXTRA_HEALTH_DATA_DETAILS_TYPE = "EXTRA_HEALTH_DATA_DETAILS_TYPE"

        /**
         * The type travels as its enum name, and onCreate maps it back by exact name, so renaming
         * an entry sends old intents to the blood pressure fallback.
         */
        fun startActivity(context: Context, healthDataDetailsType: HealthDataDetailsType) {
            context.startActivity(
                Intent(context, HealthDataDetailsActivity::class.java)
                    .putExtra(EXTRA_HEALTH_DATA_DETAILS_TYPE, healthDataDetailsType.name)
            )
        }
    }

    /**
     * Created lazily on first access with viewModelFactory, so it must not be read before that
     * factory is set.
     */
    private val viewModel: HealthDataDetailsViewModel by viewModels { viewModelFactory }

    private lateinit var toolbarBinding: ViewToolbarHealthManagementBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var fabConsultExpert: FloatingActionButton

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // enableEdgeToEdge runs before super.onCreate, so the window draws behind the system bars
        // from the start; the insets listener below restores the padding.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_data_details)
        supportActionBar?.hide()
        viewModels.add(viewModel)

        // A missing or unknown extra falls back to blood pressure, the first metric of the landing
        // screen.
        val healthDataDetailsType = intent.getStringExtra(EXTRA_HEALTH_DATA_DETAILS_TYPE)
            ?.let { name -> HealthDataDetailsType.entries.firstOrNull { it.name == name } }
            ?: HealthDataDetailsType.BLOOD_PRESSURE

        // requireViewById throws if an id is missing from activity_health_data_details, so layout
        // changes fail fast here.
        val root = ActivityCompat.requireViewById<View>(this, R.id.main)
        toolbarBinding = ViewToolbarHealthManagementBinding.bind(
            ActivityCompat.requireViewById(this, R.id.layout_view_toolbar_health_management)
        )
        tabLayout = ActivityCompat.requireViewById(this, R.id.tabLayout)
        viewPager = ActivityCompat.requireViewById(this, R.id.vpHealthDataDetails)
        fabConsultExpert = ActivityCompat.requireViewById(this, R.id.fabConsultExpert)

        ViewCompat.setOnApplyWindowInsetsListener(root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left and right padding keep their layout values, while top and bottom take the
            // system bar sizes. The insets are returned unconsumed, so child views still receive
            // them.
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
            windowInsets
        }

        // The title is set before the pages are created, because they read it in onResume.
        title = getString(titleFor(healthDataDetailsType))
        // Same text as the activity title, shown in the layout's own toolbar because the action
        // bar is hidden.
        toolbarBinding.toolbarTitle.text = title
        toolbarBinding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val adapter = HealthDataDetailsViewPagerAdapter(this, healthDataDetailsType)
        viewPager.adapter = adapter
        // With a single page the tab strip would have nothing to switch, so it is hidden instead.
        if (adapter.itemCount > 1) {
            tabLayout.visibility = View.VISIBLE
            // attach must follow setting the adapter, since the mediator reads the pages from it;
            // tab 0 is labelled non-fasting and tab 1 fasting.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = getString(
                    if (position == 0) R.string.hm_details_tab_non_fasting else R.string.hm_details_tab_fasting
                )
            }.attach()
            // The fasting page is the second one, so a fasting request opens on it.
            if (savedInstanceState == null && healthDataDetailsType == HealthDataDetailsType.BLOOD_GLUCOSE_FASTING) {
                // Skipped on recreation, so ViewPager2 keeps the page it restored; false jumps
                // without the page animation.
                viewPager.setCurrentItem(1, false)
            }
        } else {
            tabLayout.visibility = View.GONE
        }

        fabConsultExpert.setOnClickListener {
            NavigationUtils.navigateToTeleconsult(this)
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least started and restarts on each
            // start. The StateFlow replays its current value, so the button matches the state at
            // once. The button starts hidden because isTeleConsultEnabled defaults to false.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    fabConsultExpert.visibility = if (it.isTeleConsultEnabled) View.VISIBLE else View.GONE
                }
            }
        }
        // Requested after the collector is launched, and requested again on each recreation of the
        // activity.
        viewModel.getLandingPage()
    }

    /**
     * The when is exhaustive over the enum, so a new HealthDataDetailsType will not compile until
     * it has a title; all three glucose types share one title.
     */
    private fun titleFor(type: HealthDataDetailsType): Int = when (type) {
        HealthDataDetailsType.BLOOD_PRESSURE -> R.string.hm_details_title_blood_pressure
        HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C,
        HealthDataDetailsType.BLOOD_GLUCOSE_FASTING,
        HealthDataDetailsType.BLOOD_GLUCOSE_NON_FASTING -> R.string.hm_details_title_blood_glucose
        HealthDataDetailsType.TOTAL_CHOLESTEROL -> R.string.hm_details_title_total_cholesterol
        HealthDataDetailsType.BODY_FAT -> R.string.hm_details_title_body_fat
        HealthDataDetailsType.VISCERAL_FAT -> R.string.hm_details_title_visceral_fat
        HealthDataDetailsType.MUSCLE_MASS -> R.string.hm_details_title_muscle_mass
    }
}
