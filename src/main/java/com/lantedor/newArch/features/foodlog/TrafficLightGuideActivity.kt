/*
 * Shows the traffic light food guide screen. Edge-to-edge drawing is enabled before the base
 * onCreate, and inset listeners then pad the toolbar's top and the content's bottom so neither
 * sits under the system bars. The activity registers the food log view model, sets up a close
 * button that finishes it, and decides the upgrade button's visibility from the premium-plus flag.
 */
package com.lantedor.newArch.features.foodlog

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.ActivityNewFoodlogTrafficLightGuideBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams
import kotlin.LazyThreadSafetyMode

class TrafficLightGuideActivity : BaseNavActivityWithDagger() {

    /**
     * Initialization is unsynchronized, so the view model must only be touched from the main
     * thread. It is first touched in onCreate.
     */
    val viewModel: FoodLogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModelWithParams(FoodLogViewModel::class.java)
    }

    private lateinit var binding: ActivityNewFoodlogTrafficLightGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityNewFoodlogTrafficLightGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarTextColor()

        ViewCompat.setOnApplyWindowInsetsListener(binding.includedToolbar.appBar) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            // Insets are returned unconsumed so the second listener on the content view still
            // receives them.
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.llContent) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }

        viewModels.add(viewModel)

        val toolbar = binding.includedToolbar.toolbar
        toolbar.title = "Traffic Light Guide to Healthy Food Choices"
        toolbar.setNavigationIcon(R.drawable.ic_dialog_close)
        toolbar.setNavigationOnClickListener { finish() }

        // The flag is read once at creation, so a later change to it does not show or hide the
        // button until the activity is recreated.
        if (viewModel.isPremiumPlusEnabled.value) {
            binding.btnUpgrade.root.visibility = View.GONE
        } else {
            binding.btnUpgrade.root.setOnClickListener { NavigationUtils.navigateToPremiumPlusUpgrade(supportFragmentManager) }
            binding.btnUpgrade.ivIcon.setImageResource(R.drawable.ic_new_foodlog_btn_upgrade)
        }
    }
}
