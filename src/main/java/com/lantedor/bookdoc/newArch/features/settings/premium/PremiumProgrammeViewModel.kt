/*
 * A view model for the premium settings screen that loads premium, corporate, employer and
 * landing-page data from UserInfoRepository and passes it on to the UI. Each repository LiveData
 * result is forwarded into a MediatorLiveData holder, and some holders are split further into
 * success, failure and loading event streams. When clearing the employee or looking up employers
 * succeeds, the updated user is written back through both UserManager and BookDocApp.sUserManager.
 * Corporate editing state is kept in its own StateFlow, and the expiry date is derived from
 * landing-page responses sent on a shared flow.
 */
package com.lantedor.bookdoc.newArch.features.settings.premium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.newArch.models.userinfo.PublicPremium
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.EmployerResponse
import com.lantedor.bookdoc.oldArch.common.model.LoginInfo
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.Logger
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PremiumProgrammeViewModel @Inject constructor(
    val userInfoRepository: UserInfoRepository,
    val userManager: UserManager,
) : BaseViewModel() {

    /**
     * The three event streams below are built from this holder when they are initialised, so it
     * must be declared before them because Kotlin initialises properties in declaration order.
     */
    val getPublicPremium =
        MediatorLiveData<Resource<PublicPremium>>()

    val getPublicPremiumSuccess: LiveData<Event<PublicPremium>> =
        getSuccessEvent(getPublicPremium)

    val getPublicPremiumFailure: LiveData<Event<NetworkError>> =
        getFailureEvent(getPublicPremium)

    val getPublicPremiumLoading: LiveData<Event<Boolean>> = getLoadingEvent(getPublicPremium)

    /**
     * This holder is not split into event streams, so observers read the Resource directly; a
     * Success result also causes the returned user to be saved.
     */
    val deactivateCorporatePremium =
        MediatorLiveData<Resource<User>>()

    val getEmployerInfo =
        MediatorLiveData<Resource<EmployerResponse>>()

    /**
     * This is the only holder not registered with the generic error handler in init, so its
     * failures reach the UI only through its own Resource value.
     */
    val getCorporateInfo =
        MediatorLiveData<Resource<CorporateJson>>()

    val getPremiumPlus =
        MediatorLiveData<Resource<PremiumPlus>>()

    val getPremiumPlusSuccess: LiveData<Event<PremiumPlus>> =
        getSuccessEvent(getPremiumPlus)

    val getPremiumPlusFailure: LiveData<Event<NetworkError>> =
        getFailureEvent(getPremiumPlus)

    val getPremiumPlusLoading: LiveData<Event<Boolean>> = getLoadingEvent(getPremiumPlus)

    data class CorporateUiState(
        val isEditing: Boolean = false,
        val selectedSubCompanyId: Int? = null,
        val subCompanyId: Int? = null,
        val subCompanyName: String = ""
    )

    private val _corporateUiState = MutableStateFlow(CorporateUiState())
    val corporateUiState: StateFlow<CorporateUiState> = _corporateUiState.asStateFlow()

    /**
     * update applies copy to the current value atomically, so each setter changes only its own
     * field and keeps the others intact.
     */
    fun setSelectedSubCompanyId(id: Int?) = _corporateUiState.update { it.copy(selectedSubCompanyId = id) }
    fun setEditing(isEditing: Boolean) = _corporateUiState.update { it.copy(isEditing = isEditing) }
    fun setSubCompanyId(id: Int) = _corporateUiState.update { it.copy(subCompanyId = id) }
    fun setSubCompanyName(name: String) = _corporateUiState.update { it.copy(subCompanyName = name) }

    /**
     * Eagerly starts collecting when the view model is created, so the value stays current even
     * with no subscribers; the initial false matches the CorporateUiState default.
     */
    val isEditing: StateFlow<Boolean> = _corporateUiState
        .map { it.isEditing }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * This flow has no replay, so any value emitted before a collector subscribes is lost; the
     * Eagerly stateIn on expiryDate subscribes while the view model is being constructed.
     */
    private val _landingResponse = MutableSharedFlow<LandingPage>()

    // Falls back to today when the expiry date can't be parsed
    val expiryDate: StateFlow<LocalDate> = _landingResponse.mapNotNull { landingPageResponse ->
        try {
            // When programmeDetails or its expiryDate is null, the empty string is used instead;
            // it fails to parse and goes to the catch, as does any string not in yyyy-MM-dd form.
            DateTimeFormatter.ISO_LOCAL_DATE.parse(landingPageResponse.programmeDetails?.expiryDate ?: "", LocalDate::from)
        } catch (e: DateTimeParseException) {
            Logger.e("PremiumProgrammeViewModel", "tried to parse ${landingPageResponse.programmeDetails?.expiryDate}")
            LocalDate.now()
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LocalDate.now())

    init {
        // This runs after all property initialisers, so every holder passed here already exists.
        addGenericErrorHandlerFromResource(getPublicPremium)
        addGenericErrorHandlerFromResource(deactivateCorporatePremium)
        addGenericErrorHandlerFromResource(getEmployerInfo)
        addGenericErrorHandlerFromResource(getPremiumPlus)
    }

    fun getPublicPremium() {
        val publicPremium = userInfoRepository.getPublicPremium()
        // The mediator forwards each value from the repository LiveData unchanged, and the event
        // streams derived from it then react.
        getPublicPremium.addSource(publicPremium) {
            getPublicPremium.value = it
        }
    }

    fun getPremiumPlus() {
        val premiumPlus = userInfoRepository.getPremiumPlus()
        getPremiumPlus.addSource(premiumPlus) {
            getPremiumPlus.value = it
        }
    }

    fun deactivateCorporatePremium() {
        val deactivate = userInfoRepository.clearEmployee()
        deactivateCorporatePremium.addSource(deactivate) {
            deactivateCorporatePremium.value = it
            // Only a Success result with non-null data is saved; loading and failure values are
            // just forwarded.
            if (it is Resource.Success) {
                it.data?.let { it1 ->
                    saveUser(
                        it1
                    )
                }
            }
        }
    }

    private fun saveUser(user: User) {
        userManager.saveUser(user)
        // The login info stores the user's email with an empty second field, the flag true, and
        // the user's auth token, so the app-wide manager matches the saved user.
        BookDocApp.sUserManager.saveLoginInfo(
            LoginInfo(
                user.email,
                ""
            ), true, user.authToken, ""
        )
    }

    fun getCorporateInfo(codeNumber: String) {
        val corporateInfo = userInfoRepository.getCorporateInfo(codeNumber)
        getCorporateInfo.addSource(corporateInfo) {
            getCorporateInfo.value = it
        }
    }

    fun getExpiryDateFromLandingApi() {
        // The employer id falls back to 0 when there is no current user or employer, and a null
        // response emits nothing, which leaves expiryDate unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            userInfoRepository.coGetLandingPage(
                userManager.currentUser?.employer?.id ?: 0
            )?.let { _landingResponse.emit(it) }
        }
    }

    fun getEmployerInfo() {
        val employerInfo = userInfoRepository.getEmployerInfo()
        getEmployerInfo.addSource(employerInfo) { value ->
            getEmployerInfo.value = value
            if (value is Resource.Success) {
                val employees = value.data
                // An empty or null employer list sets the local user's employers to null; a list
                // with two employers is copied into an array of two. If there is no current user,
                // neither branch saves anything.
                when (employees?.employers?.firstOrNull()) {
                    null -> userManager.currentUser?.let { localUser ->
                        localUser.employers = null

                        saveUser(localUser)
                    }
                    else -> userManager.currentUser?.let { localUser ->
                        localUser.employers = employees?.employers?.toTypedArray()

                        saveUser(localUser)
                    }
                }
            }
        }
    }
}
