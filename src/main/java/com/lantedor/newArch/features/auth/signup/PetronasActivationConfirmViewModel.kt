/*
 * Exposes the current user's employer as a read-only StateFlow and looks up spinner entries by id.
 * When there is no current user or employer, it falls back to an empty Employer.
 */
package com.lantedor.newArch.features.auth.signup

import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.model.Employer
import com.lantedor.oldArch.common.model.SpinnerObject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PetronasActivationConfirmViewModel @Inject constructor(
    private val userManager: UserManager
): BaseViewModel() {

    private val _existingEmployer: MutableStateFlow<Employer> =
        MutableStateFlow(
            userManager.currentUser?.employer
            ?: Employer()
        )
    val existingEmployer: StateFlow<Employer> = _existingEmployer.asStateFlow()

    var spinnerItems: List<SpinnerObject> = listOf()

    /**
     * Returns the first entry in spinnerItems whose id matches, not a position. It returns null
     * when nothing matches or the list was left at its empty default.
     */
    fun getIndexOfSubCompany(id: Int): SpinnerObject? {
        return spinnerItems.find { it.id == id }
    }
}
