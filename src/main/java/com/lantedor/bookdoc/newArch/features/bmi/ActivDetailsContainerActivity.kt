/*
 * Shows the details screen for one measurement type taken from the launching intent. That type
 * picks the toolbar title, the toggle colours and the first fragment: the progress fragment for
 * weight and BMI, the historical fragment otherwise. LiveData from the container view model swaps
 * fragments and asks for edit dialogs. The BMI view model gets credentials from the intent and
 * supplies the stored weight and height. The add menu item and dialog requests open
 * ActivHeightWeightActivity, and an OK result updates the cached values, submits them and then
 * watches for the update outcome to reload history and details.
 */
package com.lantedor.bookdoc.newArch.features.bmi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityBmiDetailsBinding
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsContainerViewModel
import com.lantedor.bookdoc.newArch.features.activDetails.ActivHistoricalFragment
import com.lantedor.bookdoc.newArch.features.activheightweight.ActivHeightWeightActivity
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivity
import com.lantedor.bookdoc.newArch.utils.getViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

// Measurement types: 1 distance, 2 calories, 3 sleep, 4 steps, 5 weight, 6 BMI
class ActivDetailsContainerActivity : BaseNavActivity() {

    private lateinit var binding: ActivityBmiDetailsBinding

    /**
     * Both view models are lazy, so they are created on first use; the BMI one is first touched
     * when onCreate registers it as a lifecycle observer.
     */
    private val activContainerViewModel by lazy {
        getViewModel(this, ActivDetailsContainerViewModel::class.java)
    }

    private val bmiDetailsViewModel by lazy {
        getViewModel(this, BmiDetailsViewModel::class.java)
    }

    /**
     * Stays 0 until readDataFromIntent runs, so any code that switches on it must run after that
     * call.
     */
    private var measurementType = 0
    /**
     * Cached weight and height used to prefill the edit screen; the summary observer and OK
     * results from the edit screen overwrite them.
     */
    private var userWeight: Double = 0.0
    private var userHeight: Double = 0.0

    companion object {
        /**
         * Keys for extras sent to this activity; the edit screen is spoken to with its own literal
         * keys instead.
         */
        const val EXTRA_ACTIVITIES = "EXTRA_ACTIVITIES"
        const val EXTRA_WEIGHT = "WEIGHT"
        const val EXTRA_HEIGHT = "HEIGHT"
        const val EXTRA_UUID = "UUID"
        const val EXTRA_APP_ID = "APP_ID"
        const val EXTRA_APP_SECRET = "APP_SECRET"

        private const val TAG = "ActivContainerActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(ContextCompat.getColor(this, R.color.toolbar_background))
        changeStatusBarTextColor()
        super.onCreate(savedInstanceState)
        binding = ActivityBmiDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered here and removed in onDestroy, so the view model's lifecycle callbacks follow
        // this activity.
        lifecycle.addObserver(bmiDetailsViewModel)

        // readDataFromIntent must come first because initToolbar, initWeightOrBmiColors and
        // onCreateOptionsMenu all branch on measurementType.
        readDataFromIntent()
        initToolbar()
        initObservers()
        initBmiViewModel()
        navigateToProgressOrHistoryView()
        initWeightOrBmiColors()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(bmiDetailsViewModel)
    }

    /**
     * Only types 5 and 6 get themed toggle backgrounds; every other type keeps the layout's
     * defaults.
     */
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
        }
    }

    private fun initBmiViewModel() {
        val intent = intent
        // Each value is null when its extra is absent.
        bmiDetailsViewModel.uuid = intent?.getStringExtra(EXTRA_UUID)
        bmiDetailsViewModel.appId = intent?.getStringExtra(EXTRA_APP_ID)
        bmiDetailsViewModel.appSecret = intent?.getStringExtra(EXTRA_APP_SECRET)
    }

    private fun readDataFromIntent() {
        val intent = intent
        if (intent != null) {
            // A missing type extra falls back to 4, so the screen shows steps.
            measurementType = intent.getIntExtra(EXTRA_ACTIVITIES, 4)
            userWeight = intent.getDoubleExtra(EXTRA_WEIGHT, 0.0)
            userHeight = intent.getDoubleExtra(EXTRA_HEIGHT, 0.0)
        }
    }

    /**
     * Called only for types 5 and 6 from initToolbar; a checked id other than the two buttons is
     * ignored.
     */
    private fun initProgressHistoryToggle() {
        binding.rgProgressHistorical.visibility = View.VISIBLE
        binding.rgProgressHistorical.setOnCheckedChangeListener { _, i ->
            when (i) {
                binding.rbProgress.id -> activContainerViewModel.switchBmiModeTo(
                    ActivDetailsContainerViewModel.BmiViewMode.Progress
                )
                binding.rbHistorical.id -> activContainerViewModel.switchBmiModeTo(
                    ActivDetailsContainerViewModel.BmiViewMode.Historical
                )
            }
        }
    }

    private fun initObservers() {
        nonNullObserve(
            activContainerViewModel.bmiSwitchToHistorical,
            this@ActivDetailsContainerActivity
        ) { switchToHistorical ->
            if (switchToHistorical) {
                // Each true value replaces the container fragment; false values do nothing.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_bmi_container, ActivHistoricalFragment()).commit()
            }
        }

        nonNullObserve(
            activContainerViewModel.bmiSwitchToProgress,
            this@ActivDetailsContainerActivity
        ) { switchToHistorical ->
            if (switchToHistorical) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_bmi_container, BmiProgressFragment()).commit()
            }
        }

        // Only a non-null contentIfNotHandled opens a screen, and dialog modes other than Bmi and
        // WeightOnly are ignored.
        nonNullObserve(activContainerViewModel.showDialogLiveData, this) {
            it.contentIfNotHandled?.let { showDialogMode ->
                when(showDialogMode) {
                    ActivDetailsContainerViewModel.DialogMode.Bmi -> {
                        showWeightHeightDialog(this, userHeight, userWeight)
                    }
                    ActivDetailsContainerViewModel.DialogMode.WeightOnly -> {
                        showWeightDialog(this, userWeight)
                    }
                    else -> {}
                }
            }
        }

        // peekContent reads the summary without marking it handled, and its weight and height
        // replace the cached values so later edit screens prefill with them.
        bmiDetailsViewModel.summary.observe(this) { summaryEvent ->
            summaryEvent?.peekContent()?.let { summary ->
                userWeight = summary.weight.toDouble()
                userHeight = summary.height.toDouble()
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is blanked because the title is shown in txtTitle instead.
        supportActionBar?.title = ""
        var titleText = ""
        when(measurementType) {
            4 -> {
                titleText = getString(R.string.txt_steps)
            }
            2 -> {
                titleText = getString(R.string.txt_calories)
            }
            1 -> {
                titleText = getString(R.string.txt_distance)
            }
            3 -> {
                titleText = getString(R.string.txt_sleep)
            }
            5 -> {
                titleText = getString(R.string.title_weight)
                initProgressHistoryToggle()
            }
            6 -> {
                titleText = getString(R.string.bmi)
                initProgressHistoryToggle()
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.txtTitle.text = titleText
    }

    /**
     * This reads the extra again with a default of -1, so a missing extra leads to the historical
     * fragment; for example, type 6 gives BmiProgressFragment and type 2 gives
     * ActivHistoricalFragment.
     */
    private fun navigateToProgressOrHistoryView() {
        val fragment = if(intent?.getIntExtra(EXTRA_ACTIVITIES, -1) == 5 ||
            intent?.getIntExtra(EXTRA_ACTIVITIES, -1) == 6) {
            BmiProgressFragment()
        } else {
            ActivHistoricalFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_bmi_container, fragment).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home button goes through onBackPressed, while the navigation icon
            // listener calls finish directly.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning false for types other than 5 and 6 keeps the options menu hidden.
        return if (measurementType == 5 || measurementType == 6) {
            menuInflater.inflate(R.menu.menu_bmi_details, menu)
            menu?.findItem(R.id.addBMI)?.actionView?.setOnClickListener {
                Log.d(TAG, "Add button has been clicked")
                // Type 5 edits weight only; any other value, which here means type 6, edits weight
                // and height.
                if (intent?.getIntExtra(EXTRA_ACTIVITIES, -1) == 5) {
                    showWeightDialog(this, userWeight)
                } else {
                    showWeightHeightDialog(this, userHeight, userWeight)
                }
            }
            super.onCreateOptionsMenu(menu)
        } else {
            false
        }
    }

    /**
     * Height is cut to an Int, so 172.8 becomes 172, and weight is sent as a Float;
     * EXTRA_BMI_REQUIRED true asks for both values.
     */
    private fun showWeightHeightDialog(context: Context, height: Double?, weight: Double?) {
        val intent = Intent(context, ActivHeightWeightActivity::class.java)
        intent.putExtra("EXTRA_HEIGHT", height?.toInt())
        intent.putExtra("EXTRA_WEIGHT", weight?.toFloat())
        intent.putExtra("EXTRA_BMI_REQUIRED", true)
        updateWeightHeightLauncher.launch(intent)
    }

    private fun showWeightDialog(context: Context, weight: Double?) {
        val intent = Intent(context, ActivHeightWeightActivity::class.java)
        // The cached userHeight is still sent, so the weight-only screen also receives the current
        // height.
        intent.putExtra("EXTRA_HEIGHT", userHeight.toInt())
        intent.putExtra("EXTRA_WEIGHT", weight?.toFloat())
        intent.putExtra("EXTRA_BMI_REQUIRED", false)
        updateWeightHeightLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    var updateWeightHeightLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the result intent is assumed non-null; if data is null, the `!!`
                // throws.
                val newWeight = it.data!!.getFloatExtra("EXTRA_WEIGHT", 0f)
                val newHeight = it.data!!.getIntExtra("EXTRA_HEIGHT", 0)
                // Zero or negative values leave the cache alone, so a weight-only result with
                // height 0 keeps the old height, though the raw values are still submitted.
                if(newHeight > 0)
                {
                    userHeight = newHeight.toDouble()
                }
                if(newWeight > 0f)
                {
                    userWeight = newWeight.toDouble()
                }
                bmiDetailsViewModel.onSubmitNewWeightAndHeight(newWeight, newHeight)
                // The update observers are attached only after a submission, once per OK result.
                observeUpdateWeightAndHeight()
            }
        }

    private fun observeUpdateWeightAndHeight() {
        bmiDetailsViewModel.updateBMISuccess.observe(this) { response ->
            Log.d("ActivDetailsFragment", "Weight and Height has been updated Successfully.")
            // Reloads only when the success event holds unhandled content; an already handled
            // event triggers nothing.
            if (response?.contentIfNotHandled != null) {
                bmiDetailsViewModel.loadHistoryList()
                bmiDetailsViewModel.loadBMIDetails()
            }
        }
        // Errors are only logged, and the cached values keep whatever the result set.
        bmiDetailsViewModel.updateBMIError.observe(this) {
            Log.e("ActivDetailsFragment", "Update Weight and Height.")
        }
    }
}
