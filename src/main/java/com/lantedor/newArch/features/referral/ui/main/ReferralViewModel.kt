/*
 * Holds referral screen state as state flows fed by the repository. The current user's employer id
 * drives loading of the referral configuration, which is reduced to the popup flag. The referral
 * list loads once something collects it. Posting a code writes its progress into a mutable flow
 * the UI observes.
 */
package com.lantedor.newArch.features.referral.ui.main

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.referral.data.ReferralRepository
import com.lantedor.newArch.features.referral.data.models.GetReferralResponse
import com.lantedor.newArch.features.referral.data.models.PostReferralResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReferralViewModel @Inject constructor(
    private val repo: ReferralRepository,
    private val userManager: UserManager,
) : BaseViewModel() {

    /**
     * Seeded once from userManager.currentUser at construction, and nothing in this class updates
     * it afterwards.
     */
    private val _currentUser = MutableStateFlow(userManager.currentUser)
    private val _employerId =
        _currentUser.map { it?.employer?.id }
    val referralCodeConfig = _employerId
        .filterNotNull()
        .flatMapLatest {
            repo.getReferralConfiguration(it)
        }
        .map { rsValue ->
            rsValue.map(ReferralPopupFlag)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * The request runs only when collection starts, and again if sharing restarts after the
     * timeout.
     */
    val getReferrals = flow<Resource<GetReferralResponse>> {
        emit(Resource.loading())
        emit(repo.getReferrals())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    private val _postReferral = MutableStateFlow<Resource<PostReferralResponse>?>(null)
    val postReferral: StateFlow<Resource<PostReferralResponse>?> = _postReferral.asStateFlow()

    /**
     * Returns null until getReferrals holds a Success, so callers must wait for that load.
     */
    fun getReferralCode() = (getReferrals.value as? Resource.Success)?.data?.referralCode

    fun postReferral(code: String) {
        // Set to loading before launching so observers see the pending state at once. A second
        // call replaces whatever result was shown.
        _postReferral.update { Resource.loading() }

        viewModelScope.launch {
            val result = repo.postReferral(code)
            _postReferral.update { result }
        }
    }
}
