/*
 * Lets the user log a meal: a photo from camera or gallery, a meal type, a date, a food picked
 * from a searchable paged list or typed by hand, a serving size, calories and notes. It also shows
 * a saved meal read-only in details mode, reached by an intent flag or a meal/<id>/comments deep
 * link, along with its comments, and can open that meal for editing. Inputs flow into
 * AddMealViewModel, and its LiveData drives the screen back, including validation results keyed by
 * error-view id. The photo goes through onActivityResult, GetFilepathFromUriTask, onImagePicked
 * and saveMealPic, and returns through mealPicLiveData. onCreate must run initArguments before
 * initLayout, because initLayout reads isDetailsMode and meal.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.recyclerview.widget.DiffUtil
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityNewFoodlogAddMealBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListItem
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.Meal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.TrafficLightStatus
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.logDeeplinkAccess
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogPaginationList
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileInputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

/**
 * Implements OnImagePickedListener so that GetFilepathFromUriTask can report the resolved photo
 * file, an error or a cancel back through onImagePicked, onImagePickError and onImagePickClosed.
 */
class AddMealActivity : BaseNavActivityWithDagger(), ImagePickHelperFragment.OnImagePickedListener {

    companion object {
        /**
         * Passed to GetFilepathFromUriTask and to onImagePickClosed; the image callbacks below do
         * not branch on it.
         */
        const val REQUEST_CODE_ADD_MEAL_PIC = 1010
        const val TAG = "ADD_MEAL"
        /**
         * Used as a character-length limit on the calorie field, not as a numeric cap: five digits
         * allow values up to 99999.
         */
        const val MAX_CALORIES = 5
        const val EXTRA_MEAL = "EXTRA_MEAL"
        /**
         * The key's text differs from the constant's name, so whoever sends and reads the flag
         * must use the constant rather than a literal.
         */
        const val EXTRA_IS_DETAILS_MODE = "EXTRA_IS_EDIT_MODE"
        const val EXTRA_MEAL_TYPE = "EXTRA_MEAL_TYPE"
        const val EXTRA_DATE = "EXTRA_DATE"
        const val EXTRA_MEAL_ID = "EXTRA_MEAL_ID"
    }

    private lateinit var binding: ActivityNewFoodlogAddMealBinding

    /**
     * Both view models come from the same injected factory and are added to the base class's
     * viewModels list in onCreate.
     */
    private val addMealViewModel: AddMealViewModel by viewModels { viewModelFactory }
    private val mainViewModel: NewFoodLogViewModel by viewModels { viewModelFactory }
    /**
     * True when opened with the details flag or through the comments deep link; it disables
     * editing and lets back close the screen without the cancel prompt.
     */
    private var isDetailsMode = false
    private var meal: Meal? = null
    private var mealType: MealType? = null
    private var date: Date? = null
    /**
     * Latest comment list seen by refreshComment; handed to the comment bottom sheet when the
     * comment card is tapped.
     */
    private var mealCommentsData: MealCommentListResponse? = null
    /**
     * Rows are the same item when ids match and unchanged when data-class equality holds; the
     * manual-entry row always carries id -1.
     */
    private val diffUtil by lazy {
        object : DiffUtil.ItemCallback<FoodListItem>() {
            override fun areItemsTheSame(oldItem: FoodListItem, newItem: FoodListItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FoodListItem, newItem: FoodListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
    /**
     * Lazy is needed because the three callbacks it receives are declared further down; an eager
     * initializer would run before those properties were assigned and capture nulls.
     */
    private val foodList: RadioButtonDialogPaginationList<FoodListItem> by lazy {
        RadioButtonDialogPaginationList(
            true,
            onFoodTextChanged,
            onSelectionChanged,
            diffUtil,
            onChoiceSelected
        )
    }
    /**
     * Maps each toggle button's view id to its meal type so a tap can be turned into a MealType;
     * the snack button maps to Others.
     */
    private val mealsMap = SparseArray<MealType>().apply {
        put(R.id.tbBreakfast, MealType.BreakFast)
        put(R.id.tbLunch, MealType.Lunch)
        put(R.id.tbDinner, MealType.Dinner)
        put(R.id.tbSnack, MealType.Others)
    }

    /**
     * Every change of the search text starts a fetch; results come back through
     * addMealViewModel.foodList and are pushed into the dialog.
     */
    private val onFoodTextChanged: (String) -> Unit = {
        addMealViewModel.getFoodList(it)
    }

    /**
     * Id -1 marks the manual-entry row whose name the foodList observer replaces with the search
     * query. Free text is allowed for its serving size, while listed foods take a decimal number.
     */
    private val onSelectionChanged: (FoodListItem) -> Unit = {
        foodList.onItemSelected(it)
        if (it.id == -1) {
            binding.tvMealNameManualSelection.visibility = View.VISIBLE
            binding.edServingSize.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.tvMealNameManualSelection.visibility = View.GONE
            binding.edServingSize.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    /**
     * Fills the form from the chosen food and stores it in selectedMeal, which Post, the
     * serving-size watcher and the found-meal lookup all read. Calories stay editable only when
     * the item's calories are 0, the screen is not in details mode and the user has premium plus.
     * Otherwise they are filled automatically. With servingType "bowl" the hint uses "bowl" and
     * input is capped at 4 characters, such as "12.5". With a blank type the hint says "piece" and
     * 20 characters are allowed. Serving size is cleared, so callers that restore a saved size
     * must do it after this call.
     */
    private val onChoiceSelected: (FoodListItem?) -> Unit = {
        binding.edFoodName.setText(it?.selectedLabel)
        binding.edCalories.isEnabled =
            it?.calories?.toInt() == 0 && !isDetailsMode &&
                    mainViewModel.isUserPremiumPlusEnabled()
        binding.edServingSize.setText("")
        binding.edServingSize.hint =
            getString(R.string.serving_size_hint, it?.servingType.orEmpty().ifBlank { "piece" })
        binding.edServingSize.filters = arrayOf(
            InputFilter.LengthFilter(
                if (it?.servingType.orEmpty()
                        .isNotBlank()
                ) 4 else 20
            )
        )
        binding.edCalories.setText(it?.calories)
        selectedMeal = it

        listOf<View>(
            binding.tilServingSize,
            binding.tilCalories,
            binding.tilNotes,
            binding.edServingSize,
            binding.edCalories,
            binding.edNotes
        ).map { it.visibility = View.VISIBLE }

        if (mainViewModel.isUserPremiumPlusEnabled()) {
            binding.tilCalories.visibility = View.VISIBLE
        } else {
            binding.tilCalories.visibility = View.GONE
        }

        if (foodList.dialog?.isShowing == true) {
            // This also runs from loadMealInEditMode and the found-meal observer while no dialog
            // is open, which is why dismiss is guarded by the isShowing check.
            foodList.dismiss()
        }
    }

    /**
     * One progress dialog is shared by the add, update, delete, load-by-id and post-comment
     * loading observers, so whichever event arrives last decides whether it shows.
     */
    private val loadingDialog by lazy { createProgressBar() }
    /**
     * Kept so that repeated back presses reuse the open prompt instead of stacking new ones.
     */
    private var cancelDialog: Dialog? = null
    /**
     * Built in onCreate before initLayout wires the camera button that uses it.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Single
    /**
     * Null until a food is chosen; the Post click sends it as the selected food.
     */
    private var selectedMeal: FoodListItem? = null
    /**
     * The observers are attached last, after loadMealInEditMode has already pushed values into the
     * view model. LiveData hands the latest value to a new observer, so those values still reach
     * the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewFoodlogAddMealBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(addMealViewModel)
        viewModels.add(mainViewModel)
        // Asks for the camera permission, showing the given rationale; once it is granted, the
        // camera is opened.
        permissionLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            PermissionUtils.permissionChecker(
                activity = this,
                rationale = getString(R.string.foodlog_add_meal_external_storage_permission)
            ) {
                onTakePicClicked()
            }
        )
        initArguments()
        initToolbar()
        initLayout()
        initBanner()
        initComment()
        initObservers()
    }

    /**
     * Non-premium users never see the guide banner; for premium users it can be closed and carries
     * a tappable "Read more." link.
     */
    private fun initBanner() {
        if (!mainViewModel.isUserPremiumEnabled()) {
            binding.grpGuide.visibility = View.GONE
            return
        }
        binding.apply {
            ivGuideClose.setOnClickListener {
                grpGuide.visibility = View.GONE
            }

            // HtmlCompat turns the bold tags into styling, so the span indices are taken from the
            // converted text. The phrase " Read more." with its leading space must stay in this
            // string, because indexOf returning -1 would give setSpan an invalid range.
            val mainText =
                "Kickstart your healthy eating journey with our <b>'Traffic Light Guide'</b>! Simply upload your food log, and we will rate your delicious meals! Read more."
            val spanned = SpannableString(HtmlCompat.fromHtml(mainText, 0, null, null))
            val clickable =
                clickableSpan(applyUnderline = false) { NavigationUtils.navigateToNewFoodlogTrafficLightGuide(this@AddMealActivity) }

            // The clickable, colour and underline spans all cover the same range: from the start
            // of " Read more." to its end.
            spanned.setSpan(
                clickable,
                spanned.indexOf(" Read more."),
                spanned.indexOf(" Read more.") + " Read more.".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanned.setSpan(
                ForegroundColorSpan(Color.parseColor("#4A83D7")),
                spanned.indexOf(" Read more."),
                spanned.indexOf(" Read more.") + " Read more.".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanned.setSpan(
                UnderlineSpan(),
                spanned.indexOf(" Read more."),
                spanned.indexOf(" Read more.") + " Read more.".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvGuide1.text = spanned
            // Without a link movement method, taps on the clickable span are not delivered.
            tvGuide1.movementMethod = LinkMovementMethodCompat.getInstance()
        }
    }

    /**
     * The Post label appears only while the comment box has text. A tap sends the meal id and the
     * text, and the reply comes back through postCommentSuccess into refreshComment.
     */
    private fun initComment() {
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                binding.tvPostComment.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding.tvPostComment.setOnClickListener {
            mainViewModel.addComment(meal?.id.toString(), binding.etComment.text.toString())
        }
    }

    /**
     * A deep link whose path starts with "meal" and ends with "comments" takes the second segment
     * as the id. For example, /meal/42/comments gives segments [meal, 42, comments] and id "42".
     * The meal then loads asynchronously and arrives in the getMealByIdSuccess observer.
     */
    private fun initArguments() {
        intent.data?.apply {
            logDeeplinkAccess(this)
            pathSegments
                .let { segments ->
                    if (segments.getOrNull(0) == "meal" && segments.lastOrNull() == "comments") {
                        val id = segments[1]
                        isDetailsMode = true
                        addMealViewModel.loadMealById(id)
                        // Because let is inline, this return leaves initArguments itself, so the
                        // intent extras below are never read for a deep link.
                        return
                    }
                }

        }
        // Without a matching deep link, every setting comes from the extras; a missing meal or
        // date leaves the field null, which means a new entry.
        isDetailsMode = intent.getBooleanExtra(EXTRA_IS_DETAILS_MODE, false)
        meal = intent.getParcelableExtra(EXTRA_MEAL)
        mealType = MealType.getMealTypeByName(intent.getStringExtra(EXTRA_MEAL_TYPE))
        date = intent.getSerializableExtra(EXTRA_DATE) as Date?
    }

    /**
     * The toolbar title starts as "Add Meal" and is replaced by the meal name when a meal is
     * loaded.
     */
    private fun initToolbar() {
        binding.toolbar.title = "Add Meal"
        // Clears the visible errors, then hands the raw field texts and the selected food to the
        // view model. Validation results return through addMealFieldValidation, and a successful
        // save through addNewMealSuccess or the update events.
        binding.tvPost.setOnClickListener {
            val servingSizeText = "${binding.edServingSize.text} ${selectedMeal?.servingType}".trim()
            binding.groupMealPhotoError.visibility = View.GONE
            binding.tvMealTypeError.visibility = View.GONE
            binding.tvServingSizeError.visibility = View.GONE
            binding.tvMealNameManualSelection.visibility = View.GONE
            addMealViewModel.onAddMealClicked(
                foodLabel = binding.edFoodName.text.toString(),
                servingSize = binding.edServingSize.text.toString(),
                calories = binding.edCalories.text.toString(),
                notes = binding.edNotes.text.toString(),
                selectedMeal = selectedMeal
            )
        }
        // Routes the toolbar arrow through onBackPressed so that add and edit modes still ask
        // before discarding input.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initObservers() {
        // The meal loaded from the deep link replaces the null meal; the form is filled again and
        // its comments are requested now that an id is known.
        addMealViewModel.getMealByIdSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let {
                meal = it.meal
                loadMealInEditMode()
                addMealViewModel.loadComments(meal)
            }
        }
        addMealViewModel.getMealByIdLoading.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let { isLoading ->
                if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
            }
        }
        // Shows the date as two-digit day, short month name and four-digit year. A date strictly
        // before today minus one week opens TooLongAgoDialog and gives the field an error
        // background. A date 8 days back is flagged, while one exactly 7 days back is not.
        addMealViewModel.mealDateLiveData.nonNullObserve(this) { date ->
            date?.let {
                binding.edDate.setText(DateTimeFormatter.ofPattern("dd MMM yyyy").format(it))
                val isTooLongAgo = it.isBefore(LocalDate.now().minusWeeks(1))
                if (isTooLongAgo) {
                    val dialog = TooLongAgoDialog()
                    dialog.show(supportFragmentManager)
                }

                binding.tilDate.setBackgroundResource(
                    if (isTooLongAgo)
                        R.drawable.bg_register_edittext_error
                    else
                        R.drawable.bg_register_edittext_selector
                )
            }
        }

        // The view model emits a Calendar. The picker opens on its date, writes the chosen day
        // into the same Calendar and saves it. maxDate set to now blocks future dates. Months are
        // zero-based in both Calendar and DatePicker, so they pass through unchanged.
        addMealViewModel.showCalendarDialog.observeEventIfNotHandled(this) {
            val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                it.set(Calendar.YEAR, year)
                it.set(Calendar.MONTH, month)
                it.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                addMealViewModel.saveMealDate(it.time)
            }
            val year = it.get(Calendar.YEAR)
            val month = it.get(Calendar.MONTH)
            val day = it.get(Calendar.DAY_OF_MONTH)
            val dialog = DatePickerDialog(this, R.style.AppTheme_DatePicker, dateSetListener, year, month, day)
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        }

        // The value is a file path, decoded at full size; decodeStream returns null for an
        // undecodable file, which leaves the image view empty.
        addMealViewModel.mealPicLiveData.nonNullObserve(this) {
            val bitmap: Bitmap? = BitmapFactory.decodeStream(FileInputStream(it))
            binding.ivMealPhoto.setImageBitmap(bitmap)

        }
        // Each entry maps an error view's id to a flag, where false means the check failed. All
        // five errors are first set INVISIBLE, then only the failed ones shown. For example,
        // {tvMealTypeError.id: false, tvMealNameError.id: true} shows only the meal-type error.
        // Meal-type and photo errors also scroll to vBorderRed. The serving-size error appears
        // only while its field is visible.
        addMealViewModel.addMealFieldValidation.nonNullObserve(this) {
            binding.tvMealTypeError.visibility = View.INVISIBLE
            binding.groupMealPhotoError.visibility = View.INVISIBLE
            binding.tvServingSizeError.visibility = View.INVISIBLE
            binding.tvMealNameError.visibility = View.INVISIBLE
            binding.tvMealDateError.visibility = View.INVISIBLE
            for (i in 0 until it.size()) {
                if (!it.valueAt(i)) {
                    if (it.keyAt(i) == binding.tvMealTypeError.id) {
                        binding.tvMealTypeError.visibility = View.VISIBLE
                        binding.svParent.smoothScrollTo(0, binding.vBorderRed.top)
                    }
                }
                if (!it.valueAt(i)) {
                    if (it.keyAt(i) == binding.groupMealPhotoError.id) {
                        binding.groupMealPhotoError.visibility = View.VISIBLE
                        binding.svParent.smoothScrollTo(0, binding.vBorderRed.top)
                    }
                }
                if (!it.valueAt(i)) {
                    if (it.keyAt(i) == binding.tvServingSizeError.id) {
                        binding.tvServingSizeError.visibility =
                            if (binding.tilServingSize.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    }
                }
                if (!it.valueAt(i)) {
                    if (it.keyAt(i) == binding.tvMealNameError.id) {
                        binding.tvMealNameError.visibility = View.VISIBLE
                    }
                }


                if (!it.valueAt(i)) {
                    if (it.keyAt(i) == binding.tvMealDateError.id) {
                        binding.tvMealDateError.visibility = View.VISIBLE
                    }
                }


            }
        }

        // Update flow: loading toggles the shared dialog, success toasts, logs an analytics event
        // and closes the screen, and failure toasts without closing.
        addMealViewModel.updateMealLiveData.getLoadingEvent().nonNullObserve(this) {
            it?.getContentIfNotHandled()?.apply {
                if (this) loadingDialog.show() else loadingDialog.dismiss()
            }
        }
        addMealViewModel.updateMealLiveData.getSuccessEvent().nonNullObserve(this) {
            it?.getContentIfNotHandled()?.apply {
                Toast.makeText(this@AddMealActivity, getString(R.string.meal_updated_successfully), Toast.LENGTH_LONG)
                    .show()
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("UPDATE_MEAL_SUCCESS", null)
                finish()
            }
        }
        addMealViewModel.updateMealLiveData.getFailureEvent().nonNullObserve(this) {
            it?.getContentIfNotHandled()?.apply {
                Toast.makeText(
                    this@AddMealActivity,
                    getString(R.string.something_went_wrong) + this.errorMessageString,
                    Toast.LENGTH_LONG
                ).show()
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("UPDATE_MEAL_FAILURE", null)
            }
        }
        // The add flow mirrors the update flow, using separate loading, success and failure
        // streams.
        addMealViewModel.addNewMealLoading.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let {
                if (it) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }
        addMealViewModel.addNewMealSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let {
                Toast.makeText(this, getString(R.string.meal_added_successfully), Toast.LENGTH_LONG).show()
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("ADD_MEAL_SUCCESS", null)
                finish()
            }
        }
        addMealViewModel.addNewMealFailure.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let {
                Toast.makeText(
                    this,
                    getString(R.string.something_went_wrong) + it.errorMessageString,
                    Toast.LENGTH_LONG
                ).show()
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("ADD_MEAL_FAILURE", null)
            }
        }

        // When the first row is the manual-entry row (id -1), its name becomes the current search
        // query so the user can log exactly what was typed. The list is submitted with
        // selectedMeal so the current choice stays marked.
        addMealViewModel.foodList.nonNullObserve(this) {
            if (it.isNotEmpty() && it[0]?.id == -1) {
                it[0]?.name = addMealViewModel.mealSearchQuery
            }
            foodList.submitData(it, selectedMeal)
        }

        // This delete flow only shows the dialog on loading, reading the value with peekContent
        // without consuming it; success and failure dismiss it, and success closes the screen.
        addMealViewModel.deleteMealLiveData.getLoadingEvent().nonNullObserve(this) { isLoading ->
            isLoading?.let {
                if (it.peekContent()) loadingDialog.show()
            }
        }
        addMealViewModel.deleteMealLiveData.getSuccessEvent().nonNullObserve(this) {
            loadingDialog.dismiss()
            finish()
        }
        addMealViewModel.deleteMealLiveData.getFailureEvent().nonNullObserve(this) {
            loadingDialog.dismiss()
        }

        // This answers searchFood(meal.name) from loadMealInEditMode and acts only while a meal is
        // being edited. A search result with the same name as the selected food is reused;
        // otherwise a manual-entry item is built from the saved meal.
        addMealViewModel.foundMealLiveData.getSuccessEvent().nonNullObserve(this) { event ->
            val food = event?.getContentIfNotHandled()
            food?.let {
                addMealViewModel.editingMealLiveData.value?.let { meal ->
                    val existingFoodItem =
                        it.foodList.find { foodListItem -> foodListItem.name == selectedMeal?.name }
                    existingFoodItem?.let { foodOption ->
                        /*
                        * If food item with the same name already exist in the search result,
                        * it should be pre-selected with the calorie of the previously logged meal
                        * we have to assign actual calorie of the previous meal instead of the calorie of foodOption
                        * */
                        foodOption.calories = meal.calories.toString()
                        onChoiceSelected(foodOption)
                        onSelectionChanged(foodOption)
                    } ?: run {
                        val foundItem = FoodListItem(
                            id = -1,
                            label = meal.name,
                            servingType = meal.servingType.orEmpty(),
                            calories = meal.calories.toString()
                        )
                        onChoiceSelected(foundItem)
                        onSelectionChanged(foundItem)
                        binding.edCalories.setText(meal.calories.toString())
                    }
                    // These must come after onChoiceSelected, which clears the serving size and
                    // sets calories from the item; here the saved meal's own values are put back.
                    binding.edServingSize.setText(meal.servingSize)
                    binding.edCalories.setText(meal.calories.toString())
                }
            }
        }

        // Comment lists arrive from loadComments, from posting a comment and from the bottom
        // sheet, and all go through refreshComment.
        addMealViewModel.getCommentListSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let(::refreshComment)
        }

        mainViewModel.postCommentSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let {
                refreshComment(it)
            }
        }
        mainViewModel.postCommentLoading.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let { isLoading ->
                if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
            }
        }


        // This delete stream belongs to mainViewModel and is started from the popup menu; success
        // closes the screen.
        mainViewModel.deleteMealLiveDataSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let {
                finish()
            }
        }

        mainViewModel.deleteMealLiveDataLoading.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let { isLoading ->
                if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
            }
        }

    }

    /**
     * Stores the list for the bottom sheet. With at least one comment, the card shows the first
     * comment's body, name and avatar and hides the input. With none, the input and the current
     * user's avatar appear only when the metadata allows creating. Otherwise the card's visibility
     * is left as it was.
     */
    private fun refreshComment(mealCommentsData: MealCommentListResponse) {
        this.mealCommentsData = mealCommentsData
        val comments = mealCommentsData.mealComments.orEmpty()
        if (!comments.isNullOrEmpty()) {
            binding.cvComments.visibility = View.VISIBLE
            binding.grpComment.visibility = View.VISIBLE
            binding.etComment.visibility = View.GONE
            binding.tvPostComment.visibility = View.GONE
            binding.tvComment.text = comments.first().body
            binding.tvName.text = comments.first().name


            Glide.with(this)
                .load(comments.first().avatar)
                .error(R.drawable.ic_avatar_placeholder).into(binding.ivProfilePicture)
        } else {
            if (mealCommentsData.metadata?.allowCreate == true) {
                binding.cvComments.visibility = View.VISIBLE
                binding.etComment.visibility = View.VISIBLE
                binding.grpComment.visibility = View.GONE
                Glide.with(this).load(BookDocApp.user?.profilePicture?.origin)
                    .error(R.drawable.ic_avatar_placeholder).into(binding.ivProfilePicture)
            }
        }
    }

    /**
     * The camera button goes through the permission check, while the gallery button opens the
     * picker directly.
     */
    private fun initLayout() {
        binding.ivCamera.setOnClickListener {
            permissionLauncher.runWithPermissionCheck(this) { onTakePicClicked() }
        }
        binding.ivPicture.setOnClickListener {
            onImagePickClicked()
        }

        binding.edDate.setOnClickListener {
            showDatePickerDialog()
            binding.tvMealDateError.visibility = View.GONE
        }
        // Each tap unchecks the other three buttons and reports the tapped button's meal type, so
        // the buttons behave as one radio group.
        val toggleButtons = arrayOf(binding.tbBreakfast, binding.tbLunch, binding.tbSnack, binding.tbDinner)
        for (btn in toggleButtons) {
            btn.setOnClickListener {
                turnOffOtherSelectedButtons(it)
                addMealViewModel.onMealSelected(mealsMap[it.id])
            }
        }
        // Any edit of the serving size hides its error until the next Post.
        binding.edServingSize.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvServingSizeError.visibility = View.GONE
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding.edFoodName.setOnClickListener {
            if (foodList.dialog?.isShowing != true) {
                foodList.show(supportFragmentManager, TAG)
            }
        }
        binding.edCalories.filters = arrayOf(
            InputFilter.LengthFilter(MAX_CALORIES)
        )
        // When calories are locked, they follow serving size × per-unit calories, truncated to an
        // integer. Serving "1.5" with calories "120" gives 180, and "2.25" with "90" gives 202.5,
        // shown as 202. Non-numeric serving text leaves calories alone. Per-unit calories that are
        // not an integer count as 0.
        binding.edServingSize.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (text.isNullOrEmpty()) return
                if (!binding.edCalories.isEnabled && text.toString().toFloatOrNull() != null) {
                    binding.edCalories.setText(
                        (text.toString()
                            .toFloat() * (selectedMeal?.calories?.toIntOrNull() ?: 0)).toInt().toString()
                    )
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // The sheet receives the meal and the last comment list, and its listener pushes edits
        // back into the card.
        binding.cvComments.setOnClickListener {
            val commentSheet = CommentListBottomSheetDialog()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_MEAL", meal)
            bundle.putParcelable("EXTRA_MEAL_COMMENTS", mealCommentsData)
            commentSheet.arguments = bundle
            commentSheet.setListener(object : CommentListBottomSheetDialog.Listener {
                override fun onCommentsChanged(comments: MealCommentListResponse) {
                    refreshComment(comments)
                }
            })
            commentSheet.show(supportFragmentManager, "BOTTOM_SHEET_TAG")
        }
        // Runs in every mode. For a deep link, meal is still null here, and the form is filled
        // later by the getMealByIdSuccess observer. Edit mode needs both a non-details launch and
        // a passed meal; otherwise the screen stays a blank add form.
        loadMealInEditMode()
        if (isDetailsMode) {
            showDetailsMode()
        } else {
            if (meal != null) {
                showEditMode()
            }
        }
    }

    /**
     * Hides the photo buttons and Post, disables every input, shows the options menu and requests
     * comments.
     */
    private fun showDetailsMode() {
        binding.ivPicture.visibility = View.GONE
        binding.ivCamera.visibility = View.GONE
        binding.tvPost.visibility = View.GONE

        binding.ivMoreMenu.visibility = View.VISIBLE
        binding.tvPost.visibility = View.GONE
        listOf<View>(
            binding.tbBreakfast,
            binding.tbLunch,
            binding.tbSnack,
            binding.tbDinner,
            binding.tilFoodName,
            binding.tilDate,
            binding.tilServingSize,
            binding.tilCalories,
            binding.tilNotes
        ).map { it.isEnabled = false }
        addMealViewModel.loadComments(meal)

        binding.ivMoreMenu.setOnClickListener {
            showPopupMenu(binding.ivMoreMenu)
        }
    }

    /**
     * The details item is removed because this screen already shows details. Delete asks for
     * confirmation before calling mainViewModel.deleteMeal. Edit relaunches this activity with
     * only the meal, which opens it in edit mode, then closes this instance.
     */
    private fun showPopupMenu(ivOptions: ImageView) {
        val popupMenu = PopupMenu(ivOptions.context, ivOptions)
        popupMenu.inflate(R.menu.menu_days_meal_options)
        popupMenu.menu.removeItem(R.id.action_details)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_delete -> {
                    ViewUtils.showPrompt(
                        this,
                        null,
                        "Are you sure you want to delete this meal?",
                        R.string.btn_cancel,
                        R.string.btn_yes
                    ) { _, _ ->
                        mainViewModel.deleteMeal(meal!!)
                    }
                }
                R.id.action_edit -> {
                    NavigationUtils.navigateToNewFoodlogAddMeal(this, meal = meal)
                    finish()
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Same form as add mode, but the toolbar action reads "Save" and the options menu is hidden.
     */
    private fun showEditMode() {
        binding.ivMoreMenu.visibility = View.GONE
        binding.tvPost.visibility = View.VISIBLE
        binding.tvPost.text = "Save"
    }

    /**
     * The meal type and date from the arguments are applied first. A passed meal then overrides
     * them with its own type and date, fills every field and starts a name search answered by the
     * foundMealLiveData observer. The traffic-light card is shown only when the meal has a status,
     * with text and colours picked per status.
     */
    private fun loadMealInEditMode() {
        mealType?.let {
            setMealTypeFromArguments(it)
        }
        date?.also {
            addMealViewModel.saveMealDate(it)
        }
        meal?.let {
            addMealViewModel.saveMeal(it)
            binding.toolbar.title = it.name
            setMealTypeFromArguments(it.mealType)
            val foodListItem = FoodListItem(
                id = -1,
                label = it.name,
                servingType = it.servingType.orEmpty(),
                calories = it.calories.toString()
            )

            onChoiceSelected(foodListItem)
            binding.edServingSize.setText(it.servingSize)
            binding.edCalories.setText(it.calories.toString())
            binding.edNotes.setText(it.notes)
            Glide.with(this).load(it.image).into(binding.ivMealPhoto)

            binding.tvMealName.text = it.name
            it.date?.let {
                addMealViewModel.saveMealDate(it)
            }
            addMealViewModel.searchFood(it.name)
            it.trafficLightStatus?.let {
                binding.cvColor.visibility = View.VISIBLE
                when (it) {
                    TrafficLightStatus.GREEN -> {
                        binding.cvColor.setCardBackgroundColor(Color.parseColor("#18AD30"))
                        binding.tvColor.text = "Green"
                        binding.tvColor.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    TrafficLightStatus.YELLOW -> {
                        binding.tvColor.text = "Yellow"
                        binding.cvColor.setCardBackgroundColor(Color.parseColor("#FCE940"))
                        binding.tvColor.setTextColor(Color.parseColor("#4E4E4E"))
                    }

                    TrafficLightStatus.RED -> {
                        binding.tvColor.text = "Red"
                        binding.cvColor.setCardBackgroundColor(Color.parseColor("#C71C1C"))
                        binding.tvColor.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null type; otherwise it checks the matching button and then behaves as if
     * that button had been tapped.
     */
    private fun setMealTypeFromArguments(mealType: MealType?) {
        val btn = when (mealType ?: return) {
            MealType.BreakFast -> binding.tbBreakfast
            MealType.Lunch -> binding.tbLunch
            MealType.Dinner -> binding.tbDinner
            MealType.Others -> binding.tbSnack
        }
        btn.isChecked = true
        turnOffOtherSelectedButtons(btn)
        addMealViewModel.onMealSelected(mealsMap[btn.id])
    }

    /**
     * Unchecks every meal button whose id differs from the given one; the given one keeps its
     * state.
     */
    private fun turnOffOtherSelectedButtons(btn: View) {
        val toggleButtons = arrayOf(binding.tbBreakfast, binding.tbLunch, binding.tbDinner, binding.tbSnack)
        for (toggleBtn in toggleButtons) {
            if (toggleBtn.id != btn.id) {
                toggleBtn.isChecked = false
            }
        }
    }

    private fun showDatePickerDialog() {
        addMealViewModel.showDatePickedDialog()
    }

    /**
     * A missing or nonexistent file is ignored. Otherwise the file is compressed with the given
     * setting and the resulting path saved, which fires mealPicLiveData. A null path saves
     * nothing.
     */
    override fun onImagePicked(requestCode: Int, file: File?) {
        if (file == null || !file.exists()) {
            return
        }
        val filePath = ImageUtils.getCompressedImage(file, 20)
        filePath?.let {
            addMealViewModel.saveMealPic(it)
        }
    }

    /**
     * An error or a cancelled pick clears the shown photo.
     */
    override fun onImagePickError(requestCode: Int, e: Exception?) {
        resetMealImage()
        Toast.makeText(
            this,
            getString(R.string.something_went_wrong),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onImagePickClosed(requestCode: Int) {
        resetMealImage()
    }

    private fun resetMealImage() {
        binding.ivMealPhoto.setImageDrawable(null)
    }

    private fun onTakePicClicked() {
        ImageUtils.startCameraForResult(this)
    }

    private fun onImagePickClicked() {
        ImageUtils.startImagePicker(this)
    }

    /**
     * On a valid pick, a camera shot returned without data is rebuilt from the correctly oriented
     * last camera file. The task then resolves the URI to a file and reports back through
     * onImagePicked. A cancelled or invalid result clears the photo.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var fileData = data
            // 212 is the camera request: the photo is taken from the last camera file when no data is returned
            if (requestCode == 212 && (data == null || data.data == null) &&
                ImageUtils.getLastUsedCameraFile() != null
            ) {
                val file = ImageUtils.readCorrectlyOrientedImage(null)
                fileData = Intent()
                fileData.data = Uri.fromFile(file)
            }
            val task = GetFilepathFromUriTask(
                supportFragmentManager,
                this,
                REQUEST_CODE_ADD_MEAL_PIC,
                FileRequestType.TYPE_IMAGE
            )
            task.execute(fileData)
            binding.groupMealPhotoError.visibility = View.GONE
        } else {
            onImagePickClosed(REQUEST_CODE_ADD_MEAL_PIC)
        }
    }

    /**
     * Details mode is read-only and closes at once; add and edit modes ask first, so typed data is
     * not lost by accident.
     */
    override fun onBackPressed() {
        if (isDetailsMode) {
            super.onBackPressed()
        } else {
            showCancelDialog()
        }
    }

    /**
     * Returns if a prompt is already open. Confirming closes the screen without saving, and cancel
     * just closes the prompt.
     */
    private fun showCancelDialog() {
        if (cancelDialog != null && cancelDialog?.isShowing == true) {
            return
        }
        cancelDialog = ViewUtils.showPrompt(
            this,
            getString(R.string.are_you_sure_cancel_add_meal),
            getString(R.string.are_you_sure_cancel_add_meal_details),
            R.string.btn_cancel, R.string.btn_ok
        ) { dialog, which ->
            finish()
        }
    }

    // 212: camera capture, 183: image picker (needs returned data)
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // && binds tighter than ||, so non-null data is required only for the picker code; the
        // camera code is accepted without data.
        return resultCode == Activity.RESULT_OK &&
                (requestCode == 212 ||
                        requestCode == 183 && data != null)
    }
}
