/*
 * Shows the signed-in user's profile and lets them edit name, date of birth, gender, avatar and
 * delivery address, with the saved payment card shown as a subtitle. The pending edits live in
 * this activity's fields, which are seeded from the app's cached user in initLayout and changed by
 * dialogs and by the name and address screens. The edit-mode LiveData from UserInfoUpdateViewModel
 * switches the rows, toolbar and back handling between view and edit states. Save sends the
 * pending fields to UserInfoUpdateViewModel and any picked address to DeliveryAddressViewModel,
 * and their result events update the views. Avatar changes go through a permission check, an
 * image-source picker, onActivityResult and onImagePicked before reaching the view model.
 */
package com.lantedor.newArch.features.settings.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivityProfileBinding
import com.lantedor.databinding.DialogProfileEditBirthBinding
import com.lantedor.databinding.DialogProfileEditGenderBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.payment.PaymentViewModel
import com.lantedor.newArch.features.settings.cardlist.CardListActivity
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel
import com.lantedor.newArch.features.teleconsult.deliveryaddress.AddressResultContract
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressActivity
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressViewModel
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ProfileActivity : BaseNavActivityWithDagger(), OnImagePickedListener, PhotoRemoveListener {

    private val viewModel: UserInfoUpdateViewModel by viewModels { viewModelFactory }
    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels { viewModelFactory }
    private val paymentViewModel: PaymentViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityProfileBinding

    private lateinit var avatarPermissionCheck: PermissionRequestLauncher.Single

    /**
     * Back handling for edit mode: the edit-mode observer enables this only while editing, so back
     * leaves edit mode and re-runs initLayout, which reloads the cached user and drops unsaved
     * local edits instead of closing the screen.
     */
    private val backCallback by lazy {
        object : OnBackPressedCallback(false) {// initially disabled
            override fun handleOnBackPressed() {
                viewModel.toggleEditMode()
                initLayout()
            }
        }
    }

    /**
     * Pending profile values: initLayout seeds them from the cached user, the dialogs and the name
     * screen change them, and the save button sends them.
     */
    var firstName: String? = null
    var lastName: String? = null

    /**
     * Starts as the current time and keeps that value if the stored date of birth cannot be
     * parsed.
     */
    var selectedDob: Calendar = Calendar.getInstance()
    var profilePhoto: String? = null
    var selectedGender: String? = null

    private lateinit var addressActivityLauncher: ActivityResultLauncher<DeliveryAddressActivity.IntentConfig?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Camera permission gate for the avatar picker; the checker built by permissionChecker
        // takes onUploadProfilePicClicked as its callback.
        avatarPermissionCheck = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA, permissionChecker(
                getString(R.string.foodlog_add_meal_external_storage_permission)
            ) { onUploadProfilePicClicked() })
        // The address chosen on the address screen is only held as a pending selection; it is
        // applied when addresses load and submitted on save.
        addressActivityLauncher = registerForActivityResult(AddressResultContract()) { result ->
            Logger.d(TAG, "address result = $result")
            deliveryAddressViewModel.setUserSelectedAddress(result)
        }
        viewModels.add(viewModel)
        onBackPressedDispatcher.addCallback(this, backCallback)
        initLayout()
        setObservers()
        setListeners()

        deliveryAddressViewModel.getAddresses()
        paymentViewModel.getPaymentMethods()
    }

    private fun setObservers() {

        // Either way the same success alert is shown; when still editing, edit mode is also
        // switched off first.
        viewModel.updateUserProfile.getSuccessEvent().nonNullObserve(this) {
            progressDialog.dismiss()
            if (viewModel.isEditProfileMode.value == true) {
                viewModel.toggleEditMode()
                ViewUtils.showAlert(this, getString(R.string.profile_edit_sucess))
            } else {
                ViewUtils.showAlert(this, getString(R.string.profile_edit_sucess))
            }
        }

        viewModel.updateUserProfile.getFailureEvent().nonNullObserve(this) {
            progressDialog.dismiss()

        }

        // peekContent reads the flag without consuming the event; the dialog is dismissed by the
        // success and failure observers.
        viewModel.updateUserProfile.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent())
                progressDialog.show()

        }

        // Keeping profilePhoto in step matters because onUploadProfilePicClicked passes
        // profilePhoto != null to the picker.
        viewModel.profilePhotoSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { user ->
                profilePhoto = user.profilePicture?.origin
                user.profilePicture?.origin?.let { origin ->
                    binding.ivAvatar.loadImageUsingGlide(origin)
                }
            }
        }
        // After removal the placeholder is shown and profilePhoto is cleared, so the picker next
        // gets false for its photo argument.
        viewModel.removeProfilePhotoSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                profilePhoto = null
                binding.ivAvatar.setImageResource(R.drawable.ic_avatar_placeholder)
            }
        }
        // flowWithLifecycle collects only while the activity is at least STARTED, and
        // filterNotNull skips the empty starting value.
        lifecycleScope.launch {
            deliveryAddressViewModel.getAddresses.filterNotNull().flowWithLifecycle(lifecycle)
                .collect {
                    when(it){
                        is Resource.Loading-> progressDialog.show()
                        is Resource.Failure -> progressDialog.dismiss()
                        is Resource.Success -> {
                            val response = it.data
                            progressDialog.dismiss()
                            // A pending user choice wins over the list; otherwise the first entry
                            // with isDefault true is used, else null. Example: no pending choice
                            // and a list [A not default, B default] displays B.
                            val address = deliveryAddressViewModel.userSelectedAddress.value ?: response?.firstOrNull { a -> a.isDefault==true  }
                            deliveryAddressViewModel.setAddress(address)
                        }
                    }

                }
        }
        lifecycleScope.launch {
            deliveryAddressViewModel.displayedAddress.flowWithLifecycle(lifecycle).collect {
                // A null displayed address shows the placeholder subtitle instead of an address.
                binding.itemAddressBook.setSubtitle(
                    if (it == null) getString(R.string.profile_address_book_subtitle) else it.fullAddress
                )
            }

        }
        // After a submit succeeds the pending and displayed addresses are cleared and the list
        // refetched, so the collector above picks the default from fresh data.
        deliveryAddressViewModel.submitAddress.getSuccessEvent()
            .observeEventIfNotHandled(this) {
                deliveryAddressViewModel.setUserSelectedAddress(null)
                deliveryAddressViewModel.setAddress(null)
                deliveryAddressViewModel.getAddresses()
            }
        // Prefers the card flagged primary, else the first saved card; with no saved cards the
        // subtitle is left as it was. Example: cards [X, Y primary] shows Y's number.
        paymentViewModel.getPaymentMethodsSuccess.observeEventIfNotHandled(this) { response ->
            val paymentMethod = response.savedPaymentMethod?.firstOrNull { t -> t.isPrimary==true  } ?: response.savedPaymentMethod?.firstOrNull()
            paymentMethod?.let {
                binding.itemPaymentDetails.setSubtitle(
                    it.cardNo

                )
            }

        }

        // Applies edit mode to every row; email and phone are not editable, so their icon and
        // title take the muted colours while editing.
        viewModel.isEditProfileMode.nonNullObserve(this) { inEditMode ->

            backCallback.isEnabled = inEditMode
            binding.itemName.setIsEditMode(inEditMode)
            binding.itemDateOfBirth.setIsEditMode(inEditMode)
            binding.itemGender.setIsEditMode(inEditMode)
            binding.ivAvatar.isClickable = inEditMode
            binding.itemPaymentDetails.setIsEditMode(inEditMode)
            binding.itemAddressBook.setIsEditMode(inEditMode)

            binding.ivEdit.isVisible = inEditMode

            binding.includedTb.toolbar.title =
                if (inEditMode) getString(R.string.edit_profile_title) else getString(
                    R.string.my_profile_title
                )
            binding.includedTb.tvSave.isVisible = inEditMode
            binding.tvTapToChange.isVisible = inEditMode
            // isInvisible keeps the button's layout space, so the rows do not shift when edit mode
            // toggles.
            binding.btnEditProfile.isInvisible = inEditMode
            val colorNormal = ContextCompat.getColor(this, R.color.text_color_main)
            val colorDisabled = Color.parseColor("#D6D6D6")
            val color = if (inEditMode) colorDisabled else colorNormal
            val textColor = if (inEditMode) Color.parseColor("#868686") else colorNormal
            binding.itemEmailAddress.apply {
                ivIcon.setColorFilter(color)
                tvTitle.setTextColor(textColor)
            }
            binding.itemPhoneNo.apply {
                ivIcon.setColorFilter(color)
                tvTitle.setTextColor(textColor)
            }
            // Leaving edit mode drops any pending address choice, so a later save does not submit
            // it.
            if (!inEditMode) {
                deliveryAddressViewModel.setUserSelectedAddress(null)
            }

        }
    }

    private fun setListeners() {
        // Routed through the dispatcher so that in edit mode the back callback runs instead of
        // finishing the activity.
        binding.includedTb.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnEditProfile.setOnClickListener {
            viewModel.toggleEditMode()
        }
        // Name editing happens on its own screen; the current names go out under the same extra
        // keys that getName reads back.
        binding.itemName.root.setOnClickListener {
            val intent = Intent(this, ProfileEditNameActivity::class.java)
            intent.putExtra("first_name", firstName)
            intent.putExtra("last_name", lastName)
            getName.launch(intent)
        }

        binding.itemDateOfBirth.root.setOnClickListener {
            showDateOfBirthDialog()
        }

        binding.itemGender.root.setOnClickListener {
            showGenderChooserDialog()
        }

        binding.includedTb.tvSave.setOnClickListener {

            // A null gender is sent as "male", matching updateGender, which shows male for
            // anything but "female".
            viewModel.updateUserProfile(
                firstName,
                lastName,
                selectedDob.time,
                selectedGender ?: "male"
            )
            // Only a pending address from the address screen is submitted; it is also shown at
            // once before the submit completes.
            deliveryAddressViewModel.userSelectedAddress.value?.let {
                deliveryAddressViewModel.setAddress(it)
                deliveryAddressViewModel.submitAddress(true, it)
            }
        }
        // The edit icon and the avatar both open the picker, after the camera permission check.
        listOf(binding.ivEdit, binding.ivAvatar).forEach { view ->
            view.setOnClickListener {
                avatarPermissionCheck.runWithPermissionCheck(
                    baseContext,
                    ::onUploadProfilePicClicked
                )
            }
        }
        binding.itemPaymentDetails.root.setOnClickListener {
            startActivity(Intent(this, CardListActivity::class.java))
        }
        // Opens the address screen with the pending selection so it can be shown there as the
        // current choice.
        binding.itemAddressBook.root.setOnClickListener {
            addressActivityLauncher.launch(
                DeliveryAddressActivity.IntentConfig(
                    address = deliveryAddressViewModel.userSelectedAddress.value,
                    isFromProfile = true

                )
            )
        }
    }


    /**
     * Registered as a property initializer so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    val getName = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            this.firstName = (it.data!!).getStringExtra("first_name")
            // A missing last name becomes an empty string.
            this.lastName = it.data?.getStringExtra("last_name") ?: ""
            updateName()
        }
    }


    /**
     * Resets every pending field and view from the cached user; called from onCreate and from the
     * back callback. With no cached user it shows a toast and finishes the activity.
     */
    private fun initLayout() {
        val user = BookDocApp.getUser()

        if (user == null) {
            Toast.makeText(this, getString(R.string.profile_failed_to_get_user), Toast.LENGTH_SHORT)
                .show()
            finish() // user wasn't found
            return
        }
        profilePhoto = user.profilePicture?.origin

        Glide.with(this).load(profilePhoto).placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder).into(binding.ivAvatar)

        firstName = user.firstName
        lastName = user.lastName ?: ""
        updateName()

        try {
            // Reformats the join date from the "yyyy-MM-dd" pattern to "dd MMMM yyyy" with the
            // full month name; any parse error hides the member-since text instead of showing a
            // bad date.
            val joinDateStringFormatted = DateTimeUtilsX.convertDateFormats(
                "yyyy-MM-dd",
                "dd MMMM yyyy",
                user.joinDate ?: ""
            )

            binding.tvSinceDate.text =
                getString(R.string.profile_user_since_text, joinDateStringFormatted)
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvSinceDate.visibility = View.GONE
        }

        try {
            // On a parse failure selectedDob keeps its previous value, and updateDateofBirth still
            // shows that value.
            val date = DateTimeUtilsX.formatStringIntoDate(
                user.dateOfBirth, "yyyy-MM-dd"
            )
            selectedDob.time = date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateDateofBirth()

        selectedGender = user.sex
        updateGender()

        binding.itemEmailAddress.setSubtitle(user.email)
        // The stored phone has no leading plus, so one is added; the row is hidden when there is
        // no phone.
        if (!user.phone.isNullOrEmpty()) {
            binding.itemPhoneNo.setSubtitle("+${user.phone}")

        } else binding.itemPhoneNo.root.isVisible = false
        // The edit-mode observer later sets this row to match the current mode.
        binding.itemPaymentDetails.setIsEditMode(true)
    }

    private fun updateGender() {
        // Only the exact string "female" shows female; null or any other value shows male.
        if (selectedGender == "female") {
            binding.itemGender.setSubtitle(getString(R.string.txt_sex_female))
        } else {
            binding.itemGender.setSubtitle(getString(R.string.txt_sex_male))

        }
    }

    private fun updateName() {
        binding.tvName.text = "$firstName $lastName"
        binding.itemName.setSubtitle("$firstName $lastName")
    }

    private fun updateDateofBirth() {
        val dateStr =
            DateTimeUtilsX.formatDateIntoString(selectedDob.time, DOB_DATE_FORMAT)
        binding.itemDateOfBirth.setSubtitle(dateStr)


    }

    private fun showGenderChooserDialog() {
        // This local binding shadows the activity's binding and refers only to the dialog's views.
        val binding = DialogProfileEditGenderBinding.inflate(LayoutInflater.from(this))
        val dialog = ViewUtils.createBaseDialog(this, binding.root)

        binding.ivMale.setOnClickListener {
            dialog.dismiss()
            selectedGender = "male"
            updateGender()
        }

        binding.ivFemale.setOnClickListener {
            dialog.dismiss()
            selectedGender = "female"
            updateGender()
        }
    }

    private fun showDateOfBirthDialog() {
        val binding = DialogProfileEditBirthBinding.inflate(LayoutInflater.from(this))
        // Calendar.MONTH is zero-based like the DatePicker month, so the values pass straight
        // across in both directions.
        binding.dpDate.updateDate(
            selectedDob.get(Calendar.YEAR),
            selectedDob.get(Calendar.MONTH),
            selectedDob.get(Calendar.DAY_OF_MONTH)
        )

        val dialog = ViewUtils.createBaseDialog(this, binding.root)
        binding.tvPositive.setOnClickListener {
            dialog.dismiss()
            // Only the positive button changes selectedDob; the negative one leaves it unchanged.
            selectedDob.set(binding.dpDate.year, binding.dpDate.month, binding.dpDate.dayOfMonth)
            updateDateofBirth()
        }

        binding.tvNegative.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Receives the camera and gallery results started by ImagePickHelper; a successful pick is
     * turned into a file path and comes back through onImagePicked.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        return if (isResultFromImagePick(requestCode, resultCode, data)) {

            // a camera result may come without data; build the intent from the captured image instead
            var data: Intent? = data
            // The camera request code is accepted without data, so a missing intent or URI is replaced by
            // the image file read from ImageUtils; the path task below then always gets a URI to
            // resolve.
            if (requestCode == ImageUtils.CAMERA_REQUEST_CODE && (data == null || data.data == null)) {
                data = Intent()
                data.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }
            // Resolves the URI into a .jpg file, passing this activity as the pick listener, with
            // REQUEST_CODE_ADD_ATTACHMENT as the request code.
            GetFilepathFromUriTask(
                supportFragmentManager, this, REQUEST_CODE_ADD_ATTACHMENT, FileRequestType.ImageType(".jpg")
            ).execute(data)

        } else {
            onImagePickClosed(requestCode)
        }
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        // A non-null file that does not exist is ignored here, and the when below returns early on
        // a null file.
        if (file != null && !file.exists()) {
            return
        }

        // The only branch is else, so every request code is handled the same way.
        when (requestCode) {
            else -> {
                if (file == null) {
                    return
                }
                // The picked image is compressed at PROFILE_PIC_QUALITY before upload; the result
                // comes back through profilePhotoSuccess.
                viewModel.onProfileImagePicked(ImageUtils.getCompressedImage(file, PROFILE_PIC_QUALITY))
            }
        }
    }

    /**
     * Every pick error shows the same generic toast; the request code and the exception are not
     * used.
     */
    override fun onImagePickError(requestCode: Int, e: Exception) {
        Toast.makeText(
            this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Closing the picker only logs; no state changes.
     */
    override fun onImagePickClosed(requestCode: Int) {
        val TAG = "SubmitClaimUploadFrag"

        Log.d(TAG, "ImagePicker closed for rc: $requestCode")
    }

    fun onUploadProfilePicClicked() {
        // The third argument tells the picker whether a photo is currently set.
        return ImagePickHelper.showImageSourcePickerDialog(
            supportFragmentManager, this, profilePhoto != null, false, this
        )
    }

    /**
     * Called by the picker when the user chooses to remove the photo; the view updates later
     * through removeProfilePhotoSuccess.
     */
    override fun notifyUiForPhotoRemoval() {
        viewModel.removePhoto()
    }

    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?) = when {

        // The camera code counts as a pick on RESULT_OK even with null data, while the gallery code also needs data
        // present. Any other code, or a cancelled result, goes to onImagePickClosed.
        resultCode == Activity.RESULT_OK && (requestCode == ImageUtils.CAMERA_REQUEST_CODE /* camera results may have null data */ || requestCode == ImageUtils.GALLERY_REQUEST_CODE && data != null) -> true
        else -> false
    }

    companion object {
        private const val TAG = "ProfileActivity"
        const val REQUEST_CODE_ADD_ATTACHMENT = 111
        /**
         * Compression quality passed to ImageUtils.getCompressedImage for the avatar upload.
         */
        const val PROFILE_PIC_QUALITY = 20
        /**
         * Abbreviated month name for the date-of-birth row, unlike the full month name used for
         * the join date.
         */
        const val DOB_DATE_FORMAT = "dd MMM yyyy"
    }
}
