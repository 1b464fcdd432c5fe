/*
 * Hosts the food-log meal screen, used to add a meal, view it, edit it and delete it. onCreate
 * sets up window insets, loads launch extras or a comment deep link into the view model, and then
 * wires the observers. The view model's food-recognition stream and its current use case are
 * combined to drive the display. A pending recognition shows a loading fragment, a finished one
 * relaunches this activity with a fresh Insert config, and no recognition result picks the toolbar
 * text, the buttons and the fragment for Insert, Update or View. Save, add and delete results
 * arrive as events that drive a shared loading dialog, toasts, analytics and the activity result.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.net.toFile
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.ActivityMealDetailsBinding
import com.lantedor.databinding.LayoutAddFoodTrafficLightBalloonBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsUseCase as MDUC
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.failureEvent
import com.lantedor.newArch.utils.loadingEvent
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.newArch.utils.observeEvent
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.successEvent
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import java.time.LocalDate
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Single component for displaying details and adding a new meal
 */
class MealDetailsActivity : BaseNavActivityWithDagger() {

    /**
     * Built lazily, on the first show. The update, add and delete loading events all share this
     * one dialog, so any of them can dismiss it.
     */
    private val loadingDialog: Dialog by lazy { createProgressBar() }

    private val viewModel: MealDetailsViewModel by viewModels()

    private lateinit var binding: ActivityMealDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content draws behind the system bars. The three inset
        // listeners below then add the padding back where it is needed.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMealDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.viewModels.add(viewModel)

        // Pads the app bar by the top system-bar inset. getInsetsIgnoringVisibility keeps that
        // padding even while the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBarsInsets =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBarsInsets.top)
            insets
        }

        // The root's bottom padding follows the keyboard height, so the content ends above the
        // IME. The IME inset is zero when the keyboard is closed, which removes the padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets =
                insets.getInsets(WindowInsetsCompat.Type.ime())
            v.updatePadding(bottom = imeInsets.bottom)
            insets
        }
        // With the keyboard open, the root is already lifted by the IME height, so only a 16dp gap
        // is added. Otherwise the padding is 8dp plus the navigation bar inset. For example, at
        // density 2 with a 48px bar: 16 + 48 = 64px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flBtnSection) { v, insets ->
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                v.updatePadding(
                    bottom = ViewUtils.convertDpToPx(16)
                )
            } else {
                val navigationBarHeight =
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
                v.updatePadding(bottom = ViewUtils.convertDpToPx(8) + navigationBarHeight)
            }
            // Returning the insets unconsumed lets the root and this section each see the same IME
            // and system-bar values.
            insets
        }

        changeStatusBarTextColor()

        // initArguments sets the use case and meal state before the observers run. initToolbar
        // installs a default navigation click, which the use-case branch in initObservers later
        // replaces.
        initArguments()
        initToolbar()
        initObservers()
    }

    /**
     * These getters read the intent on every access. The recognition collector reads them again to
     * carry the meal type, photo and backdate limit into a relaunch.
     */
    private val inputMeal get() = intent.getParcelableExtra<Meal?>(EXTRA_MEAL)
    private val inputMealType
        get() = intent.getParcelableExtra<MealType?>(
            EXTRA_MEAL_TYPE,
        )
    private val inputPhoto get() = intent?.getParcelableExtra<Uri>(EXTRA_INPUT_PHOTO)
    private val inputUseCase
        get() = intent.getParcelableExtra<MDUC?>(
            EXTRA_INPUT_USE_CASE
        )
    /**
     * Gives 0 when the extra is absent.
     */
    private val inputBackdateDays
        get() = intent.getIntExtra(EXTRA_INPUT_BACKDATE_DAYS, 0)

    /**
     * Initialize argument passed to extract initial values
     */
    private fun initArguments() {
        // A non-null data Uri means the activity was opened from a deep link, not through
        // getIntent.
        val path = intent.data
        if (path != null) {
            logDeeplinkAccess(path)
            val pathSegments = path.pathSegments
            // Matches paths such as meal/123/comments, whose segments are [meal, 123, comments]
            // and give id 123. For meal/abc/comments, or meal/comments where segment 1 is
            // "comments", the id is null. The use case becomes View(null), and no fetch or comment
            // sheet follows.
            if (pathSegments.getOrNull(0) == "meal" && pathSegments.lastOrNull() == "comments") {
                val id = pathSegments[1].toIntOrNull()
                viewModel.setUseCase(MDUC.View(id))
                id?.let {
                    viewModel.setMealId(it)
                    viewModel.refreshMeal()

                    val commentListBottomSheetDialog = CommentListBottomSheetDialog()
                    commentListBottomSheetDialog.show(supportFragmentManager, "BOTTOM_SHEET_TAG")
                }
                // Returns before the extras are read, so a deep-link launch ignores any meal,
                // photo or use-case extras.
                return
            }
        }
        // A meal passed in seeds the view model's details. Its id is set only when it is non-null,
        // which is the case for a meal that already exists.
        inputMeal?.let {
            it.id?.let(viewModel::setMealId)
            viewModel.setMealDetails(it)
        } ?: { viewModel.saveMealDate(LocalDate.now()) }
        inputPhoto?.let { viewModel.setMealPic(it.toFile()) }
        // With no use-case extra, the screen opens in add mode for today.
        viewModel.setUseCase(inputUseCase ?: MDUC.Insert(LocalDate.now()))
    }

    /**
     * Initialize toolbar to update on view changes
     */
    private fun initToolbar() {
        // Default back-arrow behaviour. It is replaced on each use-case emission so that, in
        // Update mode, the arrow cancels editing instead of leaving.
        binding.toolbar.setNavigationOnClickListener {
            if (!onSupportNavigateUp()) {
                finish()
            }
        }
        // The info icon and the title share this listener. A new balloon is built on every click
        // and anchored below the info button.
        val onInfoClicked = View.OnClickListener {
            val balloon = getTrafficLightBalloon()
            balloon.showAlignBottom(binding.btnToolbarInfo)
        }
        binding.btnToolbarInfo.setOnClickListener(onInfoClicked)
        binding.tvToolbarTitle.setOnClickListener(onInfoClicked)
    }

    /**
     * Initialize observers
     *
     * Observes the results of updating, adding and deleting a meal, then collects
     * food recognition together with the current use case to update the UI.
     */
    private fun initObservers() {
        viewModel.updateMealLiveData.loadingEvent.observeEventIfNotHandled(
            this@MealDetailsActivity
        ) { isLoading ->
            if (isLoading) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
        viewModel.updateMealLiveData.successEvent.observeEventIfNotHandled(this) {
            Toast.makeText(
                this@MealDetailsActivity,
                getString(R.string.meal_updated_successfully_2),
                Toast.LENGTH_LONG
            ).show()
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("UPDATE_MEAL_SUCCESS", null)
            // The result carries the updated meal, so the caller can refresh it. Switching to View
            // then makes the combined flow re-render the screen as read-only.
            setResult(
                RESULT_OK,
                Intent().putExtra(EXTRA_MEAL_RESULT, AddMealResult(RESULT_OK, it.toMeal()))
            )
            viewModel.setUseCase(MDUC.View())
        }
        viewModel.updateMealLiveData.failureEvent.observeEventIfNotHandled(this) {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("UPDATE_MEAL_FAILURE", null)
        }

        viewModel.addNewMealLoading.observeEventIfNotHandled(this) { isLoading ->
            if (isLoading) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
        // A success payload can still carry errorString. When it is non-empty, the meal is not
        // treated as added: the message goes to a popup, and no result is set.
        viewModel.addNewMealSuccess.observeEventIfNotHandled(this) { sData ->
            val errorString = sData.errorString
            if (errorString.isNullOrEmpty()) {
                Toast.makeText(
                    this@MealDetailsActivity,
                    getString(R.string.meal_added_successfully),
                    Toast.LENGTH_LONG
                ).show()
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("ADD_MEAL_SUCCESS", null)
                // Moves to View with the new id, so the details screen shows the meal that was
                // just saved.
                viewModel.setUseCase(MDUC.View(sData.id))
                setResult(
                    RESULT_OK,
                    Intent().putExtra(EXTRA_MEAL_RESULT, AddMealResult(RESULT_OK, sData.toMeal()))
                )
            } else {
                viewModel.sendPopup(errorString)
            }
        }
        viewModel.addNewMealFailure.observeEventIfNotHandled(this) {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("ADD_MEAL_FAILURE", null)
        }

        viewModel.deleteMealLiveDataLoading.observeEvent(this) { isLoading ->
            if (isLoading) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
        // A delete returns RESULT_OK with an empty intent, since no meal exists to return, and
        // then closes the screen.
        viewModel.deleteMealLiveDataSuccess.observeEventIfNotHandled(this) {
            loadingDialog.dismiss()
            setResult(RESULT_OK, Intent())
            finish()
        }
        viewModel.deleteMealLiveDataFailure.observeEventIfNotHandled(this) {
            loadingDialog.dismiss()
        }

        // Enabled only while the use case is Update, as set in the use-case branch. System back in
        // edit mode then cancels to View. When the callback is disabled, back proceeds normally.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.setUseCase(MDUC.View())
            }
        }
        onBackPressedDispatcher.addCallback(
            this,
            callback
        )

        lifecycleScope.launch {
            // combine emits whenever either source changes. A use-case switch or a change in
            // recognition state therefore rebuilds the toolbar and the fragment.
            combine(
                viewModel.foodRecognition,
                viewModel.useCase
            ) { fr, mduc -> fr to mduc }
                .flowWithLifecycle(lifecycle)
                .collect { (fr, mduc) ->
                    val foodRecognition = fr?.contentIfNotHandled
                    // Date fallback chain: the view model's date, then the date of an Insert use
                    // case from the extras, then today. For example, a launch with Insert(two days
                    // ago) and no saved date keeps that earlier date.
                    val date = viewModel.mealDate.value ?: inputUseCase.let {
                        if (it is MDUC.Insert) {
                            it.date
                        } else {
                            null
                        }
                    } ?: LocalDate.now()
                    // For a relaunch, the view model's current selections take priority over the
                    // launch extras, so choices made on this screen survive the restart.
                    val mealType = viewModel.selectMealTypeLiveData.value ?: inputMealType
                    // The view model holds the photo as a File, so it is turned back into a file
                    // Uri to match what getIntent expects.
                    val mealPhoto = viewModel.mealPicLiveData.value?.let {
                        Uri.fromFile(it)
                    } ?: inputPhoto
                    val backdateDays = inputBackdateDays

                    when (foodRecognition) {
                        is Resource.Loading -> {
                            // Hides the app bar and buttons so the loading fragment fills the
                            // screen. Any recognition-failed dialog still showing is closed.
                            binding.appBar.isGone = true
                            binding.flBtnSection.isGone = true
                            _foodUnrecognizedDialog?.dismiss()
                            val recognitionLoadingFragment = FoodRecognitionLoadingFragment()
                            supportFragmentManager.beginTransaction().apply {
                                replace(binding.container.id, recognitionLoadingFragment)
                                commit()
                            }
                        }

                        is Resource.Failure -> {
                            // On failure, this activity is replaced by a plain Insert screen. The
                            // new screen keeps the same date, meal type, photo and backdate limit.
                            finish()
                            startActivity(
                                getIntent(
                                    this@MealDetailsActivity,
                                    AddMealConfig(
                                        MDUC.Insert(date),
                                        mealType = mealType,
                                        photo = mealPhoto,
                                        maxBackdateDays = backdateDays
                                    )
                                )
                            )
                            viewModel.resetFoodRecognition()
                        }

                        is Resource.Success -> {
                            // The recognized data is used only when its name is non-empty and is
                            // not "N/A" in any letter case. For example, a name of "n/a" falls
                            // back to a plain Insert(date).
                            finish()
                            startActivity(
                                getIntent(
                                    this@MealDetailsActivity,
                                    AddMealConfig(
                                        (foodRecognition.data?.name
                                            .takeUnless {
                                                it.isNullOrEmpty() || it.equals(
                                                    "N/A",
                                                    ignoreCase = true
                                                )
                                            }
                                            ?.let { MDUC.Insert(date, foodRecognition.data) }
                                            ?: MDUC.Insert(date)),
                                        mealType = mealType,
                                        photo = mealPhoto,
                                        maxBackdateDays = backdateDays
                                    )
                                )
                            )
                            viewModel.resetFoodRecognition()
                        }

                        null -> {

                            // Insert shows "add food" with Done. Update shows "details" with
                            // Cancel and Save. View shows "details" with Edit, and the bottom
                            // buttons are hidden.
                            val isAddMeal = mduc is MDUC.Insert
                            binding.tvToolbarTitle.text = when (mduc) {
                                is MDUC.Insert -> getString(R.string.txt_add_food)
                                is MDUC.Update, is MDUC.View -> getString(R.string.txt_food_details)
                            }
                            val isShowButtons = isAddMeal || mduc is MDUC.Update
                            binding.appBar.isGone = false
                            binding.flBtnSection.isGone = !isShowButtons
                            callback.isEnabled = mduc is MDUC.Update
                            // The listener is set again on every emission, so it always captures
                            // the current mduc.
                            binding.toolbar.setNavigationOnClickListener {
                                if (mduc is MDUC.Update) {
                                    viewModel.setUseCase(MDUC.View())
                                } else if (!onSupportNavigateUp()) {
                                    finish()
                                }
                            }
                            // In Insert mode the toolbar action has an empty label, and its click
                            // handler below does nothing for Insert.
                            binding.btnToolbarAction.text = when (mduc) {
                                is MDUC.Insert -> ""
                                is MDUC.Update -> getString(R.string.btn_cancel)
                                is MDUC.View -> getString(R.string.txt_edit)
                            }
                            binding.btnToolbarAction.setOnClickListener {
                                if (mduc is MDUC.Update) {
                                    viewModel.setUseCase(MDUC.View())
                                } else if (mduc is MDUC.View) {
                                    viewModel.setUseCase(MDUC.Update())
                                }
                            }
                            // Insert and Update share the editable fragment. The container is
                            // replaced on every emission, so toggling Edit or Cancel recreates the
                            // fragment.
                            val fragment = if (isShowButtons) {
                                UpdateMealFragment()
                            } else {
                                MealDetailsFragment()
                            }
                            supportFragmentManager.beginTransaction().apply {
                                replace(binding.container.id, fragment)
                                commit()
                            }
                            binding.btnAction.text = when {
                                isAddMeal -> getString(R.string.btn_done)
                                mduc is MDUC.Update -> getString(R.string.btn_save)
                                else -> ""
                            }
                            // The press is only forwarded to the view model. Add or update results
                            // come back through the observers above.
                            binding.btnAction.setOnClickListener {
                                viewModel.sendBtnPressEvent()
                            }
                        }
                    }
                }
        }

        lifecycleScope.launch {
            // true shows the recognition-failed dialog and keeps a reference to it. false closes
            // the dialog if one is held.
            viewModel.foodUnrecognizedEvent.flowWithLifecycle(lifecycle).collectEvents {
                if (it) {
                    val dialog = FoodRecognitionFailedDialog.newInstance()
                    dialog.show(supportFragmentManager)
                    _foodUnrecognizedDialog = dialog
                } else {
                    _foodUnrecognizedDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Null until the first failed-recognition dialog is shown. It is kept so that a later false
     * event, or a new Loading state, can close the dialog.
     */
    private var _foodUnrecognizedDialog: FoodRecognitionFailedDialog? = null

    /**
     * bind traffic light guide baloon
     */
    private fun getTrafficLightBalloon(): Balloon {
        // " Read more" is appended after the guide text, and the spans locate it with indexOf,
        // which finds the first match. If the guide string itself contains "Read more", the link
        // lands on that earlier text.
        val guideText = getString(R.string.new_foodlog_add_meal_photo)

        val linkColor = ForegroundColorSpan(Color.parseColor("#4A83D7"))
        val underline = UnderlineSpan()

        val description =
            SpannableString(HtmlCompat.fromHtml(guideText + " Read more", HtmlCompat.FROM_HTML_MODE_LEGACY))
        val readMore = "Read more"

        description.let {
            it.setSpan(
                clickableSpan {
                    NavigationUtils.navigateToFoodlogTrafficLightGuide(this@MealDetailsActivity)
                },
                description.indexOf(readMore),
                description.indexOf(readMore) + readMore.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            it.setSpan(
                linkColor,
                description.indexOf(readMore),
                description.indexOf(readMore) + readMore.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.setSpan(
                underline,
                description.indexOf(readMore),
                description.indexOf(readMore) + readMore.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The ClickableSpan only receives taps when LinkMovementMethod is set on the TextView.
        val balloonBinding = LayoutAddFoodTrafficLightBalloonBinding.inflate(layoutInflater)
        balloonBinding.run {
            tvGuide1.text = description
            tvGuide1.movementMethod = LinkMovementMethodCompat.getInstance()
        }
        // Linking the balloon to this lifecycle owner lets the Balloon library dismiss it with the
        // activity. It wraps its content, with 24dp side margins and an arrow on top aligned to
        // the anchor.
        val balloon = Balloon.Builder(this)
            .setLayout(balloonBinding)
            .setLifecycleOwner(this)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setCornerRadius(ViewUtils.convertDpToPx(8).toFloat())
            .setMarginLeft(ViewUtils.convertDpToPx(24))
            .setMarginRight(ViewUtils.convertDpToPx(24))
            .setIsVisibleArrow(true)
            .setArrowSize(50)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(Color.parseColor("#FFD6D0"))
            .setIsVisibleOverlay(false)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        // The balloon is built before this listener is attached, because the close button needs
        // the balloon reference.
        balloonBinding.ivGuideClose.setOnClickListener {
            balloon.dismiss()
        }

        return balloon
    }

    companion object {
        private const val TAG = "MealDetailsActivity"
        const val EXTRA_MEAL_RESULT = "EXTRA_MEAL_RESULT"
        const val EXTRA_MEAL = "EXTRA_MEAL"
        const val EXTRA_MEAL_TYPE = "EXTRA_MEAL_TYPE"
        const val EXTRA_INPUT_PHOTO = "EXTRA_INPUT_PHOTO"
        const val EXTRA_INPUT_USE_CASE = "EXTRA_INPUT_USE_CASE"
        const val EXTRA_INPUT_BACKDATE_DAYS = "EXTRA_INPUT_BACKDATE_DAYS"
        const val EXTRA_IS_GALLERY_UPLOAD_DISABLED = "EXTRA_IS_GALLERY_UPLOAD_DISABLED"

        /**
         * Builds the launch intent that the input getters above read back. The meal type is cast
         * with as? Parcelable, so a type that is not Parcelable is stored as null. maxBackdateDays
         * is stored under the backdate-days key.
         */
        fun getIntent(context: Context, input: AddMealConfig): Intent {
            return Intent(context, MealDetailsActivity::class.java).apply {
                putExtra(EXTRA_INPUT_USE_CASE, input.useCase)
                putExtra(EXTRA_MEAL, input.meal)
                putExtra(EXTRA_MEAL_TYPE, input.mealType as? Parcelable)
                putExtra(EXTRA_INPUT_PHOTO, input.photo)
                putExtra(EXTRA_INPUT_BACKDATE_DAYS, input.maxBackdateDays)
                putExtra(EXTRA_IS_GALLERY_UPLOAD_DISABLED, input.isGalleryUploadDisabled)
            }
        }
    }
}
