/*
 * The screen for entering a meal: the user picks a meal type chip, types a name and calories,
 * chooses a date, selects up to five food tags and attaches a photo. All state lives in the
 * activity-scoped MealDetailsViewModel. The fragment forwards each input to it and renders its
 * flows through collector objects. A photo comes from the camera or the gallery, always passes
 * through a crop step, and only the cropped result is saved. Activity result launchers are
 * registered in onAttach so they exist before the fragment starts, because the Activity Result API
 * requires registration that early.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentAddMealBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.PhotoCropContract
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageSourcePickDialogFragment
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.utils.DefaultImageUri
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Read from the host activity's intent are an optional preselected meal type and a flag that skips
 * the gallery choice when changing the photo.
 */
class UpdateMealFragment : BaseNavFragmentWithDagger() {

    companion object {
        /**
         * Caps the calories field at five characters, so the largest value that fits is 99999.
         */
        private const val MAX_CALORIES_CHARACTER_LENGTH = 5
        private const val TAG = "UpdateMealFragment"
    }

    /**
     * Shared with the host activity and its other fragments, so the entered meal data outlives
     * this fragment's view.
     */
    internal val viewModel: MealDetailsViewModel by activityViewModels()

    private var _binding: FragmentAddMealBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    internal val binding get() = _binding!!

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * Has no explicit locale, so the month abbreviation follows the device default; a date prints
     * as a two-digit day, abbreviated month and four-digit year.
     */
    private val dobFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("dd MMM yyyy")
    }

    /**
     * When the camera permission is granted, onTakePicClicked runs; when it is denied, the
     * storage-permission message string is shown as an error toast.
     */
    lateinit var cameraPermissionLauncher: PermissionRequestLauncher.Single
    private lateinit var imageCropLauncher: ActivityResultLauncher<Uri>
    lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    lateinit var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>


    /**
     * imageCropLauncher is assigned after the camera and gallery launchers, but they only use it
     * inside result callbacks, which fire after onAttach has finished.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cameraPermissionLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                errorToastMessage = getString(R.string.foodlog_add_meal_external_storage_permission),
                onGrant = {
                    onTakePicClicked()
                }
            )
        )

        takePictureLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
                Logger.d(TAG, "takePictureLauncher: isSaved = $isSaved")
                // Reads back the URI pair that onTakePicClicked stored. If none is stored, the
                // callback does nothing, not even the failure toast.
                val cameraImageEvent = viewModel.cameraImageUri.value
                cameraImageEvent?.peekContent()?.let { imageUri ->
                    val fpUri = imageUri.fileProviderUri
                    val fileUri = imageUri.fileUri
                    if (isSaved) {
                        Logger.d(TAG, "takePictureLauncher, fpUri = $fpUri, fileUri = $fileUri")
                        // toFile needs a file-scheme URI; fileUri comes from File.toUri in
                        // onTakePicClicked, so that holds here.
                        val file = fileUri.toFile()
                        if (file.exists()) {
                            // The photo is re-read upright before cropping. If the capture file is
                            // missing, no crop starts and no message is shown.
                            val correctlyOriented = ImageUtils.readCorrectlyOrientedImage(file)
                            imageCropLauncher.launch(correctlyOriented.toUri())
                        }
                    } else {
                        Toast.makeText(requireContext(), "Couldn't save captured image", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        pickImagesLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                // A null uri means the picker was dismissed, so nothing is cropped.
                imageCropLauncher.launch(uri)
            }
        }

        imageCropLauncher =
            registerForActivityResult(PhotoCropContract.UriInput()) { croppedFileOrUri ->
                if (croppedFileOrUri != null) {
                    Logger.d(TAG, "imageCrop result: $croppedFileOrUri")
                    // A null crop result means the crop was cancelled; only a finished crop
                    // reaches the view model.
                    viewModel.savePhotoFromPicker(croppedFileOrUri)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAddMealBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before initLayout attaches the chip group listener, so setMealTypeFromArguments
        // updates the view model and fonts itself rather than relying on that listener.
        activity?.intent?.getParcelableExtra<MealType>("EXTRA_MEAL_TYPE")?.let {
            setMealTypeFromArguments(it)
        }

        initLayout()

        // Tapping a selected tag deselects it. An unselected tag is selected only while fewer than
        // five are selected; at five, a toast refuses it.
        val adapter = FoodTagAdapter(
            onTagClicked = { tag ->
                Logger.d(TAG, "tag clicked: $tag")
                if (viewModel.selectedTags.value.contains(tag)) {
                    viewModel.removeTagSelection(tag)
                } else if (viewModel.selectedTags.value.size < 5) {
                    viewModel.setTagSelected(tag)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Maximum of 5 tags is allowed for a meal",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            onAddTagClicked = {
                childFragmentManager.setFragmentResultListener(
                    "EXTRA_RESULT_KEY",
                    this
                ) { _, bundle ->
                    val newTag = bundle.getString("EXTRA_RESULT_KEY")
                    newTag?.let {
                        val formattedNewTag =
                            if (it.isEmpty()) it else {
                                // Upper-cases only the first character, e.g. "pasta" becomes
                                // "Pasta"; an empty string is passed through unchanged.
                                it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1)
                            }
                        viewModel.addTag(formattedNewTag)
                        // The new tag is always added to the list, but it is auto-selected only
                        // when fewer than five tags are already selected.
                        if (viewModel.selectedTags.value.size >= 5) {
                            Toast.makeText(
                                requireContext(),
                                "Maximum of 5 tags is allowed for a meal",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            viewModel.setTagSelected(formattedNewTag)
                        }
                    }
                }

                AddFoodTagDialog().show(childFragmentManager)
            }

        )

        binding.rvTags.let {
            // Lays the tags out in two horizontal rows; items may move between the rows to fill
            // gaps left by differing widths.
            it.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL).also { sglm ->
                    sglm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }
            it.adapter = adapter
        }

        // These collections run in the fragment's lifecycleScope; flowWithLifecycle pauses each
        // one below STARTED and restarts it when the fragment is started again.
        lifecycleScope.launch {
            viewModel.loadingState
                .flowWithLifecycle(lifecycle)
                .collect(ProgressCollector(this@UpdateMealFragment))
        }

        lifecycleScope.launch {
            viewModel.mealDate.filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect(MealDateCollector(this@UpdateMealFragment))

        }

        // The photo is decoded straight from the file. A missing file shows the placeholder; an
        // undecodable file makes decodeStream return null, which clears the image.
        viewModel.mealPicLiveData.nonNullObserve(viewLifecycleOwner) { photoFile ->
            try {
                val fileStream = FileInputStream(photoFile)
                val bitmap = BitmapFactory.decodeStream(fileStream)
                binding.ivMealPhoto.setImageBitmap(bitmap)
            } catch (f: FileNotFoundException) {
                Logger.e(TAG, "mealPicLiveData, couldn't load file", f)
                binding.ivMealPhoto.setImageResource(R.drawable.ic_placeholder_photo_fill)
            }
        }

        viewModel.addMealFieldValidation.nonNullObserve(viewLifecycleOwner) { validationResult ->
            binding.tvMealTypeError.visibility = View.INVISIBLE
            // Every error indicator is reset first, so a field fixed since the last validation
            // loses its error. Only entries whose value is false re-show theirs.
            binding.groupMealPhotoError.visibility = View.INVISIBLE
            binding.tilFoodName.error = null
            binding.tilDate.error = null

            for (i in 0 until validationResult.size()) {
                if (!validationResult.valueAt(i)) {
                    // Keys are view ids. When both the meal type and the photo fail, both scroll
                    // to the same red border position.
                    when (validationResult.keyAt(i)) {
                        binding.tvMealTypeError.id -> {
                            binding.tvMealTypeError.visibility = View.VISIBLE
                            binding.svParent.smoothScrollTo(0, binding.vBorderRed.top)
                        }

                        binding.groupMealPhotoError.id -> {
                            binding.groupMealPhotoError.visibility = View.VISIBLE
                            binding.svParent.smoothScrollTo(0, binding.vBorderRed.top)
                        }

                        binding.tilFoodName.id -> {
                            binding.tilFoodName.error = getString(R.string.must_enter_meal_name)
                        }

                        binding.tilDate.id -> {
                            binding.tilDate.error = getString(R.string.must_enter_a_date)
                        }
                    }
                }
            }
        }

        // Re-checks the name on every edit, so the error appears as soon as the field is emptied
        // and clears on the first character.
        binding.etFoodName.onTextUpdated { text ->
            binding.tilFoodName.error = if (!text.isNullOrEmpty()) null
            else getString(R.string.must_enter_meal_name)
        }



        lifecycleScope.launch {
            viewModel.mealDetails
                .flowWithLifecycle(lifecycle)
                .collect(MealResourceCollector(this@UpdateMealFragment))
        }
        lifecycleScope.launch {
            viewModel.cameraImageUri.filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect(ImageUriEventCollector(this@UpdateMealFragment))
        }

        // The picker opens in text-input mode with future days disabled. The preselected day is
        // maxDate at UTC midnight in milliseconds, e.g. epoch day 1 gives 86400 × 1000 =
        // 86,400,000.
        viewModel.showCalendarDialog.observeEventIfNotHandled(this) { maxDate ->
            val constraints = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
                .build()
            val picker = MaterialDatePicker.Builder.datePicker()
                .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
                .setCalendarConstraints(constraints)
                .setTitleText("Date of meal")
                .setTheme(R.style.BaseThemeM3_CalendarDialog)
                .setSelection(maxDate.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000)
                .build()
            picker.addOnPositiveButtonClickListener { selectedDate ->
                val date = Instant.ofEpochMilli(selectedDate).atOffset(ZoneOffset.UTC).toLocalDate()
                // Compares against today in the device zone and rejects a later day, leaving the
                // field and view model unchanged.
                if (!date.isAfter(LocalDate.now())) {
                    binding.etDate.setText(date.format(dobFormatter))
                    viewModel.saveMealDate(date)
                } else {
                    ViewUtilsKt.showInvalidDateSelected(requireContext())
                }
            }
            picker.show(childFragmentManager, "DatePicker")
        }

        lifecycleScope.launch {
            viewModel.useCase
                .flowWithLifecycle(lifecycle)
                .collect(MealDetailsVisibilityCollector(this@UpdateMealFragment))
        }

        lifecycleScope.launch {
            // Unlike the flows above, this has no flowWithLifecycle, so it keeps collecting while
            // the fragment is stopped. It emits only after both flows have produced a value.
            viewModel.useCase.combine(viewModel.isUserPremium) { useCase, isPremium ->
                useCase to isPremium
            }.collect(CalorieUpgradeCollector(this@UpdateMealFragment))
        }

        lifecycleScope.launch {
            // Only successful meal loads count, so tag selection waits until the meal details have
            // loaded at least once.
            viewModel.useCase.combine(viewModel.mealDetails.filterIsInstance<Resource.Success<Meal>>()){ useCase, mealDetails ->
                useCase to mealDetails
            }.collect(TagsSelectionCollector(this@UpdateMealFragment))
        }


        lifecycleScope.launch {
            viewModel.foodTags
                .flowWithLifecycle(lifecycle)
                .collect(FoodTagsCollector(this@UpdateMealFragment, adapter))
        }

        lifecycleScope.launch {
            viewModel.btnPressEvent
                .flowWithLifecycle(lifecycle)
                .collect(AddMealClickCollector(this@UpdateMealFragment))
        }

        lifecycleScope.launch {
            // Null crop results are skipped. The pair is emitted again whenever either the crop
            // result or the AI assistance flag changes.
            viewModel.cropResult.filterNotNull()
                .combine(viewModel.isFoodLogAiUploadAssistanceEnabled) { cropResult, isAIAssistanceEnabled ->
                    cropResult to isAIAssistanceEnabled
                }
                .collect(FoodPhotoCollector(this@UpdateMealFragment))
        }

    }

    private fun initLayout() {

        binding.bgChangePhoto.setOnClickListener {
            // with gallery upload disabled, go straight to the camera
            if (activity?.intent?.getBooleanExtra("EXTRA_IS_GALLERY_UPLOAD_DISABLED", false) == true) {
                cameraPermissionLauncher.runWithPermissionCheck(requireContext()) {
                    onTakePicClicked()
                }
                return@setOnClickListener
            }

            ImageSourcePickDialogFragment.show(
                childFragmentManager,
                onImageSourcePickedListener = ImageSourcePickedListener(this)
            )
        }

        binding.dateTouchTarget.setOnClickListener {
            showDatePickerDialog()
        }

        // Assigning the array replaces any filters already set on the field.
        binding.edCalories.filters = arrayOf(InputFilter.LengthFilter(MAX_CALORIES_CHARACTER_LENGTH))

        binding.cgFilter.setOnCheckedStateChangeListener { group, checkedIds ->
            val mealType = when (checkedIds.firstOrNull()) {
                R.id.chip_filter_breakfast -> MealType.BREAKFAST
                R.id.chip_filter_lunch -> MealType.LUNCH
                R.id.chip_filter_dinner -> MealType.DINNER
                R.id.chip_filter_snack -> MealType.OTHERS
                else -> null
            }
            mealType?.let {
                viewModel.onMealTypeSelected(it)
                toggleChipFonts(it)
            }
        }
    }

    private fun toggleChipFonts(mealType: MealType) {
        // Exactly one chip, the one matching mealType, gets the semibold font; the rest get
        // regular.
        val fontNormal = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
        val fontBold = ResourcesCompat.getFont(requireContext(), R.font.poppins_semi_bold)
        binding.chipFilterBreakfast.typeface = if (mealType == MealType.BREAKFAST) fontBold else fontNormal
        binding.chipFilterLunch.typeface = if (mealType == MealType.LUNCH) fontBold else fontNormal
        binding.chipFilterDinner.typeface = if (mealType == MealType.DINNER) fontBold else fontNormal
        binding.chipFilterSnack.typeface = if (mealType == MealType.OTHERS) fontBold else fontNormal
    }

    internal fun onTakePicClicked() {
        // createTempFile gives each capture a unique name in the app cache directory.
        val photoFile = File.createTempFile("CAMERA_", ".jpg", requireContext().cacheDir)
        Logger.d(TAG, "file = ${photoFile.name}")
        // The authority must match a FileProvider declared under this package name. The content
        // URI is what another app can write to, while fileUri is kept for reading the file back
        // locally.
        val fileProviderUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().applicationContext.packageName}.provider",
            photoFile
        )
        val fileUri = photoFile.toUri()
        // The camera is not launched here; the stored pair is emitted through cameraImageUri,
        // which the ImageUriEventCollector started in onViewCreated receives.
        viewModel.setCameraImageUri(DefaultImageUri(fileProviderUri, fileUri))
    }

    private fun showDatePickerDialog() {
        // Only asks the view model. The dialog itself appears when showCalendarDialog delivers its
        // max-date event.
        viewModel.showDatePickedDialog()
    }

    internal fun setMealTypeFromArguments(mealType: MealType) {
        // The when is exhaustive over MealType, so adding a type requires a chip here.
        val mealTypeChipView = when (mealType) {
            MealType.BREAKFAST -> binding.chipFilterBreakfast
            MealType.LUNCH -> binding.chipFilterLunch
            MealType.DINNER -> binding.chipFilterDinner
            MealType.OTHERS -> binding.chipFilterSnack
        }
        // If the chip group listener is already attached, checking the chip triggers it too, so
        // the view model and fonts receive the same update twice.
        mealTypeChipView.isChecked = true
        viewModel.onMealTypeSelected(mealType)
        toggleChipFonts(mealType)
    }
}
