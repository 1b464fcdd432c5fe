/*
 * Backs the sign-up, corporate enrolment and campaign screens. Registration and employer input is
 * checked field by field, and the first failure is reported as an Event(true) on a matching
 * LiveData. Valid requests go to UserInfoRepository, whose returned LiveData is attached as a
 * source of a MediatorLiveData, and a successful user result is persisted through saveUser. The
 * campaign form lives in one MutableStateFlow: the setters write to it, isAllowedToProceed is
 * derived from it, and joinPremiumPlus reads its nric. One-shot events go through a replay-less
 * shared flow, and populatedFields keeps the latest FieldPopulated from it.
 */
package com.lantedor.newArch.features.auth.signup

import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.JoinProgrammeResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.UiAction
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.FitPlusCategory
import com.lantedor.oldArch.common.model.LoginInfo
import com.lantedor.oldArch.common.model.SpinnerObject
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.utils.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies are injected; userManager supplies the current user for subCompanyId and
 * fetchUserInfo and receives every user saved after a successful request.
 */
class SignupViewModel @Inject constructor(
    val userInfoRepository: UserInfoRepository,
    val userManager: UserManager,
    val nutritionCoachBookingRepository: NutritionCoachBookingRepository,
) : BaseViewModel() {

    /**
     * UI state of the campaign sign-up form.
     */
    data class CampaignUiState(
        val userInputPromoCode: String = "",
        val nric: String = "",
        val phoneCode: String = "",
        val isTncChecked: Boolean = false,
        val isPersonalDataChecked: Boolean = false,
    )
    /**
     * Every write goes through update { copy(...) }, which retries on contention, so IO-coroutine
     * writes such as nric and UI setter writes such as phoneCode do not overwrite each other's
     * fields.
     */
    private val _campaignUiState = MutableStateFlow(CampaignUiState())
    val campaignUiState: StateFlow<CampaignUiState> = _campaignUiState.asStateFlow()

    /**
     * True when:
     * - the terms and conditions are checked
     * - the personal data consent is checked
     * - a phoneCode is set
    */
    val isAllowedToProceed: StateFlow<Boolean> =
        _campaignUiState.map { currentState ->
            currentState.isTncChecked && currentState.isPersonalDataChecked && currentState.phoneCode.isNotBlank()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Shown while [joinPremiumPlus] is running.
     */
    private val _progressBarShown = MutableStateFlow(false)
    /**
     * joinPremiumPlus sets this true synchronously before launching its coroutine, so the UI sees
     * it before the network call starts.
     */
    val progressBarShown: StateFlow<Boolean> = _progressBarShown.asStateFlow()

    /**
     * Sent on eventFlow; collectors tell the cases apart by type.
     */
    sealed class SignupEvent() {
        // Default empty strings match populatedFields' initial value, so a screen cannot
        // distinguish "not yet populated" from a user with no data.
        data class FieldPopulated(
            val fullName: String = "",
            val email: String = "",
            val phoneNumber: String = ""
        ) : SignupEvent()
        // Carries the whole Resource, so collectors receive Success and Failure alike.
        class JoinResponse(val response: Resource<JoinProgrammeResponse>): SignupEvent()
        object DebugSuccess : SignupEvent()
    }
    /**
     * Created with no replay and no extra buffer, so emit suspends until every active collector
     * has taken the value, and events sent while nothing collects are lost; populatedFields
     * collects eagerly, so it always receives them.
     */
    private val _eventFlow = MutableSharedFlow<SignupEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    //automatically get the latest value emitted by FieldPopulated event but only until the ViewModel is still alive.
    val populatedFields = _eventFlow.filterIsInstance<SignupEvent.FieldPopulated>()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = SignupEvent.FieldPopulated(fullName = "", email = "", phoneNumber = "")
        )

    /**
     * Receives every Resource from each register request, including non-success states, and also
     * feeds the generic error handler set up in init.
     */
    val registerLiveData: MediatorLiveData<Resource<User>> = MediatorLiveData()

    /**
     * Set from each repository source attached by getCorporateInfo.
     */
    val getCorporateInfoLiveData = MediatorLiveData<Resource<CorporateJson>>()

    /**
     * Posted by register when the combined code and number fail Patterns.PHONE.
     */
    val phoneInvalid = MediatorLiveData<Event<Boolean>>()

    /**
     * Posted by register when the combined code and number have fewer than 9 characters.
     */
    val phoneInvalidLength = MediatorLiveData<Event<Boolean>>()

    /**
     * Posted by register when phoneCode is "60" and phoneNo starts with "0".
     */
    val phoneLeadingZero = MediatorLiveData<Event<Boolean>>()

    val lastNameEmpty = MediatorLiveData<Event<Boolean>>()

    val lastNameInvalid = MediatorLiveData<Event<Boolean>>()

    /**
     * Posted by register when firstName is null or empty.
     */
    val firstNameEmpty = MediatorLiveData<Event<Boolean>>()

    /**
     * Posted by register when Utils.isPersonName rejects firstName.
     */
    val firstNameInvalid = MediatorLiveData<Event<Boolean>>()

    val passwordEmpty = MediatorLiveData<Event<Boolean>>()

    val passwordInvalid = MediatorLiveData<Event<Boolean>>()

    /**
     * Posted by register when the email is empty or fails Patterns.EMAIL_ADDRESS.
     */
    val emailInvalid = MediatorLiveData<Event<Boolean>>()

    /**
     * Posted by register when no birth date was given on the non-Facebook path.
     */
    val dateOfBirthEmpty = MediatorLiveData<Event<Boolean>>()

    /**
     * Posted by register when the birth date is later than the same day 13 years ago.
     */
    val dateOfBirthInvalid = MediatorLiveData<Event<Boolean>>()

    /**
     * Fed by both repository branches of updateEmployee.
     */
    val updateEmployeeLiveData = MediatorLiveData<Resource<User>>()

    val clearEmployeeLiveData = MediatorLiveData<Resource<User>>()

    val relationshipIsRequired = MutableLiveData<Event<Boolean>>()

    val subCompanyIsRequired = MutableLiveData<Event<Boolean>>()

    /**
     * Posted only for employers outside the named specific cases that require an NRIC.
     */
    val nricIsRequired = MutableLiveData<Event<Boolean>>()

    /**
     * Posted only for the "moh" employer when no real position is selected.
     */
    val positionIsRequired = MutableLiveData<Event<Boolean>>()

    /**
     * Posted only for employers outside the named specific cases that require an employee ID.
     */
    val employeeIdRequired = MutableLiveData<Event<Boolean>>()

    /**
     * Property initializers run in declaration order, so this block must stay below the mediators
     * it references, or it would see them uninitialised. updateEmployeeLiveData differs from the
     * others only in its first flag.
     */
    init {
        addGenericErrorHandlerFromResource(registerLiveData, true, true, false)
        addGenericErrorHandlerFromResource(getCorporateInfoLiveData, true, true, false)
        addGenericErrorHandlerFromResource(updateEmployeeLiveData, false, true, false)
        addGenericErrorHandlerFromResource(clearEmployeeLiveData, true, true, false)
    }

    /**
     * Receives true from the completion listener and false from the failure listener in
     * loadRemoteConfig.
     */
    private val _remoteConfigComplete = MutableSharedFlow<Boolean>()
    val remoteConfigComplete: SharedFlow<Boolean> = _remoteConfigComplete.asSharedFlow()

    /**
     * Re-read on every access, so it follows the latest saved user; it is null when there is no
     * user or no employer.
     */
    val subCompanyId: Int?
        get() = userManager.currentUser?.employer?.subCompanyId

    /**
     * Stores the entered code in the campaign state before the lookup, so it is kept even if the
     * lookup fails. The repository result reaches getCorporateInfoLiveData only while that
     * mediator has an active observer.
     */
    fun getCorporateInfo(code: String) {
        _campaignUiState.update {
            currentState -> currentState.copy(userInputPromoCode = code)
        }
        val liveData = userInfoRepository.getCorporateInfo(code)
        getCorporateInfoLiveData.addSource(liveData) { resource ->
            getCorporateInfoLiveData.setValue(resource)
        }
    }

    /**
     * Runs on IO. If the response, membership or nric is null, the state keeps its previous nric
     * (initially ""), which is what joinPremiumPlus will then send.
     */
    fun getNricFromPremiumPlus() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = nutritionCoachBookingRepository.getPremiumPlus()
            result?.membership?.nric?.let { nric ->
                _campaignUiState.update { it.copy(nric = nric) }
            }
        }
    }

    /**
     * The Facebook path skips every check and forwards only identity fields; it force-unwraps
     * birthDate, so a null date throws NullPointerException there.
     */
    fun register(
        email: String,
        firstName: String,
        lastName: String,
        birthDate: Date?,
        gender: String,
        oauthId: String?,
        oauthSecretId: String?,
        uuid: String?,
        provider: String?,
        isLoginFb: Boolean = false,
        phoneCode: String? = null,
        phoneNo: String? = null,
        password: String? = null,
    ) {
        if (isLoginFb) {
            callRegister(
                email = email,
                firstName = firstName,
                lastName = lastName,
                dateOfBirth = birthDate!!,
                gender = gender,
                oauthId = oauthId,
                oauthSecret = oauthSecretId,
                uuid = uuid,
                provider = provider,
            )
        } else {
            // Kotlin templates render null as the text "null", so a missing part still contributes
            // four characters. For example, "60" + "1234567" gives "601234567", 9 characters,
            // which passes the length check.
            val phoneNumber = "$phoneCode$phoneNo"
            // Checks run in order and the first match posts one event and stops, so only one phone
            // error is reported per call.
            when {
                // phone number starting with zero is invalid
                phoneCode == "60" && phoneNo?.startsWith("0") == true -> {
                    phoneLeadingZero.postValue(Event(true))
                }

                // "60" + "123456" gives 8 characters, which posts phoneInvalidLength.
                TextUtils.isEmpty(phoneNumber) || phoneNumber.length < 9 -> {
                    phoneInvalidLength.postValue(Event(true))
                }

                !Patterns.PHONE.matcher(phoneNumber).matches() -> {
                    phoneInvalid.postValue(Event(true))
                }

                else -> {
                    // The threshold is today minus 13 years; any birth date after it means the
                    // user is younger than 13.
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.YEAR, -13)
                    // Date, first name and email are checked in that order after the phone checks;
                    // lastName is not checked here.
                    if (birthDate == null) {
                        dateOfBirthEmpty.postValue(Event(true))
                    } else if (birthDate.after(cal.time)) {
                        dateOfBirthInvalid.postValue(Event(true))
                    } else if (TextUtils.isEmpty(firstName)) {
                        firstNameEmpty.postValue(Event(true))
                    } else if (!Utils.isPersonName(firstName)) {
                        firstNameInvalid.postValue(Event(true))
                    } else if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS
                            .matcher(email)
                            .matches()
                    ) {
                        emailInvalid.postValue(Event(true))
                    } else {
                        // Phone code and number are passed separately, not as the combined
                        // phoneNumber used for validation.
                        callRegister(
                            email = email,
                            firstName = firstName,
                            lastName = lastName,
                            dateOfBirth = birthDate,
                            gender = gender,
                            oauthId = oauthId,
                            oauthSecret = oauthSecretId,
                            uuid = uuid,
                            provider = provider,
                            isFromFb = isLoginFb,
                            countryCode = phoneCode,
                            phone = phoneNo,
                            password = password,
                        )
                    }
                }
            }
        }
    }

    /**
     * Forwards arguments positionally to the repository, with two fixed nulls after countryCode,
     * then attaches the result to registerLiveData.
     */
    private fun callRegister(
        email: String,
        firstName: String,
        lastName: String,
        dateOfBirth: Date,
        gender: String,
        oauthId: String?,
        oauthSecret: String?,
        uuid: String?,
        provider: String?,
        isFromFb: Boolean = false,
        countryCode: String? = null,
        phone: String? = null,
        password: String? = null,
    ) {
        val liveData = userInfoRepository.register(
            email,
            password,
            firstName,
            lastName,
            dateOfBirth,
            gender,
            phone,
            countryCode,
            null,
            null,
            oauthId,
            oauthSecret,
            uuid,
            provider,
        )
        // The cast is unchecked because generics are erased at run time; a wrong payload type
        // would only fail later, when data is used as a User.
        registerLiveData.addSource(liveData) { resource ->
            @Suppress("UNCHECKED_CAST")
            registerLiveData.value = resource.let { r -> r as Resource<User> }
            // Only a Success with non-null data is persisted; other states are only forwarded.
            if (resource is Resource.Success) {
                resource.data?.let { saveUser(it) }
            }
        }
    }

    /**
     * Follows the same attach-forward-save pattern as callRegister, with no input to validate.
     */
    fun clearEmployee() {
        val liveData = userInfoRepository.clearEmployee()
        clearEmployeeLiveData.addSource(liveData) { resource ->
            clearEmployeeLiveData.value = resource
            if (resource is Resource.Success) {
                resource.data?.let { saveUser(it) }
            }
        }
    }

    /**
     * Validates by employer.specific, then picks one of two repository overloads. Only the "moh"
     * case and the default case can stop early, and each posts exactly one event before returning.
     */
    fun updateEmployee(
        employer: CorporateJson,
        selectedSubCompany: SpinnerObject?,
        selectedRelationship: String?,
        selectedPosition: SpinnerObject?,
        relationshipNric: String?,
        nric: String?,
        employeeId: String?,
        activationCode: String?,
        selectedCategory: FitPlusCategory?,
    ) {
        when {
            employer.specific == "petronas" -> {
                // no extra validation
            }
            employer.specific == "moh" -> {
                if (selectedPosition == null || selectedPosition.id == -1) {
                    positionIsRequired.postValue(Event(true))
                    return
                }
            }
            employer.specific == "fit_plus" -> {
                //nothing to validate for Fit Plus
            }
            else -> {
                // The == true comparison treats a null flag as not required; null and blank nric
                // both count as missing.
                if (employer.isNricRequired == true && (nric == null || nric.isBlank())) {
                    nricIsRequired.postValue(Event(true))
                    return
                }
                if (employer.isEmployeeIdRequired == true &&
                    (employeeId == null || employeeId.isBlank())
                ) {
                    employeeIdRequired.postValue(Event(true))
                    return
                }
            }
        }
        // "fit_plus" is checked again here, after validation, to choose the ten-argument overload
        // with category and national ID.
        if (employer.specific == "fit_plus") {
            val finalCorporateCode = activationCode.orEmpty()
            // The NRIC doubles as the employee ID only for the COMPANY category. For example, nric
            // "A1" with COMPANY sends employeeId "A1" and nationalId "A1"; with another category
            // the employeeId is null.
            val finalEmployeeId =
                if (nric.isNullOrBlank() || selectedCategory != FitPlusCategory.COMPANY) null else nric
            val finalNationalId = if (nric.isNullOrBlank()) null else nric
            val finalUnderEmpNatId = if (relationshipNric.isNullOrBlank()) null else relationshipNric
            // Five fixed nulls fill the slots the other branch uses for national ID, position,
            // relationship, relationship NRIC and sub-company.
            val liveData = userInfoRepository.updateEmployee(finalCorporateCode,
                finalEmployeeId,
                null,
                null,
                null,
                null,
                null,
                selectedCategory,
                finalNationalId,
                finalUnderEmpNatId)
            updateEmployeeLiveData.addSource(liveData) { resource ->
                updateEmployeeLiveData.value = resource
                if (resource is Resource.Success) {
                    resource.data?.let { saveUser(it) }
                }
            }
        } else {
            val finalCorporateCode = activationCode.orEmpty()
            // A null employeeId stays null; a blank one falls back to relationshipNric. For
            // example, "" with relationshipNric "900101" sends "900101"; "E7" is sent as is.
            val finalEmployeeId = when {
                employeeId == null -> {
                    null
                }

                employeeId.isBlank() -> {
                    if (relationshipNric.isNullOrBlank()) null else relationshipNric
                }

                else -> {
                    employeeId
                }
            }
            val finalNationalId = if (nric.isNullOrBlank()) null else nric
            // Spinner selections become their ids, or null when nothing is selected.
            val finalPositionId = selectedPosition?.id
            val finalUnderEmpNatId =
                if (relationshipNric.isNullOrBlank()) null else relationshipNric
            val finalSubcompanyId = selectedSubCompany?.id
            // Uses the seven-argument overload with positional order: code, employee ID, national
            // ID, position, relationship, relationship NRIC, sub-company.
            val liveData = userInfoRepository.updateEmployee(
                finalCorporateCode,
                finalEmployeeId,
                finalNationalId,
                finalPositionId,
                selectedRelationship,
                finalUnderEmpNatId,
                finalSubcompanyId,
            )
            updateEmployeeLiveData.addSource(liveData) { resource ->
                updateEmployeeLiveData.value = resource
                if (resource is Resource.Success) {
                    resource.data?.let { saveUser(it) }
                }
            }
        }
    }

    /**
     * Saves the user in the injected manager and stores login info through the app-wide
     * BookDocApp.sUserManager, using the user's email, auth token, a true flag and empty strings
     * in the other text slots.
     */
    private fun saveUser(user: User) {
        userManager.saveUser(user)
        BookDocApp.sUserManager.saveLoginInfo(
            LoginInfo(user.email, ""),
            true,
            user.authToken,
            "",
        )
    }

    /**
     * The plan key passed to the repository is fixed. The NRIC comes from campaign state rather
     * than a parameter, so getNricFromPremiumPlus should finish first if it is to be sent.
     */
    fun joinPremiumPlus(
        phone: String,
        promoCode: String,
    ) {
        _progressBarShown.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // The state snapshot is taken inside the IO coroutine, so changes made after this
            // point are not sent.
            val currentState = campaignUiState.value
            val done = userInfoRepository.coJoinPremiumPlus(
                "ninety_days_mom",
                phone,
                promoCode,
                currentState.nric,
            )
            // Emitted for every outcome, before any popup, and suspends until current collectors
            // receive it.
            _eventFlow.emit(SignupEvent.JoinResponse(done))
            if (done is Resource.Failure)
                done.error?.let { error ->
                    (getUiAction(
                        error,
                        true,
                        true,
                        false,
                    ) as? UiAction.ShowPopupAction)?.let {
                        // postValue is used because this runs on an IO thread. Only errors that
                        // getUiAction maps to ShowPopupAction produce a popup; others are only
                        // delivered through JoinResponse.
                        _popUpEvent.postValue(Event(it))
                    }
                }
            // Reached after both success and failure results, so the spinner is cleared either
            // way.
            _progressBarShown.value = false
        }
    }

    /**
     * Returns synchronously: false when nobody is logged in, true otherwise, before the coroutine
     * has filled any fields.
     */
    fun fetchUserInfo(): Boolean {
        val currentUser = userManager.currentUser
        if (currentUser == null) {
            return false
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The user's stored phone goes into phoneCode, so a user with a non-blank phone
            // satisfies that part of isAllowedToProceed.
            _campaignUiState.update { currentState ->
                currentState.copy(
                    phoneCode = currentUser.phone ?: ""
                )
            }
            // populatedFields picks this up, so screens that start collecting later still get the
            // values.
            _eventFlow.emit(
                SignupEvent.FieldPopulated(
                    fullName = currentUser.fullName ?: "",
                    email = currentUser.email ?: "",
                    phoneNumber = currentUser.phone ?: ""
                )
            )
        }
        return true
    }

    /**
     * Each checkbox or phone-code setter rewrites one field, and isAllowedToProceed recomputes
     * from the new state.
     */
    fun setTncChecked(isChecked: Boolean) {
        _campaignUiState.update { currentState ->
            currentState.copy(isTncChecked = isChecked)
        }
    }

    fun setPersonalDataChecked(isChecked: Boolean) {
        _campaignUiState.update { currentState ->
            currentState.copy(isPersonalDataChecked = isChecked)
        }
    }

    /**
     * @param phoneCode country calling code prefix of the phone number
     */
    fun setPhoneCode(phoneCode: String) {
        // A blank code keeps isAllowedToProceed false however the checkboxes are set.
        _campaignUiState.update { currentState ->
            currentState.copy(phoneCode = phoneCode)
        }
    }

    /**
     * Listeners are plain callbacks, so each emit is launched in viewModelScope. Because the flow
     * has no replay, only collectors active at that moment see the result.
     */
    fun loadRemoteConfig() {
        FirebaseRemoteConfig.getInstance()
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Success is only logged here; the result is still reported through
                    // remoteConfigComplete.
                    Log.d("Signup View Model", "Load Firebase remote config successfully")
                }
                viewModelScope.launch {
                    _remoteConfigComplete.emit(true)
                }
            }.addOnFailureListener {
                Log.d("Signup View Model", "Load Firebase remote config failed")
                viewModelScope.launch {
                    _remoteConfigComplete.emit(false)
                }
            }
    }
}
