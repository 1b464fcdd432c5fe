/*
 * Gives a confirmation screen the current user's employer as a read-only StateFlow, plus spinner
 * options filled in by the caller and a lookup of an option by id.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.oldArch.common.model.Employer
import com.lantedor.bookdoc.oldArch.common.model.SpinnerObject

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PetronasActivationConfirmViewModel @Inject constructor(
        private val userManager: UserManager
) : BaseViewModel() {


    /**
     * The user is read once, at construction, and nothing here updates the flow afterwards.
     */
    private val _existingEmployer = MutableStateFlow(
            userManager.getCurrentUser()?.employer
                    ?: Employer() //Falls back to an empty employer when the user has none.
    )

    val existingEmployer = _existingEmployer.asStateFlow()

    var spinnerItems: List<SpinnerObject> = listOf()

    /**
     * Returns the first item with a matching id, not an index. It returns null if nothing matches
     * or spinnerItems has not been set yet.
     */
    fun getIndexOfSubCompany(id: Int): SpinnerObject? {
        return spinnerItems.find {
            it.id == id
        }

    }
}
