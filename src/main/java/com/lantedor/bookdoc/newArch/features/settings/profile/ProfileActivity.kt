/*
 * Shows the signed-in user's profile and lets them edit it in place. initLayout copies the cached
 * user into the activity's fields and views. A view-model LiveData flag switches every row between
 * read and edit mode. Name, birth date and gender edits stay in local fields until the toolbar
 * save sends them all in one update call. Avatar changes go from a camera permission check to the
 * picker dialog, then onActivityResult, a file-path task and onImagePicked, which compresses the
 * image and uploads it. The default delivery address is fetched on create and shown as the
 * address-book subtitle.
 */
package com.lantedor.bookdoc.newArch.features.settings.profile

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityProfileBinding
import com.lantedor.bookdoc.databinding.DialogProfileEditBirthBinding
import com.lantedor.bookdoc.databinding.DialogProfileEditGenderBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.settings.cardlist.CardListActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.DeliveryAddressActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.deliveryaddress.DeliveryAddressViewModel
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils.permissionChecker
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import java.io.File
import java.util.Calendar

class ProfileActivity : BaseNavActivityWithDagger(), ImagePickHelperFragment.OnImagePickedListener,
    PhotoRemoveListener {

    companion object {
        /**
         * Pattern used only to display the birth date. The value sent on save is the Calendar's
         * Date, not this string.
         */
        const val DOB_DATE_FORMAT = "dd MMM yyyy"
        const val TAG = "SettingsProfileFragment"
        /**
         * Quality value handed to ImageUtils.getCompressedImage before the avatar is uploaded.
         */
        const val CLAIM_PIC_QUALITY = 20

        /**
         * Request code passed to GetFilepathFromUriTask, which reports back through the
         * OnImagePickedListener callbacks.
         */
        const val REQUEST_CODE_ADD_ATTACHMENT = 111
    }

    private lateinit var binding: ActivityProfileBinding
    private lateinit var avatarPermissionCheck: PermissionRequestLauncher.Single

    /**
     * These fields hold the unsaved edits. initLayout overwrites them from the cached user, and
     * tvSave reads them.
     */
    var firstName: String? = null
    var lastName: String? = null
    var profilePhoto: String? = null

    var selectedGender: String? = null
    /**
     * Starts as the current moment. If the stored birth date fails to parse, it stays that way and
     * today's date is displayed and saved.
     */
    var selectedDob: Calendar = Calendar.getInstance()

    private val viewModel: UserInfoUpdateViewModel by viewModels { viewModelFactory }
    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launcher is built here, before setListeners wires the avatar clicks that use it. Its
        // granted callback runs the same picker call as a click that already has permission.
        avatarPermissionCheck = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                getString(R.string.foodlog_add_meal_external_storage_permission)
            ) {
                onUploadProfilePicClicked()
            }
        )

        viewModels.add(viewModel)

        // Observers are registered before getAddresses starts, so its loading and success events
        // are delivered to them.
        initLayout()
        setObservers()
        setListeners()
        deliveryAddressViewModel.getAddresses()
    }

    private fun setObservers() {
        // Failure, loading and success are separate event streams of the same update call. Each of
        // the three paths manages the progress dialog on its own.
        viewModel.updateUserProfile
            .getFailureEvent()
            .nonNullObserve(this) {
                progressDialog.dismiss()
            }

        viewModel.updateUserProfile.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) {
                progressDialog.show()
            }
        }

        viewModel.updateUserProfile
            .getSuccessEvent()
            .nonNullObserve(this) { progressDialog.dismiss()
                // The flag is only toggled when it is true, so a success outside edit mode does
                // not switch the screen into edit mode.
                if (viewModel.isEditProfileMode.value == true)
                    viewModel.toggleEditMode()
                ViewUtils.showAlert(this, getString(R.string.profile_edit_sucess))
            }


        viewModel.profilePhotoSuccess.nonNullObserve(this) {
            // getContentIfNotHandled yields the response once. A later redelivery of the same
            // event does not reload the image.
            it?.getContentIfNotHandled()?.let { response ->
                response.user?.profilePicture?.origin?.let { origin ->
                    binding.ivAvatar.loadImageUsingGlide(origin)
                }
            }
        }
        viewModel.removeProfilePhotoSuccess.nonNullObserve(this) {
            // Clearing profilePhoto makes the next picker call receive false for its photo flag.
            if (it?.getContentIfNotHandled() != null) {
                profilePhoto = null
                binding.ivAvatar.setImageResource(R.drawable.ic_avatar_placeholder)
            }
        }

        deliveryAddressViewModel.getAddresses
            .getSuccessEvent()
            .nonNullObserveEventIfNotHandled(this) {
                progressDialog.show()
                // A null or false isDefault counts as not default. With no match, the row shows
                // the generic subtitle string.
                val address = it.find { it.isDefault == true }
                binding.itemAddressBook.setSubtitle(if (address == null) getString(R.string.profile_address_book_subtitle) else address.getFullAddress())
            }

        deliveryAddressViewModel.getAddresses.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }

        deliveryAddressViewModel.getAddresses
            .getFailureEvent()
            .nonNullObserve(this) {
                progressDialog.dismiss()
            }

        // This one flag drives every editable row, the toolbar title and the Save button. The
        // avatar only takes clicks while the flag is true.
        viewModel.isEditProfileMode.nonNullObserve(this) {
            binding.itemName.setIsEditMode(it)
            binding.itemDateOfBirth.setIsEditMode(it)
            binding.itemGender.setIsEditMode(it)
            binding.ivAvatar.isClickable = it

            binding.itemPaymentDetails.setIsEditMode(it)
            binding.itemAddressBook.setIsEditMode(it)
            if (it) {
                binding.includedTb.toolbar.title = getString(R.string.edit_profile_title)
                binding.includedTb.tvSave.visibility = View.VISIBLE
                binding.tvTapToChange.visibility = View.VISIBLE
                binding.btnEditProfile.visibility = View.INVISIBLE
                binding.itemEmailAddress.ivIcon.setColorFilter(Color.parseColor("#D6D6D6"))
                binding.itemPhoneNo.ivIcon.setColorFilter(Color.parseColor("#D6D6D6"))
                binding.itemEmailAddress.tvTitle.setTextColor(Color.parseColor("#868686"))
                binding.itemPhoneNo.tvTitle.setTextColor(Color.parseColor("#868686"))
                binding.ivEdit.visibility = View.VISIBLE

            } else {
                binding.includedTb.toolbar.title = getString(R.string.my_profile_title)
                binding.tvTapToChange.visibility = View.GONE
                binding.btnEditProfile.visibility = View.VISIBLE
                binding.includedTb.tvSave.visibility = View.GONE
                binding.itemEmailAddress.ivIcon.setColorFilter(Color.parseColor("#212121"))
                binding.itemPhoneNo.ivIcon.setColorFilter(Color.parseColor("#212121"))
                binding.itemEmailAddress.tvTitle.setTextColor(Color.parseColor("#212121"))
                binding.itemPhoneNo.tvTitle.setTextColor(Color.parseColor("#212121"))
                binding.ivEdit.visibility = View.GONE
            }
        }
    }

    private fun setListeners() {
        // Routes through the override below, so the toolbar arrow also leaves edit mode before it
        // closes the screen.
        binding.includedTb.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.btnEditProfile.setOnClickListener { viewModel.toggleEditMode() }

        binding.itemName.root.setOnClickListener {
            val intent = Intent(this, ProfileEditNameActivity::class.java)
            // ProfileEditNameActivity returns these same extra keys, which getName reads back.
            intent.putExtra("first_name", firstName)
            intent.putExtra("last_name", lastName)
            getName.launch(intent)
        }

        binding.itemDateOfBirth.root.setOnClickListener { showDateOfBirthDialog() }
        binding.itemGender.root.setOnClickListener { showGenderChooserDialog() }

        binding.includedTb.tvSave.setOnClickListener {
            // If the user has no sex and none was picked, "male" is sent. This matches
            // updateGender, which shows male for any value other than "female".
            viewModel.updateUserProfile(firstName, lastName, selectedDob.time, selectedGender ?: "male")
        }

        // The edit icon and the avatar share one handler. The avatar is clickable only in edit
        // mode.
        arrayOf(binding.ivEdit, binding.ivAvatar).forEach {
            it.setOnClickListener {
                avatarPermissionCheck.runWithPermissionCheck(baseContext) {
                    onUploadProfilePicClicked()
                }
            }
        }

        binding.itemPaymentDetails.root.setOnClickListener { startActivity(Intent(this, CardListActivity::class.java)) }
        binding.itemAddressBook.root.setOnClickListener { startActivity(Intent(this, DeliveryAddressActivity::class.java)) }
    }

    override fun onBackPressed() {
        // Leaving edit mode re-runs initLayout. That reloads the cached user and drops unsaved
        // name, birth-date and gender changes.
        if (viewModel.isEditProfileMode.value == true) {
            viewModel.toggleEditMode()
            initLayout()
        } else {
            super.onBackPressed()
        }
    }

    private fun initLayout() {
        val user = BookDocApp.getUser()

        // Without a cached user the screen cannot be filled, so it closes right away.
        if (user == null) {
            Toast.makeText(this, getString(R.string.profile_failed_to_get_user), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        profilePhoto = user.profilePicture?.origin
        // The same drawable serves as both placeholder and error image, so a null or failing URL
        // still shows the placeholder avatar.
        Glide.with(this).load(profilePhoto).placeholder(R.drawable.ic_avatar_placeholder).error(R.drawable.ic_avatar_placeholder).into(binding.ivAvatar)

        firstName = user.firstName
        // A missing last name becomes empty, so a first name "A" displays as "A " with a trailing
        // space.
        lastName = user.lastName ?: ""
        updateName()

        try {
            val dateString = user.joinDate
            // Converts the stored "yyyy-MM-dd" text to a long month-name form. Any failure in that
            // call or in the string lookup hides the "since" row.
            val userJoinDate = DateTimeUtilsX.convertDateFormats("yyyy-MM-dd", "dd MMMM yyyy", dateString)
            binding.tvSinceDate.text = getString(R.string.profile_user_since_text, userJoinDate)
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvSinceDate.visibility = View.GONE
        }

        try {
            // On a parse failure the exception is only logged. selectedDob keeps its previous
            // value, and that value is what updateDateofBirth displays.
            selectedDob?.time = DateTimeUtilsX.formatStringIntoDate(user.dateOfBirth, "yyyy-MM-dd")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateDateofBirth()
        selectedGender = user.sex
        updateGender()
        binding.itemEmailAddress.setSubtitle(user.email)

        // An empty phone hides the whole row. Otherwise a plus sign is prefixed to the stored
        // digits.
        if (user.phone.isNullOrEmpty())
            binding.itemPhoneNo.root.visibility = View.GONE
        else
            binding.itemPhoneNo.setSubtitle("+" + user.phone)

        binding.itemPaymentDetails.setIsEditMode(true)
    }


    private fun updateGender() {
        // Only the exact string "female" selects the female label. Null, "male" or any other value
        // shows male.
        if (selectedGender == "female") {
            binding.itemGender.setSubtitle(getString(R.string.txt_sex_female))
        } else {
            binding.itemGender.setSubtitle(getString(R.string.txt_sex_male))
        }
    }

    private fun updateName() {
        // Interpolation prints "null" if firstName is null, since only lastName is defaulted to
        // empty.
        binding.tvName.text = "$firstName $lastName"
        binding.itemName.setSubtitle("$firstName $lastName")
    }

    private fun updateDateofBirth() {
        val realDobString = DateTimeUtilsX.formatDateIntoString(selectedDob.time, DOB_DATE_FORMAT)
        binding.itemDateOfBirth.setSubtitle(realDobString)
    }

    private fun showGenderChooserDialog() {
        // This local binding shadows the activity's binding, so inside this method the name refers
        // to the dialog's views.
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
        // Calendar.MONTH and DatePicker months are both zero-based, so the month is passed without
        // any adjustment.
        binding.dpDate.updateDate(selectedDob.get(Calendar.YEAR), selectedDob.get(Calendar.MONTH), selectedDob.get(Calendar.DATE))
        val dialog = ViewUtils.createBaseDialog(this, binding.root)

        binding.tvPositive.setOnClickListener {
            dialog.dismiss()
            // Only the date part changes. The time of day already in selectedDob is kept.
            selectedDob.set(binding.dpDate.year, binding.dpDate.month, binding.dpDate.dayOfMonth)
            updateDateofBirth()
        }

        binding.tvNegative.setOnClickListener {
            dialog.dismiss()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result, including a cancelled or failed pick, is only logged through
        // onImagePickClosed.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var data = data
            // a 212 result may come back without data; fall back to the stored image file
            if (requestCode == 212 && (data == null || data.data == null)) {
                val returnImage = ImageUtils.readCorrectlyOrientedImage(null)
                data = Intent()
                data.data = Uri.fromFile(returnImage)
            }

            // The task resolves the Uri to a File and answers through onImagePicked or
            // onImagePickError on this listener.
            GetFilepathFromUriTask(supportFragmentManager, this, REQUEST_CODE_ADD_ATTACHMENT, FileRequestType.TYPE_IMAGE).execute(data)
        } else {
            onImagePickClosed(requestCode)
        }
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        // A file that does not exist stops here. A null file passes this check, but the let below
        // skips it, so nothing is uploaded either way.
        if (file != null && !file.exists()) return
        file?.let {
            val compressedImage = ImageUtils.getCompressedImage(file, CLAIM_PIC_QUALITY)
            viewModel.onProfileImagePicked(compressedImage)
        }
    }

    override fun onImagePickError(requestCode: Int, e: Exception) {
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }

    override fun onImagePickClosed(requestCode: Int) {
        Log.d("SubmitClaimUploadFrag", "ImagePicker closed for rc: $requestCode")
    }

     fun onUploadProfilePicClicked() {
        // The third argument reports whether a photo is currently set. Removal later comes back
        // through notifyUiForPhotoRemoval.
        ImagePickHelper().showImageSourcePickerDialog(
            supportFragmentManager,
            this,
            profilePhoto != null,
            false,
            this
        )
    }

    /**
     * Registered in a property initializer so the contract exists before the activity starts, as
     * the Activity Result API requires.
     */
    val getName = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            firstName = it.data!!.getStringExtra("first_name")
            // The last name is defaulted to empty here too, matching initLayout.
            lastName = it.data?.getStringExtra("last_name") ?: ""
            updateName()
        }

    }

    override fun notifyUiForPhotoRemoval() {
        // The view is only reset after removeProfilePhotoSuccess fires, in the observer in
        // setObservers.
        viewModel.removePhoto()
    }

    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // && binds tighter than ||, so this reads 212 or (183 with data). A 212 result with null
        // data is accepted and patched in onActivityResult, while 183 without data is rejected.
        return resultCode == RESULT_OK &&
                (requestCode == 212 || requestCode ==
                        183 && data != null)
    }


}
