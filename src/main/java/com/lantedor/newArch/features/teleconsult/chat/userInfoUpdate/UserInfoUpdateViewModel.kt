/*
 * Drives a screen where the signed-in user completes or changes email, phone and date of birth,
 * then goes on to PIN verification. It also handles corporate info, sub-company and job-title
 * updates, the profile photo, profile edits and PIN generation and checks. A submit validates the
 * input, writes the email, phone or dob LiveData, then sets updateUserInfo to true. The switchMap
 * turns that into a repository request, and its result feeds the email, phone and age error
 * mediators, the loading and navigation events, and updateUser on success. The mutable viewState
 * is shared by every validation and navigation step, and it changes only inside the
 * updateUserInfoViewState mapping.
 */
package com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.StatusResponse
import com.lantedor.newArch.models.UpdateUserInfoError
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.isPhoneNumberLengthValid
import com.lantedor.newArch.utils.isPhoneNumberValid
import com.lantedor.newArch.utils.setCurrentUser
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import okhttp3.ResponseBody

class UserInfoUpdateViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager
) : BaseViewModel() {

    /**
     * Starts as UpdateEmailAndPhone. It is read by onNextBtnClicked, showEmailError and
     * showPhoneError, so those decisions follow the last state the mapping assigned.
     */
    private var viewState = UpdateUserInfoViewState.UpdateEmailAndPhone
    /**
     * One Calendar instance is reused as the date picker's starting date. setCalendarInstance
     * overwrites only its year, month and day fields.
     */
    private val calendarInstance by lazy {
        Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
        }
    }

    /**
     * email, phone and dob are written only after a field passes validation. Any of them that is
     * set takes priority over the stored user's value, both in the request and in updateUser.
     */
    private val email = MutableLiveData<String>()
    private val phone = MutableLiveData<String>()
    private val dob = MutableLiveData<String>()

    private val updateUserInfo = MutableLiveData<Boolean>()
    /**
     * Runs again on each true written to updateUserInfo and starts a new request. Each missing
     * field falls back to the current user's stored value. Returning null for false leaves the
     * result with no source.
     */
    private val updateUserInfoRequest = updateUserInfo.switchMap {
        if (it == true) {
            val mail = email.value ?: user?.email
            val phone = phone.value ?: user?.phone
            val dob = dob.value ?: user?.dateOfBirth
            userInfoRepository.updateUserInfo(mail, phone, dob)
        } else
            null
    }

    private val viewShown = MutableLiveData<Boolean>()

    /**
     * Errors are Events that carry string resource ids, so each message is consumed once by the
     * screen.
     */
    private val emailError = MediatorLiveData<Event<Int>>()
    private val phoneError = MediatorLiveData<Event<Int>>()
    private val ageError = MediatorLiveData<Event<Int>>()
    val loading: LiveData<Event<Boolean>> = updateUserInfoRequest.getLoadingEvent()

    private val clearErrorsEvent = MutableLiveData<Event<Boolean>>()

    private val navigateToVerifyPinCode = MediatorLiveData<Event<Boolean>>()
    val navigateToChangePhoneNo = MediatorLiveData<Event<Boolean>>()
    private val updateUserInfoDone = MediatorLiveData<Event<Boolean>>()
    /**
     * These keep the mapped source that is currently attached, so it can be removed before a new
     * one is added on a repeated submit.
     */
    private var updateInfoDoneSource: LiveData<Event<Boolean>>? = null
    private var navigateToPinCodeSource: LiveData<Event<Boolean>>? = null

    /**
     * Read through userManager on every access, so every check sees the latest stored user.
     */
    val user: User?
        get() = userManager.currentUser

    val countryCode: String by lazy { userManager.countryCode }

    val updateUserInfoDoneLiveData: LiveData<Event<Boolean>>
        get() = updateUserInfoDone

    val emailErrorLiveData: LiveData<Event<Int>>
        get() = emailError

    val phoneErrorLiveData: LiveData<Event<Int>>
        get() = phoneError

    val ageErrorLiveData: LiveData<Event<Int>>
        get() = ageError

    // A fresh mapping on every access, so each caller observes its own source
    private val success: LiveData<Event<Boolean>>
        get() = updateUserInfoRequest.map {
            // Only Resource.Success maps to Event(true). Every other state, such as loading or
            // failure, maps to Event(false).
            Event(it is Resource.Success)
        }

    init {
        // Re-checks each email value written by the submit paths. isValidEmail can also set
        // emailError itself when the view state shows email errors.
        emailError.addSource(email) {
            if (!isValidEmail(it) && showEmailError())
                emailError.postValue(Event(R.string.err_email_invalid))
        }

        // Same for phone. isValidPhone may already set the invalid-format error before this posts
        // the too-short one.
        phoneError.addSource(phone) {
            if (!isValidPhone(it) && showPhoneError())
                phoneError.postValue(Event(R.string.err_phone_too_short))
        }

        addEmailErrorSource()

        addPhoneErrorSource()

        addAgeErrorSource()

        setCalendarInstance()

        // Passes results of the update request to the base class's generic resource error handler.
        addGenericErrorHandlerFromResource(updateUserInfoRequest)
    }

    /**
     * Both validators run before they are combined, so email and phone errors can appear together
     * from one submit.
     */
    private fun validateForm(email: String?, phone: String?): Boolean {
        val isValidEmail = isValidEmail(email)
        val isValidPhone = isValidPhone(phone)
        return isValidEmail and isValidPhone
    }

    /**
     * A bad format fails in every view state and sets err_phone_invalid. The length check fails
     * only when showPhoneError is true and the phone is non-null. Passing both returns true.
     */
    private fun isValidPhone(phone: String?): Boolean {
        if (!isPhoneNumberValid(phone)) {
            this.phoneError.value = Event(R.string.err_phone_invalid)
            return false
        } else if (phone != null && !isPhoneNumberLengthValid(phone) && showPhoneError()) {
            this.phoneError.value = Event(R.string.err_phone_too_short)
            return false
        }
        return true
    }

    /**
     * A null or empty email never matches. Still, the method returns false only while email errors
     * are shown. In UpdatePhone or VerifyPhone, even an empty email counts as valid.
     */
    private fun isValidEmail(email: String?): Boolean {
        val isValidEmail = !email.isNullOrEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(
            email
        ).matches()

        if (!isValidEmail && showEmailError()) {
            emailError.value = Event(R.string.err_email_invalid)
            return false
        }
        return true
    }

    /**
     * Email errors are hidden only in the two phone-only states.
     */
    private fun showEmailError(): Boolean {
        return when (viewState) {
            UpdateUserInfoViewState.UpdatePhone -> false
            UpdateUserInfoViewState.VerifyPhone -> false
            else -> true
        }
    }

    /**
     * Phone errors are hidden only in UpdateEmail. The same check decides whether a submit wires
     * up PIN-code navigation.
     */
    private fun showPhoneError(): Boolean {
        return when (viewState) {
            UpdateUserInfoViewState.UpdateEmail -> false
            else -> true
        }
    }

    val clearErrorEventLiveData: LiveData<Event<Boolean>>
        get() = clearErrorsEvent

    val navigateToVerifyPinCodeLiveData: LiveData<Event<Boolean>>
        get() = navigateToVerifyPinCode

    // Picks which of email / phone the user still has to fill in or verify
    val updateUserInfoViewState: LiveData<Event<UpdateUserInfoViewState>>
        get() = viewShown.map {
            // The checks run in order, and the first match wins. For example, no email, phone
            // "0123" and isVerified true gives UpdateEmail. When nothing matches, such as both
            // fields filled and verified, the previous viewState is kept.
            if (user?.email.isNullOrEmpty() && !user?.phone.isNullOrEmpty() && user?.isVerified == true) {
                viewState = UpdateUserInfoViewState.UpdateEmail
            } else if (!user?.email.isNullOrEmpty() && user?.phone.isNullOrEmpty()) {
                viewState = UpdateUserInfoViewState.UpdatePhone
            } else if (!user?.email.isNullOrEmpty() && !user?.phone.isNullOrEmpty() && user?.isVerified != true) {
                viewState = UpdateUserInfoViewState.VerifyPhone
            } else if (user?.email.isNullOrEmpty() && !user?.phone.isNullOrEmpty() && user?.isVerified != true) {
                viewState = UpdateUserInfoViewState.UpdateEmailAndVerifyPhone
            }
            Event(viewState)
        }

    /**
     * Clears old errors first, then validates according to the current viewState. It returns true
     * only when an update request was started.
     */
    fun onNextBtnClicked(email: String?, phone: String?, isPhoneUpdated: Boolean): Boolean {
        clearErrorsEvent.value = Event(true)
        return when (viewState) {
            UpdateUserInfoViewState.UpdateEmail -> validateEmailVerifyPhone(
                email,
                phone,
                isPhoneUpdated
            )
            UpdateUserInfoViewState.UpdatePhone -> validateAndVerifyPhone(phone, isPhoneUpdated)
            UpdateUserInfoViewState.VerifyPhone -> validateAndVerifyPhone(phone, isPhoneUpdated)
            UpdateUserInfoViewState.UpdateEmailAndVerifyPhone -> validateEmailVerifyPhone(
                email,
                phone,
                isPhoneUpdated
            )
            UpdateUserInfoViewState.UpdateEmailAndPhone -> validateAneUpdateEmailAndPhone(
                email,
                phone
            )
        }
    }

    /**
     * email and phone are set before updateUserInfo, because the switchMap reads their values at
     * the moment it is triggered.
     */
    private fun validateAneUpdateEmailAndPhone(email: String?, phone: String?): Boolean {
        return if (validateForm(email, phone)) {
            this.email.value = email
            this.phone.value = phone
            this.updateUserInfo.value = true
            addSourceToNavigateToPinCode()
            return true
        } else {
            false
        }
    }

    /**
     * When the phone was not changed, only the email is validated. An empty phone is not written,
     * so the request falls back to any earlier phone value or the stored one. Both PIN navigation
     * and the done event are wired up.
     */
    private fun validateEmailVerifyPhone(
        email: String?,
        phone: String?,
        phoneUpdated: Boolean
    ): Boolean {
        val isValid = if (phoneUpdated) {
            validateForm(email, phone)
        } else {
            isValidEmail(email)
        }

        return if (isValid) {
            this.email.value = email
            if (!phone.isNullOrEmpty()) {
                this.phone.value = phone
            }
            this.updateUserInfo.value = true
            addSourceToNavigateToPinCode()
            addSourceToUpdateInfoDone()
            return true
        } else {
            false
        }
    }

    /**
     * The previous success source is detached first, so each submit has only one active source.
     * Only true is forwarded, and the Event content is consumed here. The PIN mediator maps its
     * own Events, so consuming here does not hide the result from it.
     */
    private fun addSourceToUpdateInfoDone() {
        updateInfoDoneSource?.let { updateUserInfoDone.removeSource(it) }
        val source = success
        updateInfoDoneSource = source
        updateUserInfoDone.addSource(source) {
            val value = it.getContentIfNotHandled()
            if (value != null && value == true)
                updateUserInfoDone.value = Event(value)
        }
    }

    /**
     * Has three outcomes. A changed, valid phone starts a request. An unchanged phone skips the
     * request, goes straight to the PIN step and returns false. A changed but invalid phone
     * returns false.
     */
    private fun validateAndVerifyPhone(phone: String?, isPhoneUpdated: Boolean): Boolean {
        return if (isPhoneUpdated && isValidPhone(phone)) {
            this.phone.value = phone
            this.updateUserInfo.value = true
            addSourceToNavigateToPinCode()
            return true
        } else if (!isPhoneUpdated) {
            navigateToGeneratePinCode()
            false
        } else {
            false
        }
    }

    /**
     * On failure, the server's error body is parsed as UpdateUserInfoError, and err_email_in_use
     * is posted only when it lists email errors. The phone and age sources follow the same
     * pattern. Each of the three mediators that is observed calls updateUser on success.
     */
    private fun addEmailErrorSource() {
        emailError.addSource(updateUserInfoRequest) {
            if (it is Resource.Failure && showEmailError()) {
                val errors = it.error?.getErrorAs(UpdateUserInfoError::class.java)?.errors
                if (errors?.email.isNullOrEmpty().not())
                    emailError.postValue(Event(R.string.err_email_in_use))
            } else if (it is Resource.Success) {
                updateUser()
            }
        }
    }

    private fun addPhoneErrorSource() {
        phoneError.addSource(updateUserInfoRequest) {
            if (it is Resource.Failure && showPhoneError()) {
                val errors = it.error?.getErrorAs(UpdateUserInfoError::class.java)?.errors
                if (errors?.phone.isNullOrEmpty().not())
                    phoneError.postValue(Event(R.string.err_phone_in_use))
            } else if (it is Resource.Success) {
                updateUser()
            }
        }
    }

    /**
     * Unlike email and phone, age errors from the server are shown in every view state.
     */
    private fun addAgeErrorSource() {
        ageError.addSource(updateUserInfoRequest) {
            if (it is Resource.Failure) {
                val errors = it.error?.getErrorAs(UpdateUserInfoError::class.java)?.errors
                if (errors?.age.isNullOrEmpty().not())
                    ageError.postValue(Event(R.string.err_age_not_met))
            } else if (it is Resource.Success) {
                updateUser()
            }
        }
    }

    /**
     * Copies the submitted values onto the current user, keeping the existing fields where nothing
     * was submitted. It then hands the user to setCurrentUser and refreshes the Flutter app data.
     */
    private fun updateUser() {
        user?.let {
            it.email = email.getValue() ?: it.email
            it.phone = phone.getValue() ?: it.phone
            it.dateOfBirth = dob.getValue() ?: it.dateOfBirth

            setCurrentUser(it)
            BookDocApp.updateFlutterAppData()
        }
    }

    /**
     * Skipped in UpdateEmail. Every state of the result is forwarded, so observers also receive
     * Event(false) for a non-success result.
     */
    private fun addSourceToNavigateToPinCode() {
        if (showPhoneError()) {
            navigateToPinCodeSource?.let { navigateToVerifyPinCode.removeSource(it) }
            val source = success
            navigateToPinCodeSource = source
            navigateToVerifyPinCode.addSource(source) {
                it.getContentIfNotHandled()?.let { navigateToVerifyPinCode.value = Event(it) }
            }
        }
    }


    /**
     * Used when the phone is unchanged. It emits navigation directly, with no request.
     */
    private fun navigateToGeneratePinCode() {
        Log.d("UserInfoUpdateViewModel", "Navigate to generate pin code")
        navigateToVerifyPinCode.value = Event(true)
    }

    /**
     * The age comes from DateTimeUtilsX.getYears. An age of 12 posts err_age_not_met and leaves
     * dob as it was. The calendar is refreshed in both branches, so the picker reopens on the
     * accepted date or the previous one.
     */
    fun updateAge(date: Date) {
        val ageValue = DateTimeUtilsX.getYears(date.time)
        if (validateAge(ageValue)) {
            dob.value = DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd")
            updateUserInfo.value = true
            addSourceToUpdateInfoDone()
        } else {
            ageError.value = Event(R.string.err_age_not_met)
        }
        setCalendarInstance()
    }

    /**
     * Posts the same Calendar object each time, not a copy.
     */
    fun onEditAgeClicked() {
        _showDateDialog.postValue(calendarInstance)
    }

    /**
     * With no submitted or stored dob, it returns early and the calendar stays at the current
     * date. Only year, month and day are copied, so the time fields are unchanged.
     */
    private fun setCalendarInstance() {
        val dob = dob.value ?: user?.dateOfBirth ?: return
        val date = DateTimeUtilsX.formatStringIntoDate(dob, "yyyy-MM-dd")
        val calendar = Calendar.getInstance().also { it.time = date }
        calendarInstance.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        calendarInstance.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        calendarInstance.set(Calendar.DATE, calendar.get(Calendar.DATE))
    }

    private fun validateAge(age: Int): Boolean {
        // The check is inclusive, so exactly 13 passes.
        return age >= 13
    }

    //======================== Add Corporate USer details ================================

    private val _corporateInfoLiveData = MediatorLiveData<Resource<CorporateJson>>()
    private val _subCompanyUpdateLiveData = MediatorLiveData<Resource<ResponseBody>>()
    private val _employeeJobTitleIdLiveData = MediatorLiveData<Resource<ResponseBody>>()


    /**
     * Success, failure and loading events are derived from the raw Resource mediators.
     */
    val corporateInfoSuccess =
        _corporateInfoLiveData.getSuccessEvent()

    private val corporateInfoFailure =
        _corporateInfoLiveData.getNetworkError()

    val corporateInfoLoading =
        _corporateInfoLiveData.getLoadingEvent()

    val subCompanyUpdateSuccess = _subCompanyUpdateLiveData.getSuccessEvent()

    val subCompanyUpdateLoading = _subCompanyUpdateLiveData.getLoadingEvent()

    val subCompanyUpdateFailure = _subCompanyUpdateLiveData.getNetworkError()

    val employeeJobTitleUpdateSuccess = _employeeJobTitleIdLiveData.getSuccessEvent()


    private val _showDateDialog = MutableLiveData<Calendar>()
    val showDateDialog: LiveData<Calendar>
        get() = _showDateDialog

    private fun addCorporateSource() {
        // The method returns before any registration when the employer has no code number. That
        // means the generic handlers for both the corporate and the sub-company failures are added
        // only when a code exists.
        if (userManager.currentUser?.employer?.codeNumber == null) return
        val codeNumber = userManager.currentUser?.employer?.codeNumber ?: ""
        _corporateInfoLiveData.addSource(userInfoRepository.getCorporateInfo(codeNumber)) {
            _corporateInfoLiveData.value = it
        }
        addGenericErrorHandler(corporateInfoFailure)
        addGenericErrorHandler(subCompanyUpdateFailure)
    }

    /**
     * On success with a non-null id, only the first employer in the local list gets the new
     * sub-company id. An empty employer list saves nothing.
     */
    fun updateSubCompany(subCompanyId: Int?) {
        _subCompanyUpdateLiveData.addSource(userInfoRepository.updateSubCompany(subCompanyId)) { result ->
            _subCompanyUpdateLiveData.value = result

            // The local copy is rewritten only on success, whenever an id was given. A null id
            // updates nothing locally.
            if (result is Resource.Success) subCompanyId?.let { companyId ->
                userManager.currentUser?.let { currentUser ->
                    val employerList = currentUser.employerList.orEmpty()

                    if (employerList.isNotEmpty()) {
                        val updatedList = employerList.mapIndexed { index, employer ->
                            if (index == 0) {
                                // id and name are assigned again on the copy so it keeps the
                                // original employer's id and name.
                                employer.copy(subCompanyId = companyId).apply { id = employer.id; name = employer.name }
                            } else {
                                employer
                            }
                        }

                        // The modified list replaces the user's employers, then the user is saved
                        // and the Flutter data refreshed.
                        currentUser.setEmployers(updatedList.toTypedArray())
                        userManager.saveUser(currentUser)
                        BookDocApp.updateFlutterAppData()
                    }
                }
            }
        }

    }

    /**
     * A user with no employee record keeps a null employee, because the safe call yields null.
     */
    fun updateEmployeePosition(jobTitleId: Int) {
        _employeeJobTitleIdLiveData.addSource(userInfoRepository.updateEmployeePosition(jobTitleId)) { result ->
            _employeeJobTitleIdLiveData.value = result
            // As with the sub-company, the job title is stored locally only on success.
            if (result is Resource.Success) userManager.currentUser?.let { currentUser ->
                currentUser.employee = currentUser.employee?.copyWithJobTitleId(jobTitleId)
                userManager.saveUser(currentUser)
                BookDocApp.updateFlutterAppData()
            }
        }

    }



    //================================== Edit Profile ======================================================

    private val _profilePicLiveData = MediatorLiveData<Resource<User>>()
    private val _removeProfilePicLiveData = MediatorLiveData<Resource<User>>()

    val profilePhotoSuccess: LiveData<Event<User>> =
        _profilePicLiveData.getSuccessEvent()

    private val profilePhotoError =
        _profilePicLiveData.getNetworkError()

    val removeProfilePhotoSuccess =
        _removeProfilePicLiveData.getSuccessEvent()

    private val removeProfilePhotoError =
        _removeProfilePicLiveData.getNetworkError()

    /**
     * Public mediators fed by generatePinCode and verifyPinNo, and also passed to the generic
     * error handler in the second init.
     */
    val generatePinCode = MediatorLiveData<Resource<SuccessResponse>>()
    val verifyPinCode = MediatorLiveData<Resource<SuccessResponse>>()

    /**
     * Edit mode starts off, and toggleEditMode flips it.
     */
    private val _isEditProfileMode = MutableLiveData(false)
    val isEditProfileMode: LiveData<Boolean> = _isEditProfileMode

    /**
     * A null file is ignored. On success, the user returned by the server is saved.
     */
    fun onProfileImagePicked(compressedImage: File?) {
        if (compressedImage == null) return
        _profilePicLiveData.addSource(
            userInfoRepository.uploadPhoto(
                compressedImage
            )
        ) {
            _profilePicLiveData.value = it
            if (it is Resource.Success) {
                it.data?.let(userManager::saveUser)
            }
        }
    }

    fun removePhoto() {
        // Uses -1 when the user has no profile picture. The user is read from BookDocApp, not from
        // userManager.
        val photoId = BookDocApp.user?.profilePicture?.id ?: -1
        _removeProfilePicLiveData.addSource(
            userInfoRepository.removePhoto(photoId)
        ) {
            _removeProfilePicLiveData.value = it
            if (it is Resource.Success) {
                it.data?.let(userManager::saveUser)
            }
        }
    }

    fun toggleEditMode() {
        // value reads the last dispatched state. A toggle posted but not yet dispatched is not
        // seen by the next call.
        val editProfileMode = _isEditProfileMode.value ?: false
        _isEditProfileMode.postValue(!editProfileMode)
    }

    val updateUserProfile: MediatorLiveData<Resource<StatusResponse>> = MediatorLiveData()

    /**
     * Runs after all property initializers above it, because Kotlin runs initializers and init
     * blocks in declaration order. It seeds the profile-photo source with the current user, so the
     * photo success event can show the existing picture.
     */
    init {
        addCorporateSource()
        userManager.currentUser?.let {
            _profilePicLiveData.value = Resource.success(it)
        }
        addGenericErrorHandler(profilePhotoError)
        addGenericErrorHandler(removeProfilePhotoError)
        addGenericErrorHandlerFromResource(updateUserProfile)
        addGenericErrorHandlerFromResource(generatePinCode)
        addGenericErrorHandlerFromResource(verifyPinCode)
    }


    fun updateUserProfile(
        firstName: String?,
        lastName: String?,
        dob: Date,
        gender: String
    ) {
        // The date goes into the request as yyyy-MM-dd, and the same string is stored on the user
        // on success.
        val dobString = DateTimeUtilsX.formatDateIntoString(dob, "yyyy-MM-dd")
        updateUserProfile.addSource(
            userInfoRepository.updateUserInfo(
                firstName = firstName,
                lastName = lastName,
                dob = dobString,
                gender = gender
            )
        ) {
            updateUserProfile.value = it
            if (it is Resource.Success) {
                // On success, the local user takes the submitted names, date and gender, with
                // gender stored as sex, before being passed to setCurrentUser.
                user?.run {
                    this.firstName = firstName
                    this.lastName = lastName
                    this.dateOfBirth = dobString
                    this.sex = gender
                    setCurrentUser(this)
                }

                BookDocApp.updateFlutterAppData()
            }
        }
    }

    fun generatePinCode(
        number: String?
    ) {
        // A null argument falls back to the stored phone. If that is null or empty too, the user
        // is sent to change the phone number instead.
        val phoneNumber = number ?: userManager.currentUser?.phone

        // Check if that user has entered a phone number
        if (!phoneNumber.isNullOrEmpty()) {
            generatePinCode.addSource(
                userInfoRepository.generatePinCode(
                    phoneNumber
                )
            ) {
                generatePinCode.value = it
            }
        } else {
            navigateToChangePhoneNo.value = Event(true)
        }
    }


    fun verifyPinNo(pinCode: Int?) {
        // A null PIN is ignored, so no request is made.
        if (pinCode == null) return
        verifyPinCode.addSource(userInfoRepository.verifyPinCode(pinCode)) {
            // A PIN the server verified (status "success") marks the user verified and saved before
            // the result is published, so observers reacting to it already see isVerified set.
            if (it is Resource.Success && it.data?.status.contentEquals("success", true)) {
                user?.run {
                    this.isVerified = true
                    setCurrentUser(this)
                }
            }
            verifyPinCode.value = it
        }
    }
}
