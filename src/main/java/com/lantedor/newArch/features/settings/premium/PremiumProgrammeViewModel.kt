/*
 * Backs the premium programme settings screen by exposing repository results as LiveData and
 * StateFlow values. The deactivation, employer and corporate calls return LiveData that each
 * public method attaches as a source to a mediator field. Successful user results are then
 * persisted through saveUser. The landing page, premium flags and premium data flows start as
 * loading and stay shared while collected, with a 5-second grace period after the last subscriber.
 * The expiry date only changes after getExpiryDateFromLandingApi pushes a landing page into the
 * shared flow; until then it holds today's date.
 */
package com.lantedor.newArch.features.settings.premium

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.models.userinfo.PublicPremium
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.EmployerResponse
import com.lantedor.oldArch.common.model.LoginInfo
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.utils.Logger
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PremiumProgrammeViewModel @Inject constructor(
    val userInfoRepository: UserInfoRepository,
    val userManager: UserManager
) : BaseViewModel() {

    val deactivateCorporatePremium = MediatorLiveData<Resource<User>>()
    val getEmployerInfo = MediatorLiveData<Resource<EmployerResponse>>()
    val getCorporateInfo = MediatorLiveData<Resource<CorporateJson>>()
    /**
     * Captured once from userManager at construction; nothing in this class writes to it
     * afterwards.
     */
    private val _currentUser = MutableStateFlow(userManager.currentUser)
    val currentUser = _currentUser.asStateFlow()
    /**
     * Reactive state for the Landing Page configuration.
     * Call .value to get the config or .collectAsState() in Compose.
     */
    val landingConfig: StateFlow<Resource<LandingPage>> = userInfoRepository
        .getLatestLandingPage(
            (userManager.currentUser?.employer?.id?:0).toString()
        )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Resource.loading()
        )

    // Derived state: just the premiumPlusEnabled flag,
    // updates automatically whenever landingConfig updates.
    val isUserPremiumPlus: StateFlow<Resource<Boolean>> = landingConfig
        .map { resource ->
            resource.map { it.premiumPlusEnabled }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Resource.loading()
        )
    /**
     * With WhileSubscribed(5000), if the upstream was stopped after subscribers left, a later
     * subscriber reruns this block and calls the repository again.
     */
    val getPublicPremium = flow {
        emit(Resource.loading())
        emit(userInfoRepository.getPublicPremium())
    }.addGenericErrorHandler().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = Resource.loading()
    )

    val getPremiumPlus = flow {
        emit(Resource.loading())
        emit(userInfoRepository.getPremiumPlus())
    }.addGenericErrorHandler().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = Resource.loading())

    data class CorporateUiState(
        val isEditing: Boolean = false,
        val selectedSubCompanyId: Int? = null, // The confirmed ID
        val subCompanyId: Int? = null,         // The input field state
        val subCompanyName: String = ""        // The input field state
    )
    private val _corporateUiState = MutableStateFlow(CorporateUiState())
    val corporateUiState = _corporateUiState.asStateFlow()
    /**
     * Eagerly started so its value follows the form state even with no collectors.
     */
    val isEditing = _corporateUiState
        .map { it.isEditing }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Has no replay, so only collectors active at emit time see a value; expiryDate collects
     * eagerly from creation, so it receives each emission.
     */
    private val _landingResponse = MutableSharedFlow<LandingPage>()
    val expiryDate = _landingResponse.mapNotNull { response ->
        try {
            // A missing expiry date becomes an empty string, which fails to parse and falls into
            // the catch branch.
            DateTimeFormatter.ISO_LOCAL_DATE.parse(response.programmeDetails?.expiryDate ?: "", LocalDate::from)
        } catch (e: DateTimeParseException) {
            Logger.e("PremiumProgrammeViewModel", "tried to parse ${response.programmeDetails?.expiryDate}")
            // An unparseable date logs the raw text and falls back to the current date rather than
            // dropping the emission.
            LocalDate.now()
        }

    }.stateIn(viewModelScope, SharingStarted.Eagerly, LocalDate.now())


    fun setSelectedSubCompanyId(id: Int?) {
        _corporateUiState.update { it.copy(selectedSubCompanyId = id) }
    }

    fun setEditing(isEditing: Boolean) {
        _corporateUiState.update { it.copy(isEditing = isEditing) }
    }

    fun setSubCompanyId(id: Int) {
        _corporateUiState.update { it.copy(subCompanyId = id) }
    }

    fun setSubCompanyName(name: String) {
        _corporateUiState.update { it.copy(subCompanyName = name) }
    }

    init {
        addGenericErrorHandlerFromResource(deactivateCorporatePremium)
        addGenericErrorHandlerFromResource(getEmployerInfo)
    }

    /**
     * Publishes every state of the clear-employee request to deactivateCorporatePremium, and on
     * success persists the returned user.
     */
    fun deactivateCorporatePremium() {
        val resource = userInfoRepository.clearEmployee()
        deactivateCorporatePremium.addSource(resource) { restAuthenticationBooleanResource: Resource<User> ->
            deactivateCorporatePremium.setValue(
                restAuthenticationBooleanResource
            )
            // Loading and error states are only forwarded; the user is saved only on success.
            if (restAuthenticationBooleanResource is Resource.Success<*>) {
                val user = (restAuthenticationBooleanResource as Resource.Success<User>).data
               // A success with null data is published but nothing is saved.
               user?.let {
                   saveUser(it)
               }
            }
        }
    }

    /**
     * Writes the user to both the injected manager and the app-wide BookDocApp.sUserManager,
     * storing login info built from the user's email and auth token.
     */
    private fun saveUser(user: User) {
        userManager.saveUser(user)
        BookDocApp.sUserManager
            .saveLoginInfo(LoginInfo(user.email, ""), true, user.authToken, "")
    }

    fun getCorporateInfo(codeNumber: String) {
        val corporateInfo = userInfoRepository.getCorporateInfo(codeNumber)
        getCorporateInfo.addSource(corporateInfo) {
            getCorporateInfo.value = it
        }
    }

    /**
     * Runs on the IO dispatcher and emits only a successful, non-null landing page; errors and
     * null data leave expiryDate unchanged.
     */
    fun getExpiryDateFromLandingApi() {
        viewModelScope.launch(Dispatchers.IO) {
            val corporateInfo = userInfoRepository.coGetLandingPage(userManager.currentUser?.employer?.id?:0)
            if (corporateInfo is Resource.Success) _landingResponse.emit(corporateInfo.data ?: return@launch)
        }
    }

    /**
     * On success, replaces the current user's employers with the response list and persists that
     * user.
     */
    fun getEmployerInfo() {
        val corporateInfo = userInfoRepository.getEmployerInfo()
        getEmployerInfo.addSource(corporateInfo) {restAuthenticationBooleanResource: Resource<EmployerResponse> ->
            getEmployerInfo.value = restAuthenticationBooleanResource
            if (restAuthenticationBooleanResource is Resource.Success<*>) {
                // With no current user, the result is still published to getEmployerInfo, but
                // nothing is saved.
                val u = userManager.currentUser ?: return@addSource

                // A null response or employer list passes null to setEmployers.
                u.setEmployers((restAuthenticationBooleanResource as Resource.Success<EmployerResponse>).data?.employers?.toTypedArray())
                saveUser(u)
            }
        }
    }
}
