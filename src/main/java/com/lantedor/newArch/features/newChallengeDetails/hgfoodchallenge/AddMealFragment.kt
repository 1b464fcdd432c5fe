/*
 * Lets the user add or edit a meal entry in a food challenge by picking a restaurant, a food item
 * (from a paginated list or as free text), a date, a meal photo and, for most restaurants, a
 * receipt photo, then submitting. Form state lives in HgFoodChallengeViewModel: the fragment
 * writes selections into it and reacts to its flows, LiveData and one-shot events to refresh the
 * form, show validation errors, loading dialogs and toasts, and navigate up on success. The shared
 * NewChallengeDetailsViewModel supplies the challenge. When it arrives, the restaurant list is
 * requested and, if a MEAL_ID argument is present, that meal is loaded; its status decides whether
 * the form stays editable. Image results arrive in onActivityResult, are resolved to a file by
 * GetFilepathFromUriTask, and are routed by currentRequestCode to the meal or receipt slot in
 * onImagePicked.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.lantedor.R
import com.lantedor.databinding.FragmentAddMealHgChallengeBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeInfoMessage
import com.lantedor.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.models.ChallengeMealStatus
import com.lantedor.newArch.features.foodlog.models.FoodListItem
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.views.HgFoodPaginatedFoodListDialog
import com.lantedor.oldArch.common.views.HgFoodPaginatedRestaurantDialog
import com.bumptech.glide.Glide

import java.io.File
import java.io.FileInputStream
import java.util.Calendar

import kotlinx.coroutines.launch

/**
 * Implements OnImagePickedListener so resolved image files, or errors, come back with the request
 * code that started the pick.
 */
class AddMealFragment : BaseChallengeDetailsFragment(), OnImagePickedListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds a value only while the view
     * exists.
     */
    private var _binding: FragmentAddMealHgChallengeBinding? = null
    private val addMealViewModel: HgFoodChallengeViewModel by lazy {
        getPrivateViewModelWithParams(HgFoodChallengeViewModel::class.java)
    }

    /**
     * Names the slot that the next picked image belongs to: REQUEST_CODE_ADD_MEAL_PIC,
     * REQUEST_CODE_ADD_RECEIPT_PIC, or -1 before any pick. It is saved in onSaveInstanceState and
     * restored in onViewCreated, so the choice survives recreation while the camera or gallery is
     * open. onActivityResult passes it to GetFilepathFromUriTask, and onImagePicked switches on
     * it.
     */
    private var currentRequestCode = -1

    /**
     * With PUBLICATION, several threads may run the initializer, but only the first returned
     * instance is kept. initObservers observes its challenge to start restaurant and meal loading.
     */
    private val challengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    private var cancelDialog: Dialog? = null
    /**
     * Set to true only in loadMealDetails for an APPROVED meal. Once set, onBackPressed leaves
     * without the cancel prompt.
     */
    private var isApprovedMeal = false

    /**
     * Assigned in onAttach, which runs before onViewCreated, so the click handlers set up in
     * initLayout always find it initialised.
     */
    private lateinit var ivCameraCheck: PermissionRequestLauncher.Single
    private lateinit var receiptCheck: PermissionRequestLauncher.Single

    /**
     * Created on first use and shared by the add, update, delete and load-details flows. Each flow
     * shows or dismisses this same instance.
     */
    private val loadingDialog by lazy {
        createProgressBar()
    }

    /**
     * Created once and reused for every tap. The click handler on etRestaurant checks isShowing so
     * a double tap does not show it twice.
     */
    private val restaurantListDialog by lazy {
        HgFoodPaginatedRestaurantDialog.newInstance(
            true,
            getString(R.string.hg_challenge_find_restaurant),
            getString(R.string.hg_challenge_restaurant_title),
        )
    }

    /**
     * Stores the choice in the view model. The selectedRestaurant collector in initObservers then
     * resets the food fields. loadMealDetails calls it with the edited meal's restaurant.
     */
    private val onRestaurantSelected = { selectedItem: RestaurantResponse? ->
        addMealViewModel.setSelectedRestaurant(selectedItem)
    }

    /**
     * Created once and reused. Items come from the foodList observer, and updateFreeTextCondition
     * rewrites its search hint for each restaurant.
     */
    private val foodList by lazy {
        HgFoodPaginatedFoodListDialog.newInstance(
            true,
            getString(R.string.hg_challenge_search_meal_hint),
            getString(R.string.food_name),
        )
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Current meal choice from the view model; null until one is set.
     */
    private val selectedMeal
        get() = addMealViewModel.selectedMeal.value

    private val selectedRestaurant
        get() = addMealViewModel.selectedRestaurant.value

    /**
     * Supplies addMealViewModel as this fragment's only entry for BaseChallengeDetailsFragment.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(addMealViewModel)
    }

    /**
     * Clears the image slot named by requestCode and shows a generic toast. Nothing happens when
     * the fragment has no activity.
     */
    override fun onImagePickError(
        requestCode: Int,
        e: Exception,
    ) {
        activity?.let {
            resetImage(requestCode)
            Toast.makeText(it, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Unknown codes, such as the initial -1, clear nothing.
     */
    private fun resetImage(requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_ADD_MEAL_PIC -> resetMealImage()
            REQUEST_CODE_ADD_RECEIPT_PIC -> resetReceiptImage()
            else -> return
        }
    }

    private fun resetMealImage() {
        binding.ivMealPhoto.setImageDrawable(null)
    }

    /**
     * Also hides the attachment group that shows the receipt's file name and preview.
     */
    private fun resetReceiptImage() {
        binding.ivReceipt.setImageDrawable(null)
        binding.grpReceiptAttachment.isVisible = false
    }

    override fun onImagePickClosed(requestCode: Int) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Stores the binding before returning the root, so later lifecycle calls can read binding.
        return FragmentAddMealHgChallengeBinding.inflate(inflater, container, false).apply {
            _binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // getInt falls back to the current value, so a bundle without the key keeps -1.
        savedInstanceState?.let {
            currentRequestCode = it.getInt(KEY_CURRENT_REQUEST_CODE, currentRequestCode)
        }
        // Toolbar first, then click listeners, then observers. The observers write into views and
        // dialogs that initLayout has already wired.
        initToolbar()
        initLayout()
        initObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_REQUEST_CODE, currentRequestCode)
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
            title = getString(R.string.add_meal)
        }
        // Pads the container's bottom by the system bar height. Because visibility is ignored, the
        // padding stays even while the bars are hidden. Returning insets unconsumed lets child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            v.updatePadding(
                bottom =
                    insets.getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.systemBars(),
                    ).bottom,
            )
            insets
        }
    }

    /**
     * Gives the base fragment the app bar as the top view, and no bottom view.
     */
    override fun getTopView(): View? = binding.includedToolbar.appBar

    override fun getBottomView(): View? = null

    /**
     * A non-null file that does not exist is ignored, and so is a null file. Both known codes
     * compress the image with MEAL_PIC_QUALITY and hand the result to the view model; the
     * mealPicLiveData or receiptPicLiveData observer then decodes and shows it. A null compression
     * result is dropped. Unknown codes do nothing.
     */
    override fun onImagePicked(
        requestCode: Int,
        file: File?,
    ) {
        if (file?.exists() == false) return
        file?.let {
            when (requestCode) {
                REQUEST_CODE_ADD_MEAL_PIC -> {
                    val compressedImage =
                        ImageUtils.getCompressedImage(
                            it,
                            MEAL_PIC_QUALITY,
                        )
                    compressedImage?.let { file ->
                        addMealViewModel.saveMealPic(file)
                    }
                }

                REQUEST_CODE_ADD_RECEIPT_PIC -> {
                    val compressedImage =
                        ImageUtils.getCompressedImage(
                            it,
                            MEAL_PIC_QUALITY,
                        )
                    compressedImage?.let { file ->
                        addMealViewModel.saveReceiptPic(file)
                    }
                    // A receipt was chosen, so its missing-receipt error no longer applies.
                    binding.tvReceiptError.isVisible = false
                }
            }
        }
    }

    private fun onReceiptUploadClicked() {
        // Lets the user choose camera or gallery for the receipt; this fragment receives the
        // result as listener.
        ImagePickHelper.showImageSourcePickerDialog(childFragmentManager, this)
    }

    private fun onTakePicClicked() {
        ImageUtils.startCameraForResult(this)
    }

    private fun onImagePickClicked() {
        ImageUtils.startImagePicker(this)
    }

    /**
     * Results are accepted only when isResultFromImagePick allows them. Each accepted result is
     * resolved to a .jpg file for the slot held in currentRequestCode, and the meal photo error is
     * hidden even when the slot is the receipt. Any other result goes to onImagePickClosed, which
     * does nothing.
     */
    @Deprecated("use registerForActivityResult(ActivityResultContract, ActivityResultCallback)} " + "with the appropriate {@link ActivityResultContract} and handling the result in the " + "ActivityResultCallback#onActivityResult(Object) callback.")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        var resultData = data
        if (isResultFromImagePick(requestCode, resultCode, resultData)) {
            // A camera result may come without data; read the captured image instead
            if (requestCode == ImageUtils.CAMERA_REQUEST_CODE && (resultData == null || resultData.data == null)) {
                resultData =
                    Intent().apply {
                        this.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
                    }
            }

            // Resolves the URI to a file and reports back through onImagePicked or
            // onImagePickError with currentRequestCode.
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                currentRequestCode,
                FileRequestType.ImageType(".jpg"),
            ).execute(resultData)
            binding.groupMealPhotoError.isVisible = false
        } else {
            onImagePickClosed(currentRequestCode)
        }
    }

    /**
     * Both the toolbar navigation icon and the cancel button call this. An unapproved meal asks
     * for confirmation before leaving; an approved meal is read-only, so the screen pops straight
     * away.
     */
    fun onBackPressed() {
        if (!isApprovedMeal) {
            showCancelDialog()
        } else {
            navController?.popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both launchers ask for CAMERA and show the same rationale text. The trailing lambda is
        // the action to run through permissionChecker.
        ivCameraCheck =
            PermissionRequestLauncher.Single(
                Manifest.permission.CAMERA,
                permissionChecker(
                    getString(
                        R.string.foodlog_add_meal_external_storage_permission,
                    ),
                ) {
                    onTakePicClicked()
                },
            )

        receiptCheck =
            PermissionRequestLauncher.Single(
                Manifest.permission.CAMERA,
                permissionChecker(
                    getString(
                        R.string.foodlog_add_meal_external_storage_permission,
                    ),
                ) {
                    onReceiptUploadClicked()
                },
            )
    }

    private fun initLayout() {
        // Sets currentRequestCode so the camera result is routed to the meal photo slot.
        binding.ivCamera.setOnClickListener {
            ivCameraCheck.runWithPermissionCheck(requireContext()) {
                onTakePicClicked()
            }
            currentRequestCode = REQUEST_CODE_ADD_MEAL_PIC
        }
        // Gallery picks need no permission here; the result is routed to the meal photo slot.
        binding.ivPicture.setOnClickListener {
            onImagePickClicked()
            currentRequestCode = REQUEST_CODE_ADD_MEAL_PIC
        }
        binding.edDate.setOnClickListener {
            // The view model emits showCalendarDialog, which initObservers turns into a
            // DatePickerDialog.
            showDatePickerDialog()
            binding.tvMealDateError.isVisible = false
        }
        // Clears the photo error and the manual-selection notice, then submits the typed name, a
        // constant "1", the selected meal's calories ("0" when none is selected) and the selected
        // meal. Validation results come back through addMealFieldValidation.
        binding.btnAdd.setOnClickListener {
            binding.groupMealPhotoError.isVisible = false
            binding.tvMealNameManualSelection.isVisible = false
            addMealViewModel.onAddMealClicked(
                binding.edFoodName.text.toString(
                ),
                "1",
                selectedMeal?.calories ?: "0",
                selectedMeal,
            )
        }
        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }

        binding.etRestaurant.setOnClickListener {
            // Skips the show while the dialog is already up, so double taps do not stack two
            // dialogs.
            if (restaurantListDialog.dialog?.isShowing == true) {
                return@setOnClickListener
            }
            restaurantListDialog.show(childFragmentManager, "RestaurantDialog")
        }

        // Food name taps open the food list until a free-text restaurant switches this off in
        // updateFreeTextCondition.
        setEdFoodNameClickListener()
        // Copies every edit into tvMealName so the title follows the typed name.
        binding.edFoodName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvMealName.text = text
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        // The receipt icon and its label share one handler, which marks the receipt slot before
        // the permission check.
        val receiptClickListeners = listOf(binding.ivAddReceipt, binding.tvAddReceipt)
        receiptClickListeners.forEach {
            it.setOnClickListener {
                currentRequestCode = REQUEST_CODE_ADD_RECEIPT_PIC
                receiptCheck.runWithPermissionCheck(requireContext()) {
                    onReceiptUploadClicked()
                }
            }
        }

        // A null or empty MEAL_DATE argument leaves the view model's own date in place.
        val mealDate = arguments?.getString(MEAL_DATE)
        setMealDateFromArguments(mealDate)

        setMealDataInEditMode()
    }

    /**
     * When true, taps open the food dialog unless it is already showing. When false, the listener
     * is removed so the field works as plain text input.
     */
    private fun setEdFoodNameClickListener(clickable: Boolean = true) {
        if (clickable) {
            binding.edFoodName.setOnClickListener {
                if (foodList.dialog?.isShowing == true) {
                    return@setOnClickListener
                }
                foodList.show(childFragmentManager, TAG)
            }
        } else
            binding.edFoodName.setOnClickListener(null)
    }

    /**
     * Hides the delete menu for a new meal; loadMealDetails shows it again for an existing one.
     */
    private fun setMealDataInEditMode() {
        binding.includedToolbar.ivMenu.isVisible = false
    }

    /**
     * Fills the form from a loaded meal, switches the screen into edit mode, and then applies
     * status rules and challenge-end rules.
     */
    private fun loadMealDetails(meal: NewMealResponse) {
        addMealViewModel.saveMeal(meal)
        meal.restaurant?.let {
            onRestaurantSelected(it)
        }
        // A null foodId becomes -1. Elsewhere in this fragment, -1 marks a manually entered food,
        // which triggers the manual-selection notice and the food-list name rewrite.
        val selectedMeal =
            FoodListItem(
                meal.foodId ?: -1,
                meal.name.orEmpty(),
                meal.servingSize.orEmpty(),
                meal.calories.toString(),
                meal.restaurantFoodId,
            )
        addMealViewModel.setSelectedMeal(selectedMeal)
        // For a manual food, requests the food list filtered by the meal's name.
        if (meal.foodId == -1) {
            addMealViewModel.getFoodList(meal.name.orEmpty())
        }
        binding.edNotes.setText(meal.notes)
        binding.tvMealName.text = meal.name
        // Loads the remote image with Glide. New photos picked later replace it through
        // mealPicLiveData.
        Glide.with(this).load(meal.image).into(binding.ivMealPhoto)
        binding.includedToolbar.toolbar.title = getString(R.string.foodlog_edit_meal_title)
        binding.includedToolbar.ivMenu.apply {
            isVisible = true
            // Asks for confirmation and deletes only on the positive button. The
            // deleteMealLiveData observers handle the loading dialog and navigation.
            setOnClickListener {
                ViewUtils.showPrompt(
                    requireActivity(),
                    getString(R.string.foodlog_delete_meal),
                    getString(R.string.foodlog_delete_meal_description),
                    R.string.btn_cancel,
                    R.string.general_delete,
                ) { _, _ ->
                    addMealViewModel.deleteMeal(meal)
                }
            }
        }
        // Its result reaches the foundMealLiveData observer, which selects a list item whose name
        // matches exactly, or otherwise a manual item.
        addMealViewModel.searchFood(meal.name.orEmpty())

        // Re-shows the buttons hidden by the challenge observer while the meal loads. The status
        // and challenge-end checks below may hide them again.
        binding.btnAdd.isVisible = true
        binding.btnCancel.isVisible = true
        binding.grpNotice.isVisible = false
        // APPROVED makes the form read-only: inputs are disabled, picture buttons and actions are
        // hidden, the menu shows a disabled check icon, and isApprovedMeal is set. PENDING shows
        // the pending-review group. REJECTED shows the reason group, replacing its text only when
        // the reason is not blank.
        if (meal.status == ChallengeMealStatus.APPROVED) {
            binding.includedToolbar.toolbar.apply {
                title = getString(R.string.hg_challenge_approved_meal)
                this.setTitleTextColor(Color.parseColor("#005640"))
                this.setNavigationIcon(R.drawable.ic_new_back_green)
            }
            binding.includedToolbar.appBar.setBackgroundColor(Color.parseColor("#F4F2EA"))

            binding.includedToolbar.ivMenu.apply {
                setImageResource(R.drawable.ic_hg_challenge_check)
                isEnabled = false
            }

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
            isApprovedMeal = true
        } else if (meal.status == ChallengeMealStatus.PENDING) {
            binding.grpPendingReview.isVisible = true
        } else if (meal.status == ChallengeMealStatus.REJECTED) {
            binding.grpRejectReason.isVisible = true
            if (!meal.rejectReason.isNullOrBlank()) {
                binding.tvReason.text = meal.rejectReason
            }
        }

        // Runs after the status branch, so a challenge that has ended hides the edit actions
        // whatever the meal's status.
        addMealViewModel.challenge?.let { challenge ->
            if (challenge.hasEnded()) {
                binding.btnAdd.isVisible = false
                binding.btnCancel.isVisible = false
                binding.includedToolbar.ivMenu.isVisible = false
            }
        }
    }

    private fun showCancelDialog() {
        // Keeps the dialog reference so repeated back taps do not open a second prompt. Confirming
        // navigates up.
        if (cancelDialog?.isShowing == true) return
        cancelDialog =
            ViewUtils.showPrompt(
                requireActivity(),
                getString(R.string.are_you_sure_cancel_add_meal),
                getString(R.string.are_you_sure_cancel_add_meal_details_hg_challlenge),
                R.string.btn_cancel,
                R.string.btn_ok,
            ) { _, _ ->
                navController?.navigateUp()
            }
    }

    private fun setMealDateFromArguments(mealDate: String?) {
        // Null and empty dates are ignored, so they never overwrite the view model's date.
        if (!mealDate.isNullOrEmpty()) {
            addMealViewModel.saveMealDate(mealDate)
        }
    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection when the lifecycle returns to that state.
        lifecycleScope.launch {
            addMealViewModel.selectedRestaurant.flowWithLifecycle(lifecycle)
                .collect { selectedRestaurant ->
                    binding.etRestaurant.setText(selectedRestaurant?.name)
                    // A new restaurant invalidates the previous food and notes, so both are
                    // cleared. The field mode and receipt section are then recomputed for that
                    // restaurant, and the picker is closed.
                    binding.tilFoodName.isVisible = true
                    binding.tvRestaurantError.isVisible = false
                    binding.edFoodName.text?.clear()
                    binding.edFoodName.clearFocus()
                    binding.edNotes.text?.clear()
                    updateFreeTextCondition()
                    updateReceiptLayout()
                    if (restaurantListDialog.dialog?.isShowing == true) {
                        restaurantListDialog.dismiss()
                    }
                }
        }

        lifecycleScope.launch {
            addMealViewModel.selectedMeal.flowWithLifecycle(lifecycle).collect { selectedMeal ->
                binding.edFoodName.setText(selectedMeal?.selectedLabel)
                updateDetailsVisibility(true)
                if (this@AddMealFragment.selectedMeal?.id == -1) {
                    if (selectedRestaurant?.freeTextFood == false) {
                        binding.tvMealNameManualSelection.isVisible = true
                    } else {
                        binding.tvMealNameManualSelection.isVisible = false
                    }
                } else {
                    binding.tvMealNameManualSelection.isVisible = false
                }
                if (foodList.dialog?.isShowing == true) {
                    foodList.dismiss()
                }
            }
        }

        // Stores the challenge in the view model before requesting restaurants and showing any
        // info notice. With a meal id argument, the buttons stay hidden until loadMealDetails
        // restores them.
        challengeViewModel.challengeLiveData.nonNullObserve(this) {
            addMealViewModel.challenge = it.challenge
            addMealViewModel.getRestaurantList()
            it.challenge?.infoMessage?.let { infoNotice ->
                showInfoNotice(infoNotice)
            }
            val mealId = arguments?.getInt(MEAL_ID)
            if (mealId != null) {
                binding.btnAdd.isVisible = false
                binding.btnCancel.isVisible = false
                addMealViewModel.loadMealId(mealId)
            }
        }
        addMealViewModel.mealDateLiveData.observe(
            viewLifecycleOwner,
        ) { t -> binding.edDate.setText(t) }
        // The event's first value is the earliest allowed date in millis. Its second value is a
        // Calendar that seeds the picker and receives the chosen day before saveMealDate. Month
        // values pass straight through because both DatePicker and Calendar.MONTH count from zero.
        // maxDate is now, so future days cannot be chosen.
        addMealViewModel.showCalendarDialog.observeEventIfNotHandled(
            viewLifecycleOwner,
        ) { calendarInstance ->
            val datePicker =
                DatePickerDialog(
                    requireContext(),
                    R.style.AppTheme_DatePicker,
                    { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                        calendarInstance.second.set(Calendar.YEAR, year)
                        calendarInstance.second.set(Calendar.MONTH, month)
                        calendarInstance.second.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        addMealViewModel.saveMealDate(
                            calendarInstance.second.time,
                        )
                    },
                    calendarInstance.second.get(Calendar.YEAR),
                    calendarInstance.second.get(Calendar.MONTH),
                    calendarInstance.second.get(Calendar.DAY_OF_MONTH),
                )
            datePicker.datePicker.maxDate = System.currentTimeMillis()
            datePicker.datePicker.minDate =
                calendarInstance.first
            datePicker.show()
        }

        // Decodes the saved file into a bitmap for the preview; a null file clears the preview
        // instead.
        addMealViewModel.mealPicLiveData.observe(viewLifecycleOwner) { file ->
            if (file != null) {
                val bitmap = BitmapFactory.decodeStream(FileInputStream(file))
                binding.ivMealPhoto.setImageBitmap(bitmap)
            } else {
                resetMealImage()
            }
        }

        // Shows the receipt preview and its file name. For example, a file at .../receipt.jpg is
        // labelled receipt.jpg. Tapping the preview opens the bitmap full screen.
        addMealViewModel.receiptPicLiveData.observe(viewLifecycleOwner) { file ->
            if (file != null) {
                val bitmap = BitmapFactory.decodeStream(FileInputStream(file))
                binding.ivReceipt.setImageBitmap(bitmap)
                binding.tvReceiptName.text = Uri.fromFile(file).lastPathSegment
                binding.grpReceiptAttachment.isVisible = true
                binding.ivReceipt.setOnClickListener {
                    NavigationUtils.navigateToImageDetail(requireContext(), bitmap = bitmap)
                }
            } else {
                resetReceiptImage()
            }
        }

        // Keys are error view ids, and a false value means that field failed. All errors are
        // hidden first, then one is shown per false entry. For example, {tvMealNameError.id:
        // false, tvMealDateError.id: true} shows only the name error. A photo error also scrolls
        // to vBorderRed, and keys matching no view are ignored.
        addMealViewModel.addMealFieldValidation.observe(
            viewLifecycleOwner,
        ) { errorKeys: SparseBooleanArray ->
            binding.groupMealPhotoError.isVisible = false
            binding.tvReceiptError.isVisible = false
            binding.tvMealNameError.isVisible = false
            binding.tvMealDateError.isVisible = false
            binding.tvRestaurantError.isVisible = false
            for (i in 0 until errorKeys.size()) {
                if (!errorKeys.valueAt(i) && errorKeys.keyAt(i) == binding.groupMealPhotoError.id) {
                    binding.groupMealPhotoError.isVisible = true
                    binding.svParent.smoothScrollTo(0, binding.vBorderRed.top)
                } else if (!errorKeys.valueAt(i) && errorKeys.keyAt(i) == binding.tvReceiptError.id) {
                    binding.tvReceiptError.isVisible = true
                } else if (!errorKeys.valueAt(i) && errorKeys.keyAt(i) == binding.tvMealNameError.id) {
                    binding.tvMealNameError.isVisible = true
                } else if (!errorKeys.valueAt(i) && errorKeys.keyAt(i) == binding.tvRestaurantError.id) {
                    binding.tvRestaurantError.isVisible = true
                } else if (!errorKeys.valueAt(i) && errorKeys.keyAt(i) == binding.tvMealDateError.id) {
                    binding.tvMealDateError.isVisible = true
                }
            }
        }

        // Update flow: the loading event toggles the shared dialog, success toasts and navigates
        // up, and failure appends errorMessageString to the generic message.
        addMealViewModel.updateMealLiveData.getLoadingEvent().observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { showOverlay ->
                if (showOverlay) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }

        addMealViewModel.updateMealLiveData.getSuccessEvent().observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                loadingDialog.dismiss()
                Toast.makeText(
                    activity,
                    getString(R.string.meal_updated_successfully),
                    Toast.LENGTH_LONG,
                ).show()
                navController?.navigateUp()
            }
        }

        addMealViewModel.updateMealLiveData.getFailureEvent().observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                Toast.makeText(
                    activity,
                    getString(R.string.something_went_wrong) + it.errorMessageString,
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        // Add flow, handled the same way as the update flow with its own success text.
        addMealViewModel.addNewMealLoading.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { showOverlay ->
                if (showOverlay) {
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
                    Toast.LENGTH_LONG,
                ).show()
                navController?.navigateUp()
            }
        }

        addMealViewModel.addNewMealFailure.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                Toast.makeText(
                    activity,
                    getString(R.string.something_went_wrong) + it.errorMessageString,
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        addMealViewModel.foodList.nonNullObserve(this) {
            // When the first row is the manual entry (id -1), its name is replaced by the current
            // search query, so that row shows what the user typed. The list is then passed on with
            // the current selection.
            if (it.isNotEmpty() && it[0]?.id == -1) {
                it[0]?.name = addMealViewModel.mealSearchQuery
            }
            foodList.submitData(it, selectedMeal)
        }

        addMealViewModel.restaurantList.nonNullObserve(this) {
            restaurantListDialog.submitData(it, selectedRestaurant)
        }

        // Delete flow: loading only shows the dialog, reading with peekContent; success and
        // failure both dismiss it, and success also navigates up.
        addMealViewModel.deleteMealLiveData.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) loadingDialog.show()
        }

        addMealViewModel.deleteMealLiveData.getSuccessEvent().nonNullObserve(this) {
            loadingDialog.dismiss()
            navController?.navigateUp()
        }

        addMealViewModel.deleteMealLiveData.getFailureEvent().nonNullObserve(this) {
            loadingDialog.dismiss()
        }

        addMealViewModel.foundMealLiveData.getSuccessEvent()
            .observeEventIfNotHandled(this) {
                // Does nothing unless a meal is being edited. The match is an exact,
                // case-sensitive name comparison against the selected meal. With no match, a
                // manual item (id -1, empty serving size, "0" calories) is selected in both the
                // view model and the dialog.
                val meal = addMealViewModel.editingMealLiveData.value ?: return@observeEventIfNotHandled
                val foundMeal = it.foodList.firstOrNull { foodItem -> foodItem.name == selectedMeal?.name }
                if (foundMeal != null) {
                    addMealViewModel.setSelectedMeal(foundMeal)
                    foodList.onItemSelected(foundMeal)
                } else {
                    val manualItem = FoodListItem(-1, meal.name.orEmpty(), "", "0")
                    addMealViewModel.setSelectedMeal(manualItem)
                    foodList.onItemSelected(manualItem)
                }
            }

        // Shows or hides the shared dialog while meal details load.
        addMealViewModel.getMealDetails.getLoadingEvent().nonNullObserve(this) {
            it.contentIfNotHandled?.let { showOverlayIfLoading ->
                if (showOverlayIfLoading) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }

        // Fills the form once the meal has loaded.
        addMealViewModel.getMealDetails.getSuccessEvent().observeEventIfNotHandled(this) {
            this.loadMealDetails(it)
        }
    }

    private fun showInfoNotice(infoNotice: ChallengeInfoMessage) {
        binding.grpNotice.isVisible = true
        // Renders the message as HTML in legacy mode; a null message leaves the notice empty. A
        // URL makes the notice open that page in the web view on tap.
        binding.tvNotice.text =
            infoNotice.message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
        infoNotice.url?.let { url ->
            binding.tvNotice.setOnClickListener {
                NavigationUtils.navigateToExternalWeb(requireContext(), url)
            }
        }
    }

    private fun showDatePickerDialog() {
        addMealViewModel.showDatePickedDialog()
    }

    /**
     * Free-text restaurants let the user type into the field directly, with no picker. Other
     * restaurants make the field a tap target: it is not focusable in touch mode, and the food
     * dialog's hint becomes "Search <name>", or just "Search" without a name, before the food list
     * reloads. For example, a restaurant named Cafe gives "Search Cafe". The notes field is shown
     * only for free-text restaurants.
     */
    private fun updateFreeTextCondition() {
        setEdFoodNameClickListener(!(selectedRestaurant?.freeTextFood == true))
        if (selectedRestaurant?.freeTextFood == true) {
            binding.edFoodName.isFocusableInTouchMode = true
            binding.edFoodName.isClickable = false
        } else {
            binding.edFoodName.isFocusableInTouchMode = false
            binding.edFoodName.isClickable = true
            foodList.searchTextHint = "Search${selectedRestaurant?.name?.let { " $it" } ?: ""}"
            addMealViewModel.getFoodList()
        }
        updateDetailsVisibility(selectedRestaurant?.freeTextFood == true)
    }

    /**
     * && binds tighter than ||, so the check needs RESULT_OK and then either the camera request
     * code, whatever data holds, or the gallery code with non-null data.
     */
    private fun isResultFromImagePick(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ): Boolean {
        return (
            resultCode == Activity.RESULT_OK &&
                (
                    requestCode == ImageUtils.CAMERA_REQUEST_CODE || requestCode == ImageUtils.GALLERY_REQUEST_CODE &&
                        data != null
                )
        )
    }

    /**
     * Only the notes field is toggled. Hiding it also hides the receipt and meal-name errors.
     */
    private fun updateDetailsVisibility(visible: Boolean = false) {
        listOf(
            binding.tilNotes,
        ).forEach { it.isVisible = visible }
        if (!visible) {
            listOf(
                binding.tvReceiptError,
                binding.tvMealNameError,
            ).forEach { it.isVisible = false }
        }
    }

    private fun updateReceiptLayout() {
        // Restaurants marked isRecipe have no receipt section. Otherwise the section is shown, and
        // an edited meal's existing receipt URL is previewed with Glide and labelled by its last
        // path segment, or left empty when the URL has none.
        if (selectedRestaurant?.isRecipe == true) {
            binding.grpReceipt.isVisible = false
            binding.tvReceiptError.isVisible = false
        } else {
            binding.grpReceipt.isVisible = true
            val editingMeal = addMealViewModel.editingMealLiveData.value
            if (editingMeal?.receipt != null) {
                binding.grpReceiptAttachment.isVisible = true
                Glide.with(this).load(editingMeal.receipt).into(binding.ivReceipt)
                binding.tvReceiptName.text = Uri.parse(editingMeal.receipt).lastPathSegment ?: ""
                binding.ivReceipt.setOnClickListener {
                    NavigationUtils.navigateToImageDetail(requireContext(), editingMeal.receipt)
                }
            } else {
                binding.grpReceiptAttachment.isVisible = false
            }
        }
    }
    /**
     * MEAL_ID and MEAL_DATE are argument keys, TAG names the food dialog, the two request codes
     * tell the image slots apart, and KEY_CURRENT_REQUEST_CODE is the saved-state key.
     */
    companion object {
        const val TAG = "ADD_MEAL"
        const val MEAL_ID = "MEAL_ID"
        const val MEAL_DATE = "MEAL_DATE"
        const val MEAL_PIC_QUALITY = 20
        const val MAX_CALORIES = 5
        const val REQUEST_CODE_ADD_MEAL_PIC = 1010
        const val REQUEST_CODE_ADD_RECEIPT_PIC = 1011
        private const val KEY_CURRENT_REQUEST_CODE = "KEY_CURRENT_REQUEST_CODE"
    }
}
