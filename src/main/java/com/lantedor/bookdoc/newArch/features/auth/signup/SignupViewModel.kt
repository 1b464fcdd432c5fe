/*
 * Drives the signup screen and the corporate and campaign steps that follow it. The classic flows
 * check input in a fixed order and post a one-shot `Event(true)` on the LiveData of the first rule
 * that fails. Otherwise they call `UserInfoRepository` and forward each `Resource` into a
 * `MediatorLiveData`, and every successful `User` goes through `saveUser`. The campaign flow keeps
 * its form in a `CampaignUiState` `StateFlow` and derives `isAllowedToProceed` from it. It sends
 * one-shot results through `eventFlow`, which also feeds the `populatedFields` snapshot.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinProgrammeResponse
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.HealthCoachBookingRepository
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.FitPlusCategory
import com.lantedor.bookdoc.oldArch.common.model.LoginInfo
import com.lantedor.bookdoc.oldArch.common.model.SpinnerObject
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.Utils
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
 * Dependencies come in through constructor injection. `viewModelScope` bounds every coroutine and
 * `stateIn` collection launched here.
 */
class SignupViewModel @Inject constructor(
    val userInfoRepository: UserInfoRepository,
    val userManager: UserManager,
    val healthCoachBookingRepository: HealthCoachBookingRepository,
) : BaseViewModel() {
    /**
     * These are `MediatorLiveData` so each repository call can attach its own LiveData as a
     * source. Calling again adds another source, and the earlier ones stay attached.
     */
    val registerLiveData = MediatorLiveData<Resource<User>>()
    val getCorporateInfoLiveData = MediatorLiveData<Resource<CorporateJson>>()
    /**
     * The validation flags below only ever receive `Event(true)` through `postValue`, so they can
     * be set from any thread. The `Event` wrapper stops the same flag being handled twice.
     */
    val phoneInvalid = MediatorLiveData<Event<Boolean>>()
    val phoneInvalidLength = MediatorLiveData<Event<Boolean>>()
    val lastNameEmpty = MediatorLiveData<Event<Boolean>>()
    val lastNameInvalid = MediatorLiveData<Event<Boolean>>()
    val firstNameEmpty = MediatorLiveData<Event<Boolean>>()
    val firstNameInvalid = MediatorLiveData<Event<Boolean>>()
    val passwordEmpty = MediatorLiveData<Event<Boolean>>()
    val passwordInvalid = MediatorLiveData<Event<Boolean>>()
    val emailInvalid = MediatorLiveData<Event<Boolean>>()
    val dateOfBirthEmpty = MediatorLiveData<Event<Boolean>>()
    val dateOfBirthInvalid = MediatorLiveData<Event<Boolean>>()
    val updateEmployeeLiveData = MediatorLiveData<Resource<User>>()
    val clearEmployeeLiveData = MediatorLiveData<Resource<User>>()
    val relationshipIsRequired = MutableLiveData<Event<Boolean>>()
    val subCompanyIsRequired = MutableLiveData<Event<Boolean>>()
    val nricIsRequired = MutableLiveData<Event<Boolean>>()
    val positionIsRequired = MutableLiveData<Event<Boolean>>()
    val employeeIdRequired = MutableLiveData<Event<Boolean>>()

    // New Architecture State
    private val _campaignUiState = MutableStateFlow(CampaignUiState())
    val campaignUiState = _campaignUiState.asStateFlow()

    /**
     * This is true only when both checkboxes are ticked and `phoneCode` holds non-blank text. For
     * example, both ticked with `phoneCode` set to "  " gives false. `Eagerly` starts tracking at
     * construction, with `false` until the first mapping runs.
     */
    val isAllowedToProceed: StateFlow<Boolean> = _campaignUiState.map { campaignUiState ->
        campaignUiState.isTncChecked && campaignUiState.isPersonalDataChecked && campaignUiState.phoneCode.isNotBlank()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    /**
     * Set to true at the start of `joinPremiumPlus` and back to false once its coroutine finishes.
     */
    private val _progressBarShown = MutableStateFlow(false)
    val progressBarShown = _progressBarShown.asStateFlow()

    // New Architecture One-Shot Events
    private val _eventFlow = MutableSharedFlow<SignupEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * It is collected eagerly from construction, so the latest `FieldPopulated` is kept even if
     * the UI was not collecting `eventFlow` when it was sent. It starts out with three empty
     * strings.
     */
    val populatedFields = _eventFlow
        .filterIsInstance<SignupEvent.FieldPopulated>()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = SignupEvent.FieldPopulated("", "", "")
        )

    /**
     * Hands generic error handling for these four streams to `BaseViewModel`.
     * `updateEmployeeLiveData` is the only one registered with `false` as the first flag.
     */
    init {
        addGenericErrorHandlerFromResource(registerLiveData, true, true, false)
        addGenericErrorHandlerFromResource(getCorporateInfoLiveData, true, true, false)
        addGenericErrorHandlerFromResource(updateEmployeeLiveData, false, true, false)
        addGenericErrorHandlerFromResource(clearEmployeeLiveData, true, true, false)
    }

    /**
     * The code is stored in the UI state before the lookup starts, so it is kept even if the
     * lookup fails.
     */
    fun getCorporateInfo(code: String) {
        _campaignUiState.update { it.copy(userInputPromoCode = code) }
        val repoCall = userInfoRepository.getCorporateInfo(code)
        getCorporateInfoLiveData.addSource(repoCall) {
            getCorporateInfoLiveData.value = it
        }
    }

    /**
     * Runs on IO. `nric` in the state is replaced only when the premium-plus result, its
     * membership and its `nric` are all non-null. Otherwise the state is left as it was.
     */
    fun getNricFromPremiumPlus() {
        viewModelScope.launch(Dispatchers.IO) {
            healthCoachBookingRepository.getPremiumPlus()?.membership?.nric?.let { nric ->
                _campaignUiState.update { it.copy(nric = nric) }
            }
        }
    }

    /**
     * There are two paths. The Facebook path skips every check. The other path checks the phone
     * number, birth date, first name and email in that order, stops at the first failure and posts
     * a single flag.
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
        password: String? = null
    ) {
        // `birthDate!!` throws if the Facebook path is given no birth date. Phone and password are
        // left at their defaults.
        if (isLoginFb) {
            callRegister(
                email,
                firstName,
                lastName,
                birthDate!!,
                gender,
                oauthId,
                oauthSecretId,
                uuid,
                provider
            )
        } else {
            // String `plus` on nullable parts writes a null part as the text "null". For example,
            // "+60" + "123456" gives "+60123456", which is 9 characters and passes the length
            // check. "+60" + "12345" gives 8 characters and posts `phoneInvalidLength`.
            val phone = phoneCode + phoneNo
            if (TextUtils.isEmpty(phone) || phone.length < 9) {
                phoneInvalidLength.postValue(Event(true))
                return
            }

            // `matches()` requires the whole string to fit the platform `PHONE` pattern, not just
            // a substring.
            if (!android.util.Patterns.PHONE.matcher(phone).matches()) {
                phoneInvalid.postValue(Event(true))
                return
            }

            // The cutoff is today minus 13 years. A birth date even one millisecond after it posts
            // `dateOfBirthInvalid`, while a date exactly on the cutoff passes.
            val maxDateOfBirth = Calendar.getInstance()
            maxDateOfBirth.add(Calendar.YEAR, -13)
            if (birthDate == null) {
                dateOfBirthEmpty.postValue(Event(true))
                return
            } else if (birthDate.after(maxDateOfBirth.time)) {
                dateOfBirthInvalid.postValue(Event(true))
                return
            }

            if (TextUtils.isEmpty(firstName)) {
                firstNameEmpty.postValue(Event(true))
                return
            }

            if (!Utils.isPersonName(firstName)) {
                firstNameInvalid.postValue(Event(true))
                return
            }

            // An empty email and a malformed one both post the same `emailInvalid` flag.
            if (TextUtils.isEmpty(email) || !android.util.Patterns.EMAIL_ADDRESS.matcher(email)
                    .matches()
            ) {
                emailInvalid.postValue(Event(true))
                return
            }

            callRegister(
                email,
                firstName,
                lastName,
                birthDate,
                gender,
                oauthId,
                oauthSecretId,
                uuid,
                provider,
                isLoginFb,
                phoneCode,
                phoneNo,
                password
            )
        }
    }

    /**
     * `uuid` and `provider` from `register` arrive here as `oauthToken` and `oauthProvider`. The
     * repository call passes its arguments by position, and two of them are always null.
     */
    private fun callRegister(
        email: String?,
        firstName: String?,
        lastName: String?,
        dateOfBirth: Date?,
        gender: String?,
        oauthId: String?,
        oauthSecretId: String?,
        oauthToken: String?,
        oauthProvider: String?,
        isLoginFb: Boolean = false,
        phoneCode: String? = null,
        phoneNo: String? = null,
        password: String? = null
    ) {
        val serverResponse = userInfoRepository.register(
            email,
            password,
            firstName,
            lastName,
            dateOfBirth,
            gender,
            phoneNo,
            phoneCode,
            null,
            null,
            oauthId,
            oauthSecretId,
            oauthToken,
            oauthProvider
        )

        // Every resource is forwarded to observers. Only a `Success` that carries a non-null user
        // is saved.
        registerLiveData.addSource(serverResponse) { resource ->
            registerLiveData.value = resource
            if (resource is Resource.Success) {
                resource.data?.let { saveUser(it) }
            }
        }
    }

    /**
     * Follows the same forward-then-save pattern as registration, with no input checks.
     */
    fun clearEmployee() {
        val serverResponse = userInfoRepository.clearEmployee()
        clearEmployeeLiveData.addSource(serverResponse) { resource ->
            clearEmployeeLiveData.value = resource
            if (resource is Resource.Success) {
                resource.data?.let { saveUser(it) }
            }
        }
    }

    /**
     * Checks input according to `employer.specific`, then sends the update through one of two
     * repository signatures.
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
        selectedCategory: FitPlusCategory?
    ) {

        // `petronas` and `fit_plus` have no checks. `moh` needs a position whose id is not -1. Any
        // other employer checks NRIC and then employee ID, and only when the matching flag is
        // exactly true, so a null flag skips that check.
        when (employer.specific) {

            "petronas" -> {
            }

            "fit_plus" -> {
            }

            "moh" -> {
                if (selectedPosition == null || selectedPosition.id == -1) {
                    positionIsRequired.postValue(Event(true))
                    return
                }
            }

            else -> {
                if (employer.isNricRequired == true) {
                    if (nric.isNullOrBlank()) {
                        nricIsRequired.postValue(Event(true))
                        return
                    }
                }

                if (employer.isEmployeeIdRequired == true) {
                    if (employeeId.isNullOrBlank()) {
                        employeeIdRequired.postValue(Event(true))
                        return
                    }
                }
            }
        }

        // A null activation code is sent as "". The second argument carries the NRIC only for the
        // `COMPANY` category with a non-blank value. The NRIC and relationship NRIC are also
        // passed separately, with blanks turned into null.
        val serverResponse = if (employer.specific == "fit_plus") {
            userInfoRepository.updateEmployee(
                activationCode ?: "",
                if (nric.isNullOrBlank() || selectedCategory != FitPlusCategory.COMPANY) null else nric,
                null,
                null,
                null,
                null,
                null,
                selectedCategory,
                nric.takeUnless { it.isNullOrBlank() },
                relationshipNric.takeUnless { it.isNullOrBlank() }
            )
        } else {
            // A blank `employeeId` falls back to a non-blank `relationshipNric`. For example, ""
            // with "ABC" sends "ABC", and "" with "" sends null. A null `employeeId` stays null.
            userInfoRepository.updateEmployee(
                activationCode = activationCode ?: "",
                employeeId = employeeId?.ifBlank { relationshipNric.takeUnless { it.isNullOrBlank() } },
                nric = nric.takeUnless { it.isNullOrBlank() },
                position = selectedPosition?.id,
                relationship = selectedRelationship,
                relationshipNric = relationshipNric.takeUnless { it.isNullOrBlank() },
                subCompanyId = selectedSubCompany?.id
            )
        }

        // The resource is forwarded first, and the user is saved only on `Success` with data.
        updateEmployeeLiveData.addSource(serverResponse) { resource ->
            updateEmployeeLiveData.value = resource
            if (resource is Resource.Success) {
                resource.data?.let { saveUser(it) }
            }
        }
    }

    /**
     * Writes the user to the injected `UserManager` and also stores login info on the app-wide
     * `BookDocApp.sUserManager`, using the user's email and auth token and leaving the other
     * fields as empty strings.
     */
    private fun saveUser(userData: User) {
        userManager.saveUser(userData)
        BookDocApp.sUserManager.saveLoginInfo(LoginInfo(userData.email, ""), true, userData.authToken, "")
    }

    fun joinPremiumPlus(phone: String, promoCode: String) {
        _progressBarShown.value = true
        // The NRIC is read from the UI state inside the coroutine, so it reflects any update that
        // lands before then. A `JoinResponse` is emitted for every result. A failure is
        // additionally shown as a popup only when its UI action is a `ShowPopupAction`.
        viewModelScope.launch(Dispatchers.IO) {
            val nric = campaignUiState.value.nric
            val result = userInfoRepository.coJoinPremiumPlus("ninety_days_mom", phone, promoCode, nric)
            _eventFlow.emit(SignupEvent.JoinResponse(result))
            if (result is Resource.Failure) {
                result.error?.getUiAction(true, true, false)?.let { uiAction ->
                    (uiAction as? UiAction.ShowPopupAction)?.let {
                        _popUpEvent.postValue(Event(it))
                    }
                }
            }
            // This is reached after the emit resumes, which can wait on collectors because the
            // flow has no buffer.
            _progressBarShown.value = false
        }
    }

    /**
     * Returns false at once when there is no current user. Otherwise it returns true before the
     * coroutine has filled in any fields.
     */
    fun fetchUserInfo(): Boolean {
        val currentUser = userManager.currentUser ?: return false
        viewModelScope.launch(Dispatchers.IO) {
            // Copying the user's phone into `phoneCode` can make `isAllowedToProceed` true without
            // any typing.
            _campaignUiState.update {
                it.copy(
                    phoneCode = currentUser.phone ?: ""
                )
            }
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
     * Each setter replaces one field through `update`, which copies the state atomically so
     * concurrent updates are not lost.
     */
    fun setTncChecked(isChecked: Boolean) {
        _campaignUiState.update { it.copy(isTncChecked = isChecked) }
    }

    fun setPersonalDataChecked(isChecked: Boolean) {
        _campaignUiState.update { it.copy(isPersonalDataChecked = isChecked) }
    }

    fun setPhoneCode(phoneCode: String) {
        _campaignUiState.update { it.copy(phoneCode = phoneCode) }
    }

    /**
     * Returns null when there is no current user, no employer or no sub-company id.
     */
    fun getSubCompanyId(): Int? {
        return userManager.currentUser?.employer?.subCompanyId
    }

    /**
     * One-shot results sent through `eventFlow`. Only `FieldPopulated` is a data class, so
     * `stateIn` drops repeats that are equal to the current value.
     */
    sealed class SignupEvent {
        object DebugSuccess: SignupEvent()
        class JoinResponse(val response: Resource<JoinProgrammeResponse>): SignupEvent()
        data class FieldPopulated(val fullName: String = "", val email: String = "", val phoneNumber: String = ""): SignupEvent()
    }

    /**
     * This is immutable state. It is changed only by `copy` inside `_campaignUiState.update`, and
     * every field starts empty or false.
     */
    data class CampaignUiState(
        val userInputPromoCode: String = "",
        val nric: String = "",
        val phoneCode: String = "",
        val isTncChecked: Boolean = false,
        val isPersonalDataChecked: Boolean = false
    )
}
