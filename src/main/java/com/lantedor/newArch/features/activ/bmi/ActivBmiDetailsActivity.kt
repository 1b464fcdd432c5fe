/*
 * Hosts a navigation graph where the user views and edits height and weight. It reads its launch
 * options from intent extras into the activity-scoped view model. It mirrors the view model's
 * edit-mode flow into the toolbar colours, the divider and the back handling. Save events from the
 * view model become submits, and their results either finish the activity with a result intent or
 * move on inside the graph. setupNavController must run before the back callback and the
 * destination listener are set up, because both read navController.
 */
package com.lantedor.newArch.features.activ.bmi

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.R
import com.lantedor.databinding.ActivityActivBmiDetailsBinding
import com.lantedor.newArch.data.remote.models.Resource.Failure
import com.lantedor.newArch.data.remote.models.Resource.Loading
import com.lantedor.newArch.data.remote.models.Resource.Success
import com.lantedor.newArch.features.activ.bmi.ActivBmiEvent.SaveMeasurements
import com.lantedor.newArch.features.activ.bmi.ActivBmiEvent.SaveMeasurementsWithPhotos
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.model.SetBmiResponse
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Screen for viewing and editing the user's height and weight
 */
class ActivBmiDetailsActivity : BaseNavActivityWithDagger() {
    /**
     * Shared with the fragments of the graph, which send the save events collected below.
     */
    private val viewModel: ActivBmiViewModel by viewModels()
    private lateinit var binding: ActivityActivBmiDetailsBinding
    /**
     * Assigned in setupNavController; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * Each getter re-reads the intent on every access. The safe cast yields null when the extra is
     * missing or is not a LocalDate.
     */
    private val inputDate: LocalDate?
        get() = intent?.getSerializableExtra(EXTRA_INPUT_DATE)
            ?.run { this as? LocalDate }

    private val inputMinDate: LocalDate?
        get() = intent?.getSerializableExtra(EXTRA_INPUT_MIN_DATE)
            ?.run { this as? LocalDate }

    /**
     * Without the extra this is Normal(true), a first-time normal case, for which
     * isBackInterceptEnabled is always false. getIntent instead defaults to BmiPhoto(false, null).
     */
    val inputUseCase: UpdateBmiUseCase
        get() = intent?.getParcelableExtra<UpdateBmiUseCase>(EXTRA_INPUT_USECASE) ?: UpdateBmiUseCase.Normal(true)

    /**
     * Defaults to editable when the extra is absent, while getIntent writes false unless told
     * otherwise.
     */
    private val inputEditable: Boolean
        get() = intent?.getBooleanExtra(EXTRA_INPUT_OPEN_AS_EDITABLE, true) ?: true

    private val inputDismissAfterSubmit: Boolean
        get() = intent.getBooleanExtra(EXTRA_INPUT_DISMISS_AFTER_SUBMIT, false)

    /**
     * -1 means no challenge; the success path checks challengeId > -1.
     */
    private val challengeId: Int
        get() = intent?.getIntExtra(EXTRA_CHALLENGE_ID, -1) ?: -1

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityActivBmiDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pad the app bar top by the system bars inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val top = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top
            // Ignoring visibility keeps the padding when the system bars are hidden. The insets
            // are returned unconsumed so child views still receive them.
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }

        binding.toolbar.apply {
            // The toolbar becomes the support action bar so the up arrow shows; its click is
            // handled by the navigation listener below.
            setSupportActionBar(this)

            supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        setupNavController()

        // Setup the view model
        viewModels.add(viewModel)
        // Runs on every onCreate, so a recreated activity pushes the intent values into the view
        // model again.
        inputDate?.let { viewModel.setSelectedDate(it) }
        inputEditable.also { viewModel.setEditableUi(it) }
        inputMinDate?.let { viewModel.setMinDate(it) }
        // The id is forwarded even when it is -1.
        viewModel.setChallengeId(challengeId)

        // Leave edit mode from the toolbar if back is intercepted, otherwise navigate back
        binding.toolbar.setNavigationOnClickListener {
            // While back is intercepted, the up arrow only leaves edit mode, like the system back
            // callback.
            if (isBackInterceptEnabled()) {
                viewModel.setEditableUi(false)
            } else {
                navController.strongPopBack(this)
            }
        }

        // Add the UI back navigation callback
        val backCallback = object : OnBackPressedCallback(viewModel.isEditMode.value) {
            // The callback starts enabled when edit mode is already on. After that it follows the
            // destination listener and the edit-mode collector.
            override fun handleOnBackPressed() {
                viewModel.setEditableUi(false)
            }
        }.also { onBackPressedDispatcher.addCallback(this, it) }

        // Re-evaluate back interception when the destination changes
        navController.addOnDestinationChangedListener { _, destination, _ ->
            backCallback.isEnabled = isBackInterceptEnabled(destination = destination)
        }

        lifecycleScope.launch {
            // Passes the emitted value in, not isEditMode.value, so the check uses the state just
            // received.
            viewModel.isEditMode.flowWithLifecycle(lifecycle).collect { isEditable ->
                // If edit mode was canceled, set progress to 0
                backCallback.isEnabled = isBackInterceptEnabled(isEditMode = isEditable)
                // Progress 0 hides the progress bar through the progress collector further down.
                if (!isEditable) viewModel.setProgress(0)

                // Set the toolbar color according to whether edit mode is enabled
                setToolbarColoured(isColoured = isEditable)
                // The divider shows only in the white, non-edit toolbar state.
                binding.divider.isGone = isEditable
            }
        }

        // Show the progress bar only for the photo use case
        binding.progressBar.isVisible = when (inputUseCase) {
            is UpdateBmiUseCase.Normal -> false
            is UpdateBmiUseCase.BmiPhoto -> true
        }

        // Collect user events
        lifecycleScope.launch {
            // collectLatest cancels the result collection of the previous event when a new event
            // arrives. The Success branch therefore always answers the latest save.
            viewModel.userEvents.flowWithLifecycle(lifecycle).collectLatest { event ->
                when (event) {
                    is SaveMeasurements ->
                        viewModel.onSubmitNewWeightAndHeight(
                            context = this@ActivBmiDetailsActivity,
                            weight = event.weight,
                            height = event.height,
                            date = event.date,
                            challengeId = challengeId
                        )

                    is SaveMeasurementsWithPhotos ->
                        viewModel.onSubmitNewWeightAndHeight(
                            context = this@ActivBmiDetailsActivity,
                            weight = event.weight,
                            height = event.height,
                            date = event.date,
                            photos = event.photoUris
                        )
                }

                // Collect the results of trying to either fail or succeeded the request
                viewModel.updateWeightAndHeight.filterNotNull().collect {
                    // Null values are filtered out. Loading shows the dialog, and Failure and
                    // Success both hide it.
                    when (it) {
                        is Loading -> progressDialog.show()

                        is Failure -> handleFailure(it)

                        is Success -> {
                            // When the measurements are successfully saved, return the new saved results
                            progressDialog.hide()
                            // Leaving edit mode and resetting progress also disables back
                            // interception and hides the progress bar through the collectors
                            // above.
                            viewModel.setEditableUi(false)
                            viewModel.setProgress(0)

                            when (event) {
                                is SaveMeasurements -> {
                                    // The caller receives the saved weight, height and date under
                                    // the result keys.
                                    Intent().run {
                                        putExtra(EXTRA_WEIGHT_RESULT, event.weight)
                                        putExtra(EXTRA_HEIGHT_RESULT, event.height)
                                        putExtra(EXTRA_DATE_RESULT, event.date)
                                        setResult(RESULT_OK, this)
                                    }

                                    // With challengeId 5 the history screen is opened before
                                    // finishing; with -1 the activity just finishes.
                                    if (challengeId > -1) {
                                        NavigationUtils.navigateToDetailHistory(this@ActivBmiDetailsActivity, 6)
                                    }
                                    // finish delivers the RESULT_OK intent set just above.
                                    finish()
                                }

                                is SaveMeasurementsWithPhotos -> {
                                    // The result is set now but delivered only when the activity
                                    // later finishes.
                                    Intent().run {
                                        putExtra(EXTRA_WEIGHT_RESULT, event.weight)
                                        putExtra(EXTRA_HEIGHT_RESULT, event.height)
                                        putExtra(EXTRA_DATE_RESULT, event.date)
                                        setResult(RESULT_OK, this)
                                    }

                                    // The activity stays open on the success destination, which
                                    // receives the dismiss-after-submit flag under its own key.
                                    navController.navigateSafe(
                                        R.id.action_photo_upload_success,
                                        bundleOf("EXTRA_FINISH_ACTIVITY_ON_DISMISS" to inputDismissAfterSubmit)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // The change is animated; 0 hides the bar and any other value shows it.
        lifecycleScope.launch {
            viewModel.progress.flowWithLifecycle(lifecycle).collect {
                binding.progressBar.setProgress(it, true)
                if (it == 0) binding.progressBar.hide() else binding.progressBar.show()
            }
        }
    }

    /**
     * Back presses are intercepted only:
     * 1. When the edit mode is enabled
     * 2. When the details container destination is shown
     * 3. Unless this is the first time of the normal use case
     */
    private fun isBackInterceptEnabled(
        isEditMode: Boolean = viewModel.isEditMode.value,
        destination: NavDestination? = navController.currentDestination
    ) = isEditMode &&
            destination?.id == R.id.bmi_details_container_fragment &&
            (inputUseCase !is UpdateBmiUseCase.Normal || !inputUseCase.isFirstTime)

    /**
     * Hides the progress dialog, turns the error into a UiAction, and shows the failure dialog
     * with a message.
     */
    private fun handleFailure(it: Failure<SetBmiResponse>) {
        progressDialog.hide()

        // A popup action gives its string resource if set, otherwise its message text; any other
        // action leaves the message null.
        val uiAction = viewModel.getUiAction(it.error)
        val message = (uiAction as? UiAction.ShowPopupAction)?.run {
            messageRes?.let { getString(it) } ?: message
        }

        // Uses plain navigate, so a destination unreachable from the current one throws.
        navController.navigate(
            resId = R.id.bmi_upload_failed_dialog,
            args = bundleOf("EXTRA_ERROR_MESSAGE" to message)
        )
    }

    /**
     * The container must host a NavHostFragment; a missing or different fragment makes the cast
     * throw.
     */
    private fun setupNavController() {
        navController =
            (supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment).navController
    }

    /**
     * Colours the toolbar for edit mode, otherwise makes it white with dark icons and title
     */
    private fun setToolbarColoured(isColoured: Boolean = true) {
        // A null tint keeps the app bar's own background for edit mode, and white replaces it
        // otherwise.
        binding.appBar.backgroundTintList = if (isColoured) {
            null
        } else {
            ColorStateList.valueOf(Color.WHITE)
        }

        binding.toolbar.setNavigationIcon(
            if (isColoured) R.drawable.ic_new_back else R.drawable.ic_new_back_dark
        )

        binding.toolbar.setTitleTextColor(
            if (!isColoured) ContextCompat.getColor(this, R.color.text_color_main) else Color.WHITE
        )

        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Writes only when the value must change: coloured gives light status bar icons, and
            // white gives dark icons.
            if (isAppearanceLightStatusBars == isColoured) {
                isAppearanceLightStatusBars = !isColoured
            }
        }
    }

    companion object {
        private const val TAG = "ActivBmiDetailsActivity"

        /**
         * The date for which the measurements are being taken
         */
        const val EXTRA_INPUT_DATE = "EXTRA_INPUT_DATE"

        /**
         * Optional, the minimum date passed to the view model
         */
        const val EXTRA_INPUT_MIN_DATE = "EXTRA_INPUT_MIN_DATE"
        /**
         * Holds a parcelable UpdateBmiUseCase; it chooses the progress bar visibility and feeds
         * the back interception rule.
         */
        const val EXTRA_INPUT_USECASE = "EXTRA_INPUT_USECASE"
        const val EXTRA_INPUT_OPEN_AS_EDITABLE = "EXTRA_INPUT_OPEN_AS_EDITABLE"
        const val EXTRA_INPUT_DISMISS_AFTER_SUBMIT = "EXTRA_INPUT_DISMISS_AFTER_SUBMIT"
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
        const val EXTRA_CHALLENGE_URL = "EXTRA_CHALLENGE_URL"

        /**
         * Result keys read by the caller from the RESULT_OK intent.
         */
        const val EXTRA_WEIGHT_RESULT = "EXTRA_WEIGHT_RESULT"
        const val EXTRA_HEIGHT_RESULT = "EXTRA_HEIGHT_RESULT"
        const val EXTRA_DATE_RESULT = "EXTRA_DATE_RESULT"
        const val EXTRA_PHOTO_URIS = "EXTRA_PHOTO_URIS"

        const val EXTRA_WEIGHT_PLACEHOLDER = "EXTRA_WEIGHT_PLACEHOLDER"

        /**
         * Builds the launch intent with defaults that differ from the getters' fallbacks: photo
         * use case and not editable. A null recordDate is stored, and inputDate then reads it back
         * as null, so no date is set.
         */
        fun getIntent(
            context: Context,
            recordDate: LocalDate?,
            firstRecordedAt: LocalDate? = null,
            useCase: UpdateBmiUseCase = UpdateBmiUseCase.BmiPhoto(false, null),
            openAsEditable: Boolean = false,
            challengeId: Int = -1,
            challengeUrl: String? = null
        ): Intent = Intent(context.applicationContext, ActivBmiDetailsActivity::class.java).apply {
            putExtra(EXTRA_INPUT_DATE, recordDate)
            putExtra(EXTRA_INPUT_MIN_DATE, firstRecordedAt)
            putExtra(EXTRA_INPUT_USECASE, useCase)
            putExtra(EXTRA_INPUT_OPEN_AS_EDITABLE, openAsEditable)
            putExtra(EXTRA_CHALLENGE_ID, challengeId)
            putExtra(EXTRA_CHALLENGE_URL, challengeUrl)
        }
    }
}
