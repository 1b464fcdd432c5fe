/*
 * ViewModel for a profile screen that collects email, phone and date of birth, validates them, and
 * sends them through one shared repository request. The request starts each time `updateUserInfo`
 * is set to true. Each response fans out to the email, phone and age error mediators, to pin-code
 * navigation and to the update-done event, and a success writes the values into the cached user.
 * `viewState` decides which checks and errors apply, and it is set only while
 * `updateUserInfoViewState` is observed after `viewShown()`. Corporate info, sub-company, job
 * title, photo and pin-code calls each feed their own MediatorLiveData by adding the repository's
 * LiveData as a source on every call.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.userInfoUpdate

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.UserResponse
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.StatusResponse
import com.lantedor.bookdoc.newArch.models.UpdateUserInfoError
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.isPhoneNumberLengthValid
import com.lantedor.bookdoc.newArch.utils.isPhoneNumberValid
import com.lantedor.bookdoc.newArch.utils.setCurrentUser
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import okhttp3.ResponseBody

class UserInfoUpdateViewModel @Inject constructor(
        private val userInfoRepository: UserInfoRepository,
        private val userManager: UserManager
) : BaseViewModel(), LifecycleObserver {

    /**
     * Starts as UpdateEmailAndPhone and is reassigned only inside the `updateUserInfoViewState`
     * mapping. It keeps its last value when no branch there matches.
     */
    private var viewState = UpdateUserInfoViewState.UpdateEmailAndPhone

    /**
     * A single Calendar shared with the date dialog. `setCalendarInstance` changes this same
     * object in place, so the dialog always receives the latest stored or pending birth date.
     */
    private val calendarInstance: Calendar by lazy {
        Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY }
    }

    fun getUser(): User? = userManager.getCurrentUser()

    /**
     * Pending values. Null means "keep the user's stored value", both in the request below and in
     * `updateUser`.
     */
    private val email: MutableLiveData<String> = MutableLiveData()
    private val phone: MutableLiveData<String> = MutableLiveData()
    private val dob: MutableLiveData<String> = MutableLiveData()
    private val updateUserInfo = MutableLiveData<Boolean>()
    /**
     * Each true value runs the lambda again and starts a new repository call. A false value
     * returns null, which detaches the current request without emitting anything. For example, if
     * only `phone` holds "0123" and `email` is null, the request sends "0123" with the user's
     * stored email and date of birth.
     */
    private val updateUserInfoRequest = updateUserInfo.switchMap {
        if (it == true) {
            userInfoRepository.updateUserInfo(
                    email = email.value ?: getUser()?.email,
                    phone = phone.value ?: getUser()?.phone,
                    dob = dob.value ?: getUser()?.dateOfBirth
            )
        } else {
            null
        }
    }

    private val viewShown = MutableLiveData<Boolean>()
    private val emailError = MediatorLiveData<Event<Int>>()
    private val phoneError = MediatorLiveData<Event<Int>>()
    private val ageError = MediatorLiveData<Event<Int>>()
    private val clearErrorsEvent = MutableLiveData<Event<Boolean>>()
    private val navigateToVerifyPinCode = MediatorLiveData<Event<Boolean>>()
    val navigateToChangePhoneNo = MediatorLiveData<Event<Boolean>>()
    private val updateUserInfoDone = MediatorLiveData<Event<Boolean>>()
    /**
     * Remembers the success source currently attached to each mediator. The old source can then be
     * removed before a new one is added, so one response triggers the follow-up only once.
     */
    private var updateInfoDoneSource: LiveData<Event<Boolean>>? = null
    private var navigateToPinCodeSource: LiveData<Event<Boolean>>? = null
    private val _showDateDialog = MutableLiveData<Calendar>()

    private val _corporateInfoLiveData = MediatorLiveData<Resource<CorporateJson>>()
    private val _subCompanyUpdateLiveData = MediatorLiveData<Resource<ResponseBody>>()
    private val _employeeJobTitleIdLiveData = MediatorLiveData<Resource<ResponseBody>>()
    private val _profilePicLiveData = MediatorLiveData<Resource<UserResponse>>()
    private val _removeProfilePicLiveData = MediatorLiveData<Resource<UserResponse>>()


    val ageErrorLiveData = ageError as LiveData<Event<Int>>
    /**
     * Loading state derived from the shared update request.
     */
    val loading = updateUserInfoRequest.getLoadingEvent()

    // A new mapped LiveData per call, so it can be added as a source more than once
    private val success: LiveData<Event<Boolean>>
        get() = updateUserInfoRequest.map {
            // Only a Success resource maps to Event(true); every other resource state maps to
            // Event(false).
            Event(it is Resource.Success)
        }
    val emailErrorLiveData = emailError as LiveData<Event<Int>>
    val phoneErrorLiveData = phoneError as LiveData<Event<Int>>
    val clearErrorEventLiveData = clearErrorsEvent as LiveData<Event<Boolean>>
    val navigateToVerifyPinCodeLiveData = navigateToVerifyPinCode as LiveData<Event<Boolean>>
    val updateUserInfoDoneLiveData = updateUserInfoDone as LiveData<Event<Boolean>>

    val showDateDialog = _showDateDialog as LiveData<Calendar>

    val generatePinCode = MediatorLiveData<Resource<SuccessResponse>>()
    val verifyPinCode = MediatorLiveData<Resource<SuccessResponse>>()

    val countryCode: String by lazy {
        userManager.getCountryCode()
    }

    // Picks the screen state from which of email, phone and verification the user still lacks
    val updateUserInfoViewState: LiveData<Event<UpdateUserInfoViewState>>
            get() = viewShown.map {
                when {
                    // For example, empty email, phone "0123" and isVerified true give UpdateEmail.
                    // If both are empty, or both are set and isVerified is true, no branch matches
                    // and the previous state is kept.
                    getUser()?.email.isNullOrEmpty() && !getUser()?.phone.isNullOrEmpty() &&
                            getUser()?.isVerified == true -> viewState =
                            UpdateUserInfoViewState.UpdateEmail
                    !getUser()?.email.isNullOrEmpty() && getUser()?.phone.isNullOrEmpty() -> viewState =
                            UpdateUserInfoViewState.UpdatePhone
                    !getUser()?.email.isNullOrEmpty() && !getUser()?.phone.isNullOrEmpty() &&
                            getUser()?.isVerified == false -> viewState =
                            UpdateUserInfoViewState.VerifyPhone
                    getUser()?.email.isNullOrEmpty() && !getUser()?.phone.isNullOrEmpty() &&
                            getUser()?.isVerified == false -> viewState =
                            UpdateUserInfoViewState.UpdateEmailAndVerifyPhone
                }
                Event(viewState)
            }

    val corporateInfoSuccess = _corporateInfoLiveData.getSuccessEvent()
    private val corporateInfoFailure = _corporateInfoLiveData.getNetworkError()
    val corporateInfoLoading = _corporateInfoLiveData.getLoadingEvent()

    val subCompanyUpdateSuccess = _subCompanyUpdateLiveData.getSuccessEvent()
    val subCompanyUpdateLoading = _subCompanyUpdateLiveData.getLoadingEvent()
    val subCompanyUpdateFailure = _subCompanyUpdateLiveData.getNetworkError()

    /**
     * Returns without doing anything when the current user has no employer code number. It runs
     * from init, and each further call adds another corporate-info source and registers both
     * failure handlers again.
     */
    fun addCorporateSource() {
        val employer = userManager.getCurrentUser()?.employer?.codeNumber ?: return
        _corporateInfoLiveData.addSource(userInfoRepository.getCorporateInfo(
                userManager.getCurrentUser()?.employer?.codeNumber ?: String()
        )) {
            _corporateInfoLiveData.value = it
        }
        addGenericErrorHandler(corporateInfoFailure)
        addGenericErrorHandler(subCompanyUpdateFailure)
    }

    fun viewShown() {
        viewShown.value = true
    }

    /**
     * The non-short-circuit `and` runs both checks, so the email and phone errors can both be
     * emitted in one pass.
     */
    private fun validateForm(email: String?, phone: String?) =
            isValidEmail(email) and isValidPhone(phone)

    /**
     * A failed format check always reports an error. A failed length check is reported only when
     * `showPhoneError()` is true; otherwise the number is accepted despite its length.
     */
    private fun isValidPhone(phone: String?): Boolean {
        if (!isPhoneNumberValid(phone)) {
            phoneError.value = Event(R.string.err_phone_invalid)
            return false
        } else if (phone?.isPhoneNumberLengthValid() == false && showPhoneError()) {
            phoneError.value = Event(R.string.err_phone_too_short)
            return false
        }
        return true
    }

    private fun isValidEmail(email: String?): Boolean {
        // Returns false only when the email is bad and email errors apply. In the UpdatePhone and
        // VerifyPhone states, any email passes.
        if ((email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) &&
                showEmailError()) {
            emailError.value = Event(R.string.err_email_invalid)
            return false
        }
        return true
    }

    /**
     * Clears the shown errors first. It returns true only when an update request was started; a
     * false result means either validation failed or the flow jumped straight to pin-code
     * generation.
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
     * Both values are stored before the request is triggered, so the switchMap reads them. The
     * pin-code navigation is hooked to this request's success.
     */
    private fun validateAneUpdateEmailAndPhone(email: String?, phone: String?): Boolean {
        return when {
            validateForm(email, phone) -> {
                this.email.value = email
                this.phone.value = phone
                updateUserInfo.value = true
                addSourceToNavigateToPinCode()
                true
            }
            else -> false
        }
    }

    private fun validateEmailVerifyPhone(
            email: String?,
            phone: String?,
            phoneUpdated: Boolean
    ): Boolean {
        return when {
            // With an unchanged phone, only the email is validated. An empty phone leaves
            // `this.phone` as it was, so the stored number is sent instead.
            if (phoneUpdated) validateForm(email, phone) else isValidEmail(email) -> {
                this.email.value = email
                if (!phone.isNullOrEmpty()) {
                    this.phone.value = phone
                }
                updateUserInfo.value = true
                // In the UpdateEmail state this does nothing because `showPhoneError()` is false,
                // so only the update-done event follows.
                addSourceToNavigateToPinCode()
                addSourceToUpdateInfoDone()
                true
            }
            else -> false
        }
    }

    /**
     * Only true events are forwarded. A false event is consumed, so a failed update never sends an
     * update-done signal.
     */
    private fun addSourceToUpdateInfoDone() {
        updateInfoDoneSource?.let { updateUserInfoDone.removeSource(it) }
        val source = success
        updateInfoDoneSource = source
        updateUserInfoDone.addSource(source) { event ->
            event.contentIfNotHandled?.let {
                if (it) {
                    updateUserInfoDone.value = Event(it)
                }
            }
        }
    }

    private fun validateAndVerifyPhone(phone: String?, isPhoneUpdated: Boolean): Boolean {
        return when {
            // A changed and valid phone starts an update. An unchanged phone skips the request and
            // goes straight to pin-code generation with the existing number, which returns false.
            // A changed but invalid phone returns false with the error already set.
            isPhoneUpdated && isValidPhone(phone) -> {
                this.phone.value = phone
                updateUserInfo.value = true
                addSourceToNavigateToPinCode()
                true
            }
            !isPhoneUpdated -> {
                navigateToGeneratePinCode()
                false
            }
            else -> false
        }
    }

    private fun addEmailErrorSource() {
        // A failure shows "email in use" only when the server's error body has a non-empty email
        // field. The phone and age sources handle Success the same way, so one success can call
        // `updateUser` several times, depending on which mediators are observed.
        emailError.addSource(updateUserInfoRequest) {
            when (it) {
                is Resource.Failure -> {
                    if (showEmailError() &&
                            !it.error?.getErrorAs(UpdateUserInfoError::class.java)?.errors?.email.isNullOrEmpty()) {
                        emailError.postValue(Event(R.string.err_email_in_use))
                    }
                }
                is Resource.Success -> updateUser()
            }
        }
    }

    private fun addPhoneErrorSource() {
        phoneError.addSource(updateUserInfoRequest) {
            when (it) {
                is Resource.Failure -> {
                    if (showPhoneError() &&
                            !it.error?.getErrorAs(UpdateUserInfoError::class.java)?.errors?.phone.isNullOrEmpty()) {
                        phoneError.postValue(Event(R.string.err_phone_in_use))
                    }
                }
                is Resource.Success -> updateUser()
            }
        }
    }

    private fun addAgeErrorSource() {
        ageError.addSource(updateUserInfoRequest) {
            when (it) {
                is Resource.Failure -> {
                    if (!it.error?.getErrorAs(UpdateUserInfoError::class.java)?.errors?.age.isNullOrEmpty()) {
                        ageError.postValue(Event(R.string.err_age_not_met))
                    }
                }
                is Resource.Success -> updateUser()
            }
        }
    }

    /**
     * Copies pending values over the cached user and falls back to the stored field for each one
     * that is null. It does nothing when there is no current user.
     */
    private fun updateUser() {
        val user = getUser()
        user?.let {
            user.email = this.email.value ?: getUser()?.email
            user.phone = this.phone.value ?: getUser()?.phone
            user.dateOfBirth = this.dob.value ?: getUser()?.dateOfBirth
            setCurrentUser(user)
        }
    }

    private fun addSourceToNavigateToPinCode() {
        // Phone verification does not follow in the UpdateEmail state, so no source is attached
        // there.
        if (showPhoneError()) {
            navigateToPinCodeSource?.let { navigateToVerifyPinCode.removeSource(it) }
            val source = success
            navigateToPinCodeSource = source
            navigateToVerifyPinCode.addSource(source) { event ->
                event.contentIfNotHandled?.let { navigateToVerifyPinCode.value = Event(it) }
            }
        }
    }

    /**
     * Email errors are hidden in UpdatePhone and VerifyPhone.
     */
    private fun showEmailError(): Boolean {
        return when (viewState) {
            UpdateUserInfoViewState.UpdatePhone, UpdateUserInfoViewState.VerifyPhone -> false
            else -> true
        }
    }

    /**
     * Phone errors are hidden only in UpdateEmail.
     */
    private fun showPhoneError(): Boolean {
        return when (viewState) {
            UpdateUserInfoViewState.UpdateEmail -> false
            else -> true
        }
    }

    private fun navigateToGeneratePinCode() {
        Log.d("UserInfoUpdateViewModel", "Navigate to generate pin code")
        // Reuses the verify-pin navigation event, so the screen cannot tell this jump from one
        // that follows a successful update.
        navigateToVerifyPinCode.value = Event(true)
    }

    fun updateAge(date: Date) {
        // The date is saved and sent only when it passes the age check. Either way, the calendar
        // is then reset from the pending or stored birth date, so a rejected pick does not stay in
        // the dialog.
        if (validateAge(DateTimeUtilsX.getYears(date.time))) {
            dob.value = DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd")
            updateUserInfo.value = true
            addSourceToUpdateInfoDone()
        } else {
            ageError.value = Event(R.string.err_age_not_met)
        }
        setCalendarInstance()
    }

    private fun validateAge(age: Int): Boolean {
        // Inclusive bound: an age of 13 passes and 12 fails.
        return age >= 13
    }

    fun onEditAgeClicked() {
        // Posts the shared instance itself, not a copy.
        _showDateDialog.postValue(calendarInstance)
    }

    private fun setCalendarInstance() {
        // Returns when neither a pending nor a stored birth date exists. Only year, month and day
        // are copied, so the shared calendar's other fields stay as they were.
        val s = dob.value ?: getUser()?.dateOfBirth ?: return
        val date = DateTimeUtilsX.formatStringIntoDate(dob.value ?: getUser()?.dateOfBirth, "yyyy-MM-dd")
        val myCalendar = Calendar.getInstance().apply { this.time = date }
        calendarInstance.apply {
            set(
                    Calendar.YEAR,
                    myCalendar.get(Calendar.YEAR)
            )
            set(
                    Calendar.MONTH,
                    myCalendar.get(Calendar.MONTH)
            )
            set(
                    Calendar.DAY_OF_MONTH,
                    myCalendar.get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    fun updateSubCompany(subCompanyId: Int?) {
        // Every call attaches a new source, and earlier ones stay attached. On success, a non-null
        // id is written into the employer of the app-level user.
        _subCompanyUpdateLiveData.addSource(userInfoRepository.updateSubCompany(subCompanyId)) {
            _subCompanyUpdateLiveData.value = it
            if (it is Resource.Success) {
                subCompanyId?.let { id ->
                    BookDocApp.getUser()?.let { user -> user.employer.id = id }
                }
            }
        }
    }

    fun updateEmployeePosition(jobTitleId: Int) {
        // Each call adds another source without removing earlier ones.
        _employeeJobTitleIdLiveData.addSource(userInfoRepository.updateEmployeePosition(jobTitleId)) {
            _employeeJobTitleIdLiveData.value = it

            // The job title is saved locally only on success.
            if (it is Resource.Success) {
                userManager.getCurrentUser()?.apply {
                    employee = employee.copyWithJobTitleId(jobTitleId)
                    userManager.saveUser(this)
                }
            }
        }
    }

    fun onProfileImagePicked(compressedImage: File?) {
        // A null file is ignored. On success the returned user, if present, replaces the saved
        // one.
        if (compressedImage !== null) {
            _profilePicLiveData.addSource(userInfoRepository.uploadPhoto(compressedImage)) {
                _profilePicLiveData.value = it
                if (it is Resource.Success) {
                    it.data?.user?.let { user -> userManager.saveUser(user) }
                }
            }
        }
    }

    val profilePhotoSuccess = _profilePicLiveData.getSuccessEvent()
    private val profilePhotoError = _profilePicLiveData.getNetworkError()
    fun removePhoto() {
        _removeProfilePicLiveData.addSource(
                userInfoRepository.removePhoto(BookDocApp.getUser()?.profilePicture?.id ?: -1)
        ) {
            _removeProfilePicLiveData.value = it
            if (it is Resource.Success) {
                it.data?.user?.let { user -> userManager.saveUser(user) }
            }
        }
    }

    val removeProfilePhotoSuccess = _removeProfilePicLiveData.getSuccessEvent()
    private val removeProfilePhotoError = _removeProfilePicLiveData.getNetworkError()
    
    val isEditProfileMode = MutableLiveData(false)

    fun toggleEditMode() {
        // A missing value counts as false, so the first toggle turns edit mode on.
        val isEditMode = isEditProfileMode.value ?: false
        isEditProfileMode.postValue(!isEditMode)
    }

    val updateUserProfile = MediatorLiveData<Resource<StatusResponse>>()
    /**
     * A separate request that sends names, gender and birth date, but no email or phone. The
     * cached user changes only on success, and it stores the date in the same yyyy-MM-dd form that
     * was sent.
     */
    fun updateUserProfile(firstName: String?, lastName: String?, dob: Date, gender: String) {
        val dobString = DateTimeUtilsX.formatDateIntoString(dob, "yyyy-MM-dd")
        updateUserProfile.addSource(userInfoRepository.updateUserInfo(
                dob = dobString,
                firstName = firstName,
                lastName = lastName,
                gender = gender
        )) {
            updateUserProfile.value = it

            if (it is Resource.Success) {
                getUser()?.let { user ->
                    user.firstName = firstName
                    user.lastName = lastName
                    user.dateOfBirth = dobString
                    user.sex = gender
                    setCurrentUser(user)
                }
            }
        }
    }

    fun generatePinCode(phoneNumber: String?) {
        // Only a null argument falls back to the stored phone. An empty string in either case
        // leads to the change-phone screen; for example, `generatePinCode("")` navigates even when
        // a phone is stored.
        val number = (phoneNumber ?: userManager.getCurrentUser()?.phone)?.takeIf { it.isNotEmpty() }

        number?.let {
            generatePinCode.addSource(userInfoRepository.generatePinCode(it)) {
                generatePinCode.value = it
            }
        } ?: navigateToChangePhoneNo.setValue(Event(true))
    }

    fun verifyPinNo(pinCode: Int?) {
        // A null pin is ignored. A success marks the cached user as verified.
        pinCode ?: return
        verifyPinCode.addSource(userInfoRepository.verifyPinCode(pinCode)) {
            verifyPinCode.value = it
            if (it is Resource.Success) {
                getUser()?.apply {
                    isVerified = true
                    setCurrentUser(this)
                }
            }
        }
    }

    val employeeJobTitleUpdateSuccess = _employeeJobTitleIdLiveData.getSuccessEvent()

    init {
        // Runs whenever a pending email is stored and checks it again with the current view
        // state's rules.
        emailError.addSource(email) { email ->
            if (!isValidEmail(email) && showEmailError()) {
                emailError.postValue(Event(R.string.err_email_invalid))
            }
        }
        // Runs whenever a pending phone is stored. Any failed check here reports the too-short
        // message.
        phoneError.addSource(phone) { phone ->
            if (!isValidPhone(phone) && showPhoneError()) {
                phoneError.postValue(Event(R.string.err_phone_too_short))
            }
        }
        // These attach the server-error handling for the shared request before any request can
        // start.
        addEmailErrorSource()
        addPhoneErrorSource()
        addAgeErrorSource()
        // Preloads the shared calendar from the stored birth date.
        setCalendarInstance()

        addGenericErrorHandlerFromResource(updateUserInfoRequest)
        addCorporateSource()

        // Seeds the photo LiveData with the current user as a success, so observers show the
        // present picture before any upload.
        userManager.getCurrentUser()?.let {
            _profilePicLiveData.setValue(Resource.success(UserResponse(it)))
        }
        addGenericErrorHandler(profilePhotoError)
        addGenericErrorHandler(removeProfilePhotoError)

        addGenericErrorHandlerFromResource(updateUserProfile)

        addGenericErrorHandlerFromResource(generatePinCode)
        addGenericErrorHandlerFromResource(verifyPinCode)
    }
}
