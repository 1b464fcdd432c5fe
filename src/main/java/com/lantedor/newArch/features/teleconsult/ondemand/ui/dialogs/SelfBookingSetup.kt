/*
 * Reads the current user on the IO dispatcher, logging and returning if it is null; otherwise
 * passes verifyIfRequired a callback that stores a self booking on the dialog's view model from
 * the ID type and number it receives.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import com.lantedor.BookDocApp
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.oldArch.common.utils.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelfBookingSetup(private val dialog: OnDemandModalBookingDialog) {

    suspend operator fun invoke() {
        val user = withContext(Dispatchers.IO) { BookDocApp.user }
        if (user == null) {
            Logger.e("ModalBookingDialog", "null user!")
            return
        }

        dialog.verifyIfRequired(user) { idType, idNumber ->
            if (idType == null || idNumber == null) {
                Logger.e("ModalBookingDialog", "me selection - idType = $idType, idNumber = $idNumber")
            } else {
                dialog.viewModel.setSelfBook(OnDemandViewModel.Self(idType, idNumber))
            }
        }
    }
}
