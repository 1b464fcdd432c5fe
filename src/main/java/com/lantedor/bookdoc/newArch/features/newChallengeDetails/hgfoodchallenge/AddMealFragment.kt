/*
 * Lets a user add, review or delete a meal for a food challenge: pick a restaurant, pick or type a
 * food, attach a meal photo and a receipt, choose a date, write notes and submit through
 * HgFoodChallengeViewModel. onViewCreated wires the toolbar, click listeners and observers. When
 * the shared NewChallengeDetailsViewModel emits the challenge, the fragment hands it to the
 * private view model, requests restaurants and, if arguments exist, loads a meal by id, which then
 * fills the form through loadMealDetails. Two paginated radio-button dialogs report restaurant and
 * food choices through lambdas that share selectedRestaurant and selectedMeal with the form. Image
 * results pass through onActivityResult, a path-resolving task and onImagePicked, where
 * currentRequestCode decides between meal photo and receipt, while add, update, delete and load
 * results arrive as one-shot events that drive a shared loading dialog, toasts and navigation.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAddMealHgChallengeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeInfoMessage
import com.lantedor.bookdoc.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.ChallengeMealStatus
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListItem
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.failureEvent
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.loadingEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.permissionChecker
import com.lantedor.bookdoc.newArch.utils.successEvent
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogPaginationList
import com.bumptech.glide.Glide

import java.io.File
import java.io.FileInputStream
import java.util.Calendar

/**
 * Implements OnImagePickedListener so that GetFilepathFromUriTask and the image source picker can
 * hand the resolved file, or an error, back to this fragment.
 */
class AddMealFragment : BaseChallengeDetailsFragment(), ImagePickHelperFragment.OnImagePickedListener {

    companion object {
        const val MAX_CALORIES = 5
        /**
         * Argument keys: MEAL_DATE is read in initLayout through setMealDateFromArguments, and
         * MEAL_ID is read when the shared challenge arrives in initObservers.
         */
        const val MEAL_DATE = "MEAL_DATE"
        const val MEAL_ID = "MEAL_ID"
        /**
         * Stored in currentRequestCode before a picker starts, passed to GetFilepathFromUriTask,
         * and compared again in onImagePicked and resetImage to decide which image slot receives
         * the file.
         */
        const val REQUEST_CODE_ADD_MEAL_PIC = 1010
        const val REQUEST_CODE_ADD_RECEIPT_PIC = 1011

        /**
         * Passed to ImageUtils.getCompressedImage for both the meal photo and the receipt, so both
         * uploads share one compression setting.
         */
        const val MEAL_PIC_QUALITY = 20

        /**
         * Items count as the same row only when equal as whole objects, and contents are compared
         * just on label and selection flag, so toggling isSelected is enough to redraw a row in
         * the food dialog.
         */
        val diffUtil = object : DiffUtil.ItemCallback<FoodListItem>() {
            override fun areItemsTheSame(oldItem: FoodListItem, newItem: FoodListItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FoodListItem, newItem: FoodListItem): Boolean {
                return (oldItem.selectedLabel == newItem.selectedLabel && oldItem.isSelected == newItem.isSelected)
            }
        }

        /**
         * Same rule as diffUtil, but for restaurant rows: equality decides identity, while
         * selectedLabel and isSelected decide whether a row is redrawn.
         */
        val restaurantDiffUtil = object : DiffUtil.ItemCallback<RestaurantResponse>() {
            override fun areItemsTheSame(
                oldItem: RestaurantResponse,
                newItem: RestaurantResponse
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: RestaurantResponse,
                newItem: RestaurantResponse
            ): Boolean {
                return (oldItem.selectedLabel == newItem.selectedLabel && oldItem.isSelected == newItem.isSelected)
            }
        }

        /**
         * Used as the fragment tag when the food dialog is shown in setEdFoodNameClickListener.
         */
        const val TAG = "ADD_MEAL"
    }

    /**
     * Assigned in onCreateView; every listener and observer reads it, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: FragmentAddMealHgChallengeBinding

    /**
     * Scoped to this fragment and listed in getViewModels; it holds the meal being edited, the
     * chosen restaurant, pictures, date and every request result observed below.
     */
    internal val addMealViewModel: HgFoodChallengeViewModel by lazy {
        getPrivateViewModelWithParams(this, HgFoodChallengeViewModel::class.java)
    }


    /**
     * Shared with the challenge details screen and supplies the current challenge. With
     * PUBLICATION the initializer may run on several threads at once, but only the first value
     * returned is kept.
     */
    private val challengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java)
    }

    /**
     * One dialog shared by the add, update, delete and meal-load flows; each flow shows it on
     * loading and dismisses it on its result.
     */
    private val loadingDialog: Dialog by lazy {
        createProgressBar()
    }

    /**
     * Holds the open discard prompt so that showCancelDialog can skip opening a second one while
     * it is still showing.
     */
    private var cancelDialog: Dialog? = null

    /**
     * Set only through onRestaurantSelected; decides free-text mode and receipt visibility, and is
     * passed as the current selection whenever the restaurant list is resubmitted.
     */
    private var selectedRestaurant: RestaurantResponse? = null

    /**
     * Typed search text goes to getRestaurantList, a tapped row is forwarded to the dialog's own
     * onItemSelected, and a confirmed choice reaches onRestaurantSelected. The lambdas refer to
     * restaurantListDialog itself, which works because they only run after the lazy value exists.
     */
    internal val restaurantListDialog: RadioButtonDialogPaginationList<RestaurantResponse> by lazy {
        RadioButtonDialogPaginationList(
            true,
            { text: String -> addMealViewModel.getRestaurantList(text) },
            { item: RestaurantResponse -> restaurantListDialog.onItemSelected(item) },
            restaurantDiffUtil,
            onRestaurantSelected,
            this.getString(R.string.hg_challenge_restaurant_title),
            this.getString(R.string.hg_challenge_find_restaurant)
        )
    }

    /**
     * Set only through onChoiceSelected; its calories go into the add request ("0" when nothing is
     * selected) and it marks the selected row when the food list is resubmitted.
     */
    private var selectedMeal: FoodListItem? = null


    /**
     * The lazy block reads onFoodTextChanged, onSelectionChanged and onChoiceSelected, which are
     * declared below it; that works because the block only runs on first access, after the
     * fragment has been constructed.
     */
    private val foodList: RadioButtonDialogPaginationList<FoodListItem> by lazy {
        RadioButtonDialogPaginationList(
            true,
            onFoodTextChanged,
            onSelectionChanged,
            diffUtil,
            onChoiceSelected,
            this.getString(R.string.food_name),
            this.getString(R.string.hg_challenge_search_meal_hint)
        )
    }

    /**
     * Every change of search text in the food dialog triggers a new food request; the result comes
     * back through the foodList observer.
     */
    private val onFoodTextChanged: (String) -> Unit = {
        addMealViewModel.getFoodList(it)
    }

    /**
     * Forwards a tapped row to the dialog so it can update its own selection before the choice is
     * confirmed.
     */
    private val onSelectionChanged: (FoodListItem) -> Unit = {
        foodList.onItemSelected(it)
    }

    /**
     * Stores the restaurant, tells the view model, shows its name and the food field, and clears
     * food name and notes, because a food from the earlier restaurant no longer fits. It then
     * recomputes free-text mode and the receipt section. loadMealDetails also calls it, which is
     * why that method restores notes and food only afterwards.
     */
    private val onRestaurantSelected: (RestaurantResponse?) -> Unit = {
        selectedRestaurant = it

        addMealViewModel.setSelectedRestaurant(it)

        binding.etRestaurant.setText(it?.name)

        binding.tilFoodName.isVisible = true
        binding.tvRestaurantError.isVisible = false

        binding.edFoodName.text?.clear()
        binding.edFoodName.clearFocus()

        binding.edNotes.text?.clear()

        updateFreeTextCondition()
        updateReceiptLayout()

        if (restaurantListDialog.dialog?.isShowing == true) {
            // Dismissed only when the dialog is showing, because loadMealDetails calls this lambda
            // without any dialog open.
            restaurantListDialog.dismiss()
        }
    }

    /**
     * In free-text mode the food name is typed straight into the field, so the tap listener is
     * removed. Otherwise taps open the food dialog, whose hint names the restaurant and whose list
     * is refreshed. A null restaurant or a null flag counts as not free text.
     */
    private fun updateFreeTextCondition() {

        // Example: freeTextFood true gives false here and removes the listener; freeTextFood null
        // falls back to false, so the listener is set.
        setEdFoodNameClickListener(!(selectedRestaurant?.freeTextFood ?: false))

        if (selectedRestaurant?.freeTextFood == true) {
            binding.edFoodName.isFocusableInTouchMode = true
            binding.edFoodName.isClickable = false
        } else {
            binding.edFoodName.isFocusableInTouchMode = false
            binding.edFoodName.isClickable = true
            foodList.setSearchTextHint("Search ${selectedRestaurant?.name}")
            // Runs after setSelectedRestaurant in onRestaurantSelected, so the view model already
            // holds the new restaurant when this list is requested.
            addMealViewModel.getFoodList()
        }
        // Notes show right away only in free-text mode; in list mode onChoiceSelected reveals them
        // once a food is picked.
        updateDetailsVisibility(selectedRestaurant?.freeTextFood ?: false)
    }

    /**
     * Shows or hides the notes field; when hiding, it also hides the receipt and meal-name errors
     * so no stale error stays next to details the user cannot see.
     */
    private fun updateDetailsVisibility(visible: Boolean = false) {

        val views = listOf(
            binding.tilNotes
        )

        views.forEach { view ->
            view.isVisible = visible
        }

        if (!visible) {
            val errorViews = listOf(
                binding.tvReceiptError,
                binding.tvMealNameError,
            )
            errorViews.forEach {
                it.isVisible = false
            }
        }

    }

    /**
     * Restaurants with isRecipe true get no receipt section at all. Otherwise the section is shown
     * and, when the meal being edited already has a receipt URL, the image is loaded, its last
     * path segment shown as the file name (".../r/abc.jpg" becomes "abc.jpg") and a tap opens the
     * image in full.
     */
    private fun updateReceiptLayout() {
        if (selectedRestaurant?.isRecipe == true) {
            binding.grpReceipt.isVisible = false
            binding.tvReceiptError.isVisible = false
        } else {
            binding.grpReceipt.isVisible = true
            // editingMealLiveData is filled by saveMeal at the start of loadMealDetails, before
            // onRestaurantSelected runs, so an edited meal's stored receipt is found here.
            val meal = this.addMealViewModel.editingMealLiveData.value
            val receiptUrl = meal?.receipt

            if (receiptUrl != null) {
                binding.grpReceiptAttachment.isVisible = true
                Glide.with(this)
                    .load(receiptUrl)
                    .into(binding.ivReceipt)
                binding.tvReceiptName.text = Uri.parse(receiptUrl).lastPathSegment ?: ""

                binding.ivReceipt.setOnClickListener {
                    NavigationUtils.navigateToImageDetail(requireContext(), receiptUrl)
                }
            } else {
                binding.grpReceiptAttachment.isVisible = false
            }
        }
    }

    /**
     * Stores the chosen food, shows its label and reveals the notes field. loadMealDetails and the
     * found-meal observer also call it with items they build themselves, so the dialog is
     * dismissed only when it is actually showing.
     */
    private val onChoiceSelected: (FoodListItem?) -> Unit = {
        selectedMeal = it
        binding.edFoodName.setText(selectedMeal?.selectedLabel)
        updateDetailsVisibility(true)

        // a custom entry was picked although the restaurant doesn't allow free text
        val freeTextNotAllowed = selectedRestaurant?.freeTextFood == false
        val isCustomMealNameSelected = selectedMeal?.id == -1 && freeTextNotAllowed
        if (isCustomMealNameSelected) {
            binding.tvMealNameManualSelection.isVisible = true
        } else {
            binding.tvMealNameManualSelection.isVisible = false
        }

        if (foodList.dialog?.isShowing == true) {
            foodList.dismiss()
        }
    }

    /**
     * Only the fragment-scoped view model is returned to the base class; the shared challenge view
     * model is left out.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(addMealViewModel)
    }

    override fun getTopView(): View? {
        return binding.includedToolbar.appBar
    }

    override fun getBottomView(): View? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container; the framework attaches the returned root
        // itself.
        binding = FragmentAddMealHgChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Listeners and argument handling in initLayout are set up before initObservers starts
     * delivering data into the form.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initLayout()
        initObservers()
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.includedToolbar.toolbar.title = getString(R.string.add_meal)

        // Sets the bottom padding to the system bar inset so content is not drawn beneath it; the
        // ignoring-visibility variant keeps the padding even when the bars are hidden, and
        // returning insets leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            val imeHeight = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeHeight)
            insets
        }
    }

    /**
     * Missing files are ignored. Both branches compress at MEAL_PIC_QUALITY and hand the result to
     * the view model, which publishes it through mealPicLiveData or receiptPicLiveData; when
     * compression returns null nothing is saved, though the receipt error is still hidden.
     */
    override fun onImagePicked(requestCode: Int, file: File?) {
        if (file == null || !file.exists()) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_ADD_MEAL_PIC -> {
                val compressedImage =
                    ImageUtils.getCompressedImage(file, MEAL_PIC_QUALITY)

                if (compressedImage != null) {
                    addMealViewModel.saveMealPic(compressedImage)
                }
            }

            REQUEST_CODE_ADD_RECEIPT_PIC -> {
                val compressedImage =
                    ImageUtils.getCompressedImage(file, MEAL_PIC_QUALITY)
                if (compressedImage != null) {
                    addMealViewModel.saveReceiptPic(compressedImage)
                }
                binding.tvReceiptError.isVisible = false

            }
        }
    }

    /**
     * Runs only while attached to an activity; clears whichever image slot the request code names
     * and shows a generic error toast.
     */
    override fun onImagePickError(requestCode: Int, e: Exception) {
        activity?.let {
            resetImage(requestCode)
            Toast.makeText(
                it, getString(R.string.something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * -1 until a photo or receipt control is tapped; it is read when an activity result arrives,
     * so it must name the slot the user started picking for.
     */
    private var currentRequestCode = -1

    /**
     * Intentionally empty; cancelled or unmatched results end here without changing the form.
     */
    override fun onImagePickClosed(requestCode: Int) {
    }

    /**
     * Opens ImagePickHelper's source picker in the child fragment manager, with this fragment
     * receiving the picked file or the error.
     */
    internal fun onReceiptUploadClicked() {
        val pickerDialog = ImagePickHelper()
        pickerDialog.showImageSourcePickerDialog(childFragmentManager, this)
    }

    /**
     * Started with this fragment so the result is delivered to onActivityResult below.
     */
    internal fun onTakePicClicked() {
        ImageUtils.startCameraForResult(this@AddMealFragment)
    }

    private fun onImagePickClicked() {
        ImageUtils.startImagePicker(this@AddMealFragment)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var datasTemp = data

            // When code 212 returns no usable intent, a new one is built whose data is a file Uri
            // from ImageUtils.readCorrectlyOrientedImage(null), so the task still gets a Uri to
            // resolve.
            if (requestCode == 212 && (datasTemp == null || datasTemp.data == null)) {
                datasTemp = Intent()
                datasTemp.data =
                    Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }

            GetFilepathFromUriTask(
                childFragmentManager, this@AddMealFragment, currentRequestCode,
                FileRequestType.TYPE_IMAGE
            ).execute(datasTemp)

            // Cleared for any accepted result, including a receipt pick, since a picture is now on
            // its way.
            binding.groupMealPhotoError.isVisible = false
        } else {
            onImagePickClosed(currentRequestCode)
        }
    }


    /**
     * Used by the toolbar navigation and the Cancel button. Approved meals are read-only, so
     * leaving skips the discard prompt; every other state asks first.
     */
    fun onBackPressed() {
        if (!isApprovedMeal) {
            showCancelDialog()
        } else {
            navController?.popBackStack()
        }
    }

    /**
     * Both launchers are built here so they exist before initLayout's click listeners use them.
     * Each checks CAMERA with the same explanation text, and onGranted runs the same action that
     * runWithPermissionCheck is given directly.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        ivCameraCheck = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            with(this) {
                permissionChecker(
                    permissionExplanation = getString(R.string.foodlog_add_meal_external_storage_permission),
                    onGranted = {
                        onTakePicClicked()
                    }
                )
            }
        )

        receiptCheck = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            with(this) {
                permissionChecker(
                    permissionExplanation = getString(R.string.foodlog_add_meal_external_storage_permission),
                    onGranted = {
                        onReceiptUploadClicked()
                    }
                )
            }
        )
    }

    private lateinit var ivCameraCheck: PermissionRequestLauncher.Single
    private lateinit var receiptCheck: PermissionRequestLauncher.Single

    /**
     * Set true only in loadMealDetails for an approved meal; onBackPressed reads it to skip the
     * discard prompt.
     */
    private var isApprovedMeal = false

    private fun initLayout() {

        binding.ivCamera.setOnClickListener {
            ivCameraCheck.runWithPermissionCheck(
                requireContext()
            ) { onTakePicClicked() }
            // Set in the same click as the launch; the result arrives later, so the code is in
            // place by the time onActivityResult reads it.
            currentRequestCode = REQUEST_CODE_ADD_MEAL_PIC

        }
        binding.ivPicture.setOnClickListener {
            onImagePickClicked()
            currentRequestCode = REQUEST_CODE_ADD_MEAL_PIC
        }

        // Asks the view model for the picker; it replies through the showCalendarDialog event with
        // the allowed minimum date and the starting calendar.
        binding.edDate.setOnClickListener {
            showDatePickerDialog()
            binding.tvMealDateError.isVisible = false
        }
        binding.btnAdd.setOnClickListener {
            // Old photo and manual-selection messages are cleared first; validation results come
            // back through addMealFieldValidation and success or failure through the addNewMeal
            // events.
            binding.groupMealPhotoError.isVisible = false
            binding.tvMealNameManualSelection.isVisible = false
            addMealViewModel.onAddMealClicked(
                foodName = "${binding.edFoodName.text}",
                mealDate = "1",
                calories = selectedMeal?.calories ?: "0",
                notes = "${binding.edNotes.text}",
                selectedMeal = selectedMeal,
            )
        }

        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }


        // Skipped while the dialog is already showing, so quick repeated taps do not add it twice.
        binding.etRestaurant.setOnClickListener {
            if (restaurantListDialog.dialog?.isShowing != true) {
                restaurantListDialog.show(childFragmentManager, "RestaurantDialog")
            }
        }

        // Default true: before any restaurant is chosen, tapping the food name opens the food
        // dialog.
        setEdFoodNameClickListener()

        binding.edFoodName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors every change of the food name, typed or set by code, into tvMealName.
                binding.tvMealName.text = s

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // Both receipt views share one handler, which records the receipt request code before the
        // permission check starts the picker.
        val views = listOf(
            binding.ivAddReceipt,
            binding.tvAddReceipt,
        )

        views.forEach { view ->
            view.setOnClickListener {
                currentRequestCode = REQUEST_CODE_ADD_RECEIPT_PIC

                receiptCheck.runWithPermissionCheck(
                    requireContext()
                ) { onReceiptUploadClicked() }
            }

        }

        // Null or empty MEAL_DATE values are skipped by setMealDateFromArguments, leaving the view
        // model's date untouched.
        setMealDateFromArguments(arguments?.getString(MEAL_DATE))

        // Hides the toolbar menu for a new meal; loadMealDetails shows it again with the delete
        // action once an existing meal is loaded.
        setMealDataInEditMode()
    }

    /**
     * With true, a tap on the food name opens the food dialog unless it is already showing; with
     * false the listener is removed so the field can be typed into.
     */
    private fun setEdFoodNameClickListener(shouldSetListener: Boolean = true) {
        if (shouldSetListener) {
            binding.edFoodName.setOnClickListener {
                if (foodList.dialog?.isShowing != true) {
                    foodList.show(childFragmentManager, TAG)
                }
            }
        } else {
            binding.edFoodName.setOnClickListener(null)
        }
    }


    private fun setMealDataInEditMode() {
        binding.includedToolbar.ivMenu.isVisible = false

    }


    /**
     * Order matters: saveMeal comes first so updateReceiptLayout can find the stored receipt, and
     * onRestaurantSelected clears food and notes, so the food choice and notes are applied only
     * after it. A meal whose foodId is null becomes a custom item with id -1.
     */
    private fun loadMealDetails(meal: NewMealResponse) {
        addMealViewModel.saveMeal(meal)

        if (meal.restaurant != null) {
            onRestaurantSelected(meal.restaurant)
        }
        val foodItem = FoodListItem(
            id = meal.foodId ?: -1,
            selectedLabel = meal.name ?: "",
            size = meal.servingSize ?: "",
            calories = meal.calories.toString(),
            restaurantFoodId = meal.restaurantFoodId
        )

        onChoiceSelected(foodItem)

        // For a custom entry the name is searched so the refreshed food list can show it as its
        // first row.
        if (meal.foodId != null && meal.foodId == -1) {
            addMealViewModel.getFoodList(meal.name ?: "")
        }

        binding.edNotes.setText(meal.notes)

        binding.tvMealName.text = meal.name

        Glide.with(this)
            .load(meal.image)
            .into(binding.ivMealPhoto)

        binding.includedToolbar.toolbar.title = getString(R.string.foodlog_edit_meal_title)
        binding.includedToolbar.ivMenu.isVisible = true
        // The menu becomes a delete action; confirming the prompt calls deleteMeal, whose events
        // are handled in initObservers.
        binding.includedToolbar.ivMenu.setOnClickListener {
            ViewUtils.showPrompt(
                this@AddMealFragment.requireActivity(),
                this.getString(R.string.foodlog_delete_meal),
                this.getString(R.string.foodlog_delete_meal_description),
                R.string.btn_cancel,
                R.string.general_delete
            ) { _, _ ->
                addMealViewModel.deleteMeal(meal)
            }
        }

        // The search result arrives through foundMealLiveData, whose observer reselects the
        // matching food or falls back to a custom item.
        addMealViewModel.searchFood(meal.name ?: "")

        // Restores the buttons hidden while loading and hides the info notice; the status branch
        // and the challenge-ended check below may hide them again.
        binding.btnAdd.isVisible = true
        binding.btnCancel.isVisible = true
        binding.grpNotice.isVisible = false

        // APPROVED turns the screen read-only with its own toolbar look and removes the action
        // buttons; PENDING shows the pending-review group; REJECTED shows the reject group and
        // sets the reason text only when it is not blank.
        when (meal.status) {
            ChallengeMealStatus.APPROVED -> {
                binding.includedToolbar.toolbar.title =
                    getString(R.string.hg_challenge_approved_meal)
                binding.includedToolbar.toolbar.setTitleTextColor(Color.parseColor("#005640"))
                binding.includedToolbar.toolbar.setNavigationIcon(R.drawable.ic_new_back_green)
                binding.includedToolbar.appBar.setBackgroundColor(Color.parseColor("#F4F2EA"))


                binding.includedToolbar.ivMenu.setImageResource(R.drawable.ic_hg_challenge_check)
                binding.includedToolbar.ivMenu.isEnabled = false

                binding.tilDate.isEnabled = false
                binding.tilFoodName.isEnabled = false
                binding.ivPicture.isVisible = false
                binding.ivCamera.isVisible = false
                binding.ivAddReceipt.isEnabled = false
                binding.tvAddReceipt.isEnabled = false
                binding.tilNotes.isEnabled = false
                binding.tilRestaurant.isEnabled = false
                binding.vOverlay.isVisible = false
                binding.btnAdd.isVisible = false
                binding.btnCancel.isVisible = false

                this.isApprovedMeal = true
            }

            ChallengeMealStatus.PENDING -> {
                binding.grpPendingReview.isVisible = true
            }

            ChallengeMealStatus.REJECTED -> {
                binding.grpRejectReason.isVisible = true

                val reason = meal.rejectReason

                if (!reason.isNullOrBlank()) {
                    binding.tvReason.text = reason
                }
            }

            else -> {}
        }

        // Runs after the status branch so an ended challenge hides save, cancel and delete
        // whatever the meal status is; a null challenge leaves them as they are.
        val challenge = addMealViewModel.challenge
        val hasChallengeEnded = challenge?.hasEnded()
        if (hasChallengeEnded == true) {
            binding.btnAdd.isVisible = false
            binding.btnCancel.isVisible = false
            binding.includedToolbar.ivMenu.isVisible = false
        }
    }


    /**
     * Returns early while the prompt is open; confirming it navigates up without saving anything.
     */
    private fun showCancelDialog() {
        if (cancelDialog?.isShowing == true) return

        cancelDialog = ViewUtils.showPrompt(
            this@AddMealFragment.requireActivity(),
            this.getString(R.string.are_you_sure_cancel_add_meal),
            this.getString(R.string.are_you_sure_cancel_add_meal_details_hg_challlenge),
            R.string.btn_cancel,
            R.string.btn_ok
        ) { _, _ ->
            navController?.navigateUp()
        }
    }

    private fun setMealDateFromArguments(mealDateString: String?) {

        mealDateString?.let {
            if (mealDateString.isNotEmpty()) {
                addMealViewModel.saveMealDate(mealDateString)
            }
        }
    }

    private fun initObservers() {

        // Bound to the fragment, not the view lifecycle. Every emission stores the challenge,
        // requests restaurants and, when arguments exist, loads a meal; getInt returns 0 when
        // MEAL_ID is absent from the bundle.
        challengeViewModel.challengeLiveData.nonNullObserve(this) {
            addMealViewModel.setChallenge(it.challenge)
            addMealViewModel.getRestaurantList()
            it.challenge?.infoMessage?.let { message -> showInfoNotice(message) }

            arguments?.let { args ->
                val mealId = args.getInt(MEAL_ID)

                // Buttons stay hidden while the meal loads; loadMealDetails shows them again.
                binding.btnAdd.isVisible = false
                binding.btnCancel.isVisible = false
                addMealViewModel.loadMealId(mealId)

            }
        }


        addMealViewModel.mealDateLiveData.observe(viewLifecycleOwner) { mealDate ->
            binding.edDate.setText(mealDate)
        }

        // The event's first value is the minimum date in milliseconds and its second the starting
        // calendar; future dates are blocked by the maximum, and the picked day is written into
        // that calendar and saved.
        addMealViewModel.showCalendarDialog.observe(viewLifecycleOwner) {
            activity?.let { actContext ->
                it.contentIfNotHandled?.let { calendarMinMaxDate ->
                    val calendar = calendarMinMaxDate.second

                    val datePickerDialog = DatePickerDialog(
                        actContext,
                        { view, year, month, dayOfMonth ->
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.MONTH, month)
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            addMealViewModel.saveMealDate(calendar.time)
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )

                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                    datePickerDialog.datePicker.minDate = calendarMinMaxDate.first.toLong()

                    datePickerDialog.show()
                }
            }
        }

        // A file is decoded and shown as the meal photo; null clears the image view.
        addMealViewModel.mealPicLiveData.observe(viewLifecycleOwner) { file ->

            if (file != null) {
                val bitmap: Bitmap = BitmapFactory.decodeStream(FileInputStream(file))
                binding.ivMealPhoto.setImageBitmap(bitmap)

            } else {
                resetMealImage()
            }
        }

        // Shows the local receipt file, its name and the attachment group; the full-screen view
        // gets the decoded bitmap instead of a URL because the file has not been uploaded.
        addMealViewModel.receiptPicLiveData.observe(viewLifecycleOwner) { file ->

            if (file != null) {
                val bitmap: Bitmap = BitmapFactory.decodeStream(FileInputStream(file))
                binding.ivReceipt.setImageBitmap(bitmap)
                binding.tvReceiptName.text = Uri.fromFile(file).lastPathSegment
                binding.grpReceiptAttachment.isVisible = true
                binding.ivReceipt.setOnClickListener {
                    NavigationUtils.navigateToImageDetail(requireContext(), null, bitmap)
                }

            } else {
                resetReceiptImage()
            }
        }

        // All five error views are hidden first, then each entry whose value is false shows the
        // view whose id is its key. Example: key tvReceiptError.id with false shows the receipt
        // error. A photo error also scrolls to the red border, and continue skips the remaining
        // checks once an entry's key has matched.
        addMealViewModel.addMealFieldValidation.observe(viewLifecycleOwner) { errorList ->
            binding.groupMealPhotoError.isVisible = false
            binding.tvReceiptError.isVisible = false
            binding.tvMealNameError.isVisible = false
            binding.tvMealDateError.isVisible = false
            binding.tvRestaurantError.isVisible = false

            for (i in 0..<errorList.size()) {
                if (!errorList.valueAt(i) && errorList.keyAt(i) == binding.groupMealPhotoError.id) {
                    binding.groupMealPhotoError.isVisible = true
                    binding.svParent.smoothScrollTo(0, binding.vBorderRed.top)
                    continue
                }
                if (!errorList.valueAt(i) && errorList.keyAt(i) == binding.tvReceiptError.id) {
                    binding.tvReceiptError.isVisible = true
                    continue
                }
                if (!errorList.valueAt(i) && errorList.keyAt(i) == binding.tvMealNameError.id) {
                    binding.tvMealNameError.isVisible = true
                    continue
                }
                if (!errorList.valueAt(i) && errorList.keyAt(i) == binding.tvRestaurantError.id) {
                    binding.tvRestaurantError.isVisible = true
                    continue
                }
                if (!errorList.valueAt(i) && errorList.keyAt(i) == binding.tvMealDateError.id) {
                    binding.tvMealDateError.isVisible = true
                }
            }
        }


        // Update events: loading toggles the shared dialog, success toasts and leaves the screen,
        // failure appends the error text to a generic message.
        addMealViewModel.updateMealLiveData.loadingEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { isLoading ->
                if (isLoading) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }


        addMealViewModel.updateMealLiveData.successEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                loadingDialog.dismiss()
                Toast.makeText(
                    activity,
                    getString(R.string.meal_updated_successfully),
                    Toast.LENGTH_LONG
                )
                    .show()
                navController?.navigateUp()
            }
        }

        addMealViewModel.updateMealLiveData.failureEvent.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { errorWrapper ->
                Toast.makeText(
                    activity, getString(R.string.something_went_wrong) + errorWrapper.errorMessageString,
                    Toast.LENGTH_LONG
                ).show()

            }
        }



        // Same handling as the update events, for adding a new meal.
        addMealViewModel.addNewMealLoading.observe(viewLifecycleOwner) { loadingEvent ->
            loadingEvent?.contentIfNotHandled?.let { isLoading ->
                if (isLoading) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }

        addMealViewModel.addNewMealSuccess.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                loadingDialog.dismiss()
                Toast.makeText(
                    activity,
                    getString(R.string.meal_added_successfully),
                    Toast.LENGTH_LONG
                )
                    .show()
                navController?.navigateUp()
            }
        }

        addMealViewModel.addNewMealFailure.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { errorWrapper ->
                Toast.makeText(
                    activity,
                    this.getString(R.string.something_went_wrong) + errorWrapper.errorMessageString,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        addMealViewModel.foodList.nonNullObserve(this) {

            // A first row with id -1 is the custom entry; its name is replaced with the current
            // search query so it shows what the user typed.
            if (!it.isNullOrEmpty() && it[0]?.id == -1) {
                it[0]?.name = addMealViewModel.mealSearchQuery
            }

            // selectedMeal is passed along so the dialog can mark the current choice in the new
            // page.
            foodList.submitData(
                it,
                selectedMeal
            )
        }


        addMealViewModel.restaurantList.nonNullObserve(this) {


            // selectedRestaurant is passed along so the dialog can mark the current choice.
            restaurantListDialog.submitData(
                it,
                selectedRestaurant
            )
        }


        addMealViewModel.deleteMealLiveData
            .loadingEvent
            .nonNullObserve(this) {
                // peekContent reads the value without marking it handled, so every loading
                // emission with true shows the dialog; success and failure below dismiss it.
                if (it.peekContent()) {
                    loadingDialog.show()
                }
            }

        addMealViewModel.deleteMealLiveData
            .successEvent
            .nonNullObserve(this) {
                loadingDialog.dismiss()
                navController?.navigateUp()
            }

        addMealViewModel.deleteMealLiveData
            .failureEvent
            .nonNullObserve(this) {
                loadingDialog.dismiss()
            }

        // Acts only in edit mode. A food whose name matches selectedMeal is chosen in both the
        // form and the dialog; with no match, a custom item (id -1, calories "0") named after the
        // edited meal is used.
        addMealViewModel.foundMealLiveData
            .successEvent
            .nonNullObserve(this) { event ->
                event?.contentIfNotHandled?.let { meal ->
                    if (addMealViewModel.editingMealLiveData.value != null) {
                        val selectedChoice = meal.foodList.find {
                            it.name == selectedMeal?.name
                        }
                        if (selectedChoice != null) {
                            onChoiceSelected(selectedChoice)
                            onSelectionChanged(selectedChoice)
                        } else {

                            val tempFoodListItem = FoodListItem(
                                id = -1,
                                selectedLabel = addMealViewModel.editingMealLiveData.value?.name
                                    ?: "",
                                size = "",
                                calories = "0"
                            )

                            onChoiceSelected(tempFoodListItem)
                            onSelectionChanged(tempFoodListItem)
                        }
                    }

                }
            }

        // Loading toggles the shared dialog; success below fills the form through loadMealDetails.
        addMealViewModel.getMealDetails
            .loadingEvent
            .nonNullObserve(this) { event ->
                event.contentIfNotHandled?.let { isLoading ->
                    if (isLoading) {
                        loadingDialog.show()
                    } else {
                        loadingDialog.dismiss()
                    }
                }
            }

        addMealViewModel.getMealDetails
            .successEvent
            .nonNullObserve(this) { event ->
                event?.contentIfNotHandled?.let { meal ->
                    loadMealDetails(meal)
                }
            }

    }

    /**
     * The message is rendered as HTML with legacy mode; when a URL is present the notice opens it
     * in an external browser on tap.
     */
    private fun showInfoNotice(infoNotice: ChallengeInfoMessage) {
        binding.grpNotice.isVisible = true
        binding.tvNotice.text = infoNotice.message?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        }

        infoNotice.url?.let { url ->
            binding.tvNotice.setOnClickListener {
                NavigationUtils.navigateToExternalWeb(requireContext(), url)
            }
        }

    }


    /**
     * Codes other than the two known ones, such as the initial -1, change nothing.
     */
    private fun resetImage(requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_ADD_MEAL_PIC -> {
                resetMealImage()
            }

            REQUEST_CODE_ADD_RECEIPT_PIC -> {
                resetReceiptImage()
            }
        }
    }

    private fun resetMealImage() {
        binding.ivMealPhoto.setImageDrawable(null)
    }

    private fun resetReceiptImage() {
        binding.ivReceipt.setImageDrawable(null)
        binding.grpReceiptAttachment.isVisible = false
    }

    private fun showDatePickerDialog() {
        addMealViewModel.showDatePickedDialog()
    }

    // 212 may come back without data; 183 needs the returned intent
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Both codes need RESULT_OK; since && binds tighter than ||, a cancelled result gives
        // false and onActivityResult falls through to onImagePickClosed.
        return resultCode == Activity.RESULT_OK && (requestCode == 212 || requestCode == 183 && data != null)
    }
}
