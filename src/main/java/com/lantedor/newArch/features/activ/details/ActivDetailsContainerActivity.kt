/*
 * Hosts the detail screen for one activity measurement, chosen by an integer type passed in the
 * intent. onCreate sets up edge-to-edge drawing, the toolbar, and the BMI view model's identity
 * extras. It then puts either the BMI progress fragment (types 5 and 6) or the historical fragment
 * (any other type) into the container. Last, it picks toggle backgrounds for types 5 and 6.
 */
package com.lantedor.newArch.features.activ.details

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.lantedor.R
import com.lantedor.databinding.ActivityBmiDetailsBinding
import com.lantedor.newArch.features.activ.bmi.BmiDetailsViewModel
import com.lantedor.newArch.features.activ.bmi.BmiProgressFragment
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class ActivDetailsContainerActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityBmiDetailsBinding

    private val bmiDetailsViewModel: BmiDetailsViewModel by viewModels { viewModelFactory }
    private val activDetailsContainerViewModel: ActivDetailsContainerViewModel by viewModels { viewModelFactory }

    /**
     * Falls back to the steps display type's legacy flag when the extra is absent; being a getter,
     * it reads the intent anew on every use.
     */
    private val measurementType
        get() = intent.getIntExtra(EXTRA_ACTIVITIES, ActivDetailsDisplayType.STEPS.legacyFlag)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of setContentView so the window draws behind the system bars before the
        // layout is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityBmiDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeStatusBarTextColor()

        // Drawing edge-to-edge would put the toolbar under the status bar, so its top is padded by
        // the system bar inset. Ignoring visibility keeps that padding fixed when the bars hide,
        // and returning the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view, insets ->
            val systemBarsInsets = insets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            view.updatePadding(top = systemBarsInsets.top)
            insets
        }

        initToolbar()
        initBmiViewModel()
        navigateToProgressOrHistoryView()
        initWeightOrBmiColors()
    }

    private fun initWeightOrBmiColors() {
        when (measurementType) {
            5 -> {
                binding.rbProgress.background = ContextCompat.getDrawable(this, R.drawable.drawable_weight_toggle_left)
                binding.rbHistorical.background = ContextCompat.getDrawable(this, R.drawable.drawable_weight_toggle_right)
            }

            6 -> {
                binding.rbProgress.background = ContextCompat.getDrawable(this, R.drawable.drawable_bmi_toggle_left)
                binding.rbHistorical.background = ContextCompat.getDrawable(this, R.drawable.drawable_bmi_toggle_right)
            }

            else -> Unit
        }

    }

    /**
     * Copies the identity and credential extras into the view model before the fragment
     * transaction in onCreate; a missing extra leaves that property null.
     */
    private fun initBmiViewModel() = with(bmiDetailsViewModel) {
        val intent = intent
        uuid = intent?.getStringExtra(EXTRA_UUID)
        appId = intent?.getStringExtra(EXTRA_APP_ID)
        appSecret = intent?.getStringExtra(EXTRA_APP_SECRET)
    }

    /**
     * Runs on every onCreate, including after recreation, and replace removes whatever the
     * container held, so a fresh fragment is always shown.
     */
    private fun navigateToProgressOrHistoryView() {
        val fragment = when (measurementType) {
            5, 6 -> {
                BmiProgressFragment.newInstance()
            }

            else -> {
                getActivHistoricalFragment()
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.flBmiContainer.id, fragment as Fragment)
        transaction.commit()
    }

    /**
     * Forwards the type, the month-only flag (false when absent) and the challenge id (0 when
     * absent) as the fragment's arguments.
     */
    private fun getActivHistoricalFragment(): ActivHistoricalFragment =
        ActivHistoricalFragment().apply {
            arguments = bundleOf(
                EXTRA_ACTIVITIES to measurementType,
                EXTRA_IS_MONTH_ONLY to intent?.getBooleanExtra(EXTRA_IS_MONTH_ONLY, false),
                EXTRA_CHALLENGE_ID to intent?.getIntExtra(EXTRA_CHALLENGE_ID, 0)
            )
        }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar's own title is blanked so only the custom txtTitle view shows text.
        supportActionBar?.title = ""

        // A type outside 1 to 6 matches no branch and leaves the title empty.
        var title = ""
        when (measurementType) {
            4 -> title = getString(R.string.txt_steps)
            3 -> title = getString(R.string.txt_sleep)
            1 -> title = getString(R.string.txt_distance)
            2 -> title = getString(R.string.txt_calories)
            5 -> title = getString(R.string.title_weight)
            6 -> title = getString(R.string.bmi)
        }

        // The up arrow just finishes this activity, returning to whatever started it.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.txtTitle.text = title
    }


    /**
     * Intent and argument keys that callers use to pass the type, credentials and historical
     * filters.
     */
    companion object {
        const val EXTRA_UUID = "UUID"
        const val EXTRA_APP_ID = "APP_ID"
        const val EXTRA_APP_SECRET = "APP_SECRET"
        const val EXTRA_ACTIVITIES = "EXTRA_ACTIVITIES"
        const val EXTRA_IS_MONTH_ONLY = "EXTRA_IS_MONTH_ONLY"
        const val EXTRA_WEIGHT = "WEIGHT"
        const val EXTRA_HEIGHT = "HEIGHT"
        const val EXTRA_TO_BMI = "EXTRA_TO_BMI"
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"

        private const val TAG = "ActivContainerActivity"
    }
}
