/*
 * On a paging load error, takes the network error out of a PagingException and shows a popup when
 * the ViewModel maps that error to one.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lantedor.newArch.features.base.PagingException
import com.lantedor.newArch.utils.UiAction

private suspend fun DoctorsSearchResultsFragment.handleLoadStates(combinedLoadStates: CombinedLoadStates) {
    if (!combinedLoadStates.hasError) return
    // Refresh is checked first, then append, then prepend, so only the first failing state is
    // handled.
    val loadState = combinedLoadStates.refresh as? LoadState.Error
        ?: combinedLoadStates.append as? LoadState.Error
        ?: combinedLoadStates.prepend as? LoadState.Error
    // Errors that are not PagingException, or that have no networkError, produce no popup.
    val customException = loadState?.error as? PagingException
    customException?.networkError?.let { networkError ->
        chatSearchResultsViewModel.getUiAction(networkError)
            ?.run { (this as? UiAction.ShowPopupAction)?.let(::handlePopup) }
    }
}
