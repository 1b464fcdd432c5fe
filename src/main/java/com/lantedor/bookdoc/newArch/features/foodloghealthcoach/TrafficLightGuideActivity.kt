/*
 * Shows the traffic light food guide screen with a toolbar whose close icon finishes the activity.
 * It also shows an upgrade button that opens the premium-plus upgrade flow, and the view model
 * decides whether that button stays visible.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import android.os.Bundle
import android.view.View

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityNewFoodlogTrafficLightGuideBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams

import kotlin.LazyThreadSafetyMode

class TrafficLightGuideActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityNewFoodlogTrafficLightGuideBinding

    /**
     * The lazy is unsynchronized, so its first read must not race across threads. onCreate
     * triggers it on the UI thread.
     */
    val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        getViewModelWithParams(this@TrafficLightGuideActivity, NewFoodLogViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewFoodlogTrafficLightGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)

        binding.includedToolbar.toolbar.apply {
            title = "Traffic Light Guide to Healthy Food Choices"
            setNavigationIcon(R.drawable.ic_dialog_close)
        }
        binding.btnUpgrade.root.setOnClickListener {
            NavigationUtils.navigateToPremiumPlusUpgrade(this@TrafficLightGuideActivity)
        }
        binding.btnUpgrade.ivIcon.setImageResource(R.drawable.ic_new_foodlog_btn_upgrade)
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Visibility is set only once here, so a premium state change while the screen is open
        // does not hide the button.
        if (viewModel.isUserPremiumPlusEnabled()) {
            binding.btnUpgrade.root.visibility = View.GONE
        }
    }
}
