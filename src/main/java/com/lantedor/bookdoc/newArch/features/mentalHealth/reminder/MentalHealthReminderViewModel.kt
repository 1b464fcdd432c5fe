/*
 * Exposes the repository's mental health info as a StateFlow for the reminder screen. Collection
 * starts at construction and runs in viewModelScope. Until the first emission, value holds an
 * empty MentalHealthInfo().
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.reminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.local.models.MentalHealthInfo
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository
import com.lantedor.newArch.features.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class MentalHealthReminderViewModel @Inject constructor(
    repository: MentalHealthRepository
) : BaseViewModel() {
    /**
     * Eagerly keeps the upstream collected even with no subscribers, so a click handler reading
     * value synchronously gets the latest data.
     */
    val mentalHealthInfo: StateFlow<MentalHealthInfo> = repository.getMentalHealthInfo().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        MentalHealthInfo()
    )
}
