package com.lantedor.bookdoc.newArch.features.mentalHealth.reminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.newArch.data.local.models.MentalHealthInfo
import com.lantedor.bookdoc.newArch.data.repository.mentalHealth.MentalHealthContainerRepositoryImpl
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class MentalHealthReminderViewModel @Inject constructor(
    repository: MentalHealthContainerRepositoryImpl
) : BaseViewModel() {
    /**
     * Eagerly starts collecting as soon as the view model is created, so the value is usually
     * ready before the button is tapped. MentalHealthInfo() is what callers see until the first
     * emission.
     */
    val mentalHealthInfo: StateFlow<MentalHealthInfo> = repository.mentalHealthInfo.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        MentalHealthInfo()
    )
}
